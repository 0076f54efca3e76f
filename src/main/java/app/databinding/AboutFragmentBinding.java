/*
 * Gives typed access to the three ExpandableLayout children of the about_fragment layout. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by ID and
 * either returns a fully filled binding or throws, naming the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrator.R;
import com.skydoves.expandablelayout.ExpandableLayout;

import util.ViewLookup;

public final class AboutFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout expandable;

  @NonNull
  public final ExpandableLayout expandable2;

  @NonNull
  public final ExpandableLayout expandable3;

  public AboutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout expandable, @NonNull ExpandableLayout expandable2,
      @NonNull ExpandableLayout expandable3) {
    this.rootView = rootView;
    this.expandable = expandable;
    this.expandable2 = expandable2;
    this.expandable3 = expandable3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind always receives the layout's
    // own root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path while id still holds the ID
    // that failed. For example, if expandable2 is absent, id is R.id.expandable2 when the break
    // lands.
    missingId: {
      id = R.id.expandable;
      ExpandableLayout expandable = (ExpandableLayout) ViewLookup.findChild(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.expandable2;
      ExpandableLayout expandable2 = (ExpandableLayout) ViewLookup.findChild(rootView, id);
      if (expandable2 == null) {
        break missingId;
      }

      id = R.id.expandable3;
      ExpandableLayout expandable3 = (ExpandableLayout) ViewLookup.findChild(rootView, id);
      if (expandable3 == null) {
        break missingId;
      }

      return new AboutFragmentBinding((ConstraintLayout) rootView, expandable, expandable2,
          expandable3);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
