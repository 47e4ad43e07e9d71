// Stand-in for Facebook's callback manager: routes activity results by request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManager
{
    public interface Callback
    {
        void onActivityResult(int resultCode, Intent data);
    }

    public static final class Factory
    {
        public static CallbackManager create()
        {
            return new CallbackManager();
        }
    }

    public void registerCallback(int requestCode, Callback callback)
    {
        _callbacks.put(requestCode, callback);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Callback callback = _callbacks.get(requestCode);

        if (callback == null)
            return false;

        callback.onActivityResult(resultCode, data);
        return true;
    }

    private final Map<Integer, Callback> _callbacks = new HashMap<>();
}
