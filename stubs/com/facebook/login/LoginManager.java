// Stand-in for Facebook's login manager: starts the login screen and keeps its token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

public final class LoginManager
{
    public static LoginManager getInstance()
    {
        return _instance;
    }

    public void registerCallback(CallbackManager callbackManager,
        FacebookCallback<LoginResult> callback)
    {
        callbackManager.registerCallback(RequestCode, (resultCode, data) ->
        {
            String token = (data == null) ? null : data.getStringExtra("access_token");

            if (resultCode == Activity.RESULT_CANCELED)
                callback.onCancel();
            else if (resultCode == Activity.RESULT_OK && token != null)
            {
                AccessToken.setCurrentAccessToken(
                    new AccessToken(token, data.getStringExtra("user_id")));
                callback.onSuccess(new LoginResult(AccessToken.getCurrentAccessToken()));
            }
            else
                callback.onError(new FacebookException("Login failed: " + resultCode));
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions)
    {
        activity.startActivityForResult(new Intent("com.facebook.LOGIN")
            .putStringArrayListExtra("permissions", new ArrayList<>(permissions)), RequestCode);
    }

    public void logOut()
    {
        // Only the token is cleared here, while Facebook's logOut also clears the current profile.
        AccessToken.setCurrentAccessToken(null);
    }

    private static final int RequestCode = 0xface;
    private static final LoginManager _instance = new LoginManager();
}
