/*
 * Returns the basic-terms view built by its generated binding; the binding object itself is not
 * kept, so views are reached only through the returned root.
 */
package academy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.BasicTermsFragmentBinding;

public class BasicTermsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return BasicTermsFragmentBinding.inflate(inflater, container, false).getRoot();
    }
}
