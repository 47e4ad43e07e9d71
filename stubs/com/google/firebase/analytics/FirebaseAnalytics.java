// Stand-in for Firebase Analytics (analytics server): keeps user id and properties, logs each event.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class FirebaseAnalytics
{
    public static FirebaseAnalytics getInstance(Context context)
    {
        Log.i(TAG, "analytics started for " + context.getPackageName());
        return _instance;
    }

    public void setUserId(String id)
    {
        _userId = id;
    }

    public void setUserProperty(String name, String value)
    {
        if (value == null)
            _properties.remove(name);
        else
            _properties.put(name, value);
    }

    public void logEvent(String name, Bundle params)
    {
        // This only logs; the real one queues events for upload to Firebase.
        Log.i(TAG, "event " + name + " user=" + _userId + " properties=" + _properties + " params=" + params);
    }

    private static final FirebaseAnalytics _instance = new FirebaseAnalytics();
    private static final String TAG = "FirebaseAnalytics";

    private String _userId;
    private final Map<String, String> _properties = new TreeMap<>();
}
