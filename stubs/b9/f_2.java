// Stand-in for the User Messaging Platform's UserMessagingPlatform (obfuscated b9.f_2), written for this project: no form is needed, so none is shown.
package b9;

import android.app.Activity;
import android.content.Context;

public class f_2 {
    public interface OnFormDismissed { void a(e_2 error); }

    // getConsentInformation
    public static c_2 a(Context context) { return new c_2(); }

    // loadAndShowConsentFormIfRequired: dismissed at once, without an error
    public static void b(Activity activity, OnFormDismissed listener) { listener.a(null); }
}
