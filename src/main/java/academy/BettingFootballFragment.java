/*
 * Inflates the football betting screen with its view binding and hands back the root unattached,
 * since the fragment manager adds it to the container itself.
 */
package academy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.BettingFootballFragmentBinding;

public class BettingFootballFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return BettingFootballFragmentBinding.inflate(inflater, container, false).getRoot();
    }
}
