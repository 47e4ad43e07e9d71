/*
 * Runs FacebookService's login, game request and app invite flows by answering the screens it
 * starts for a result, then checks the status each native callback receives: 0 on success, 1 on
 * cancel and 2 when the Facebook app is missing. The last test mixes Facebook and Google sign-in
 * results and expects each result to reach only the flow whose request code it carries.
 */
package iscool.external.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.solvaro.skp.AppTestCase;
import com.solvaro.skp.Skp;

import iscool.external.gaming.GamingService;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class FacebookServiceTest extends AppTestCase
{
    /**
     * Pops the next activity started for a result and feeds it its own result, so the request code
     * is the one the service chose; the intent is returned so its extras can be read.
     */
    private static Intent answer(Skp skp, int resultCode, Intent data)
    {
        Intent started = shadowOf(skp).getNextStartedActivityForResult().intent;
        shadowOf(skp).receiveResult(started, resultCode, data);
        return started;
    }

    @Test
    public void loginOpensSessionUntilLogout()
    {
        Skp skp = start();

        FacebookService.login(Arrays.asList("email"), 10L);
        // The access_token and user_id extras are what the session must later report through
        // getAccessToken and getUserId.
        answer(skp, Activity.RESULT_OK, new Intent().putExtra("access_token", "token-1")
                                                    .putExtra("user_id", "42"));

        // Login callback 10 with status 0 for success.
        assertEquals(Arrays.asList(nativeCall(10L, 0)), nativeCalls());
        assertTrue(FacebookService.sessionIsActive());
        assertEquals("token-1", FacebookService.getAccessToken());
        assertEquals("42", FacebookService.getUserId());
        FacebookService.logout();
        assertFalse(FacebookService.sessionIsActive());
    }

    @Test
    public void cancelledLoginReportsCancel()
    {
        Skp skp = start();

        FacebookService.login(Arrays.asList("email"), 11L);
        // A cancelled result with no data gives status 1.
        answer(skp, Activity.RESULT_CANCELED, null);

        assertEquals(Arrays.asList(nativeCall(11L, 1)), nativeCalls());
    }

    @Test
    public void gameRequestCarriesContentAndSucceeds()
    {
        Skp skp = start();

        FacebookService.sendGameRequest("Title", "Message", Arrays.asList("12", "34"), 20L);
        Intent started = answer(skp, Activity.RESULT_OK, null);

        assertEquals("Title", started.getStringExtra("title"));
        assertEquals("Message", started.getStringExtra("message"));
        // The recipient ids are joined with commas and no spaces into the to extra.
        assertEquals("12,34", started.getStringExtra("to"));
        assertEquals(Arrays.asList(nativeCall(20L, 0)), nativeCalls());
    }

    @Test
    public void appInviteSucceedsWithFacebookApp()
    {
        Skp skp = start();
        PackageInfo app = new PackageInfo();
        app.packageName = "com.facebook.katana";
        // Installing a package named com.facebook.katana lets the invite start its screen instead
        // of failing.
        shadowOf(skp.getPackageManager()).installPackage(app);

        FacebookService.sendAppInvite("app-link", "preview", 30L);
        answer(skp, Activity.RESULT_OK, null);

        assertEquals(Arrays.asList(nativeCall(30L, 0)), nativeCalls());
    }

    @Test
    public void appInviteWithoutFacebookAppFailsAtOnce()
    {
        Skp skp = start();

        FacebookService.sendAppInvite("app-link", "preview", 31L);

        assertEquals(Arrays.asList(nativeCall(31L, 2)), nativeCalls());
        // Status 2 arrives synchronously and no screen is started, so there is nothing to answer.
        assertNull(shadowOf(skp).getNextStartedActivityForResult());
    }

    @Test
    public void activityResultsGoByRequestCode()
    {
        Skp skp = start();
        Auth.GoogleSignInApi.signOut(null); // no account left signed in: sign-in shows its screen
        FacebookService.login(Arrays.asList("email"), 10L);
        // The login screen is taken off the started list now, so answer later reaches the sign-in
        // screens.
        Intent login = shadowOf(skp).getNextStartedActivityForResult().intent;
        GamingService.signIn(20L);
        shadowOf(Looper.getMainLooper()).idle();

        // Request code 7 belongs to neither flow, so nothing is called.
        shadowOf(skp).callOnActivityResult(7, Activity.RESULT_OK, null);
        assertEquals(Collections.emptyList(), nativeCalls());
        // A cancelled result with code 9002 must not reach the Facebook login, whose callback 10
        // is expected only when its own screen is answered at the end.
        shadowOf(skp).callOnActivityResult(9002, Activity.RESULT_CANCELED, null);
        GamingService.signIn(21L);
        shadowOf(Looper.getMainLooper()).idle();
        answer(skp, Activity.RESULT_CANCELED, null);
        shadowOf(skp).receiveResult(login, Activity.RESULT_CANCELED, null);

        // Each callback appears once, and the login comes last with its cancel status 1, so no
        // result reached the wrong flow.
        assertEquals(Arrays.asList(nativeCall(20L), nativeCall(21L), nativeCall(10L, 1)), nativeCalls());
    }
}
