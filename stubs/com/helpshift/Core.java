// Stand-in for Helpshift's Core (support desk server): install, device token, push notifications.
package com.helpshift;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.helpshift.exceptions.InstallException;

import java.util.Map;

public final class Core
{
    /**
     * Empty here; Helpshift's own init records the given modules for later calls.
     */
    public static void init(All modules)
    {
    }

    public static void install(Application application, String apiKey, String domain, String appId,
                               InstallConfig config) throws InstallException
    {
        _application = null;
        if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(domain) || TextUtils.isEmpty(appId))
            throw new InstallException("empty api key, domain or app id");

        _application = application;
        _config = config;
        Log.i(TAG, "installed " + appId + " at " + domain + " with notification icon "
                   + config._notificationIcon);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
        {
            @Override
            public void onActivityResumed(Activity activity)
            {
                _resumedActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity)
            {
                _resumedActivity = null;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state)
            {
            }

            @Override
            public void onActivityStarted(Activity activity)
            {
            }

            @Override
            public void onActivityStopped(Activity activity)
            {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state)
            {
            }

            @Override
            public void onActivityDestroyed(Activity activity)
            {
            }
        });
    }

    public static void registerDeviceToken(Context context, String token)
    {
        // Only kept and logged here; Helpshift sends the token to its servers.
        _deviceToken = token;
        Log.i(TAG, "would register device token " + _deviceToken);
    }

    public static void handlePush(Context context, Map<String, String> data)
    {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
            new NotificationChannel(CHANNEL_ID, "Support", NotificationManager.IMPORTANCE_DEFAULT));
        ++_unreadCount;
        manager.notify(_unreadCount,
                       new Notification.Builder(context, CHANNEL_ID)
                           .setSmallIcon(_config._notificationIcon)
                           .setContentTitle(data.getOrDefault("title", "Support"))
                           .setContentText(data.getOrDefault("alert", "New message"))
                           .build());
    }

    // Shared with Support; _application is null until installed.
    public static Application _application;
    public static int _unreadCount;
    public static Activity _resumedActivity;

    private static InstallConfig _config;
    private static String _deviceToken;
    private static final String CHANNEL_ID = "helpshift_support";
    private static final String TAG = "Helpshift";
}
