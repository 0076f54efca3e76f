/*
 * Wraps the activity_expert_forecast_main layout, whose one looked-up child is a bottom navigation
 * view. inflate builds the view tree and hands its root to bind, which looks up that child and
 * throws a NullPointerException naming the id if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrator.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import util.ViewLookup;

public final class ActivityExpertForecastMainBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout constraintLayout;

  @NonNull public final BottomNavigationView navView;

  public ActivityExpertForecastMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.navView = navView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertForecastMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertForecastMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expert_forecast_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertForecastMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: this field is the root itself, cast to ConstraintLayout. It and rootView
      // are therefore the same object, and a root of another type throws ClassCastException before
      // any id is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // This is the only id assigned, so a failure message can only ever name nav_view.
      id = R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) ViewLookup.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityExpertForecastMainBinding((ConstraintLayout) rootView, constraintLayout,
          navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
