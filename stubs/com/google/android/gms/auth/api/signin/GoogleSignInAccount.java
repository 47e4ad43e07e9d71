// Stand-in for Google sign-in's signed-in account.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount
{
    public GoogleSignInAccount(String idToken)
    {
        _idToken = idToken;
    }

    public String getIdToken()
    {
        return _idToken;
    }

    private final String _idToken;
}
