// Stand-in for androidx.fragment.app.DialogFragment, written for this project: show() builds the dialog from onCreateDialog (content from onCreateView, if any) and shows it.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

public class DialogFragment extends Fragment {
    private Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public void show(FragmentManager manager, String tag) {
        manager.attach(this);
        dialog = onCreateDialog(null);
        View content = onCreateView(host.getLayoutInflater(), null, null);
        if (content != null) {
            dialog.setContentView(content);
            onViewCreated(content, null);
        }
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Only closes the dialog and the fragment stays created, whereas DialogFragment also removes
     * the fragment.
     */
    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
