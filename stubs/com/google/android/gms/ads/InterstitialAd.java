// Stand-in for Google mobile ads' interstitial ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd<AdListener>
{
    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
        _adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener)
    {
        _listener = listener;
    }

    public void loadAd(AdRequest request)
    {
        load(_adUnitId);
    }

    @Override
    protected void loaded(AdListener listener)
    {
        listener.onAdLoaded();
    }

    @Override
    protected void failedToLoad(AdListener listener, int errorCode)
    {
        listener.onAdFailedToLoad(errorCode);
    }

    @Override
    protected void shown(AdListener listener)
    {
        // The ad closes right after it opens; the real ad closes only when the user dismisses it.
        listener.onAdOpened();
        listener.onAdClosed();
    }

    private String _adUnitId;
}
