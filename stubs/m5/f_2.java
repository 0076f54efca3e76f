// Stand-in for AdMob's AdRequest and AdRequest.Builder (obfuscated m5.f_2, m5.f_2.a_2), written for this project: carries nothing.
package m5;

public class f_2 {
    public static class a_2 {
        // build
        public f_2 c() { return new f_2(); }
    }
}
