// Stand-in for androidx NavigationUI (obfuscated u1.b_2), written for this project: d = setupWithNavController, a bottom-nav item shows the destination of the same id.
package u1;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import r1.j_2;

public final class b_2 {
    public static void d(BottomNavigationView view, j_2 controller) {
        view.setOnItemSelectedListener(item -> {
            controller.navigate(item.getItemId());
            return true;
        });
        view.setSelectedItemId(controller.getCurrentDestinationId());
    }
}
