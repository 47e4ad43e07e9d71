/*
 * Drives a Google Play Games sign-in through a GoogleApiClient and reports each finished attempt
 * to a native callback held by CallbackHelper. signIn stores the callback and starts a connection,
 * and the connection callbacks then either run a silent sign-in or launch the sign-in activity.
 * Failures that have a resolution launch a resolution activity. The host activity must forward its
 * results to onActivityResult, which routes them on only while _connecting is set. Every ending
 * (success, failure, cancel, suspension) clears _connecting and triggers the callback;
 * _signInCancelled stops further resolution prompts until the next signIn.
 */
package iscool.external.gaming;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;

import iscool.jni.CallbackHelper;

final class GamesApiClient	implements GoogleApiClient.ConnectionCallbacks,
									GoogleApiClient.OnConnectionFailedListener
{
	public GamesApiClient(Activity activity, String serverClientId)
	{
		assert (activity != null);
		assert (serverClientId != null);

		_activity = activity;
		_serverClientId = serverClientId;

		_googleApiClient = createApiClient(activity);
	}

	/**
	 * The callback is replaced on every call. If a connection is already in flight, no new one
	 * starts, and the pending attempt reports to the new callback. If already connected, success
	 * is reported at once with the previously stored token. Clearing _signInCancelled lets
	 * connection failures be resolved again.
	 */
	public void signIn(long callback)
	{
		_callbackHelper.configure(callback);
		_signInCancelled = false;

		if	(_googleApiClient.isConnected())
			signInSucceed();
		else if	(!_connecting)
			connect();
	}

	/**
	 * Does nothing unless connected, and triggers no callback. The token is cleared so getIdToken
	 * returns null afterwards.
	 */
	public void signOut()
	{
		if	(_googleApiClient.isConnected())
		{
			_connecting = false;
			_idToken = null;

			Auth.GoogleSignInApi.signOut(_googleApiClient);
			_googleApiClient.disconnect();
		}
	}

	public boolean isSignedIn()
	{
		return (_googleApiClient.isConnected());
	}

	public String getIdToken()
	{
		return (_idToken);
	}

	/**
	 * If an attempt was in flight, it is reported as cancelled so the native side is not left
	 * waiting. This also sets _signInCancelled, so a later connection failure is reported rather
	 * than resolved.
	 */
	public void onStop()
	{
		disconnect();

		if	(_connecting)
			signInCancelled();
	}

	public boolean onActivityResult(int requestCode, int responseCode,
			Intent intent)
	{
		// Both request codes count as handled even when no attempt is in flight, in which case the
		// result is dropped.
		boolean handled = ((requestCode == RC_SIGN_IN) ||
									(requestCode == RC_RESOLVE_CONNECTION));

		if	(handled && _connecting)
		{
			if	(requestCode == RC_SIGN_IN)
				onSignIn(responseCode, intent);
			else
				onResolve(responseCode, intent);
		}

		return (handled);
	}

	//************************************************************************
	// Overrides
	//************************************************************************

	//GoogleApiClient.ConnectionCallbacks
	@Override
	public void onConnected(Bundle connectionHint)
	{
		// SIGN_IN_MODE_OPTIONAL lets the connection succeed without a signed-in account, so the
		// Games API may be missing. With it, a silent sign-in fetches the account without UI and
		// answers asynchronously in onSignInResult. Without it, the interactive sign-in intent is
		// launched and answered through onActivityResult with RC_SIGN_IN.
		if	(_googleApiClient.hasConnectedApi(Games.API))
		{
			ResultCallback<GoogleSignInResult> callback =
										new ResultCallback<GoogleSignInResult>()
			{
				//ResultCallback
				@Override
				public void onResult(GoogleSignInResult result)
				{
					onSignInResult(result);
				}
			};
			PendingResult<GoogleSignInResult> result =
					Auth.GoogleSignInApi.silentSignIn(_googleApiClient);

			result.setResultCallback(callback);
		}
		else
		{
			Intent intent = Auth.GoogleSignInApi.getSignInIntent(_googleApiClient);

			_activity.startActivityForResult(intent, RC_SIGN_IN);
		}
	}

	//GoogleApiClient.ConnectionCallbacks
	@Override
	public void onConnectionSuspended(int cause)
	{
		disconnect();
		_connecting = false;
		_callbackHelper.trigger();
	}

	//GoogleApiClient.OnConnectionFailedListener
	@Override
	public void onConnectionFailed(ConnectionResult result)
	{
		// After the user cancelled, failures end the attempt directly instead of showing another
		// resolution screen.
		boolean doResolve = (!_signInCancelled);

		if	(!doResolve)
		{
			_connecting = false;
			_callbackHelper.trigger();
		}
		else
			resolveConnectionResult(result);
	}

	//************************************************************************
	// Others
	//************************************************************************
	private void connect()
	{
		if	(!_googleApiClient.isConnected())
		{
			_connecting = true;
			connectClient();
		}
	}

	private void connectClient()
	{
		_googleApiClient.connect(GoogleApiClient.SIGN_IN_MODE_OPTIONAL);
	}

	private void disconnect()
	{
		if	(_googleApiClient.isConnected())
			_googleApiClient.disconnect();
	}

	private void resolveConnectionResult(ConnectionResult result)
	{
		if	(result.hasResolution())
		{
			try
			{
				// The outcome comes back through onActivityResult with RC_RESOLVE_CONNECTION and
				// is handled by onResolve. If the intent cannot be sent, connect() retries the
				// connection.
				result.startResolutionForResult(_activity, RC_RESOLVE_CONNECTION);
			}
			catch	(IntentSender.SendIntentException e)
			{
				connect();
			}
		}
		else
			signInFailed(result.getErrorMessage());
	}

	private void onSignInResult(GoogleSignInResult result)
	{
		if	(result.isSuccess())
			retrieveIdToken(result.getSignInAccount());
		else
			signInFailed(result.getStatus().getStatusCode());
	}

	private void retrieveIdToken(GoogleSignInAccount signInAccount)
	{
		// The token exists because createApiClient requested one for _serverClientId. A null token
		// counts as failure, which disconnects.
		_idToken = signInAccount.getIdToken();

		if	(_idToken != null)
			signInSucceed();
		else
			signInFailed("id_token retrieval failed");
	}

	private void signInSucceed()
	{
		_connecting = false;
		_callbackHelper.trigger();
	}

	private void signInCancelled()
	{
		_connecting = false;
		_signInCancelled = true;
		disconnect();
		_callbackHelper.trigger();
	}

	private void signInFailed(int errorCode)
	{
		signInFailed("sign-in failed - status_code=" + errorCode);
	}

	/**
	 * The trigger carries no result; failure is left visible as a disconnected client.
	 */
	private void signInFailed(String reason)
	{
		logDebug(reason);
		_connecting = false;
		disconnect();
		_callbackHelper.trigger();
	}

	private void logDebug(String message)
	{
		Log.d(TAG, TAG + ": " + message);
	}

	private void onSignIn(int responseCode, Intent intent)
	{
		final int RESPONSE_OK = Activity.RESULT_OK;
		final int RESPONSE_CANCELLED = Activity.RESULT_CANCELED;
		// A sign-in-required response restarts the connection instead of ending the attempt.
		final int RESPONSE_SIGN_IN_REQUIRED = 10001;

		if	(responseCode == RESPONSE_OK)
		{
			GoogleSignInResult result =
								Auth.GoogleSignInApi.getSignInResultFromIntent(intent);

			onSignInResult(result);
		}
		else if	(responseCode == RESPONSE_SIGN_IN_REQUIRED)
			connect();
		else if	(responseCode == RESPONSE_CANCELLED)
			signInCancelled();
		else
			signInFailed("sign-in failed - response_code=" + responseCode);
	}

	private void onResolve(int responseCode, Intent intent)
	{
		final int RESPONSE_OK = Activity.RESULT_OK;
		final int RESPONSE_CANCELLED = Activity.RESULT_CANCELED;

		if	(responseCode == RESPONSE_OK)
		{
			// Reconnecting only when idle avoids a second connect on a client that is already
			// connecting or connected. The connection callbacks then continue the flow.
			boolean doConnect = ((!_googleApiClient.isConnecting()) &&
											(!_googleApiClient.isConnected()));

			if	(doConnect)
				connect();
		}
		else if	(responseCode == RESPONSE_CANCELLED)
			signInCancelled();
		else
			signInFailed("sign-in failed - response_code=" + responseCode);
	}

	/**
	 * This instance is registered as both connection and failure listener. Sign-in options request
	 * an ID token and carry the Games options that show the connecting popup at the top of the
	 * screen.
	 */
	private GoogleApiClient createApiClient(Activity activity)
	{
		final int CONNECTING_POPUP_GRAVITY = Gravity.TOP;
		Games.GamesOptions gamesOptions =
											Games.GamesOptions.builder()
											.setShowConnectingPopup(true,
																CONNECTING_POPUP_GRAVITY)
											.build();
		GoogleSignInOptions signInOptions =
								new GoogleSignInOptions.	Builder(
																GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
								.addExtension(gamesOptions)
								.requestIdToken(_serverClientId)
								.build();
		GoogleApiClient.Builder builder =
												new GoogleApiClient.	Builder(activity,
																							this,
																							this)
														.addApi(Games.API)
														.addScope(Games.SCOPE_GAMES)
														.addApi(Auth.GOOGLE_SIGN_IN_API,
																			signInOptions);

		return (builder.build());
	}


	private CallbackHelper _callbackHelper = new CallbackHelper();
	/**
	 * True from connect() until an ending; it gates onActivityResult routing and stops signIn from
	 * starting a duplicate connection.
	 */
	private boolean _connecting = false;
	private boolean _signInCancelled = false;

	private Activity _activity;
	private GoogleApiClient _googleApiClient;
	private String _idToken;
	private String _serverClientId;

	private static final String TAG = "GamesApiClient";
	/**
	 * Distinct request codes let onActivityResult tell the sign-in activity from the resolution
	 * activity.
	 */
	private static final int RC_SIGN_IN = 9001;
	private static final int RC_RESOLVE_CONNECTION = 9002;
}
