// Stand-in for Google mobile ads' reward given for a watched video.
package com.google.android.gms.ads.reward;

/**
 * The real RewardItem has a type and an amount; this stub has neither.
 */
public final class RewardItem
{
}
