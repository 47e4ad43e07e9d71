/*
 * The one path from Java into native callbacks; the tests shadow it and record each call instead.
 */
package iscool.jni;

public final class NativeCall
{
    /**
     * Implemented in native code: calls the C++ callback identified by callback with the
     * arguments.
     */
    public static native void call(long callback, Object... arguments);
}
