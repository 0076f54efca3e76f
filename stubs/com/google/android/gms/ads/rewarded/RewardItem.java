// Stand-in for AdMob's RewardItem (com.google.android.gms.ads.rewarded), written for this project: the granted reward.
package com.google.android.gms.ads.rewarded;

/**
 * A class here; AdMob's RewardItem is an interface.
 */
public class RewardItem {
}
