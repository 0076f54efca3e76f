/*
 * Inflates the maximize_profit_fragment layout resource directly, without a binding class, and
 * returns the view unattached for the fragment manager to add.
 */
package academy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belrator.R;

public class MaximizeProfitFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.maximize_profit_fragment, container, false);
    }
}
