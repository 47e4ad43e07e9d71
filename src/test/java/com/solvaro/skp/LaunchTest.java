/*
 * Checks the start-up of the whole app in one pass. After Skp launches, each third-party service
 * must have logged its setup, HockeyApp must have installed its crash handler and uploaded and
 * deleted a pending native dump, earlier notifications must be gone, and the window must keep the
 * screen on in full screen. A second case turns on the adb setting and checks that HockeyApp is
 * then skipped.
 */
package com.solvaro.skp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.iid.FirebaseInstanceId;
import com.solvaro.bazoo.R;

import iscool.external.firebase.FirebaseService;
import iscool.external.helpshift.HelpshiftService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.hockeyapp.android.Constants;
import net.hockeyapp.android.ExceptionHandler;

import org.junit.Test;

public class LaunchTest extends AppTestCase
{
    @Test
    public void startsEveryService() throws Exception
    {
        android.app.Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // This notification is posted before launch and must be cancelled by start-up, which the
        // size check of zero below confirms.
        notifications.notify(7, new Notification());
        // FILES_PATH is filled from the app's context, and the dump created there is expected to
        // be uploaded and deleted during launch; createNewFile must return true, so no older dump
        // is in place.
        Constants.loadFromContext(app);
        File dump = new File(Constants.FILES_PATH, "crash.dmp");
        assertTrue(dump.createNewFile());

        Skp skp = start();

        assertTrue(logged("Miviro", "logger com.solvaro.bazoo built with key miviro-placeholder-key"));
        assertTrue(logged("Adjust", "Configured app placeholder00 in sandbox"));
        assertTrue(logged("Adjust", "Session started"));
        assertTrue(logged("Helpshift", "installed placeholder_platform_id at placeholder.helpshift.com"
                                       + " with notification icon " + R.drawable.notification_icon));
        // FirebaseService.onTokenRefresh is expected to pick up the token set here, so Helpshift
        // must log token-1 exactly.
        FirebaseInstanceId.getInstance().setToken("token-1");
        FirebaseService.onTokenRefresh();
        assertTrue(logged("Helpshift", "would register device token token-1"));

        // HockeyApp's handler must now be the default uncaught exception handler; the second test
        // resets it to null to show that it is not installed there.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler);
        assertTrue(logged("NativeCrashManager",
                          "would upload crash.dmp for app 0123456789abcdef0123456789abcdef"));
        assertFalse(dump.exists());
        assertEquals(0, shadowOf(notifications).size());

        assertTrue(logged("FacebookSdk", "SDK initialized"));
        assertTrue(logged("MobileAds", "rewarded video ad created"));
        assertTrue(logged("GoogleApiClient", "client built"));
        Map<String, Long> callbacks = new HashMap<>();
        callbacks.put("notification", 1L);
        callbacks.put("rating", 2L);
        // clear runs before setCallbacks, as in HelpshiftServiceTest, and showFAQ must then start
        // an activity with the FAQ action.
        HelpshiftService.clear();
        HelpshiftService.setCallbacks(callbacks);
        HelpshiftService.showFAQ(new HashMap<>());
        assertEquals("com.helpshift.support.FAQ", shadowOf(skp).getNextStartedActivity().getAction());

        // Each flag is tested by AND with its mask: a non-zero result means launch kept the screen
        // on and hid the status bar.
        assertNotEquals(0, skp.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertNotEquals(0, skp.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Test
    public void skipsHockeyAppWhenAdbIsEnabled()
    {
        // The handler and FILES_PATH are both reset first, so any value found after launch can
        // only come from this start and not from the other test.
        Thread.setDefaultUncaughtExceptionHandler(null);
        Constants.FILES_PATH = null;
        // ADB_ENABLED is written to the secure settings with the value 1, and launch is expected
        // to log the skip in that state.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                               Settings.Global.ADB_ENABLED, 1);

        start();

        assertTrue(logged("Bazoo", "HockeyApp disabled when adb is running."));
        // FILES_PATH still being null shows that HockeyApp's constants were not loaded during this
        // start.
        assertEquals(null, Constants.FILES_PATH);
        assertFalse(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler);
    }
}
