// Stand-in for AdMob's RewardedAd (obfuscated e6.c_2), written for this project: loads at once; showing grants the reward and reports the ad shown and dismissed.
package e6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public interface OnUserEarnedReward { void a(b_2 reward); }

    private m5.j_2 callback;

    // load
    public static void b(Context context, String adUnitId, m5.f_2 request, d_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new c_2()));
    }

    // setFullScreenContentCallback
    public void c(m5.j_2 callback) { this.callback = callback; }

    // show
    public void d(Activity activity, OnUserEarnedReward listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.a(new b_2());
            if (callback != null) {
                callback.e();
                callback.b();
            }
        });
    }
}
