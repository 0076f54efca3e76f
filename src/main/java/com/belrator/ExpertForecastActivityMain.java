/*
 * Shows a full-screen activity whose bottom navigation view is bound to a Navigation component
 * host. It can also open a tab named in a launch extra. onCreate inflates the binding, hides the
 * system bars and connects the navigation view to the NavController. It then compares the extra,
 * ignoring case, with DialogResult.HOME_TAB or DASHBOARD_TAB and clicks that tab's item.
 */
package com.belrator;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityExpertForecastMainBinding;

import app.label.LongLabels;

import app.bradafen.UiUtils;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import types.DialogResult;

public class ExpertForecastActivityMain extends AppCompatActivity {

    public ActivityExpertForecastMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExpertForecastMainBinding.inflate(getLayoutInflater());
        UiUtils.applyCutoutModeLater(getWindow(), true);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );
        setContentView(binding.getRoot());
        // The host fragment is looked up in the view tree, so this call must come after
        // setContentView.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_expert_forecast_main);
        androidx.navigation.ui.NavigationUI.setupWithNavController(binding.navView, navController);
        // Any exception while reading the extra is printed and the activity stays on the tab the
        // navigation setup chose.
        try {
            if(getIntent().getStringExtra(LongLabels.label(-19227534783243L)) != null
                    && getIntent().getStringExtra(LongLabels.label(-19266189488907L)).length() > 0) {

                if(getIntent().getStringExtra(LongLabels.label(-19304844194571L)).equalsIgnoreCase(DialogResult.HOME_TAB.toString())) {
                    openHomeTab();
                } else if(getIntent().getStringExtra(LongLabels.label(-19343498900235L)).equalsIgnoreCase(DialogResult.DASHBOARD_TAB.toString())) {
                    openDashboardTab();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void openHomeTab() {
        // Simulates a tap on the tab's item view, so the navigation view's own click handling
        // performs the switch.
        binding.navView.findViewById(R.id.navigation_home).callOnClick();
    }

    public void openDashboardTab() {
        binding.navView.findViewById(R.id.navigation_dashboard).callOnClick();
    }
}
