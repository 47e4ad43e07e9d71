/*
 * Under Robolectric, calls to NativeCall.call run this method instead, so tests can read the
 * public static list; this class never clears it.
 */
package iscool.jni;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Records what reaches native code: each call as its callback id followed by its arguments.
 */
@Implements(NativeCall.class)
public class ShadowNativeCall
{
    public static final List<List<Object>> calls = new ArrayList<>();

    @Implementation
    public static void call(long callback, Object... arguments)
    {
        List<Object> call = new ArrayList<>();
        call.add(callback);
        // The arguments are flattened into the same list, so callback 5 with arguments "a" and 2
        // is stored as [5, "a", 2].
        call.addAll(Arrays.asList(arguments));
        calls.add(call);
    }
}
