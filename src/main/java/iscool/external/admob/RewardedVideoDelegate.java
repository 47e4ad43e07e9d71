/*
 * Turns each rewarded video listener event into an argument-free call of the native callback
 * stored under a fixed key. The map is read once in the constructor, so later changes to it have
 * no effect. Each handle is unboxed to a long at that point.
 */
package iscool.external.admob;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import iscool.jni.NativeCall;

import java.util.Map;

@SuppressWarnings("WeakerAccess")
class RewardedVideoDelegate implements RewardedVideoAdListener {
    /**
     * The keys are cached, error, displayed, started, completed, closed and dismissed. Each one
     * becomes the handle for one listener method; for example, 'completed' drives onRewarded.
     */
    public RewardedVideoDelegate(Map<String, Long> callbacks) {
        _loadedCallback = callbacks.get("cached");
        _failedCallback = callbacks.get("error");
        _openedCallback = callbacks.get("displayed");
        _startedCallback = callbacks.get("started");
        _rewardedCallback = callbacks.get("completed");
        _closedCallback = callbacks.get("closed");
        _leftCallback = callbacks.get("dismissed");
    }

    @Override
    public void onRewarded(RewardItem reward) {
        NativeCall.call(_rewardedCallback);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        NativeCall.call(_closedCallback);
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int error) {
        NativeCall.call(_failedCallback);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        NativeCall.call(_leftCallback);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        NativeCall.call(_loadedCallback);
    }

    @Override
    public void onRewardedVideoAdOpened() {
        NativeCall.call(_openedCallback);
    }

    @Override
    public void onRewardedVideoStarted() {
        NativeCall.call(_startedCallback);
    }

    private final long _loadedCallback;
    private final long _failedCallback;
    private final long _openedCallback;
    private final long _startedCallback;
    private final long _rewardedCallback;
    private final long _closedCallback;
    private final long _leftCallback;
}
