/*
 * Tests MainActivity's three odds tabs, all filled from a served data.json. Covered: first load,
 * sorting by a column, pull-to-refresh, server errors, the row and chart clicks, and the
 * subscription state that billing and sign-in produce. The helpers reach into SortableTableView's
 * children by position: child 0 is the header row, child 1 is the refresh indicator (visible only
 * while a refresh runs), and child 2 is a ScrollView whose single child holds one view per row.
 * loaded() serves the sample file and blocks until its three rows are built, so later tests start
 * from a filled table.
 */
package com.belrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import billing.StoreBillingClient;

import com.google.firebase.auth.FirebaseAuth;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import odds.BttsOddsFragment;
import odds.OneXTwoOddsFragment;
import odds.OverUnderOddsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.codecrafters.tableview.SortableTableView;

public class OddsJobsTest extends AppTest {
    /**
     * The path is relative to the working directory, so these tests must run from the module root.
     */
    static String sample() throws Exception {
        return Files.readString(Path.of("src/test/resources/data/data.json"));
    }

    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static SortableTableView<?> table(MainActivity main) {
        // Tab 0 of the pager adapter is the 1X2 fragment; the other tests reach tabs 1 and 2 the
        // same way.
        return ((OneXTwoOddsFragment) main.adapter.getItem(0)).binding.tableView;
    }

    static ViewGroup rows(SortableTableView<?> table) {
        // This depends on the table's child order: if the header or indicator moves, every row
        // lookup breaks.
        return (ViewGroup) ((ScrollView) table.getChildAt(2)).getChildAt(0);
    }

    // The first text of a cell (row r, column c) of the table's rows.
    static String cell(SortableTableView<?> table, int r, int c) {
        // Each cell is itself a ViewGroup; the first child's text is what the tests compare.
        View cell = ((ViewGroup) rows(table).getChildAt(r)).getChildAt(c);
        return ((TextView) ((ViewGroup) cell).getChildAt(0)).getText().toString();
    }

    static MainActivity loaded() throws Exception {
        serve("data.json", sample());
        MainActivity main = start();
        // The sample holds three matches, so a third row means the asynchronous load has been
        // applied.
        assertTrue(waitFor(() -> rows(table(main)).getChildCount() == 3));
        return main;
    }

