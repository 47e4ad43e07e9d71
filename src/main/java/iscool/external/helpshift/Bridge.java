/*
 * Connects native code to the Helpshift support screens for one activity. FAQ views open with the
 * caller's metadata wrapped into an ApiConfig. The rate-app dialog and the notification-count
 * query answer later, through a listener and two handlers, and each passes a single integer to one
 * of two native callback pointers taken from the constructor's map.
 */
package iscool.external.helpshift;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.helpshift.support.AlertToRateAppListener;
import com.helpshift.support.ApiConfig;
import com.helpshift.support.Metadata;
import com.helpshift.support.Support;

import iscool.jni.NativeCall;

import java.util.Map;

public class Bridge
{
    public Bridge(Activity activity,
                  Map<String, Long> callbacks)
    {
        _activity = activity;
        // Both keys "notification" and "rating" must be present; a missing key makes get return
        // null and longValue throw a NullPointerException.
        _notificationCallback = callbacks.get("notification").longValue();
        _ratingCallback = callbacks.get("rating").longValue();
    }

    public void showFAQ(Map<String, Object> metadata)
    {
        Support.showFAQs(_activity, buildConfig(metadata));
    }

    public void showFAQ(String id,
                        Map<String, Object> metadata)
    {
        Support.showSingleFAQ(_activity, id, buildConfig(metadata));
    }

    public void showFAQSection(String id,
                               Map<String, Object> metadata)
    {
        Support.showFAQSection(_activity, id, buildConfig(metadata));
    }

    private static ApiConfig buildConfig(Map<String, Object> metadata)
    {
        // All three FAQ entry points share this builder, so every view carries the same custom
        // metadata.
        return new ApiConfig.Builder().setCustomMetadata(new Metadata(metadata)).build();
    }

    public void showRateApplicationDialog(String url)
    {
        Support.showAlertToRateApp(url, _ratingListener);
    }

    public void updateNotificationCount()
    {
        // Handlers built without a Looper attach to the calling thread's looper, so this must run
        // on a thread that has one; HelpshiftService posts it to the UI thread for that reason.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                notificationCountReceived(msg);
            }
        };
        Handler errorHandler = new Handler() {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                notificationCountError(msg);
            }
        };
        Support.getNotificationCount(handler, errorHandler);
    }

    // Maps the Helpshift rating action to the value expected by the native side.
    private void applicationRated(int action)
    {
        Integer value = 0;

        // Actions outside 0 to 3 keep the default 0; for example, action 3 sends 4 and action 2
        // sends 1.
        switch (action)
        {
            case 0: value = 3; break;
            case 1: value = 2; break;
            case 3: value = 4; break;
            case 2: value = 1; break;
        }
        NativeCall.call(_ratingCallback, value);
    }

    private void notificationCountReceived(Message msg)
    {
        // The count is cached so that a later failed fetch can still report the last known value.
        _notificationCount = ((Bundle) msg.obj).getInt("value");
        NativeCall.call(_notificationCallback, _notificationCount);
    }

    private void notificationCountError(Message msg)
    {
        // Sends the cached count, which is 0 until a fetch has succeeded.
        NativeCall.call(_notificationCallback, _notificationCount);
    }

    private Integer _notificationCount = 0;
    private long _notificationCallback;
    private long _ratingCallback;
    private final AlertToRateAppListener _ratingListener = new AlertToRateAppListener() {
        @Override
        public void onAction(int action)
        {
            applicationRated(action);
        }
    };

    private Activity _activity;
}
