/*
 * Callback interface for token refreshes and incoming messages; onTokenRefresh passes no token, so
 * an implementation has to look the current one up.
 */
package iscool.external.firebase;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives what FirebaseService hands on from the messaging service.
 */
public interface FirebaseListener
{
	void onTokenRefresh();

	void onMessageReceived(RemoteMessage remoteMessage);
}
