// Stand-in for AdMob's OnUserEarnedRewardListener (com.google.android.gms.ads), written for this project.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
