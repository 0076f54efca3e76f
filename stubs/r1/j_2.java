// Stand-in for androidx NavController (obfuscated r1.j_2), written for this project: reads the host's XML graph and shows a destination fragment in the host, starting with the start destination.
package r1;

import android.content.res.XmlResourceParser;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class j_2 {
    private final FragmentActivity activity;
    private final int hostId;
    private final Map<Integer, String> destinations = new HashMap<>();
    private int current;

    public j_2(FragmentActivity activity, FragmentContainerView host) {
        this.activity = activity;
        hostId = host.getId();
        int start = 0;
        try (XmlResourceParser graph = activity.getResources().getXml(host.navGraph)) {
            for (int event = graph.next(); event != XmlPullParser.END_DOCUMENT; event = graph.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                int startAt = find(graph, "startDestination"), nameAt = find(graph, "name");
                if (start == 0 && startAt >= 0) start = graph.getAttributeResourceValue(startAt, 0);
                if (nameAt >= 0) destinations.put(graph.getAttributeResourceValue(find(graph, "id"), 0), graph.getAttributeValue(nameAt));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        navigate(start);
    }

    private static int find(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) if (name.equals(attrs.getAttributeName(i))) return i;
        return -1;
    }

    public int getCurrentDestinationId() {
        return current;
    }

    // Replaces the host's fragment by a new one of the destination's class; the shown destination is kept.
    public void navigate(int destinationId) {
        String name = destinations.get(destinationId);
        if (destinationId == current || name == null) return;
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        current = destinationId;
        activity.getSupportFragmentManager().beginTransaction().replace(hostId, fragment).commit();
    }
}
