/*
 * Static entry point to the Facebook SDK. init sets it up and builds one login manager and two
 * dialogs, all registered with the same CallbackManager. Every other method delegates to one of
 * these objects, so init must run first; otherwise the static fields are null and the calls throw
 * NullPointerException.
 */
package iscool.external.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.List;

public class FacebookService
{
	public static void init(Activity activity)
	{
		FacebookSdk.sdkInitialize(activity);
		AppEventsLogger.activateApp(activity);

		// All three handlers share this manager, so a single onActivityResult forward reaches
		// whichever one started the flow.
		_callbackManager = CallbackManager.Factory.create();
		_loginManager = new LoginManager(activity, _callbackManager);
		_gameRequestDialog = new GameRequestDialog(activity, _callbackManager);
		_appInviteDialog = new AppInviteDialog(activity, _callbackManager);
	}

	public static boolean sessionIsActive()
	{
		return _loginManager.sessionIsActive();
	}

	public static void login(List<String> permissions, long callbacks)
	{
		_loginManager.login(permissions, callbacks);
	}

	public static void logout()
	{
		_loginManager.logout();
	}

	public static String getAccessToken()
	{
		return _loginManager.getAccessToken();
	}

	public static String getUserId()
	{
		return _loginManager.getUserId();
	}

	public static void sendGameRequest(String title, String message,
		List<String> targetFriendIDs, long callbacks)
	{
		_gameRequestDialog.show(title, message, targetFriendIDs, callbacks);
	}

	public static void sendAppInvite(String appLink, String previewURL,
		long callbacks)
	{
		_appInviteDialog.show(appLink, previewURL, callbacks);
	}

	/**
	 * The hosting activity must forward its results here; the return value is true when the
	 * CallbackManager recognised the request code.
	 */
	public static boolean onActivityResult(int requestCode, int resultCode,
		Intent data)
	{
		return _callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	private static CallbackManager _callbackManager;
	private static LoginManager _loginManager;
	private static GameRequestDialog _gameRequestDialog;
	private static AppInviteDialog _appInviteDialog;
}
