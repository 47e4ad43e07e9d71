// Stand-in for Firebase's FirebaseMessagingService (messaging server): delivered intents -> calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseMessagingService extends Service
{
    public void onMessageReceived(RemoteMessage message)
    {
    }

    public void onNewToken(String token)
    {
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        if (NEW_TOKEN_ACTION.equals(intent.getAction()))
        {
            // Made locally as a random UUID, unlike Firebase's server-issued tokens.
            String token = UUID.randomUUID().toString();
            FirebaseInstanceId.getInstance().setToken(token);
            onNewToken(token);
        }
        else
        {
            Map<String, String> data = new HashMap<>();
            Bundle extras = intent.getExtras();
            if (extras != null)
                for (String key : extras.keySet())
                {
                    String value = extras.getString(key);
                    if (value != null)
                        data.put(key, value);
                }
            // Runs on the main thread, unlike Firebase, which uses a background worker.
            onMessageReceived(new RemoteMessage(data));
        }
        return START_NOT_STICKY;
    }

    private static final String NEW_TOKEN_ACTION = "com.google.firebase.messaging.NEW_TOKEN";
}
