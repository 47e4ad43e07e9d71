/*
 * Checks GamingService's Google sign-in. An attempt opens the sign-in screen, its result decides
 * whether the player is signed in, and the callback given to signIn is called exactly once per
 * attempt. That holds whether the attempt succeeds, is cancelled, is cut short by stopping the
 * activity or by a suspended connection, or fails for lack of a server client id.
 */
package iscool.external.gaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.solvaro.skp.AppTestCase;
import com.solvaro.skp.Skp;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class GamingServiceTest extends AppTestCase
{
    @Before
    public void signOutAccount()
    {
        // Runs before every test, since signInScreen expects a screen and no account may remain
        // from an earlier test.
        Auth.GoogleSignInApi.signOut(null);
    }

    @Test
    public void signsInWithTheScreensTokenThenOut()
    {
        Skp skp = start();
        GamingService.signIn(7);
        // The id_token extra of the result is what getIdToken must return afterwards.
        shadowOf(skp).receiveResult(signInScreen(skp), Activity.RESULT_OK,
                                    new Intent().putExtra("id_token", "token-7"));

        assertEquals(Collections.singletonList(nativeCall(7L)), nativeCalls());
        assertTrue(GamingService.isSignedIn());
        assertEquals("token-7", GamingService.getIdToken());
        // Once signed in, a second signIn calls its callback 8 at once, with no idle or answered
        // screen in between.
        GamingService.signIn(8);
        assertEquals(Arrays.asList(nativeCall(7L), nativeCall(8L)), nativeCalls());

        GamingService.signOut();
        assertFalse(GamingService.isSignedIn());
    }

    @Test
    public void cancelledScreenLeavesPlayerSignedOut()
    {
        Skp skp = start();
        GamingService.signIn(7);
        // Cancelling still calls the callback once but leaves isSignedIn false.
        shadowOf(skp).receiveResult(signInScreen(skp), Activity.RESULT_CANCELED, null);

        assertEquals(Collections.singletonList(nativeCall(7L)), nativeCalls());
        assertFalse(GamingService.isSignedIn());
    }

    @Test
    public void stopCancelsTheAttempt()
    {
        ActivityController<Skp> controller = launch();
        Skp skp = controller.get();
        GamingService.signIn(7);
        Intent screen = signInScreen(skp);
        // Pausing and stopping the activity ends the pending attempt and calls 7 right away; the
        // late OK result after that adds no call and signs nobody in.
        controller.pause().stop();
        assertEquals(Collections.singletonList(nativeCall(7L)), nativeCalls());

        shadowOf(skp).receiveResult(screen, Activity.RESULT_OK, new Intent().putExtra("id_token", "late"));
        assertEquals(Collections.singletonList(nativeCall(7L)), nativeCalls());
        assertFalse(GamingService.isSignedIn());
    }

    @Test
    public void suspendedConnectionEndsTheAttempt() throws Exception
    {
        start();
        GamingService.signIn(7);
        // Reflection reads the private static _client, cast to GamesApiClient, to call
        // onConnectionSuspended directly with cause 1.
        java.lang.reflect.Field client = GamingService.class.getDeclaredField("_client");
        client.setAccessible(true);
        ((GamesApiClient) client.get(null)).onConnectionSuspended(1);

        assertEquals(Collections.singletonList(nativeCall(7L)), nativeCalls());
        assertFalse(GamingService.isSignedIn());
    }

    @Test
    public void failsWithoutServerClientId()
    {
        Skp skp = start();
        // Initialising again with an empty server client id makes signIn fail: the callback still
        // fires once and the log names the reason.
        GamingService.init(skp, "");
        GamingService.signIn(7);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(nativeCall(7L)), nativeCalls());
        assertFalse(GamingService.isSignedIn());
        assertTrue(logged("GamesApiClient", "no server client id for the id token"));
    }

    private static Intent signInScreen(Skp skp)
    {
        // Idles so any queued start of the screen has run; the request code must be 9001 and the
        // action must be the sign-in action.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(skp).getNextStartedActivityForResult();
        assertEquals(9001, started.requestCode);
        assertEquals("com.google.android.gms.auth.SIGN_IN", started.intent.getAction());
        return started.intent;
    }
}
