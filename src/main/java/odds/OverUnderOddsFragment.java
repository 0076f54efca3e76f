/*
 * Fills a six-column, sortable match table from OddsViewModel events, and opens a dialog with a
 * match's best over and under odds when the adapter reports an odds click. onCreateView creates
 * the binding, then onViewCreated configures the table and subscribes to the view model; loads
 * start only from a swipe, which stores the refresh indicator first. handleUiEvent installs a new
 * ScoreOddsAdapter on success, and both success and error end in notifyRefreshDone. Each odds
 * dialog points the oddsWebView and progressLayout fields at its own views, and the WebScraper
 * callbacks use those fields to load HTML or hide progress.
 */
package odds;

import static app.label.LongLabels.label;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.HeaderAdapter;
import app.adapter.ScoreOddsAdapter;
import app.databinding.OverUnderFragmentBinding;
import app.bradafen.UiUtils;
import app.bradafen.WebScraper;

import com.belrator.App;
import com.belrator.DetailsActivity;
import com.belrator.R;
import com.belrator.model.FinalData;
import com.bumptech.glide.Glide;

import events.UiEvent;

import androidx.core.content.ContextCompat;

import listener.ClickListener;
import listener.OddsEventListener;
import listener.OddsResultListener;

import de.codecrafters.tableview.listeners.SwipeToRefreshListener;

import com.bumptech.glide.request.RequestOptions;

import com.google.gson.Gson;

import de.codecrafters.tableview.model.TableColumnWeightModel;

import viewmodel.OddsViewModel;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.Comparator;

public class OverUnderOddsFragment extends Fragment implements OddsEventListener, ClickListener, OddsResultListener {

    /**
     * Assigned in onCreateView; setupTable and handleUiEvent read it, so they need the view to
     * exist.
     */
    public OverUnderFragmentBinding binding;

    /**
     * Set only through the one-argument constructor; the no-argument path, which the system uses
     * when it recreates a fragment, leaves 0.
     */
    public int type;

    /**
     * Six labels, one per column, to match TableColumnWeightModel(6).
     */
    public final String[] headerNames;

    public OverUnderOddsFragment() {
        headerNames = new String[]{label(-39091758527243L), label(-39100348461835L), label(-39121823298315L),
                label(-39143298134795L), label(-39169067938571L), label(-39194837742347L)};
    }


    public OverUnderOddsFragment(int type) {
        headerNames = new String[]{label(-38967204475659L), label(-38975794410251L), label(-38997269246731L),
                label(-39018744083211L), label(-39044513886987L), label(-39070283690763L)};
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OverUnderFragmentBinding.inflate(inflater,container,false);

        return binding.getRoot();
    }


    /**
     * Swapped for a new instance after each successful load that carries data.
     */
    public ScoreOddsAdapter adapter;

