// Stand-in for AdMob's RewardedAdLoadCallback (obfuscated e6.d_2), written for this project.
package e6;

public abstract class d_2 {
    // onAdFailedToLoad
    public void a(m5.k_2 error) {
    }

    // onAdLoaded
    public void b(c_2 ad) {
    }
}
