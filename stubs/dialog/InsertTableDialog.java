// Stand-in for the RTextEditorView sample app's InsertTableDialog, written for this project: asks rows and columns.
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

public class InsertTableDialog extends DialogFragment {
    public interface TableSizeListener {
        void onTableSizeSelected(int rows, int cols);
    }

    private TableSizeListener listener;

    public static InsertTableDialog newInstance() {
        return new InsertTableDialog();
    }

    public void setListener(TableSizeListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        EditText rows = field(context, "Rows"), cols = field(context, "Columns");
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(rows);
        box.addView(cols);
        return new AlertDialog.Builder(context).setView(box)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) listener.onTableSizeSelected(number(rows), number(cols));
                })
                .setNegativeButton(android.R.string.cancel, null).create();
    }

    private static EditText field(Context context, String hint) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        return field;
    }

    /** Digits only (number input); an empty field counts as 1. */
    private static int number(EditText field) {
        String text = field.getText().toString();
        return text.isEmpty() ? 1 : Integer.parseInt(text);
    }
}
