// Stand-in for Glide's DiskCacheStrategy (obfuscated b4.j_2), written for this project; b is the one strategy the app names.
package b4;

public class j_2 {
    public static final j_2 b = new j_2();

    private j_2() {
    }
}
