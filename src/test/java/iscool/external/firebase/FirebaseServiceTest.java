/*
 * Checks FirebaseService's analytics calls and its handling of the tokens and messages delivered
 * to MessagingService. deliver builds the service with an intent and runs startCommand, the path
 * by which the platform hands over a new token or a message. The token test also follows the saved
 * token through a second Application.onCreate, which must register it with Helpshift again.
 */
package iscool.external.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.solvaro.skp.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class FirebaseServiceTest extends AppTestCase
{
    private static void deliver(Intent intent)
    {
        // startCommand with flags 0 and start id 1 makes the service process the action of the
        // intent.
        Robolectric.buildService(MessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void logsEventsWithUserAndProperties()
    {
        start();
        FirebaseService.setUserId("u1");
        FirebaseService.setUserProperty("level", "3");
        Bundle values = new Bundle();
        values.putInt("score", 5);
        FirebaseService.tag("win", values);
        // Clearing affects only later events: win keeps u1 and level=3, while quit logs user=null
        // and an empty property map.
        FirebaseService.clearUserId();
        FirebaseService.clearUserProperty("level");
        FirebaseService.tag("quit", null);

        assertTrue(logged("FirebaseAnalytics", "event win user=u1 properties={level=3} params=Bundle[{score=5}]"));
        assertTrue(logged("FirebaseAnalytics", "event quit user=null properties={} params=null"));
    }

    @Test
    public void newTokenIsSavedRegisteredAndSentToNativeCode()
    {
        android.app.Application app = RuntimeEnvironment.getApplication();
        start();
        // 42 is the callback expected to receive the new token in native code, as the
        // nativeCall(42L, token) check shows.
        FirebaseService.setCallbacks(42);

        // The NEW_TOKEN action makes the messaging service run onNewToken.
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN"));

        String token = FirebaseService.getLastReceivedToken();
        // The token must be saved under helpshift_device_token in the default shared preferences.
        assertEquals(token, PreferenceManager.getDefaultSharedPreferences(app)
                                             .getString("helpshift_device_token", null));
        assertTrue(logged("Helpshift", "would register device token " + token));
        assertTrue(nativeCalls().contains(nativeCall(42L, token)));
        // Logs are cleared and Application.onCreate runs again, and the same token must be
        // registered once more.
        ShadowLog.clear();
        app.onCreate();
        assertTrue(logged("Helpshift", "would register device token " + token));
    }

    @Test
    public void noTokenBeforeAnyIsMadeAndNoneRegistered()
    {
        // With no token in FirebaseInstanceId, getLastReceivedToken must return null and Helpshift
        // must get no registration.
        FirebaseInstanceId.getInstance().setToken(null);
        start();

        assertNull(FirebaseService.getLastReceivedToken());
        assertFalse(logged("Helpshift", "would register device token"));
    }

    @Test
    public void onlyHelpshiftMessagesPostANotification()
    {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        start();

        // A message whose origin is not helpshift posts nothing, while one from helpshift posts a
        // notification whose text is the alert extra.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("origin", "other"));
        assertEquals(0, shadowOf(manager).size());
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("origin", "helpshift")
                                                                 .putExtra("alert", "Hi"));
        assertEquals("Hi", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text"));
    }
}
