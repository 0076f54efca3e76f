// Stand-in for androidx.navigation.Navigation, written for this project: findNavController(activity, host view id); one controller per host view.
package androidx.navigation;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

public final class Navigation {
    public static NavController findNavController(Activity activity, int viewId) {
        View host = activity.findViewById(viewId);
        // Makes a controller when the view has none, whereas androidx throws
        // IllegalStateException.
        if (!(host.getTag() instanceof NavController)) host.setTag(new NavController((FragmentActivity) activity, (FragmentContainerView) host));
        return (NavController) host.getTag();
    }
}
