/*
 * Binds the activity_flash_score layout to typed fields for its list, search field and web view.
 * The inflate overloads inflate the layout, attach it on request, and call bind. bind looks up the
 * three ids in order and returns a binding only if all are present, otherwise throwing a
 * NullPointerException naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belrator.R;
import com.google.android.material.textfield.TextInputEditText;

import util.ViewLookup;

public final class ActivityFlashScoreBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextInputEditText txtSearch;

  @NonNull public final WebView webView;

  public ActivityFlashScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText txtSearch,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtSearch = txtSearch;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root. The parent, if any, only
    // lends layout parameters until addView below.
    View root = inflater.inflate(R.layout.activity_flash_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the id that came back
      // null.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextInputEditText txtSearch = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewLookup.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, even when all three children
      // were found.
      return new ActivityFlashScoreBinding((ConstraintLayout) rootView, recyclerView, txtSearch,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
