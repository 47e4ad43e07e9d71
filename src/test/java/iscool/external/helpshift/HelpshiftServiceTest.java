/*
 * Checks HelpshiftService's FAQ screens, rate dialog and unread count against native callbacks 1
 * for notification and 2 for rating, which startWithCallbacks sets after clearing earlier state.
 * FAQ calls are checked through the started intent's action, ids and metadata, the rate dialog
 * through the status each button gives, and the count through what updateNotificationCount reports
 * once the main looper runs.
 */
package iscool.external.helpshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.helpshift.Core;
import com.solvaro.bazoo.R;
import com.solvaro.skp.AppTestCase;
import com.solvaro.skp.Skp;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class HelpshiftServiceTest extends AppTestCase
{
    @Test
    public void showsFAQsWithIdAndMetadata()
    {
        Skp skp = startWithCallbacks();
        HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("level", 12);

        HelpshiftService.showFAQ(metadata);
        // Each show starts one activity, and faqScreen pops it, so the next call inspects the next
        // screen.
        faqScreen(skp, metadata);
        HelpshiftService.showFAQ("faq-3", metadata);
        assertEquals("faq-3", faqScreen(skp, metadata).getStringExtra("faq_id"));
        HelpshiftService.showFAQSection("section-4", metadata);
        assertEquals("section-4", faqScreen(skp, metadata).getStringExtra("section_id"));
    }

    @Test
    public void rateDialogButtonsGiveRemappedActions()
    {
        startWithCallbacks();
        // The buttons are clicked in the order positive, neutral, negative, each on a fresh
        // dialog.
        for (int button : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL,
                                      DialogInterface.BUTTON_NEGATIVE })
        {
            HelpshiftService.showRateApplicationDialog("https://example.com/rate");
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Positive is expected to give 3, neutral 2 and negative 1, all sent to the rating
        // callback 2.
        assertEquals(Arrays.asList(nativeCall(2L, 3), nativeCall(2L, 2), nativeCall(2L, 1)), nativeCalls());
    }

    @Test
    public void emptyRateUrlFailsWithoutDialog()
    {
        startWithCallbacks();
        HelpshiftService.showRateApplicationDialog("");

        // An empty URL reports status 4 at once and builds no dialog.
        assertEquals(Collections.singletonList(nativeCall(2L, 4)), nativeCalls());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void countsHelpshiftPushes()
    {
        startWithCallbacks();
        // The unread count starts at 0, and two pushes raise it to 2, the only value reported.
        Core._unreadCount = 0;
        Helpshift.handlePush(new HashMap<>());
        Helpshift.handlePush(new HashMap<>());
        updateCount();

        assertEquals(Collections.singletonList(nativeCall(1L, 2)), nativeCalls());
    }

    @Test
    public void countFallsBackWhenNotInstalled()
    {
        Skp skp = startWithCallbacks();
        // Expected trace: 3 is reported first; init with an empty first credential is logged as
        // invalid and 3 is still reported; after clear and setCallbacks, 0 is reported.
        Core._unreadCount = 3;
        updateCount();
        Helpshift.init(skp.getApplication(), R.drawable.notification_icon, "", "x.helpshift.com", "app");
        assertTrue(logged(Helpshift.class.getName(), "invalid install credentials"));
        updateCount();
        HelpshiftService.clear();
        HelpshiftService.setCallbacks(callbacks());
        updateCount();

        assertEquals(Arrays.asList(nativeCall(1L, 3), nativeCall(1L, 3), nativeCall(1L, 0)), nativeCalls());
    }

    private Skp startWithCallbacks()
    {
        Skp skp = start();
        // clear drops callbacks or state left by launch or earlier tests before ids 1 and 2 are
        // set.
        HelpshiftService.clear();
        HelpshiftService.setCallbacks(callbacks());
        return skp;
    }

    private static Map<String, Long> callbacks()
    {
        Map<String, Long> callbacks = new HashMap<>();
        callbacks.put("notification", 1L);
        callbacks.put("rating", 2L);
        return callbacks;
    }

    private static void updateCount()
    {
        HelpshiftService.updateNotificationCount();
        // Idles so the count reaches native code before the recorded calls are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent faqScreen(Skp skp, HashMap<String, Object> metadata)
    {
        Intent intent = shadowOf(skp).getNextStartedActivity();
        assertEquals("com.helpshift.support.FAQ", intent.getAction());
        // The metadata must arrive under the metadata extra as a map equal to the one passed in.
        assertEquals(metadata, intent.getSerializableExtra("metadata"));
        return intent;
    }
}
