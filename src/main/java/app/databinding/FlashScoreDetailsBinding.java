/*
 * Holds typed references to the views of the activity_flash_score_details layout: a
 * ConstraintLayout root, one Button, one ScrollView, eight TextViews and four WebViews. The
 * inflate methods build the view tree and pass its root to bind, and bind can also take a root
 * inflated elsewhere. bind looks up each child id in a fixed order and creates the instance only
 * after all fourteen lookups succeed, so every field of a binding from bind holds a view that was
 * found. The first id that cannot be found ends in a NullPointerException whose message carries
 * that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrator.R;
import util.ViewLookup;

/**
 * Fields are public, final and set once in the constructor, which stores its arguments without
 * lookup or null check; bind is where those checks happen.
 */
public final class FlashScoreDetailsBinding {
  /**
   * The top view of the layout, the exact object given to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final WebView webView1;

  @NonNull
  public final WebView webView2;

  @NonNull
  public final WebView webView3;

  @NonNull
  public final WebView webView4;

  public FlashScoreDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCopy,
      @NonNull ScrollView scrollView3, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text7, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull WebView webView1, @NonNull WebView webView2, @NonNull WebView webView3,
      @NonNull WebView webView4) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.scrollView3 = scrollView3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text7 = text7;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.webView1 = webView1;
    this.webView2 = webView2;
    this.webView3 = webView3;
    this.webView4 = webView4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashScoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the tree comes back detached and
    // the root's layout_ attributes have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashScoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach: with attachToRoot true it would return parent
    // instead of the new root, and bind needs the root. Passing parent still gives the root
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_flash_score_details, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashScoreDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the id that was not
    // found. Example: if text2 cannot be found, id is R.id.text2 when the block exits, and the
    // lookups from text3 onward never run.
    missingId: {
      id = R.id.btnCopy;
      // The cast runs before the null check, so a non-Button view under this id throws
      // ClassCastException instead.
      Button btnCopy = (Button) ViewLookup.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = (ScrollView) ViewLookup.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = (WebView) ViewLookup.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      id = R.id.webView2;
      WebView webView2 = (WebView) ViewLookup.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }

      id = R.id.webView3;
      WebView webView3 = (WebView) ViewLookup.findChildViewById(rootView, id);
      if (webView3 == null) {
        break missingId;
      }

      id = R.id.webView4;
      WebView webView4 = (WebView) ViewLookup.findChildViewById(rootView, id);
      if (webView4 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FlashScoreDetailsBinding((ConstraintLayout) rootView, btnCopy, scrollView3, text1,
          text2, text3, text7, textView5, textView6, textView7, textView8, webView1, webView2,
          webView3, webView4);
    }
    // Runs only after a break; converts the numeric id into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
