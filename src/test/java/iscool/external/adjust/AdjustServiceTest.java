/*
 * Checks that Adjust sessions follow Skp's resume and pause, that tracked events carry the session
 * callback parameters, and that a missing config file leaves Adjust disabled without breaking
 * launch. getUserId is expected to return the empty string whenever Adjust has not been
 * configured.
 */
package iscool.external.adjust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.solvaro.skp.AppTestCase;
import com.solvaro.skp.Skp;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class AdjustServiceTest extends AppTestCase
{
    /** The app with no assets, so config/adjust-sdk.json is missing. */
    public static class NoAssetsApplication extends com.solvaro.skp.Application
    {
        @Override
        public AssetManager getAssets()
        {
            return Resources.getSystem().getAssets();
        }
    }

    @Test
    public void sessionsFollowTheActivity()
    {
        assertEquals("", AdjustService.getUserId());
        Skp skp = start();
        String adid = AdjustService.getUserId();
        assertTrue(logged("Adjust", "Session started for " + adid));

        // callActivityOnPause runs the activity's real pause, which is dispatched to the
        // registered lifecycle callbacks.
        new Instrumentation().callActivityOnPause(skp);
        assertTrue(logged("Adjust", "Session ended for " + adid));
    }

    @Test
    public void tracksEventsWithSessionParameters()
    {
        start();
        AdjustService.addSessionCallbackParameter("player", "p1");
        AdjustService.trackEvent("ev42");
        // The parameter added before the event appears in the logged map, so session parameters
        // are attached when the event is tracked.
        assertTrue(logged("Adjust", "Event ev42 {player=p1}"));
    }

    @Test
    @Config(application = NoAssetsApplication.class)
    public void missingConfigIsOnlyLogged()
    {
        assertNotNull(start());
        // Two log lines are expected: the read failure, tagged with AdjustService's class name,
        // then Adjust's own note that it stays disabled.
        assertTrue(logged(AdjustService.class.getName(), "Failed to read Adjust's Json settings."));
        assertTrue(logged("Adjust", "Missing config: Adjust stays disabled."));
        assertEquals("", AdjustService.getUserId());
    }
}
