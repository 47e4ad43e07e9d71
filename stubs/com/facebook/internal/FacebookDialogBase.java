// Stand-in for Facebook's dialog base: starts the dialog's screen and routes its answer.
package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareContent;

public abstract class FacebookDialogBase<CONTENT extends ShareContent, RESULT>
{
    protected FacebookDialogBase(Activity activity, String action, int requestCode)
    {
        _activity = activity;
        _action = action;
        _requestCode = requestCode;
    }

    public void registerCallback(CallbackManager callbackManager,
        FacebookCallback<RESULT> callback)
    {
        callbackManager.registerCallback(_requestCode, (resultCode, data) ->
        {
            if (resultCode == Activity.RESULT_OK)
                callback.onSuccess(createResult());
            else if (resultCode == Activity.RESULT_CANCELED)
                callback.onCancel();
            else
                callback.onError(new FacebookException(_action + " failed: " + resultCode));
        });
    }

    public void show(CONTENT content)
    {
        // Only starts a plain intent for the action, while Facebook picks its app or a web dialog.
        _activity.startActivityForResult(new Intent(_action).putExtras(content.getExtras()),
            _requestCode);
    }

    protected abstract RESULT createResult();

    private final Activity _activity;
    private final String _action;
    private final int _requestCode;
}
