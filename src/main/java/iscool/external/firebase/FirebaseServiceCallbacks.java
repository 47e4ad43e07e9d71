/*
 * Listener that passes the current Firebase token to a native callback handle on each refresh and
 * ignores received messages.
 */
package iscool.external.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import iscool.jni.NativeCall;

public class FirebaseServiceCallbacks implements FirebaseListener
{
	public FirebaseServiceCallbacks(Long onTokenRefresh)
	{
		this.onTokenRefresh = onTokenRefresh;
	}

	@Override
	public void onTokenRefresh()
	{
		// A null handle means no native callback is set, so the refresh is skipped.
		if (onTokenRefresh != null)
		{
			// The native callback receives the current token as its one argument.
			NativeCall.call(onTokenRefresh, FirebaseInstanceId.getInstance().getToken());
		}
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage)
	{
	}

	private final Long onTokenRefresh;
}
