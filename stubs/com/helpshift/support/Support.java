// Stand-in for Helpshift's Support (support desk server): FAQ screens, rate dialog, unread count.
package com.helpshift.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.helpshift.Core;

public final class Support
{
    public static void showFAQs(Activity activity, ApiConfig config)
    {
        // Starts an implicit intent, so an activity in the app must handle FAQ_ACTION; Helpshift
        // opens its own screen instead.
        activity.startActivity(faqIntent(config));
    }

    public static void showSingleFAQ(Activity activity, String id, ApiConfig config)
    {
        activity.startActivity(faqIntent(config).putExtra("faq_id", id));
    }

    public static void showFAQSection(Activity activity, String id, ApiConfig config)
    {
        activity.startActivity(faqIntent(config).putExtra("section_id", id));
    }

    public static void showAlertToRateApp(String url, AlertToRateAppListener listener)
    {
        if (TextUtils.isEmpty(url))
        {
            listener.onAction(3);
            return;
        }

        Activity activity = Core._resumedActivity;
        new AlertDialog.Builder(activity)
            .setMessage("Rate the game?")
            .setPositiveButton("Rate", (dialog, which) ->
            {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                listener.onAction(0);
            })
            .setNeutralButton("Feedback", (dialog, which) -> listener.onAction(1))
            .setNegativeButton("Close", (dialog, which) -> listener.onAction(2))
            .show();
    }

    public static void getNotificationCount(Handler success, Handler failure)
    {
        if (Core._application == null)
        {
            failure.sendEmptyMessage(0);
            return;
        }

        // Only the local count of handled pushes is given; Helpshift also asks its server for the
        // count.
        Bundle count = new Bundle();
        count.putInt("value", Core._unreadCount);
        success.sendMessage(success.obtainMessage(0, count));
    }

    private static Intent faqIntent(ApiConfig config)
    {
        return new Intent(FAQ_ACTION).putExtra("metadata", config._metadata._values);
    }

    private static final String FAQ_ACTION = "com.helpshift.support.FAQ";
}
