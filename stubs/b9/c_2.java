// Stand-in for the User Messaging Platform's ConsentInformation (obfuscated b9.c_2), written for this project: consent is settled and ads may be requested.
package b9;

import android.app.Activity;

public class c_2 {
    public interface OnUpdateSuccess { void a(); }
    public interface OnUpdateFailure { void a(e_2 error); }

    // requestConsentInfoUpdate
    public void a(Activity activity, d_2 params, OnUpdateSuccess success, OnUpdateFailure failure) {
        success.a();
    }

    // canRequestAds
    public boolean b() { return true; }
}
