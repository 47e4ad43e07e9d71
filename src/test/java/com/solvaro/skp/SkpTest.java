/*
 * Checks Skp's static helpers and its lifecycle reactions, one behaviour per test, reading the
 * intents the activity started from its Robolectric shadow. Intents are compared with
 * filterEquals, so action, data, type, class and categories must match while extras are ignored.
 * ShadowSkp replaces didReceiveMemoryWarning with a counter, so the low-memory path can be checked
 * without native code.
 */
package com.solvaro.skp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import iscool.notification.NotificationService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

public class SkpTest extends AppTestCase
{
    @Implements(Skp.class)
    public static class ShadowSkp extends ShadowActivity
    {
        /**
         * Static so the test can read the count without reaching the shadow instance; it is reset
         * after launch.
         */
        static int warnings;

        @Implementation
        protected void didReceiveMemoryWarning()
        {
            ++warnings;
        }
    }

    private static Intent view(String url)
    {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Test
    public void opensUrl()
    {
        Skp skp = start();
        Skp.openURL("https://example.com/a");
        assertTrue(shadowOf(skp).getNextStartedActivity().filterEquals(view("https://example.com/a")));
    }

    @Test
    public void opensPlayStoreOrItsWebPageWithoutStoreApp()
    {
        Skp skp = start();
        Skp.openPlayStore();
        // No app is registered for the web page yet, so the first call is expected to use the
        // market scheme.
        assertTrue(shadowOf(skp).getNextStartedActivity().filterEquals(view("market://details?id=com.solvaro.bazoo")));

        String web = "https://play.google.com/store/apps/details?id=com.solvaro.bazoo";
        // With a handler registered only for the web page and checkActivities on, the market
        // intent has no resolver, and the second call is expected to open the web page instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .addResolveInfoForIntent(view(web), new ResolveInfo());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Skp.openPlayStore();
        assertTrue(shadowOf(skp).getNextStartedActivity().filterEquals(view(web)));
    }

    @Test
    @Config(qualifiers = "fr-rCA-xhdpi")
    public void reportsDpiAndLanguage()
    {
        start();
        // The xhdpi qualifier sets the density to 320 dpi, and fr-rCA gives the code fr_CA with an
        // underscore.
        assertEquals(320f, Skp.getXDPI(), 0f);
        assertEquals("fr_CA", Skp.getLanguageCode());
    }

    @Test
    public void sendsToBackground()
    {
        Skp skp = start();
        Skp.sendToBackground();
        // Sending to the background is expected to start the home screen through ACTION_MAIN with
        // CATEGORY_HOME.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        assertTrue(shadowOf(skp).getNextStartedActivity().filterEquals(home));
    }

    @Test
    public void clearsNotificationsOnResume()
    {
        Skp skp = start();
        NotificationManager manager = skp.getSystemService(NotificationManager.class);
        // With notifications disabled, NotificationService reports false, yet the pause and resume
        // below must still clear the notification posted before them.
        shadowOf(manager).setNotificationsEnabled(false);
        assertFalse(NotificationService.areNotificationsEnabled());

        manager.notify(3, new Notification());
        // onPause and onResume are called straight on the activity, without the controller.
        skp.onPause();
        skp.onResume();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void hidesBarsAgainWhenShown()
    {
        Skp skp = start();
        View decor = skp.getWindow().getDecorView();
        // Clearing the visibility flags stands for the system showing the bars; both gaining focus
        // and a visibility change must bring full screen back.
        decor.setSystemUiVisibility(0);
        skp.onWindowFocusChanged(true);
        assertNotEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);

        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        assertNotEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Test
    @Config(shadows = ShadowSkp.class)
    public void forwardsLowMemoryToNativeCode()
    {
        Skp skp = start();
        // Reset after launch, so only the single call made by onLowMemory is counted.
        ShadowSkp.warnings = 0;
        skp.onLowMemory();
        assertEquals(1, ShadowSkp.warnings);
    }
}
