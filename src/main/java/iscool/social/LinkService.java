/*
 * Keeps, in a static field, the activity that later link opening needs; each init call replaces
 * the one stored before.
 */
package iscool.social;

import android.app.Activity;

public final class LinkService
{
    /**
     * Keeps the activity that links are opened from.
     */
    public static void init(Activity activity)
    {
        _activity = activity;
    }

    private static Activity _activity;

    private LinkService()
    {
    }
}
