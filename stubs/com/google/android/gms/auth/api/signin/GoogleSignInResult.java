// Stand-in for Google sign-in's result: a success carries the account.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public final class GoogleSignInResult
{
    public GoogleSignInResult(GoogleSignInAccount account, int statusCode)
    {
        _account = account;
        _status = new Status(statusCode);
    }

    public boolean isSuccess()
    {
        // This judges success by the account; the real one judges it by the status.
        return _account != null;
    }

    public GoogleSignInAccount getSignInAccount()
    {
        return _account;
    }

    public Status getStatus()
    {
        return _status;
    }

    private final GoogleSignInAccount _account;
    private final Status _status;
}
