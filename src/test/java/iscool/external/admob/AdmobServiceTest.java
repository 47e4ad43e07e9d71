/*
 * Drives AdmobService's rewarded video and interstitial flows and checks, through the recorded
 * native calls, which callback ids fire and in what order. Loads and displays finish on the main
 * looper, so each step is followed by idle before the calls are checked. Rewarded video callbacks
 * are registered by event name, while interstitials share one callback id that receives a status
 * code.
 */
package iscool.external.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solvaro.skp.AppTestCase;
import com.solvaro.skp.Skp;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class AdmobServiceTest extends AppTestCase
{
    /**
     * Runs every task queued on the main looper, so asynchronous ad events are delivered before
     * the assertions.
     */
    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setDelegates()
    {
        Map<String, Long> callbacks = new HashMap<>();
        // Ids follow the array order from 1: cached 1, error 2, displayed 3, started 4, completed
        // 5, closed 6, dismissed 7.
        String[] keys = {"cached", "error", "displayed", "started", "completed", "closed", "dismissed"};
        for (int i = 0; i < keys.length; ++i)
            callbacks.put(keys[i], i + 1L);
        AdmobService.setRewardedVideoDelegates(callbacks);
    }

    @Test
    public void rewardedVideoIsCachedThenDisplayed()
    {
        start();
        setDelegates();

        AdmobService.cacheRewardedVideo("unit-1");
        idle();
        // Caching again after a successful load reports cached a second time, which gives two
        // calls with id 1.
        AdmobService.cacheRewardedVideo("unit-1");
        idle();
        assertEquals(Arrays.asList(nativeCall(1L), nativeCall(1L)), nativeCalls());

        AdmobService.displayRewardedVideo();
        idle();
        // Display is expected to fire displayed, started, completed and closed in that order;
        // dismissed, id 7, does not appear.
        assertEquals(Arrays.asList(nativeCall(1L), nativeCall(1L), nativeCall(3L), nativeCall(4L),
                                   nativeCall(5L), nativeCall(6L)), nativeCalls());
    }

    @Test
    public void rewardedVideoWithEmptyUnitIdReportsError()
    {
        start();
        setDelegates();

        // An empty unit id fires only the error callback, id 2, and no cached call.
        AdmobService.cacheRewardedVideo("");
        idle();

        assertEquals(Arrays.asList(nativeCall(2L)), nativeCalls());
    }

    @Test
    public void removedDelegatesReachNoNativeCode()
    {
        start();
        setDelegates();
        // The callbacks are removed before any event, so the later cache and display calls find no
        // ids and nothing is recorded.
        AdmobService.removeRewardedVideoDelegates();

        AdmobService.cacheRewardedVideo("unit-1");
        idle();
        AdmobService.cacheRewardedVideo("unit-1");
        AdmobService.displayRewardedVideo();
        idle();

        assertEquals(Collections.emptyList(), nativeCalls());
    }

    @Test
    public void interstitialClosesWithOkAndLoadsAgain()
    {
        start();
        // The map ties the placement menu to ad unit unit-2, and 9 is the one callback id for
        // every interstitial result.
        AdmobService.registerInterstitials(Collections.singletonMap("menu", "unit-2"), 9L);
        idle();

        AdmobService.showInterstitial("menu");
        idle();
        // Both shows report status 0, so the interstitial is loaded again after the first one
        // closes.
        AdmobService.showInterstitial("menu");
        idle();

        assertEquals(Arrays.asList(nativeCall(9L, 0), nativeCall(9L, 0)), nativeCalls());
    }

    @Test
    public void interstitialShownBeforeLoadingIsNotLoaded()
    {
        start();
        AdmobService.registerInterstitials(Collections.singletonMap("menu", "unit-2"), 9L);

        // There is no idle between register and show, so the load has not finished and the
        // callback gets status 1 at once.
        AdmobService.showInterstitial("menu");

        assertEquals(Arrays.asList(nativeCall(9L, 1)), nativeCalls());
    }

    @Test
    public void lifecycleReachesRewardedVideo()
    {
        ActivityController<Skp> skp = launch();
        // Logs from launch are cleared, so the paused, resumed and destroyed lines can only come
        // from the lifecycle calls below.
        ShadowLog.clear();

        skp.pause();
        assertTrue(logged("RewardedVideoAd", "rewarded video paused"));
        skp.resume();
        assertTrue(logged("RewardedVideoAd", "rewarded video resumed"));
        // Destroy follows pause and stop, as in a real lifecycle.
        skp.pause().stop().destroy();
        assertTrue(logged("RewardedVideoAd", "rewarded video destroyed"));
    }
}
