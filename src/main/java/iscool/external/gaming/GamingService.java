/*
 * Exposes a single shared GamesApiClient through static methods. init creates the client, and
 * every other call forwards to it. All calls except onActivityResult assume init has already run.
 */
package iscool.external.gaming;

import android.app.Activity;
import android.content.Intent;

public final class GamingService
{
	public static void init(Activity activity, String serverClientId)
	{
		_client = new GamesApiClient(activity, serverClientId);
	}

	public static boolean onActivityResult(int requestCode, int responseCode, Intent intent)
	{
		// Returns false before init, so the host can forward every activity result
		// unconditionally.
		return ((_client != null) && _client.onActivityResult(requestCode, responseCode, intent));
	}

	public static void onStop()
	{
		assert (_client != null);

		_client.onStop();
	}

	public static void signIn(long callback)
	{
		assert (_client != null);

		_client.signIn(callback);
	}

	public static void signOut()
	{
		assert (_client != null);

		_client.signOut();
	}

	public static boolean isSignedIn()
	{
		assert (_client != null);

		return (_client.isSignedIn());
	}

	public static String getIdToken()
	{
		assert (_client != null);

		return (_client.getIdToken());
	}

	//************************************************************************
	// Others
	//************************************************************************
	private GamingService()
	{
	}

	/**
	 * Null until init; each init replaces it.
	 */
	private static GamesApiClient _client;
}
