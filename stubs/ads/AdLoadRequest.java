// Stand-in for AdMob's AdRequest under the name ads.AdLoadRequest (real member names), written for this project.
package ads;

public class AdLoadRequest extends m5.f_2 {
    public static class Builder {
        public AdLoadRequest build() { return new AdLoadRequest(); }
    }
}
