/*
 * Fills a sortable, swipe-to-refresh table of matches from OddsViewModel events, and opens a
 * dialog with one match's yes and no odds when the adapter reports an odds click. onCreateView
 * inflates the binding first, and onViewCreated then configures the table and subscribes to the
 * view model, because setupTable needs the binding to exist. Each swipe stores the table's refresh
 * indicator and asks the view model to refresh. The resulting events reach handleUiEvent, which
 * swaps in a new adapter and hides both the indicator and the loading dialog. An odds click builds
 * a dialog, points the oddsWebView and progressLayout fields at its views and hands them to a
 * WebScraper, whose callbacks later load HTML into that WebView or hide the progress view.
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
import app.adapter.MatchListAdapter;
import app.databinding.BttsFragmentBinding;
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

public class BttsOddsFragment extends Fragment implements OddsEventListener, ClickListener, OddsResultListener {

    /**
     * Set in onCreateView and read by setupTable and handleUiEvent, so neither may run before the
     * view has been inflated.
     */
    public BttsFragmentBinding binding;

    /**
     * Set only by the one-argument constructor; a fragment the system recreates goes through the
     * no-argument constructor and gets 0.
     */
    public int type;

    /**
     * One header label per column; both constructors fill six, which matches the six-column weight
     * model in setupTable.
     */
    public final String[] headerNames;

    public BttsOddsFragment() {
        headerNames = new String[]{label(-37962182128395L), label(-37970772062987L), label(-37992246899467L),
                label(-38009426768651L), label(-38022311670539L), label(-38048081474315L)};
    }


    public BttsOddsFragment(int type) {
        headerNames = new String[]{label(-37854807945995L), label(-37863397880587L), label(-37884872717067L),
                label(-37902052586251L), label(-37914937488139L), label(-37940707291915L)};
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToParent leaves adding the root to container to the fragment
        // manager.
        binding = BttsFragmentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Replaced with a new instance on every successful load that carries data, and installed as
     * the table's data adapter.
     */
    public MatchListAdapter adapter;

    public void setupTable() {
        binding.tableView.setHeaderAdapter(new HeaderAdapter(requireActivity(), headerNames));
        binding.tableView.setMinimumHeight(3);
        binding.tableView.setHeaderElevation(10);
        binding.tableView.setHeaderBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.blue_window));

        // Column 1 sorts by home name and columns 2 and 3 by the two whole-number percentages; no
        // comparator is set here for columns 0, 4 or 5.
        binding.tableView.setColumnComparator(1, new HomeNameComparator());
        binding.tableView.setColumnComparator(2, new BttsYesComparator());
        binding.tableView.setColumnComparator(3, new BttsNoComparator());

        binding.tableView.setSwipeToRefreshEnabled(true);
        // The lambda reads viewModel only when a swipe fires, not when it is registered, so it can
        // be installed before onViewCreated assigns viewModel.
        binding.tableView.setSwipeToRefreshListener(callback -> requestRefresh(callback));

        // The weights sum to 18, so the name column gets 5/18 of the row width and each of columns
        // 2 to 4 gets 3/18, one sixth.
        TableColumnWeightModel columnModel = new TableColumnWeightModel(6);
        columnModel.setColumnWeight(0, 2);
        columnModel.setColumnWeight(1, 5);
        columnModel.setColumnWeight(2, 3);
        columnModel.setColumnWeight(3, 3);
        columnModel.setColumnWeight(4, 3);
        columnModel.setColumnWeight(5, 2);
        binding.tableView.setColumnModel(columnModel);
    }

    public OddsViewModel viewModel;

    /**
     * Runs after a load succeeds or fails. refreshCallback stays null until the first swipe, and
     * afterwards it is never cleared, so later loads call hide on that same indicator again.
     */
    public void notifyRefreshDone() {
        if (refreshCallback != null)
            refreshCallback.hide();
        UiUtils.hideLoadingDialog(requireActivity());
    }

    public SwipeToRefreshListener.RefreshIndicator refreshCallback;

    private void requestRefresh(SwipeToRefreshListener.RefreshIndicator callback) {
        // Kept so that notifyRefreshDone can stop the spinner once the view model reports back
        // through handleUiEvent.
        refreshCallback = callback;
        viewModel.refresh();
    }

    @Override
    public void onRowClicked(int selected, FinalData.Data rowData) {
        // Sends the row's detail link and also the whole row, serialized to a JSON string by Gson.
        Intent intent = new Intent(requireActivity(), DetailsActivity.class);
        intent.putExtra(label(-38146865722123L),rowData.detailLink);
        intent.putExtra(label(-38164045591307L),new Gson().toJson(rowData));
        startActivity(intent);
    }


    private void handleUiEvent(UiEvent event) {
        // START shows the loading dialog with the event's message. SUCCESS with non-null data
        // builds a fresh MatchListAdapter from the DataResponse list.
        switch (event.type){

            case COLLECTIONS_LOADING_START:
                UiUtils.showLoadingDialog(requireActivity(), event.message);
                break;

            case COLLECTIONS_LOADING_SUCCESS:
                if (event.data != null) {
                    adapter = new MatchListAdapter(requireActivity(),
                            ((FinalData.DataResponse) event.data).data);

                    // Highlighting is turned on only while getCurrentUser() returns a signed-in
                    // user.
                    adapter.setShowHighlight(App.getInstance().auth.getCurrentUser() != null);
                    binding.tableView.setDataAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Listeners go on each new adapter, because the previous adapter and its
                    // listeners are dropped with it.
                    adapter.setOddsListener(this);
                    adapter.setRowListener(this);
                }
                // falls through: the refresh is finished whether or not data arrived
            case COLLECTIONS_LOADING_ERROR:
                notifyRefreshDone();
                break;
        }
        ;
    }

    @Override
    public void onLoadingStopped() {
        // Both loading callbacks hide the progress view of the most recently opened dialog; before
        // any odds click, progressLayout is null.
        progressLayout.setVisibility(View.GONE);
    }
    @Override
    public void onLoadingFinished() {
        progressLayout.setVisibility(View.GONE);
    }

    private void showNoDataToast() {
        Toast.makeText(getActivity(), label(-38529117811467L), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupTable();
        // ViewModelProvider scoped to this fragment hands back the same OddsViewModel across
        // configuration changes. Observing with the view lifecycle owner ties delivery to the view
        // rather than to the fragment.
        viewModel = new ViewModelProvider(this).get(OddsViewModel.class);
        viewModel.getEvents().observe(getViewLifecycleOwner(), event -> handleUiEvent(event));
    }

    @Override
    public void onScrapeError(String errorMessage) {
        // The toast is posted to the UI thread because this callback comes from the scraper rather
        // than from the fragment's own lifecycle.
        ThreadUtils.runOnUiThread(this::showNoDataToast);
        System.out.println(label(-38069556310795L));
    }

    @Override
    public void onOddsHtml(String html) {
        // post queues the load on the WebView's thread, because WebView methods must be called on
        // the UI thread.
        oddsWebView.post(() -> BttsOddsFragment.this.loadOddsHtml(html));
    }


    private void loadOddsHtml(String htmlData) {
        // Loaded as is, not as a data URL, so a '%' or '#' in the scraped HTML stays text.
        oddsWebView.loadDataWithBaseURL(null, label(-38185520427787L)+htmlData+
                label(-38400268792587L),label(-38421743629067L),"UTF-8",null);
    }

        /**
         * Uses case-sensitive String.compareTo, so "Zenit" sorts before "ajax" because uppercase
         * letters come first.
         */
        public static class HomeNameComparator implements Comparator<FinalData.Data> {
            @Override
            public int compare(final FinalData.Data o1, final FinalData.Data o2) {
                return o1.home.compareTo(o2.home);
            }
        }

        /**
         * Sorts ascending by the yes percentage; for rows at 70 and 55 it returns 70 - 55 = 15, so
         * the 70 row goes after the 55 row.
         */
        public static class BttsYesComparator implements Comparator<FinalData.Data> {
            @Override
            public int compare(final FinalData.Data o1, final FinalData.Data o2) {
                return o1.final_percent_btts - o2.final_percent_btts;
            }
        }

        /**
         * Uses the same ascending difference, applied to the no percentage.
         */
        public static class BttsNoComparator implements Comparator<FinalData.Data> {
            @Override
            public int compare(final FinalData.Data o1, final FinalData.Data o2) {
                return o1.final_percent_btnts - o2.final_percent_btnts;
            }
        }


    /**
     * Both fields are reassigned on every odds click, so the scraper callbacks always act on the
     * dialog that was opened last.
     */
    public WebView oddsWebView;
    public LinearLayout progressLayout;

    @Override
    public void onOddsClicked(FinalData.Data data) {
        try {
            Dialog dialog = new Dialog(requireActivity());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestWindowFeature has to come before setContentView; Android rejects window
            // features requested after content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.odds_layout_btts);
            TextView bestYesView = dialog.findViewById(R.id.lbl_best_yes);
            TextView bestNoView = dialog.findViewById(R.id.lbl_best_no);


            TextView labelHome = dialog.findViewById(R.id.lbl_home1);
            TextView labelAway = dialog.findViewById(R.id.lbl_away1);
            ImageView homeImage = dialog.findViewById(R.id.img_home_odds);
            ImageView awayImage = dialog.findViewById(R.id.img_away_odds);

            // Stored in fields so that the listener callbacks below reach this dialog's web view
            // and progress view.
            oddsWebView = dialog.findViewById(R.id.web_view_odds);
            progressLayout = dialog.findViewById(R.id.layout_progress);

            bestYesView.setText(UiUtils.formatOdds(data.odds_gg_y));
            bestNoView.setText(UiUtils.formatOdds(data.odds_gg_n));
            labelHome.setText(data.home);
            labelAway.setText(data.away);

            // Glide resizes each team image to 64 by 64 pixels and loads it into its ImageView
            // without blocking this method.
            Glide.with(homeImage.getContext()).load(data.imgHome).apply(new RequestOptions().override(64, 64)).into(homeImage);
            Glide.with(awayImage.getContext()).load(data.imgAway).apply(new RequestOptions().override(64, 64)).into(awayImage);

            // This fragment is passed as the listener for the HTML and loading callbacks, and the
            // dialog is passed along with the match.
            new WebScraper(oddsWebView, this)
                    .startDetailScrape(data, dialog);

            dialog.show();
        } catch (Exception e) {
            // Any failure while the dialog is being built is rethrown unchecked rather than
            // handled here.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onRawHtml(String htmlData) {
        // Posted for the same thread reason as onOddsHtml.
        oddsWebView.post(() -> {
            loadRawHtml(htmlData);
        });
    }


    private void loadRawHtml(String html) {
        // Unlike loadOddsHtml, this uses loadData with a null encoding, where the content is read
        // as URL-encoded text in a data URL.
        oddsWebView.loadData(html,label(-38859830293259L),null);
    }

}
