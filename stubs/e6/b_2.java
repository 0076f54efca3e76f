// Stand-in for AdMob's RewardItem (obfuscated e6.b_2), written for this project: the granted reward.
package e6;

public class b_2 {
}
