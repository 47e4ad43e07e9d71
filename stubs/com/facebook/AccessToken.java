// Stand-in for Facebook's access token: a token string and a user id; null when logged out.
package com.facebook;

public final class AccessToken
{
    public AccessToken(String token, String userId)
    {
        _token = token;
        _userId = userId;
    }

    public static AccessToken getCurrentAccessToken()
    {
        return _current;
    }

    public static void setCurrentAccessToken(AccessToken token)
    {
        _current = token;
    }

    public String getToken()
    {
        return _token;
    }

    public String getUserId()
    {
        return _userId;
    }

    private static AccessToken _current;
    private final String _token;
    private final String _userId;
}
