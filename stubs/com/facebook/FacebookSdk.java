// Stand-in for Facebook's SDK entry point: keeps the application context.
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk
{
    public static void sdkInitialize(Context context)
    {
        _applicationContext = context.getApplicationContext();
        Log.i(TAG, "SDK initialized");
    }

    public static Context getApplicationContext()
    {
        // Null before sdkInitialize here, while the Facebook SDK throws.
        return _applicationContext;
    }

    private static final String TAG = "FacebookSdk";
    private static Context _applicationContext;
}
