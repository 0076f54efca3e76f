/*
 * Gives typed access to the views of the activity_aichat layout: a query input (TextInputLayout
 * wrapping a TextInputEditText), a send button, and TextViews for the question and the response.
 * The root is a RelativeLayout rather than a ConstraintLayout. inflate builds the tree and passes
 * the root to bind. bind resolves seven child IDs in order and throws with the first missing ID's
 * name, or returns a binding with fixed final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrator.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.ViewLookup;

public final class AiChatActivityBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText queryEditText;

  @NonNull
  public final TextInputLayout queryInputLayout;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView responseText;

  @NonNull
  public final LinearLayout linearLayout2;

  public AiChatActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button sendButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText queryEditText,
      @NonNull TextInputLayout queryInputLayout, @NonNull TextView questionText,
      @NonNull TextView responseText, @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.constraintLayout = constraintLayout;
    this.queryEditText = queryEditText;
    this.queryInputLayout = queryInputLayout;
    this.questionText = questionText;
    this.responseText = responseText;
    this.linearLayout2 = linearLayout2;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_aichat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // sendButton comes from R.id.button_send and is checked first, so a layout missing both the
      // button and the query views reports button_send.
      id = R.id.button_send;
      Button sendButton = (Button) ViewLookup.findChild(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChild(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast requires a TextInputEditText at idEdtQuery. A plain EditText there throws
      // ClassCastException instead of the missing-view error.
      id = R.id.idEdtQuery;
      TextInputEditText queryEditText = (TextInputEditText) ViewLookup.findChild(rootView, id);
      if (queryEditText == null) {
        break missingId;
      }

      id = R.id.idTILQuery;
      TextInputLayout queryInputLayout = (TextInputLayout) ViewLookup.findChild(rootView, id);
      if (queryInputLayout == null) {
        break missingId;
      }

      id = R.id.idTVQuestion;
      TextView questionText = (TextView) ViewLookup.findChild(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.idTVResponse;
      TextView responseText = (TextView) ViewLookup.findChild(rootView, id);
      if (responseText == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChild(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds. A different root type
      // fails here even though all children exist.
      return new AiChatActivityBinding((RelativeLayout) rootView, sendButton, constraintLayout,
          queryEditText, queryInputLayout, questionText, responseText, linearLayout2);
    }
    // The numeric ID that broke out of the block is turned into its package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
