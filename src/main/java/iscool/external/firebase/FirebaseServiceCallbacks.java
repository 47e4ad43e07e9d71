package iscool.external.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import iscool.jni.NativeCall;

public class FirebaseServiceCallbacks implements FirebaseListener
{
	/**
	 * A null handle disables the native call. setCallbacks autoboxes a long, so it never passes
	 * null.
	 */
	public FirebaseServiceCallbacks(Long onTokenRefresh)
	{
		this.onTokenRefresh = onTokenRefresh;
	}

	@Override
	public void onTokenRefresh()
	{
		if (onTokenRefresh != null)
		{
			// The native callback receives a one-element array holding the current token.
			Object [] callbackContent = new Object[1];
			callbackContent[0] = FirebaseInstanceId.getInstance().getToken();
			NativeCall.call(onTokenRefresh, callbackContent);
		}
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage)
	{
	}

	private final Long onTokenRefresh;
}
