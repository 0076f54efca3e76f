// Stand-in for AdMob's LoadAdError (obfuscated m5.k_2), written for this project; the stand-in ads never fail to load.
package m5;

public class k_2 {
    private final String message;

    public k_2(String message) { this.message = message; }

    // getMessage
    public String c() { return message; }
}
