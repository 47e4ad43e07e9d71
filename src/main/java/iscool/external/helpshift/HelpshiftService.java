/*
 * Static entry points that keep one Activity and one Bridge and forward each request to that
 * Bridge. The expected order is init, then setCallbacks, then any show or update call. clear drops
 * the Bridge, and forwarding calls then throw a NullPointerException until setCallbacks runs
 * again.
 */
package iscool.external.helpshift;

import android.app.Activity;

import java.util.Map;

public class HelpshiftService
{
    public static void init(Activity activity)
    {
        _activity = activity;
    }

    public static void setCallbacks(Map<String, Long> callbacks)
    {
        // These asserts run only with assertions enabled; otherwise a second call silently
        // replaces the existing Bridge.
        assert (_bridge == null);
        assert (_activity != null);

        _bridge = new Bridge(_activity, callbacks);
    }

    public static void clear()
    {
        _bridge = null;
    }

    public static void showFAQ(Map<String, Object> metadata)
    {
        _bridge.showFAQ(metadata);
    }

    public static void showFAQ(String id,
                               Map<String, Object> metadata)
    {
        _bridge.showFAQ(id, metadata);
    }

    public static void showFAQSection(String id,
                                      Map<String, Object> metadata)
    {
        _bridge.showFAQSection(id, metadata);
    }

    public static void showRateApplicationDialog(String url)
    {
        _bridge.showRateApplicationDialog(url);
    }

    public static void updateNotificationCount()
    {
        // Bridge builds its Handlers on the current thread, so the fetch is posted to the UI
        // thread, whose looper they then use.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                _bridge.updateNotificationCount();
            }
        });
    }

    private static Bridge _bridge;
    private static Activity _activity;

}
