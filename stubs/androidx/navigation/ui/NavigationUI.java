// Stand-in for androidx.navigation.ui.NavigationUI, written for this project: setupWithNavController, a bottom-nav item shows the destination of the same id.
package androidx.navigation.ui;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.navigation.NavController;

public final class NavigationUI {
    public static void setupWithNavController(BottomNavigationView view, NavController controller) {
        view.setOnItemSelectedListener(item -> {
            // Plain navigate, without androidx's popUpTo the start destination and single-top
            // options.
            controller.navigate(item.getItemId());
            return true;
        });
        view.setSelectedItemId(controller.getCurrentDestinationId());
    }
}
