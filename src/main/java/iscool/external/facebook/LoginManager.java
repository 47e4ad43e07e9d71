/*
 * Drives Facebook login through the SDK's LoginManager singleton and reports results as a numeric
 * state. The constructor registers this object with the shared CallbackManager. login passes the
 * callback handle to a DialogHelper before asking for read permissions, and the SDK's
 * FacebookCallback methods trigger success 0, cancel 1 or error 2. Session queries read the SDK's
 * current access token.
 */
package iscool.external.facebook;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import java.util.List;

class LoginManager implements FacebookCallback<LoginResult>
{
	public LoginManager(Activity activity, CallbackManager callbackManager)
	{
		_activity = activity;
		com.facebook.login.LoginManager.getInstance().
			registerCallback(callbackManager, this);
	}

	public boolean sessionIsActive()
	{
		return AccessToken.getCurrentAccessToken() != null;
	}

	public String getAccessToken()
	{
		// Throws NullPointerException when no token is current, so callers check sessionIsActive
		// first; getUserId has the same precondition.
		return AccessToken.getCurrentAccessToken().getToken();
	}

	public String getUserId()
	{
		return AccessToken.getCurrentAccessToken().getUserId();
	}

	public void login(List<String> permissions, long callbacks)
	{
		_helper.configure(callbacks);
		com.facebook.login.LoginManager.getInstance().
			logInWithReadPermissions(_activity, permissions);
	}

	public void logout()
	{
		com.facebook.login.LoginManager.getInstance().logOut();
	}

	@Override
	public void onSuccess(LoginResult result)
	{
		_helper.trigger(StateIfSuccess);
	}

	@Override
	public void onCancel()
	{
		_helper.trigger(StateIfCancel);
	}

	@Override
	public void onError(FacebookException error)
	{
		_helper.trigger(StateIfError);
	}

	private final DialogHelper _helper = new DialogHelper();
	private final Activity _activity;

	private static final int StateIfSuccess = 0;
	private static final int StateIfCancel = 1;
	private static final int StateIfError = 2;
}
