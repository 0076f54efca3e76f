/*
 * Hosts a menu of academy topics, each of which opens a fragment over the activity's layout. Each
 * of the four menu labels calls replaceFragment with a new fragment instance. Every replace is
 * added to the back stack, so onBackPressed pops topics first and only finishes the activity once
 * the stack is empty.
 */
package com.belrator;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.AcademyActivityBinding;
import app.bradafen.UiUtils;

import academy.AboutFragment;
import academy.BasicTermsFragment;
import academy.BettingFootballFragment;
import academy.MaximizeProfitFragment;

public class AcademyActivity extends AppCompatActivity {

    public AcademyActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AcademyActivityBinding.inflate(getLayoutInflater());
        UiUtils.applyCutoutModeLater(getWindow(), true);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );

        setContentView(binding.getRoot());
        binding.lblBasicTerms.setOnClickListener(this::onBasicTermsClick);
        binding.lblMaximizeProfit.setOnClickListener(this::onMaximizeProfitClick);
        binding.lblAbout.setOnClickListener(this::onAboutClick);
        binding.lblBettingFootball.setOnClickListener(this::onBettingFootballClick);
    }

    private void onBasicTermsClick(View view){
        replaceFragment(new BasicTermsFragment());
    }

    private void onMaximizeProfitClick(View view){
        replaceFragment(new MaximizeProfitFragment());
    }

    private void onAboutClick(View view){
        replaceFragment(new AboutFragment());
    }

    private void onBettingFootballClick(View view){
        replaceFragment(new BettingFootballFragment());
    }

    /**
     * Replaces whatever sits in academy_constraint_layout. A fresh fragment is built on every
     * click, so tapping the same topic twice stacks two entries; the null back-stack name means
     * entries are popped in order, not by name.
     */
    public final void replaceFragment(Fragment fragment){

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.replace(R.id.academy_constraint_layout, fragment);
        fragmentTransaction.addToBackStack(null);
        // commit is asynchronous, and it throws IllegalStateException if called after the activity
        // has saved its state.
        fragmentTransaction.commit();

    }

    @Override
    public void onBackPressed() {

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Example: after opening Basic Terms and then About, the count is 2. Back pops About, back
        // again pops Basic Terms, and a third back reaches super and closes the activity.
        if (fragmentManager.getBackStackEntryCount() > 0){
            fragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    public void onClickReturn(View view) {
    }
}