    public void setupTable() {
        binding.tableView.setHeaderAdapter(new HeaderAdapter(requireActivity(), headerNames));
        binding.tableView.setMinimumHeight(3);
        binding.tableView.setHeaderElevation(10);
        binding.tableView.setHeaderBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.blue_window));

        // Only columns 1 to 3 receive comparators: the home name, then the over and under
        // percentages.
        binding.tableView.setColumnComparator(1, new HomeNameComparator());
        binding.tableView.setColumnComparator(2, new Over25Comparator());
        binding.tableView.setColumnComparator(3, new Under25Comparator());

        binding.tableView.setSwipeToRefreshEnabled(true);
        // The lambda touches viewModel only when a swipe happens, after onViewCreated has assigned
        // it.
        binding.tableView.setSwipeToRefreshListener(callback -> requestRefresh(callback));

        // The weights total 18, so the name column takes 5/18 of the width and each of columns 2
        // to 4 takes one sixth.
        TableColumnWeightModel columnModel = new TableColumnWeightModel(6);
        columnModel.setColumnWeight(0, 2);
        columnModel.setColumnWeight(1, 5);
        columnModel.setColumnWeight(2, 3);
        columnModel.setColumnWeight(3, 3);
        columnModel.setColumnWeight(4, 3);
        columnModel.setColumnWeight(5, 2);
        binding.tableView.setColumnModel(columnModel);
    }

    @Override
    public void onRowClicked(int selected, FinalData.Data rowData) {
        Intent intent = new Intent(requireActivity(), DetailsActivity.class);
        // The extras carry the detail link and the full row as Gson-produced JSON.
        intent.putExtra(label(-39293621990155L),rowData.detailLink);
        intent.putExtra(label(-39310801859339L),new Gson().toJson(rowData));
        startActivity(intent);
    }

    private void handleUiEvent(UiEvent event) {
        // START shows the loading dialog with event.message; SUCCESS with data wraps the
        // DataResponse list in a new adapter.
        switch (event.type) {
            case COLLECTIONS_LOADING_START:
                UiUtils.showLoadingDialog(requireActivity(), event.message);
                break;

            case COLLECTIONS_LOADING_SUCCESS:
                if (event.data != null) {
                    adapter = new ScoreOddsAdapter(
                            requireActivity(),
                            ((FinalData.DataResponse) event.data).data);
                    // Highlighting is enabled only when a user is signed in.
                    adapter.setHighlightSatisfied(App.getInstance().auth.getCurrentUser() != null);
                    binding.tableView.setDataAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Both listeners are set on every new adapter, since the old adapter is
                    // discarded.
                    adapter.setSelectListener(this);
                    adapter.setClickListener(this);
                }
                // falls through: the refresh is finished whether or not data arrived
            case COLLECTIONS_LOADING_ERROR:
                notifyRefreshDone();
                break;
        }
        ;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupTable();
        // The ViewModel belongs to this fragment's scope, and the observer is bound to the view
        // lifecycle rather than to the fragment.
        viewModel = new ViewModelProvider(this).get(OddsViewModel.class);
        viewModel.getEvents().observe(getViewLifecycleOwner(), event -> handleUiEvent(event));
    }

    public OddsViewModel viewModel;

    /**
     * refreshCallback is null until the first swipe and is never reset, so every later load hides
     * that indicator again.
     */
    public void notifyRefreshDone() {
        if (refreshCallback != null)
            refreshCallback.hide();
        UiUtils.hideLoadingDialog(requireActivity());
    }

    public SwipeToRefreshListener.RefreshIndicator refreshCallback;

    private void requestRefresh(SwipeToRefreshListener.RefreshIndicator callback) {
        // Stored so that the end of this asynchronous refresh can stop the spinner.
        refreshCallback = callback;
        viewModel.refresh();
    }


    @Override
    public void onScrapeError(String errorMessage) {
        // The toast is posted onto the UI thread, and a fixed label goes to standard output.
        ThreadUtils.runOnUiThread(this::showNoDataToast);
        System.out.println(label(-39216312578827L));
    }

    private void showNoDataToast() {
        Toast.makeText(getActivity(), label(-39675874079499L), Toast.LENGTH_LONG).show();
    }



    @Override
    public void onOddsHtml(String html) {
        // The WebView must be used on the UI thread, so the load is posted to it.
        oddsWebView.post(() -> OverUnderOddsFragment.this.loadOddsHtml(html));
    }

    private void loadOddsHtml(String htmlData) {
        // Loaded as is, not as a data URL, so a '%' or '#' in the scraped HTML stays text.
        oddsWebView.loadDataWithBaseURL(null, label(-39332276695819L)+htmlData+
                label(-39547025060619L),label(-39568499897099L),"UTF-8",null);
    }


    public static class HomeNameComparator implements Comparator<FinalData.Data> {
        @Override
        public int compare(final FinalData.Data o1, final FinalData.Data o2) {
            // Case-sensitive comparison, so an uppercase first letter sorts ahead of every
            // lowercase one.
            return o1.home.compareTo(o2.home);
        }
    }

    public static class Under25Comparator implements Comparator<FinalData.Data> {
        @Override
        public int compare(final FinalData.Data o1, final FinalData.Data o2) {
            // Ascending by the under percentage; for 40 and 65 it returns 40 - 65 = -25, so the 40
            // row comes first.
            return o1.final_percent_minus25 - o2.final_percent_minus25;
        }
    }

    public static class Over25Comparator implements Comparator<FinalData.Data> {
        @Override
        public int compare(final FinalData.Data o1, final FinalData.Data o2) {
            // Uses the same ascending difference on the over percentage.
            return o1.final_percent_plus25 - o2.final_percent_plus25;
        }
    }

    /**
     * Null until the first odds click, and overwritten by each one, so the callbacks act on the
     * newest dialog.
     */
    public WebView oddsWebView;
    public LinearLayout progressLayout;


    @Override
    public void onOddsClicked(FinalData.Data data) {
        try {
            Dialog dialog = new Dialog(requireActivity());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            // Requested before setContentView, because window features cannot be requested once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.odds_layout_over_under);
            TextView bestUnder25 = dialog.findViewById(R.id.lbl_best_under);
            TextView bestOver25 = dialog.findViewById(R.id.lbl_best_over);


            TextView labelHome = dialog.findViewById(R.id.lbl_home1);
            TextView labelAway = dialog.findViewById(R.id.lbl_away1);
            ImageView homeImage = dialog.findViewById(R.id.img_home_odds);
            ImageView awayImage = dialog.findViewById(R.id.img_away_odds);

            // Kept in fields so that later callbacks reach this dialog's web view and progress
            // view.
            oddsWebView = dialog.findViewById(R.id.web_view_odds);

            progressLayout = dialog.findViewById(R.id.layout_progress);

            bestUnder25.setText(UiUtils.formatOdds(data.best_under));
            bestOver25.setText(UiUtils.formatOdds(data.best_over));
            labelHome.setText(data.home);
            labelAway.setText(data.away);

            // Glide scales each team image to 64 by 64 pixels and loads it asynchronously.
            Glide.with(homeImage.getContext()).load(data.imgHome).apply(new RequestOptions().override(64, 64)).into(homeImage);
            Glide.with(awayImage.getContext()).load(data.imgAway).apply(new RequestOptions().override(64, 64)).into(awayImage);

            // This fragment is passed as the scraper's listener, together with the match data and
            // the dialog.
            new WebScraper(oddsWebView,this)
                    .startDetailScrape(data, dialog);

            dialog.show();
        } catch (Exception e) {
            // A failure while building the dialog is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        }
    }


    @Override
    public void onLoadingFinished() {
        // Hides the current dialog's progress view; onLoadingStopped below does the same.
        progressLayout.setVisibility(View.GONE);
    }



    @Override
    public void onRawHtml(String htmlData) {
        // Posted to the WebView's thread, the same way as onOddsHtml.
        oddsWebView.post(() -> {
            loadRawHtml(htmlData);
        });
    }

    private void loadRawHtml(String html) {
        // loadData with a null encoding reads the content as URL-encoded text, unlike
        // loadOddsHtml.
        oddsWebView.loadData(html,label(-40006586561291L),null);
    }

    @Override
    public void onLoadingStopped() {
        progressLayout.setVisibility(View.GONE);
    }
}
