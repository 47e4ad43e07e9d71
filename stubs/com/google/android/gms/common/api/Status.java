// Stand-in for Play services' result status.
package com.google.android.gms.common.api;

public final class Status
{
    public Status(int statusCode)
    {
        _statusCode = statusCode;
    }

    public int getStatusCode()
    {
        return _statusCode;
    }

    private final int _statusCode;
}
