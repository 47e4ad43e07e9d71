// Stand-in for Google mobile ads' rewarded video listener.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener
{
    void onRewarded(RewardItem reward);
    void onRewardedVideoAdClosed();
    void onRewardedVideoAdFailedToLoad(int errorCode);
    void onRewardedVideoAdLeftApplication();
    void onRewardedVideoAdLoaded();
    void onRewardedVideoAdOpened();
    void onRewardedVideoStarted();
}
