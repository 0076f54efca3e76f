/*
 * Shows a seven-column, sortable match table fed by OddsViewModel events, and opens a dialog with
 * a match's three best odds when the adapter reports an odds click. The first load starts by
 * itself: onViewCreated configures the table, subscribes to the view model and then calls refresh,
 * while later loads come from swipes. Events pass through handleUiEvent, which installs a new
 * MatchOddsAdapter on success and shows a toast on error, and both paths end in notifyRefreshDone.
 * The odds dialog stores its WebView and progress view in fields, which the WebScraper callbacks
 * then use to load HTML or hide the progress view.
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
import app.adapter.MatchOddsAdapter;
import app.databinding.PredictionFragmentBinding;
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

public class OneXTwoOddsFragment extends Fragment implements OddsEventListener, ClickListener, OddsResultListener {


    /**
     * Set only by the one-argument constructor; the no-argument constructor, which the system uses
     * when it recreates a fragment, leaves it 0.
     */
    public int type;

    /**
     * Seven labels, one for each column of the seven-weight model built in setupTable.
     */
    public final String[] headerNames;

    public OneXTwoOddsFragment() {
        headerNames = new String[]{label(-40217039958795L), label(-40225629893387L), label(-40247104729867L),
                label(-40255694664459L), label(-40264284599051L), label(-40272874533643L),
                label(-40298644337419L)};
    }


    public OneXTwoOddsFragment(int type) {
        headerNames = new String[]{label(-40113960743691L), label(-40122550678283L), label(-40144025514763L),
                label(-40152615449355L), label(-40161205383947L), label(-40169795318539L),
                label(-40195565122315L)};
        this.type= type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, so the fragment manager can place the root in container.
        binding = PredictionFragmentBinding.inflate(inflater,container,false);

        return binding.getRoot();
    }

    public MatchOddsAdapter adapter;

    /**
     * Read by setupTable and handleUiEvent, so both depend on onCreateView having run first.
     */
    public PredictionFragmentBinding binding;

    public void setupTable() {
        binding.tableView.setHeaderAdapter(new HeaderAdapter(requireActivity(), headerNames));
        binding.tableView.setMinimumHeight(3);
        binding.tableView.setHeaderElevation(10);
        binding.tableView.setHeaderBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.blue_window));

        // Comparators cover columns 1 to 4, the home name and the three outcome percentages;
        // columns 0, 5 and 6 get none here.
        binding.tableView.setColumnComparator(1, new HomeNameComparator());
        binding.tableView.setColumnComparator(2, new HomePercentComparator());
        binding.tableView.setColumnComparator(3, new DrawPercentComparator());
        binding.tableView.setColumnComparator(4, new AwayPercentComparator());

        binding.tableView.setSwipeToRefreshEnabled(true);
        // The refresh lambda reads viewModel only when a swipe fires, after onViewCreated has
        // assigned it.
        binding.tableView.setSwipeToRefreshListener(callback -> requestRefresh(callback));

        // The weights again sum to 18, so the name column gets 5/18 of the width, column 5 gets
        // 3/18, and each other column gets 2/18, one ninth.
        TableColumnWeightModel columnModel = new TableColumnWeightModel(7);
        columnModel.setColumnWeight(0, 2);
        columnModel.setColumnWeight(1, 5);
        columnModel.setColumnWeight(2, 2);
        columnModel.setColumnWeight(3, 2);
        columnModel.setColumnWeight(4, 2);
        columnModel.setColumnWeight(5, 3);
        columnModel.setColumnWeight(6, 2);
        binding.tableView.setColumnModel(columnModel);
    }

    @Override
    public void onRowClicked(int selected, FinalData.Data rowData) {

        Intent intent = new Intent(requireActivity(), DetailsActivity.class);
        // Puts two extras: the row's detail link, and the whole row as a JSON string made by Gson.
        intent.putExtra(label(-40397428585227L),rowData.detailLink);
        intent.putExtra(label(-40414608454411L),new Gson().toJson(rowData));
        startActivity(intent);
    }

    private void handleUiEvent(UiEvent event) {
        // Unlike the error case, SUCCESS calls notifyRefreshDone directly, even when event.data is
        // null.
        switch (event.type) {
            case COLLECTIONS_LOADING_START:
                UiUtils.showLoadingDialog(requireActivity(), event.message);
                break;

            case COLLECTIONS_LOADING_SUCCESS:
                if (event.data != null) {
                    // A new adapter is built for every successful load; the old one and its
                    // listeners are dropped, so both listeners are attached again below.
                    adapter = new MatchOddsAdapter(
                            requireActivity(),
                            ((FinalData.DataResponse) event.data).data);
                    // Highlighting is enabled only while a signed-in user exists.
                    adapter.setHighlightSatisfied(App.getInstance().auth.getCurrentUser() != null);
                    binding.tableView.setDataAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setSelectListener(this);
                    adapter.setClickListener(this);

                }
                notifyRefreshDone();
                break;

            case COLLECTIONS_LOADING_ERROR:
                // The error path shows the connectivity message on the UI thread; showErrorToast
                // then calls notifyRefreshDone, so the indicator and the loading dialog are still
                // cleared.
                ThreadUtils.runOnUiThread(this::showErrorToast);
                break;
        }
        ;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupTable();
        // The ViewModel is scoped to this fragment; the observer follows the view lifecycle, so
        // events stop once the view is destroyed.
        viewModel = new ViewModelProvider(this).get(OddsViewModel.class);
        viewModel.getEvents().observe(getViewLifecycleOwner(), event -> handleUiEvent(event));
        // Triggers the first load with no swipe involved, so refreshCallback is still null and
        // notifyRefreshDone only hides the loading dialog.
        viewModel.refresh();
    }


    public OddsViewModel viewModel;

    /**
     * refreshCallback is never cleared after hide, so a later load that was not started by a swipe
     * hides the last swipe's indicator again.
     */
    public void notifyRefreshDone() {
        if (refreshCallback != null)
            refreshCallback.hide();
        UiUtils.hideLoadingDialog(requireActivity());
    }

    public SwipeToRefreshListener.RefreshIndicator refreshCallback;

    private void requestRefresh(SwipeToRefreshListener.RefreshIndicator callback) {
        // Remembered so that the end of the load can stop the spinner.
        refreshCallback = callback;
        viewModel.refresh();
    }

    @Override
    public void onScrapeError(String errorMessage) {
        // The scraper's error is turned into a toast posted to the UI thread, and a fixed label is
        // printed to standard output.
        ThreadUtils.runOnUiThread(this::showNoDataToast);
        System.out.println(label(-40320119173899L));
    }

    private void showNoDataToast() {
        Toast.makeText(getActivity(), label(-40779680674571L), Toast.LENGTH_LONG).show();
    }



    private void showErrorToast() {

        Toast.makeText(getActivity(), R.string.check_internet, Toast.LENGTH_SHORT).show();
        // Also ends the refresh, because the error case in handleUiEvent does not call
        // notifyRefreshDone itself.
        notifyRefreshDone();
    }

    public static class DrawPercentComparator implements Comparator<FinalData.Data> {
        @Override
        public int compare(final FinalData.Data o1, final FinalData.Data o2) {
            // Ascending by the draw percentage; for rows at 30 and 25 it returns 30 - 25 = 5, so
            // the 30 row sorts after the 25 row.
            return o1.final_percentx - o2.final_percentx;
        }
    }

    public static class AwayPercentComparator implements Comparator<FinalData.Data> {
        @Override
        public int compare(final FinalData.Data o1, final FinalData.Data o2) {
            // Uses the same ascending difference for the away percentage.
            return o1.final_percent2 - o2.final_percent2;
        }
    }


    public static class HomePercentComparator implements Comparator<FinalData.Data> {
        @Override
        public int compare(final FinalData.Data o1, final FinalData.Data o2) {
            // Uses the same ascending difference for the home percentage.
            return o1.final_percent1 - o2.final_percent1;
        }
    }

    public static class HomeNameComparator implements Comparator<FinalData.Data> {
        @Override
        public int compare(final FinalData.Data o1, final FinalData.Data o2) {
            // Case-sensitive ordering: every uppercase initial sorts before any lowercase one.
            return o1.home.compareTo(o2.home);
        }
    }

    /**
     * Overwritten by each onOddsClicked and null before the first one; the HTML and loading
     * callbacks act on these fields.
     */
    public WebView oddsWebView;
    public LinearLayout progressLayout;

    @Override
    public void onOddsHtml(String html) {
        // Posts the load to the WebView's thread, since WebView methods must run on the UI thread.
        oddsWebView.post(() -> OneXTwoOddsFragment.this.loadOddsHtml(html));
    }

    @Override
    public void onOddsClicked(FinalData.Data data) {
        try {
            Dialog dialog = new Dialog(requireActivity());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // This must come before setContentView, which is why the window feature is requested
            // first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.odds_layout);
            TextView best1 = dialog.findViewById(R.id.lbl_best_1);
            TextView bestX = dialog.findViewById(R.id.lbl_best_x);
            TextView best2 = dialog.findViewById(R.id.lbl_best_2);

            TextView labelHome = dialog.findViewById(R.id.lbl_home1);
            TextView labelAway = dialog.findViewById(R.id.lbl_away1);
            ImageView homeImage = dialog.findViewById(R.id.img_home_odds);
            ImageView awayImage = dialog.findViewById(R.id.img_away_odds);

            // Stored in fields so the scraper callbacks can reach this dialog's views after this
            // method returns.
            oddsWebView = dialog.findViewById(R.id.web_view_odds);
            progressLayout =dialog.findViewById(R.id.layout_progress);

            // The three best odds are formatted by UiUtils.formatOdds before they are shown.
            best1.setText(UiUtils.formatOdds(data.bestOdd1));
            bestX.setText(UiUtils.formatOdds(data.bestOddX));
            best2.setText(UiUtils.formatOdds(data.bestOdd2));
            labelHome.setText(data.home);
            labelAway.setText(data.away);

            // Each team image is scaled to 64 by 64 pixels by Glide and loaded without blocking.
            Glide.with(homeImage.getContext()).load(data.imgHome).apply(new RequestOptions().override(64, 64)).into(homeImage);
            Glide.with(awayImage.getContext()).load(data.imgAway).apply(new RequestOptions().override(64, 64)).into(awayImage);

            // This fragment is the scraper's listener, so its results come back through the
            // overrides in this class.
            new WebScraper(oddsWebView, this)
                    .startDetailScrape(data, dialog);

            dialog.show();
        } catch (Exception e) {
            // Failures are only printed here, so if building the dialog throws before show, no
            // dialog appears and the click has no visible effect.
            e.printStackTrace();
        }
    }





    @Override
    public void onLoadingFinished() {
        // Hides the progress view of the latest dialog; onLoadingStopped does the same.
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingStopped() {
        progressLayout.setVisibility(View.GONE);
    }

    private void loadOddsHtml(String htmlData) {
        // Loaded as is, not as a data URL, so a '%' or '#' in the scraped HTML stays text.
        oddsWebView.loadDataWithBaseURL(null, label(-40436083290891L)+htmlData+
                label(-40650831655691L),label(-40672306492171L),"UTF-8",null);
    }



    @Override
    public void onRawHtml(String htmlData) {

        // Posted like onOddsHtml so the load happens on the WebView's thread.
        oddsWebView.post(() -> {
            loadRawHtml(htmlData);
        });

    }

    private void loadRawHtml(String html) {
        // loadData with a null encoding reads the content as URL-encoded text, unlike the base-URL
        // load in loadOddsHtml.
        oddsWebView.loadData(html,label(-41110393156363L),null);
    }
}
