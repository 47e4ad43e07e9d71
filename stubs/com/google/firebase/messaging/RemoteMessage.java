// Stand-in for Firebase's RemoteMessage: the data of a received push message.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage
{
    public RemoteMessage(Map<String, String> data)
    {
        _data = data;
    }

    public Map<String, String> getData()
    {
        return _data;
    }

    private final Map<String, String> _data;
}
