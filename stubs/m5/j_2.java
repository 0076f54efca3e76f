// Stand-in for AdMob's FullScreenContentCallback (obfuscated m5.j_2), written for this project.
package m5;

public abstract class j_2 {
    // onAdDismissedFullScreenContent
    public void b() {
    }

    // onAdFailedToShowFullScreenContent
    public void c(a_2 error) {
    }

    // onAdShowedFullScreenContent
    public void e() {
    }
}
