// Stand-in for Facebook's login result: holds the access token.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult
{
    public LoginResult(AccessToken accessToken)
    {
        _accessToken = accessToken;
    }

    /**
     * The real LoginResult exposes this token through getAccessToken; this stub has no getter.
     */
    private final AccessToken _accessToken;
}
