/*
 * Stand-in for Google Mobile Ads' RewardItem: the reward a rewarded ad grants. The app reads
 * nothing from it.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
