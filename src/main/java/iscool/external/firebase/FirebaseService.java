/*
 * Static front for Firebase Analytics and for fanning out messaging events to listeners. init must
 * run before the analytics methods, which otherwise hit a null field. Listeners are kept in one
 * static list, and each token refresh or received message is passed to every one of them in the
 * order they were added.
 */
package iscool.external.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseService
{
	public static void init(Context context)
	{
		assert(context != null);
		_analytics = FirebaseAnalytics.getInstance(context);
	}

	public static void setCallbacks(long onTokenRefresh)
	{
		// Each call appends another listener, so calling it twice makes both native callbacks fire
		// on every token refresh.
		_listeners.add(new FirebaseServiceCallbacks(onTokenRefresh));
	}

	public static String getLastReceivedToken()
	{
		return FirebaseInstanceId.getInstance().getToken();
	}

	public static void setUserId(String userId)
	{
		_analytics.setUserId(userId);
	}

	public static void clearUserId()
	{
		// Passing null clears the stored user ID; clearUserProperty does the same for a single
		// property.
		_analytics.setUserId(null);
	}

	public static void setUserProperty(String name, String value)
	{
		_analytics.setUserProperty(name, value);
	}

	public static void clearUserProperty(String name)
	{
		_analytics.setUserProperty(name, null);
	}

	public static void tag(String tag, Bundle values)
	{
		_analytics.logEvent(tag, values);
	}

	public static void addListener(FirebaseListener listener)
	{
		_listeners.add(listener);
	}

	public static void onTokenRefresh()
	{
		for(FirebaseListener l : _listeners)
			l.onTokenRefresh();
	}

	public static void onMessageReceived(RemoteMessage remoteMessage)
	{
		for(FirebaseListener l : _listeners)
			l.onMessageReceived(remoteMessage);
	}

	private FirebaseService()
	{
	}

	private static FirebaseAnalytics _analytics;
	private static final List<FirebaseListener> _listeners =
		new ArrayList<FirebaseListener>();
}
