/*
 * Links the platform's messaging callbacks to FirebaseService's static entry points and adds no
 * logic of its own.
 */
package iscool.external.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The messaging service registered in the manifest: hands new tokens and received messages on to
 * FirebaseService and its listeners.
 */
public class MessagingService extends FirebaseMessagingService
{
	@Override
	public void onNewToken(String token)
	{
		// Listeners read the token from FirebaseInstanceId.
		FirebaseService.onTokenRefresh();
	}

	/**
	 * The message goes on unchanged, so any filtering happens after this call.
	 */
	@Override
	public void onMessageReceived(RemoteMessage remoteMessage)
	{
		FirebaseService.onMessageReceived(remoteMessage);
	}
}
