/*
 * Tests the expert forecast screen's singles, doubles and money-way tabs, its two list adapters,
 * and the AI prediction list and detail screens. The data comes from matches written at the
 * database root and from files served over HTTP. Each test seeds data, builds the activity with
 * Robolectric and drains the main looper. It then checks the rows shown, and also the exceptions
 * the screens raise while parsing date keys or binding rows.
 */
package com.belrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrator.model.DoubleDayMatch;
import com.google.firebase.database.FirebaseDatabase;

import java.text.ParseException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.adapter.ExpertForecastAdapter;
import app.adapter.ExpertForecastDoubleAdapter;
import app.bradafen.UiUtils;
import app.label.LongLabels;
import types.DialogResult;

/**
 * Jobs 9-11. Every database path is a hidden label, so the forecast and prediction screens read the
 * database root, and the date pattern "" can parse no date key.
 */
public class ForecastJobsTest extends AppTest {
    /**
     * Seeds two matches under keys m1 and m2. m1 has result WON and a second leg (Home C, Away C,
     * d2); m2 has result LOST and one leg. Neither key is a date string, which the date listeners
     * later fail on.
     */
    private static void putMatches() {
        FirebaseDatabase.getInstance("").getReference("").child("m1").setValue(new DoubleDayMatch("1", "Home A", "Away A", "d1", "1X", null, null,
                "Analysis A", "WON", null, null, "1.85", "Home C", "Away C", "d2", "2", null, null));
        FirebaseDatabase.getInstance("").getReference("").child("m2").setValue(new DoubleDayMatch("2", "Home B", "Away B", "d3", "X", null, null,
                "Analysis B", "LOST", null, null, "2.5"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // Row i of the shown list: its first team, and whether the won / lost marks are visible.
    private static String row(ExpertForecastActivityMain activity, int i) {
        // Reads the RecyclerView's laid-out children, so i is a child index and is only meaningful
        // after idle() has let layout happen.
        View row = ((ViewGroup) activity.findViewById(R.id.recyclerView_expert_forecast)).getChildAt(i);
        return text(row, R.id.lbl_home1) + " " + (row.findViewById(R.id.layout_won).getVisibility() == View.VISIBLE)
                + " " + (row.findViewById(R.id.layout_lose).getVisibility() == View.VISIBLE);
    }

    @Test
    public void expertTabsListTheRootsMatchesWithWonLostMarks() {
        putMatches();
        ActivityController<ExpertForecastActivityMain> controller = Robolectric.buildActivity(ExpertForecastActivityMain.class);
        // Singles: the date list's keys ("m1", "m2") don't parse under the hidden pattern; the
        // listener throws and no history query is made.
        assertThrows(ParseException.class, controller::setup);
        // Draining the looper after the failed setup still delivers the result of today's query.
        idle();
        ExpertForecastActivityMain activity = controller.get();
        // Today's key is "" too, so today's query reads the root's children as the day's matches.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.recyclerView_expert_forecast)).getChildCount());
        // Rows follow key order m1, m2: the first has only the won mark, the second only the lost
        // mark.
        assertEquals("Home A true false", row(activity, 0));
        assertEquals("Home B false true", row(activity, 1));

        activity.findViewById(R.id.navigation_dashboard).performClick();
        // Switching to the doubles tab runs the date listener again; its ParseException comes out
        // of the looper wrapped in a RuntimeException, and the next idle() delivers the callbacks
        // still queued.
        RuntimeException dates = assertThrows(RuntimeException.class, AppTest::idle);
        assertTrue(dates.getCause() instanceof ParseException);
        idle();
        ViewGroup doubles = activity.findViewById(R.id.recyclerView_expert_forecast);
        assertEquals(2, doubles.getChildCount());
        assertEquals("Home A true false", row(activity, 0));
        // The doubles row also shows m1's second leg, while m2 gets a row despite having no second
        // leg.
        assertEquals("Home C", text(doubles.getChildAt(0), R.id.lbl_home2));
        assertEquals("Home B false true", row(activity, 1));
    }

    @Test
    public void dashboardTabExtraWithNoDatesShowsNoForecast() {
        // The tab extra as the forecast push writes it (its last put under that label).
        Intent intent = new Intent(App.instance, ExpertForecastActivityMain.class)
                .putExtra(LongLabels.label(-33057329476363L), DialogResult.DASHBOARD_TAB.toString());
        // Passing the intent here makes it the activity's launch intent, so the tab extra is read
        // during setup.
        ActivityController<ExpertForecastActivityMain> controller = Robolectric.buildActivity(ExpertForecastActivityMain.class, intent);
        // The start tab (singles) is built first: with no dates it loads no history, and its today
        // callback, though the tab is already left, ends without a crash.
        controller.setup();
        idle();
        // With an empty database the dashboard tab shows its empty-state layout.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.layout_no_forecast).getVisibility());
    }

    @Test
    public void expertRowRecycledFromHistoryMatchGetsNormalStyling() {
        // Built with a blank analysis; setHistoryMatch(true) is the flag the single adapter styles
        // differently.
        DoubleDayMatch history = new DoubleDayMatch("1", "Home A", "Away A", "d1", "1X", null, null, "", "WON", null, null, "1.85");
        history.setHistoryMatch(true);
        List<DoubleDayMatch> matches = List.of(history, new DoubleDayMatch("2", "Home B", "Away B", "d3", "X", null, null, "", "LOST", null, null, "2.5"));
        ViewGroup parent = new FrameLayout(App.instance);
        ExpertForecastAdapter single = new ExpertForecastAdapter();
        single.addMatches(matches);
        // One view holder is bound twice, first to position 0 and then to position 1, to mimic a
        // recycled row.
        ExpertForecastAdapter.ExpertForecastViewHolder row = single.onCreateViewHolder(parent, 0);
        single.onBindViewHolder(row, 0);
        // The history row hides leftImage, so the later bind of a normal row must set it back to
        // VISIBLE; the adapter therefore has to reset styling on every bind, not only on history
        // rows.
        assertEquals(View.INVISIBLE, row.leftImage.getVisibility());
        single.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.leftImage.getVisibility());
        assertEquals(View.VISIBLE, row.rightImage.getVisibility());

        ExpertForecastDoubleAdapter doubles = new ExpertForecastDoubleAdapter();
        doubles.addMatches(matches);
        ExpertForecastDoubleAdapter.ExpertForecastDoubleViewHolder pair = doubles.onCreateViewHolder(parent, 0);
        // The doubles adapter must leave both images visible after the same reuse sequence.
        doubles.onBindViewHolder(pair, 0);
        doubles.onBindViewHolder(pair, 1);
        assertEquals(View.VISIBLE, pair.leftImage.getVisibility());
        assertEquals(View.VISIBLE, pair.rightImage.getVisibility());
    }

    /**
     * Builds one entry of three outcomes (the given home name, X, Away), each written as [name,
     * stake, two fixed numbers]. Stakes pass through Number.toString, so 20000 stays whole and
     * 30000.5 stays fractional.
     */
    private static String entry(String home, Number stake1, Number stakeX, Number stake2) {
        return "{\"\":[[\"" + home + "\"," + stake1 + ",1.5,1.4],[\"X\"," + stakeX + ",3.1,3.2],[\"Away\"," + stake2 + ",4.0,4.0]]}";
    }

    @Test
    public void moneyWayPollsEvery20sAndBindsOnlyStakesAbove20000() throws Exception {
        serve("moneyway-1.json", "{\"\":2}", "moneyway-2.json", "{\"\":[" + entry("Low", 20000, 100, 5000) + "]}");
        ActivityController<ExpertForecastActivityMain> controller = Robolectric.buildActivity(ExpertForecastActivityMain.class);
        controller.setup();
        idle();
        ExpertForecastActivityMain activity = controller.get();
        activity.findViewById(R.id.navigation_money_way).performClick();
        // Page 1 names page 2, whose only entry has no stake above 20000: the list stays empty.
        assertTrue(waitFor(() -> UiUtils.loadingDialog == null));
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        assertEquals(0, list.getChildCount());

        // Restarts the server on the same port with a second entry whose Away stake, 30000.5, is
        // above 20000, while the Low entry's 20000 is not.
        serve("moneyway-1.json", "{\"\":2}", "moneyway-2.json",
                "{\"\":[" + entry("Low", 20000, 100, 5000) + "," + entry("High", 100, 100, 30000.5) + "]}");
        // The refresh brings a row with a fractional stake above the threshold; binding it meets the
        // hidden currency code, during the 20 s tick or once the response is delivered after it.
        IllegalArgumentException bind = assertThrows(IllegalArgumentException.class, () -> {
            // idleFor moves the looper clock on 20 seconds, which fires the polling tick. The
            // waitFor(() -> false) call then idles for its full limit, so a response that arrives
            // later is still bound inside this lambda.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            waitFor(() -> false);
        });
        // The stack trace check ties the failure to row binding rather than to fetching or
        // parsing.
        assertTrue(Arrays.stream(bind.getStackTrace()).anyMatch(e -> e.getMethodName().equals("onBindViewHolder")));
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void aiPredictionsListTheRootAndOpenDetails() {
        putMatches();
        // The AI list reads the same root data, so both seeded matches appear.
        AIActivity activity = Robolectric.buildActivity(AIActivity.class).setup().get();
        idle();
        ViewGroup list = activity.findViewById(R.id.recyclerView_ai_predictions);
        assertEquals(2, list.getChildCount());
        assertEquals("Away B", text(list.getChildAt(1), R.id.lbl_away1));

        // Tapping the prediction label of row 1 (m2) starts the details screen, and the started
        // intent is then replayed into a new activity.
        list.getChildAt(1).findViewById(R.id.lbl_predictions).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        AIActivityDetails details = Robolectric.buildActivity(AIActivityDetails.class, next).setup().get();
        View root = details.getWindow().getDecorView();
        assertEquals("Home B Away B d3", text(root, R.id.lbl_home1) + " " + text(root, R.id.lbl_away1) + " " + text(root, R.id.lbl_date1));
        // The prediction text joins the tip and the odds, giving "X @2.5" for m2.
        assertEquals("X @2.5", text(root, R.id.lbl_predictions));
        assertEquals("Analysis B", text(root, R.id.txt_analysis));
    }
}
