// Stand-in for Play services' failed connection result, never resolvable here.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.IntentSender;

public final class ConnectionResult
{
    public ConnectionResult(String errorMessage)
    {
        _errorMessage = errorMessage;
    }

    public boolean hasResolution()
    {
        // This is always false; the real one is true when a resolution intent exists.
        return false;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException
    {
        throw new IntentSender.SendIntentException(_errorMessage);
    }

    public String getErrorMessage()
    {
        return _errorMessage;
    }

    private final String _errorMessage;
}
