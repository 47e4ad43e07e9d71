/*
 * Wraps the AdMob rewarded video ad instance for one activity and routes its events to a
 * replaceable RewardedVideoDelegate. Listener changes, loading and showing are posted to the UI
 * thread, so _delegates is only read and written there. pause, resume and destroy call the ad
 * directly on the caller's thread.
 */
package iscool.external.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Map;

class RewardedVideo {
    public RewardedVideo(Activity activity) {
        _activity = activity;
        _ad = MobileAds.getRewardedVideoAdInstance(_activity);
    }

    /**
     * Replaces any earlier delegate. Events that arrive before the posted runnable runs still go
     * to the previous listener.
     */
    public void setDelegates(Map<String, Long> callbacks) {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _delegates = new RewardedVideoDelegate(callbacks);
                _ad.setRewardedVideoAdListener(_delegates);
            }});
    }

    /**
     * Once this runs, ad events reach no native callback, and cache no longer reports an ad that
     * is already loaded.
     */
    public void removeDelegates() {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _delegates = null;
                _ad.setRewardedVideoAdListener(null);
            }});
    }

    public void cache(String id) {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An ad that is already loaded is not requested again.
                if (!_ad.isLoaded()) {
                    AdRequest request = new AdRequest.Builder().build();
                    _ad.loadAd(id, request);
                }
                else if (_delegates != null) {
                    // Report the already loaded ad to the native side.
                    _delegates.onRewardedVideoAdLoaded();
                }
            }});
    }

    public void display() {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Meant to follow the loaded callback, since the assert expects a loaded ad.
                assert(_ad.isLoaded());
                _ad.show();
            }});
    }

    public void pause() {
        _ad.pause();
    }

    public void resume() {
        _ad.resume();
    }

    public void destroy() {
        _ad.destroy();
    }

    private final Activity _activity;
    private final RewardedVideoAd _ad;
    private RewardedVideoDelegate _delegates = null;
}
