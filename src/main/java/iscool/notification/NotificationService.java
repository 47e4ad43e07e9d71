package iscool.notification;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

public final class NotificationService
{
    public static void init(Context context)
    {
        // Call once with a non-null context; the other methods rely on it.
        assert(_context == null);
        assert(context != null);

        _context = context;

        // Dismiss all the notifications that were present when the
        // application started.
        cancelAll();
    }

    /**
     * Must follow init, since cancelAll needs the stored context.
     */
    public static void onResume()
    {
        // Dismiss all the notifications that were present when the
        // application resumed.
        cancelAll();
    }


    public static boolean areNotificationsEnabled()
    {
        assert (_context != null);
        // Reports whether the user allows notifications for this app, not whether any are showing.
        return NotificationManagerCompat.from(_context).areNotificationsEnabled();
    }

    private static void cancelAll()
    {
        assert (_context != null);
        NotificationManagerCompat.from(_context).cancelAll();
    }

    private static Context _context;

    private NotificationService()
    {
    }
}
