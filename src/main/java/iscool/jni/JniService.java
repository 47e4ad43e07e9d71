/*
 * Hands the given Context to native code through the native configure method.
 */
package iscool.jni;

import android.content.Context;

public final class JniService
{
    public static void init(Context context)
    {
        configure(context);
    }

    private static native void configure(Context context);
}
