/*
 * Base class for the Robolectric tests: it launches Skp through the full setup sequence and offers
 * helpers to inspect recorded native calls and log output. start and launch clear the recorded
 * native calls first, so a test sees calls from its own launch onward and none from earlier tests.
 * nativeCall builds a list in the same shape as an entry of nativeCalls, so expected and recorded
 * calls compare with plain equality.
 */
package com.solvaro.skp;

import iscool.jni.ShadowNativeCall;

import java.util.Arrays;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the app as Android does: the manifest's Application, then Skp created, started and resumed.
 * What reaches native code is recorded by ShadowNativeCall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNativeCall.class)
public abstract class AppTestCase
{
    protected Skp start()
    {
        return launch().get();
    }

    /** As start(), keeping the controller to drive Skp's lifecycle further. */
    protected ActivityController<Skp> launch()
    {
        // The list is cleared before setup, so calls made while the activity launches are still
        // recorded.
        ShadowNativeCall.calls.clear();
        // setup drives the activity through create, start, postCreate, resume and visible, in that
        // order.
        return Robolectric.buildActivity(Skp.class).setup();
    }

    /** The native calls so far, each as its callback id then its arguments. */
    protected static List<List<Object>> nativeCalls()
    {
        return ShadowNativeCall.calls;
    }

    /**
     * For example, nativeCall(9L, 0) equals the entry recorded when callback 9 is called with the
     * single argument 0.
     */
    protected static List<Object> nativeCall(Object... callbackAndArguments)
    {
        return Arrays.asList(callbackAndArguments);
    }

    protected static boolean logged(String tag, String text)
    {
        // Matches by substring, so the check passes if any message logged under the tag contains
        // the text.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }
}
