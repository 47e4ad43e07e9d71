// Stand-in for Google mobile ads' entry point.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds
{
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context)
    {
        Log.d("MobileAds", "rewarded video ad created");
        // This returns a new ad on every call; the real method returns a singleton.
        return new RewardedVideoAd();
    }
}
