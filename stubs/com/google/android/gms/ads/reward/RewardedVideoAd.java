// Stand-in for Google mobile ads' rewarded video ad.
package com.google.android.gms.ads.reward;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAd;

public class RewardedVideoAd extends BaseAd<RewardedVideoAdListener>
{
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener)
    {
        _listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request)
    {
        load(adUnitId);
    }

    public void pause()
    {
        Log.d(TAG, "rewarded video paused");
    }

    public void resume()
    {
        Log.d(TAG, "rewarded video resumed");
    }

    public void destroy()
    {
        Log.d(TAG, "rewarded video destroyed");
        drop();
    }

    @Override
    protected void loaded(RewardedVideoAdListener listener)
    {
        listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void failedToLoad(RewardedVideoAdListener listener, int errorCode)
    {
        listener.onRewardedVideoAdFailedToLoad(errorCode);
    }

    @Override
    protected void shown(RewardedVideoAdListener listener)
    {
        // This opens, starts, rewards and closes all at once; the real ad rewards only after the
        // video is watched.
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewarded(new RewardItem());
        listener.onRewardedVideoAdClosed();
    }

    private static final String TAG = "RewardedVideoAd";
}
