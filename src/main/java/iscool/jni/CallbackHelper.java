package iscool.jni;

public final class CallbackHelper
{
    ////
    //.. Define callback to C++
    public void configure(long callback)
    {
        // Configure only while no callback is pending, that is once per trigger.
        assert _callback == 0;
        _callback = callback;
    }

    ////
    //.. Passthru from Java to C++
    public void trigger(Object... args)
    {
        if (_callback != 0)
        {
            // One-shot: cleared before the call so that repeated or re-entrant triggers do
            // nothing.
            long callback = _callback;
            _callback = 0;
            NativeCall.call(callback, args);
        }
    }

    ////
    //.. Callbackpointer
    private long _callback;
}
