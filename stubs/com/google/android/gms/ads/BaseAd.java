// Stand-in plumbing for Google mobile ads: load and show, shared by both ad kinds.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class BaseAd<L>
{
    protected L _listener;

    public boolean isLoaded()
    {
        return _loaded;
    }

    public void show()
    {
        if (_loaded)
        {
            _loaded = false;
            if (_listener != null)
                shown(_listener);
        }
    }

    // Answers on the main looper: loaded, or failed for an empty unit id.
    protected void load(String unitId)
    {
        _handler.post(() ->
        {
            _loaded = (unitId != null) && !unitId.isEmpty();
            if (_listener == null)
                return;
            if (_loaded)
                loaded(_listener);
            else
                failedToLoad(_listener, ERROR_NO_AD_UNIT);
        });
    }

    protected void drop()
    {
        _handler.removeCallbacksAndMessages(null);
        _listener = null;
        _loaded = false;
    }

    protected abstract void loaded(L listener);
    protected abstract void failedToLoad(L listener, int errorCode);
    protected abstract void shown(L listener);

    private static final int ERROR_NO_AD_UNIT = 3;

    private final Handler _handler = new Handler(Looper.getMainLooper());
    private boolean _loaded;
}
