// Stand-in for the RTextEditorView sample app's InsertLinkDialog, written for this project: asks a link's text and URL.
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

public class InsertLinkDialog extends DialogFragment {
    public interface LinkListener {
        void onLinkSelected(String text, String url);
    }

    private LinkListener listener;

    public static InsertLinkDialog newInstance() {
        return new InsertLinkDialog();
    }

    public void setListener(LinkListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        EditText text = new EditText(context), url = new EditText(context);
        text.setHint("Text");
        url.setHint("URL");
        url.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(text);
        box.addView(url);
        return new AlertDialog.Builder(context).setView(box)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) listener.onLinkSelected(text.getText().toString(), url.getText().toString());
                })
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
