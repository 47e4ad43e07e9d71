/*
 * Bridges Firebase messaging to Helpshift. The latest FCM token is kept in default
 * SharedPreferences and registered with Helpshift both on construction and on every refresh. Only
 * messages whose "origin" data equals "helpshift" are passed on.
 */
package com.solvaro.skp.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import iscool.external.firebase.FirebaseListener;
import iscool.external.helpshift.Helpshift;

import java.util.Map;

/**
 * Implementation of the Helpshift FCM Listener.
 * It handles token updates and notification display.
 */
public final class HelpshiftFcmListener implements FirebaseListener
{
    private static final String DEVICE_TOKEN_KEY = "helpshift_device_token";
    private final Context _context;

    public HelpshiftFcmListener(final Context context)
    {
        // Java asserts are evaluated only when enabled, so this just documents the non-null
        // precondition.
        assert context != null;

        _context = context;

        // Reads the stored token, which is null until onTokenRefresh has saved one, and that null
        // is still passed to Helpshift.
        registerDeviceToken(getDeviceToken());
    }

    @Override
    public void onTokenRefresh()
    {
        String token = FirebaseInstanceId.getInstance().getToken();

        // Saved before registering so the constructor can re-register the same token on the next
        // launch.
        saveDeviceToken(token);
        registerDeviceToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message)
    {
        // Calling equals on the literal handles a missing "origin" key, where get returns null,
        // without throwing.
        Map<String, String> data = message.getData();

        // Check if message is sent from helpshift
        if ("helpshift".equals(data.get("origin")))
            // Trigger helpshift to show notification
            Helpshift.handlePush(data);
    }

    private static void registerDeviceToken(String deviceToken)
    {
        Helpshift.registerDeviceToken(deviceToken);
    }

    private void saveDeviceToken(String deviceToken)
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(_context);
        // apply() writes asynchronously, so a crash right after may lose the token.
        preferences.edit().putString(DEVICE_TOKEN_KEY, deviceToken).apply();
    }

    private String getDeviceToken()
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(_context);
        // Returns null when no token has been saved yet.
        return preferences.getString(DEVICE_TOKEN_KEY, null);
    }
}
