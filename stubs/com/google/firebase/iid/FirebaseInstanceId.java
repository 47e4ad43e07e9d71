// Stand-in for Firebase's FirebaseInstanceId: the messaging token, null until one is made.
package com.google.firebase.iid;

public final class FirebaseInstanceId
{
    public static FirebaseInstanceId getInstance()
    {
        return _instance;
    }

    /**
     * Unlike Firebase, starts no token fetch when null.
     */
    public String getToken()
    {
        return _token;
    }

    // Set by FirebaseMessagingService.
    public void setToken(String token)
    {
        _token = token;
    }

    private static final FirebaseInstanceId _instance = new FirebaseInstanceId();

    private String _token;
}
