// Stand-in for the Adjust attribution SDK: the attribution server can't be had, so sessions and
// events are kept and logged locally. The first session gives the device a random adid, kept in
// shared preferences.
package com.adjust.sdk;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Adjust
{
    public static void onCreate(AdjustConfig config)
    {
        _config = config;
        _inSession = false;
        if (config == null)
        {
            _preferences = null;
            Log.e(TAG, "Missing config: Adjust stays disabled.");
            return;
        }

        _preferences = config.context.getSharedPreferences("adjust", 0);
        Log.i(TAG, "Configured app " + config.appToken + " in " + config.environment);
    }

    public static void onResume()
    {
        if (_config == null)
            return;

        if (getAdid() == null)
            _preferences.edit().putString(ADID_KEY, UUID.randomUUID().toString()).commit();

        _inSession = true;
        Log.i(TAG, "Session started for " + getAdid());
    }

    public static void onPause()
    {
        if (!_inSession)
            return;

        _inSession = false;
        Log.i(TAG, "Session ended for " + getAdid());
    }

    public static String getAdid()
    {
        return (_preferences == null) ? null : _preferences.getString(ADID_KEY, null);
    }

    public static void trackEvent(AdjustEvent event)
    {
        if (_config != null)
            Log.i(TAG, "Event " + event.eventToken + " " + _sessionParameters);
    }

    public static void addSessionCallbackParameter(String key, String value)
    {
        _sessionParameters.put(key, value);
    }

    private static final String TAG = "Adjust";
    private static final String ADID_KEY = "adid";

    private static AdjustConfig _config;
    private static SharedPreferences _preferences;
    private static boolean _inSession;
    private static final Map<String, String> _sessionParameters = new LinkedHashMap<>();
}
