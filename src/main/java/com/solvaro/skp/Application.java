/*
 * Sets up process-wide services before any activity runs. attachBaseContext installs MultiDex,
 * then onCreate starts the Miviro, Adjust, Helpshift and Firebase integrations in a fixed order,
 * reading their keys from string resources. Firebase comes last and gets a listener that forwards
 * push tokens and messages to Helpshift.
 */
package com.solvaro.skp;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.solvaro.bazoo.R;
import com.solvaro.skp.gcm.HelpshiftFcmListener;
import com.soomla.SoomlaApp;

import iscool.external.adjust.AdjustService;
import iscool.external.firebase.FirebaseService;
import iscool.external.helpshift.Helpshift;
import iscool.external.miviro.MiviroService;

/**
 * Main Android application. Contains everything needed globally for the activity.
 */
public class Application extends SoomlaApp
{
    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // Runs after the base context is attached and before onCreate, so classes in secondary dex
        // files can be loaded by the service init calls.
        MultiDex.install(this);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        initializeMiviro();
        initializeAdjust();
        initializeHelpshift();
        // Must follow initializeHelpshift because the Firebase listener registers a device token
        // with Helpshift as soon as it is constructed.
        initializeFirebase();
    }

    private void initializeMiviro()
    {
        String api_key = getString(R.string.miviro_api_key);
        // The package name serves as the Miviro application name.
        String application_name = getPackageName();
        MiviroService.init(api_key, application_name);
    }

    private void initializeAdjust()
    {
        AdjustService.init(this);
    }

    private void initializeHelpshift()
    {
        String api_key = getString(R.string.helpshift_api_key);
        String domain = getString(R.string.helpshift_domain);
        String app_id = getString(R.string.helpshift_app_id);
        Helpshift.init(this, R.drawable.notification_icon, api_key, domain, app_id);
    }

    private void initializeFirebase()
    {
        FirebaseService.init(this);
        // The listener's constructor immediately re-registers any token saved in preferences with
        // Helpshift.
        FirebaseService.addListener(new HelpshiftFcmListener(this));
    }
}
