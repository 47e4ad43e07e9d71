/*
 * Holds one activity, one rewarded video and an optional interstitial pool in static fields and
 * forwards each call to them. init must be called first, because the rewarded video and the
 * activity used for interstitials are set only there. onPause, onResume and onDestroy relay the
 * activity lifecycle to the rewarded video.
 */
package iscool.external.admob;

import android.app.Activity;

import java.util.Map;

public class AdmobService {

    public static void init(Activity usedActivity) {
        _activity = usedActivity;
        _rewardedVideo = new RewardedVideo(_activity);
    }

    public static void setRewardedVideoDelegates(Map<String, Long> callbacks) {
        _rewardedVideo.setDelegates(callbacks);
    }

    public static void removeRewardedVideoDelegates() {
        _rewardedVideo.removeDelegates();
    }

    public static void cacheRewardedVideo(String id) {
        _rewardedVideo.cache(id);
    }

    public static void displayRewardedVideo() {
        _rewardedVideo.display();
    }

    /**
     * The assert expects a single registration, and showInterstitial's assert expects this call to
     * have happened first.
     */
    public static void registerInterstitials(Map<String, String> idToUnitId, long onClosed) {
        assert(_interstitials == null);
        _interstitials = new InterstitialPool(_activity, idToUnitId, onClosed);
    }

    public static void showInterstitial(String id) {
        assert(_interstitials != null);
        _interstitials.display(id);
    }

    public static void onPause() {
        _rewardedVideo.pause();
    }

    public static void onResume() {
        _rewardedVideo.resume();
    }

    public static void onDestroy() {
        _rewardedVideo.destroy();
    }

    private static Activity _activity;

    private static RewardedVideo _rewardedVideo;

    private static InterstitialPool _interstitials;
}