    // A pull down the table: DOWN, MOVE 300 px down, UP.
    static void swipe(View view) {
        // All three events share one timestamp and x = 100, so the gesture is a 300 px vertical
        // drag in zero time, sent straight to the table rather than through the activity.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 320}, {MotionEvent.ACTION_UP, 320}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }

    @Test
    public void oddsTabsLoadSortAndRefresh() throws Exception {
        MainActivity main = loaded();
        ViewGroup tabs = main.findViewById(R.id.tabs);
        int[] titles = {R.string.tab_predictions, R.string.tab_over_under, R.string.tab_btts};
        for (int i = 0; i < 3; i++) {
            assertEquals(main.getString(titles[i]), ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // The label shows the served last_refresh value as it is, without reformatting.
        assertEquals("2025-05-10 14:30", ((TextView) main.findViewById(R.id.txt_last_update)).getText().toString());
        SortableTableView<?> t = table(main);
        assertEquals("Arsenal", cell(t, 0, 1));
        // Home, draw and away percentages for the first row: 48 + 27 + 25 = 100.
        assertEquals("48 27 25", cell(t, 0, 2) + " " + cell(t, 0, 3) + " " + cell(t, 0, 4));
        SortableTableView<?> overUnder = ((OverUnderOddsFragment) main.adapter.getItem(1)).binding.tableView;
        assertEquals("Roma 52", cell(overUnder, 1, 1) + " " + cell(overUnder, 1, 2));
        assertEquals(3, rows(((BttsOddsFragment) main.adapter.getItem(2)).binding.tableView).getChildCount());

        ((ViewGroup) t.getChildAt(0)).getChildAt(2).performClick();
        // Clicking header cell 2 sorts the rows by that column, moving Arsenal from first to last.
        assertEquals("Roma Benfica Arsenal", cell(t, 0, 1) + " " + cell(t, 1, 1) + " " + cell(t, 2, 1));

        // The new file holds one match, so the refresh shrinks the table from three rows to one.
        serve("data.json", "{\"last_refresh\":\"2025-05-11 09:00\",\"data\":[{\"home\":\"Inter\",\"away\":\"Milan\","
                + "\"final_percent1\":50,\"bestOdd1\":\"1.9\",\"bestOddX\":\"3.5\",\"bestOdd2\":\"4.0\","
                + "\"odds_gg_y\":\"1.8\",\"odds_gg_n\":\"2.0\",\"best_over\":\"1.7\",\"best_under\":\"2.1\"}]}");
        swipe(t);
        // The indicator shows at once, before the asynchronous reload ends.
        assertEquals(View.VISIBLE, t.getChildAt(1).getVisibility());
        // Both conditions must hold together: the new rows are in and the indicator has been
        // hidden again.
        assertTrue(waitFor(() -> rows(t).getChildCount() == 1 && t.getChildAt(1).getVisibility() == View.GONE));
        // Column 2 now shows the new final_percent1 of 50.
        assertEquals("Inter 50", cell(t, 0, 1) + " " + cell(t, 0, 2));
        assertEquals("2025-05-11 09:00", ((TextView) main.findViewById(R.id.txt_last_update)).getText().toString());
    }

    @Test
    public void serverErrorShowsToastAndEndsRefresh() throws Exception {
        // Only version.json is served, so the data request fails and the error toast appears.
        serve("version.json", "{\"version\":\"1.0\"}");
        MainActivity main = start();
        assertTrue(waitFor(() -> ShadowToast.shownToastCount() == 1));
        assertEquals(main.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
        SortableTableView<?> t = table(main);
        swipe(t);
        assertEquals(View.VISIBLE, t.getChildAt(1).getVisibility());
        // A failed refresh adds a second toast, still hides the indicator, and leaves the table
        // empty.
        assertTrue(waitFor(() -> ShadowToast.shownToastCount() == 2 && t.getChildAt(1).getVisibility() == View.GONE));
        assertEquals(0, rows(t).getChildCount());
    }

    @Test
    public void rowOpensMatchDetails() throws Exception {
        MainActivity main = loaded();
        // Here the start is read from the activity's own shadow, because the row click starts
        // DetailsActivity from MainActivity itself.
        rows(table(main)).getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertEquals(View.GONE, details.binding.layoutAdmin.getVisibility()); // signed out: no admin tools
        // The 1X2 bar is stacked: primary progress is the home share (48) and secondary progress
        // is home plus draw, 48 + 27 = 75.
        assertEquals(48, details.binding.progress1x2.getProgress());
        assertEquals(75, details.binding.progress1x2.getSecondaryProgress());
        assertEquals(55, details.binding.progressBtts.getProgress());
        assertEquals(60, details.binding.progressBtnts.getProgress());
        int[] labels = {R.id.lbl_home_prediction, R.id.lbl_draw, R.id.lbl_away_prediction, R.id.lbl_yes, R.id.lbl_no,
                R.id.lbl_yes_over_under, R.id.lbl_no_over_under};
        StringBuilder shown = new StringBuilder();
        for (int id : labels) shown.append(((TextView) details.findViewById(id)).getText()).append(' ');
        // Each pair of labels sums to 100: 48/27/25, 55/45 and 60/40.
        assertEquals("48 27 25 55 45 60 40 ", shown.toString());
        // The scrape's URL is hidden: it fails (a toast tells), the content stays hidden.
        backgroundDone();
        assertEquals(View.INVISIBLE, details.binding.constraintLayout.getVisibility());
        assertEquals("", details.binding.lblHome.getText().toString());
    }

    @Test
    public void barChartOpensOddsDialog() throws Exception {
        MainActivity main = loaded();
        // Row 1 is Roma's match, and cell 5 holds its bar chart; clicking the chart's first child
        // opens the odds dialog.
        ViewGroup chart = (ViewGroup) ((ViewGroup) rows(table(main)).getChildAt(1)).getChildAt(5);
        chart.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Roma", ((TextView) dialog.findViewById(R.id.lbl_home1)).getText().toString());
        assertEquals("Lazio", ((TextView) dialog.findViewById(R.id.lbl_away1)).getText().toString());
        // The scrape's connection needs a hidden protocol name: it ends before any request, the dialog stays.
        backgroundDone();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void noPurchaseShowsSubscribePromptAndCancelledFlowChangesNothing() {
        MainActivity main = start();
        assertEquals(View.VISIBLE, main.binding.lblLayoutSubscribeValue.getVisibility());
        assertEquals(View.GONE, main.binding.layoutSubscription.getVisibility());
        assertFalse(App.instance.session.isPremium20());
        // Counting shown dialogs before the click lets the test prove the cancelled flow opens
        // none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        main.binding.layoutSubscription.performClick();
        idle();
        assertFalse(App.instance.session.isPremium20());
        assertEquals(View.VISIBLE, main.binding.lblLayoutSubscribeValue.getVisibility());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void newPurchaseIsAcknowledgedAndPremiumDialogRestarts() {
        // The purchase is registered before the activity starts so the purchase query made at
        // startup finds it.
        StoreBillingClient.addPurchase("", false);
        MainActivity main = start();
        assertTrue(App.instance.session.isPremium20());
        // The product id is read from the purchase JSON under a hidden key: full access stays off.
        assertFalse(App.instance.session.isPremium40());
        assertEquals(View.VISIBLE, main.binding.layoutSubscription.getVisibility());
        assertEquals(View.GONE, main.binding.lblLayoutSubscribeValue.getVisibility());
        // The latest dialog is the premium notice that a new purchase brings up.
        Dialog premium = ShadowDialog.getLatestDialog();
        assertTrue(premium.isShowing());
        premium.findViewById(R.id.btn_ok).performClick();
        assertFalse(premium.isShowing());
        // Confirming it restarts the screen: this activity finishes and a fresh MainActivity is
        // started.
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adminSignInCountsAsSubscribed() {
        // The account must exist in the test auth before sign-in; idle() lets the sign-in complete
        // before MainActivity reads the user.
        FirebaseAuth.registerAccount("admin@belrator.test", "secret");
        App.instance.auth.signInWithEmailAndPassword("admin@belrator.test", "secret");
        idle();
        MainActivity main = start();
        assertTrue(App.instance.session.isPremium20());
        // A signed-in admin turns on both premium levels, unlike the purchase above, which turns
        // on only the 20 level.
        assertTrue(App.instance.session.isPremium40());
        assertEquals(View.VISIBLE, main.binding.layoutSubscription.getVisibility());
        assertEquals(View.GONE, main.binding.lblLayoutSubscribeValue.getVisibility());
    }
}
