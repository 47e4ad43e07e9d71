// Stand-in for Facebook's app events logger: logs the activation it would send.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public final class AppEventsLogger
{
    public static void activateApp(Context context)
    {
        Log.i(TAG, "App activated: " + context.getPackageName());
    }

    private static final String TAG = "AppEventsLogger";
}
