// Stand-in for Play services' pending result: answers the callback at once.
package com.google.android.gms.common.api;

public final class PendingResult<R>
{
    public PendingResult(R result)
    {
        _result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback)
    {
        callback.onResult(_result);
    }

    private final R _result;
}
