/*
 * Wraps one AdMob interstitial ad unit and reports each close to a native callback. Loading starts
 * in the constructor. Each close, and each show attempted before an ad is loaded, calls the native
 * callback with OK or NOT_LOADED and requests a fresh ad, so the unit is reloaded after every use.
 */
package iscool.external.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import iscool.jni.NativeCall;

class Interstitial {
    public Interstitial(Activity activity, String id, long onClosed) {
        _activity = activity;
        _onClosed = onClosed;

        _ad = new InterstitialAd(_activity);
        _ad.setAdUnitId(id);
        _ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed(OK);
            }
        });

        requestNewInterstitial();
    }

    public void show() {
        // The ad is only touched on the UI thread, so show may be called from any thread.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (_ad.isLoaded()) {
                    _ad.show();
                }
                else {
                    closed(NOT_LOADED);
                }
            }
        });
    }

    private void requestNewInterstitial() {
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdRequest adRequest = new AdRequest.Builder().build();
				_ad.loadAd(adRequest);
			}
		});
    }

    private void closed(int result) {
        requestNewInterstitial();
        NativeCall.call(_onClosed, result);
    }

    /**
     * Result codes passed as the second argument to the native close callback.
     */
    private static final int OK = 0;
    private static final int NOT_LOADED = 1;

    private final Activity _activity;
    private final long _onClosed;
    private final InterstitialAd _ad;
}
