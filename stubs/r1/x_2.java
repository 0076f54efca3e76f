// Stand-in for androidx Navigation (obfuscated r1.x_2), written for this project: b = findNavController(activity, host view id); one controller per host view.
package r1;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

public final class x_2 {
    public static j_2 b(Activity activity, int viewId) {
        View host = activity.findViewById(viewId);
        if (!(host.getTag() instanceof j_2)) host.setTag(new j_2((FragmentActivity) activity, (FragmentContainerView) host));
        return (j_2) host.getTag();
    }
}
