// Stand-in for androidx.navigation.NavController, written for this project: reads the host's XML graph and shows a destination fragment in the host, starting with the start destination.
package androidx.navigation;

import android.content.res.XmlResourceParser;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class NavController {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android",
            APP = "http://schemas.android.com/apk/res-auto";
    private final FragmentActivity activity;
    private final int hostId;
    private final Map<Integer, String> destinations = new HashMap<>();
    private int current;

    public NavController(FragmentActivity activity, FragmentContainerView host) {
        this.activity = activity;
        hostId = host.getId();
        int start = 0;
        try (XmlResourceParser graph = activity.getResources().getXml(host.navGraph)) {
            for (int event = graph.next(); event != XmlPullParser.END_DOCUMENT; event = graph.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if (start == 0) start = graph.getAttributeResourceValue(APP, "startDestination", 0);
                String name = graph.getAttributeValue(ANDROID, "name");
                if (name != null) destinations.put(graph.getAttributeResourceValue(ANDROID, "id", 0), name);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        navigate(start);
    }

    public int getCurrentDestinationId() {
        return current;
    }

    // Replaces the host's fragment by a new one of the destination's class; the shown destination is kept.
    public void navigate(int destinationId) {
        String name = destinations.get(destinationId);
        // Unknown ids are ignored and the shown destination is not made again, whereas androidx
        // throws IllegalArgumentException for an id it does not know.
        if (destinationId == current || name == null) return;
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        current = destinationId;
        // Not put on the back stack, so Back never returns to the previous destination; androidx's
        // navigate pushes it onto its back stack.
        activity.getSupportFragmentManager().beginTransaction().replace(hostId, fragment).commit();
    }
}
