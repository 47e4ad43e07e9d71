/*
 * Main Cocos2d-x activity. Its static helpers act on the shared Cocos2dx context to open a URL or
 * the Play Store, read screen DPI and locale, and send the app to the background. onCreate loads
 * native libraries and sets up JNI and crash reporting before the superclass runs, then
 * initializes the service modules and an immersive full-screen display. Lifecycle callbacks are
 * forwarded to the ad, notification and gaming modules. Activity results go to Facebook, then
 * Gaming, and reach the superclass only if neither handles them.
 */
package com.solvaro.skp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.solvaro.bazoo.R;

import iscool.external.admob.AdmobService;
import iscool.external.facebook.FacebookService;
import iscool.external.gaming.GamingService;
import iscool.external.helpshift.HelpshiftService;
import iscool.jni.JniService;
import iscool.notification.NotificationService;
import iscool.social.LinkService;
import iscool.social.ShareService;

import java.util.Locale;

import net.hockeyapp.android.Constants;
import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.NativeCrashManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Android main activity.
 */
public class Skp extends Cocos2dxActivity
{
    public static void openURL(String url)
    {
        // Unlike openPlayStore, no fallback is tried if no installed app can handle the URL.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getContext().startActivity(browserIntent);
    }

    public static void openPlayStore()
    {
        String appPackageName = getContext().getPackageName();
        try
        {
            // The market scheme opens the Play Store app; without one, startActivity throws
            // ActivityNotFoundException and the web store page with the same id query is opened
            // instead.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe)
        {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                                                  Uri.parse(
                                                          "https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static float getXDPI()
    {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Physical pixels per inch along the screen's X axis.
        return dm.xdpi;
    }

    public static String getLanguageCode()
    {
        // Locale.toString gives language and optional country joined by an underscore, such as
        // "en_US" or just "fr", not only a language code.
        return Locale.getDefault().toString();
    }

    public static void sendToBackground()
    {
        //Bring to foreground the Home menu
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // Launching the HOME category shows the launcher, which moves this activity to the
        // background without finishing it.
        intent.addCategory(Intent.CATEGORY_HOME);
        getContext().startActivity(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Immersive flags can be cleared while the window lacks focus, so they are re-applied on
        // regaining it; the KitKat check matches the API level where
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasFocus)
            hideActionBars();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Native libraries are loaded first because initializeHockeyApp calls the native
        // setUpBreakpad.
        onLoadNativeLibraries();

        initializeJni();
        initializeHockeyApp();

        super.onCreate(savedInstanceState);

        initializeIsCool();
        initializeFacebook();
        initializeHelpshiftService();
        initializeAdmob();
        initializeGaming();
        initializeDisplay();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Update every modules
        AdmobService.onResume();
        NotificationService.onResume();
    }

    @Override
    protected void onPause()
    {
        AdmobService.onPause();
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        GamingService.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        AdmobService.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Short-circuits: Gaming is asked only if Facebook returns false, and the superclass only
        // if both return false.
        if (!FacebookService.onActivityResult(requestCode, resultCode, data) && !GamingService
                .onActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLowMemory()
    {
        // The low-memory signal is handed to native code.
        didReceiveMemoryWarning();
    }

    // Below all private stuff

    private void initializeIsCool()
    {
        NotificationService.init(this);
        LinkService.init(this);
        // The share file-provider authority is the package name plus a fixed suffix, such as
        // "a.b.iscool.social.fileProvider" for package "a.b".
        String file_provider = getContext().getPackageName() + ".iscool.social.fileProvider";
        ShareService.init(this, file_provider);
    }

    private void initializeAdmob()
    {
        AdmobService.init(this);
    }

    private void initializeGaming()
    {
        String server_client_id = getApplicationContext().getString(R.string.gpg_server_client_id);
        GamingService.init(this, server_client_id);
    }

    private void initializeJni()
    {
        JniService.init(this);
    }

    private void initializeHockeyApp()
    {
        // ADB_ENABLED is 1 while USB debugging is on (default 0 if unset); in that case Breakpad
        // and crash uploads are both skipped.
        if (Settings.Secure.getInt(getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1)
        {
            Log.d("Bazoo", "HockeyApp disabled when adb is running.");
        }
        else
        {
            // Fills Constants.FILES_PATH, which must be set before it is used as the native dump
            // directory.
            Constants.loadFromContext(this);
            setUpBreakpad(Constants.FILES_PATH);
            checkForCrashes();
        }
    }

    private void initializeHelpshiftService()
    {
        HelpshiftService.init(this);
    }

    private void checkForCrashes()
    {
        String hockeyAppId = getApplicationContext().getString(R.string.hockeyapp_id);
        // Pending native dump files are handled before CrashManager is registered for Java
        // crashes.
        NativeCrashManager.handleDumpFiles(this, hockeyAppId);
        CrashManager.register(this, hockeyAppId);
    }

    private void initializeFacebook()
    {
        FacebookService.init(this);
    }

    private void initializeDisplay()
    { // Keeps screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            hideActionBars();
            addVisibilityChangeListener();
        }
    }

    private void hideActionBars()
    {
        // Hides the status and navigation bars and lays content out behind them; with
        // IMMERSIVE_STICKY, a user swipe shows the bars only briefly.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }

    private void addVisibilityChangeListener()
    {
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(
                (int visibility) -> { // Hide ActionBar back if shown again
                    // The FULLSCREEN bit being cleared means the bars came back, for example after
                    // a swipe, so they are hidden again.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
                        hideActionBars();
                });
    }

    /**
     * Native crash handler setup; directory is where dump files are written.
     */
    private native void setUpBreakpad(String directory);

    private native void didReceiveMemoryWarning();
}
