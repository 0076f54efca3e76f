/*
 * Drives the admin screens under Robolectric from a signed-in admin's DetailsActivity. Each test
 * taps one admin button, then checks the started screen or dialog through its views, toasts, the
 * clipboard, the session store and the database. The helpers chain together: details builds the
 * activity, tap checks that a button is visible and clicks it, openExpert and open return what the
 * tap showed or started, and root and children read back what was written. Toast counts are always
 * compared with a count taken first, so earlier toasts in the same run don't matter.
 */
package com.belrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.label.LongLabels;

import com.belrator.model.DoubleDayMatch;
import com.belrator.model.FinalData;
import com.belrator.model.FlashScoreDTO;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Admin jobs 12, 13, 14, 16: AI chat, news editor, expert forecasts, results. */
public class AdminJobsTest extends AppTest {
    /**
     * The single match row every test opens; its names appear in the expert dialog and in the
     * written records, and its detailLink equals the link extra.
     */
    private static final String ROW = "{\"home\":\"Arsenal\",\"away\":\"Chelsea\",\"date\":\"2024-05-01\",\"time\":\"18:00\",\"detailLink\":\"link\"}";

    @Test
    public void aiChatEchoesQuestionAndFailsAtHiddenUrl() {
        AIChatActivity chat = open(R.id.chat_gpt, AIChatActivity.class);
        EditText query = chat.findViewById(R.id.idEdtQuery);
        int toasts = ShadowToast.shownToastCount();
        // The query is still empty, so this send only toasts.
        chat.findViewById(R.id.button_send).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        query.setText("Who wins tonight?");
        chat.findViewById(R.id.button_send).performClick();
        assertEquals("Who wins tonight?", text(chat.findViewById(R.id.idTVQuestion)));
        // A send copies the question into the question view and clears the input.
        assertEquals("", query.getText().toString());
        query.setText("And the score?");
        // The keyboard's send action takes the same path as the button.
        query.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("And the score?", text(chat.findViewById(R.id.idTVQuestion)));
        // both POSTs go through Volley to the hidden (empty) URL and end in its error delivery
        assertTrue(waitFor(() -> ShadowLog.getLogsForTag("Volley").size() >= 2));
        // Lets the queued error deliveries run on the main looper before the response view is
        // checked.
        idle();
        assertEquals(chat.getString(R.string.check_internet), text(chat.findViewById(R.id.idTVResponse)));
        // Still one above the baseline: the failed requests set the check_internet text but raise
        // no toast.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void expertListDeleteAndDoubleSyncThroughDetails() {
        FirebaseDatabase.getInstance("").getReference("").setValue("7"); // the parser-count node: its path label is the root
        // The "7" just written shows in txtParsers when the dialog opens.
        DetailsActivity details = details();
        Dialog dialog = openExpert(details);
        assertEquals("Arsenal", text(dialog.findViewById(R.id.txtHome)));
        assertEquals("Chelsea", text(dialog.findViewById(R.id.txtAway)));
        assertEquals("7", text(dialog.findViewById(R.id.txtParsers)));
        // Three saves, one per odds value, each adding one entry to the session list: 1.5, then 9,
        // then 2.0.
        for (String odds : new String[] {"1.5", "9", "2.0"}) {
            ((EditText) dialog.findViewById(R.id.txtTotalOdds)).setText(odds);
            dialog.findViewById(R.id.btnSaveToSharedPref).performClick();
        }
        RecyclerView list = dialog.findViewById(R.id.expert_recyclerView);
        assertEquals(3, list.getChildCount());
        // Deleting the middle row, odds 9, also removes it from the session store, as the next
        // asserts show.
        list.getChildAt(1).findViewById(R.id.img_delete).performClick();
        assertEquals(2, list.getChildCount());
        List<FinalData.Data> saved = App.instance.session.getItems();
        assertEquals("1.5", saved.get(0).totalOdds);
        assertEquals("2.0", saved.get(1).totalOdds);

        dialog.findViewById(R.id.btn_send_notification_double).performClick();
        idle();
        List<DataSnapshot> written = children(root());
        // Exactly one record: the double send combines both saved entries into a single child.
        assertEquals(1, written.size());
        DoubleDayMatch both = written.get(0).getValue(DoubleDayMatch.class);
        // Equals the product of the two remaining odds, 1.5 × 2.0 = 3.0.
        assertEquals("3.0", both.totalOdds);
        // The second match's home comes from the second entry, which was saved from the same row
        // as the first.
        assertEquals("Arsenal", both.home2);
        // The record's id equals the key it was stored under.
        assertEquals(written.get(0).getKey(), both.id);
        // A successful send empties the session list and closes the dialog.
        assertTrue(App.instance.session.getItems().isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void expertAnalysisSingleSendRolloverAndParserWrite() {
        DetailsActivity details = details();
        Dialog dialog = openExpert(details);
        ((EditText) dialog.findViewById(R.id.txtPrediction)).setText("1");
        ((EditText) dialog.findViewById(R.id.txtAIAnalysis)).setText("Strong home form");
        dialog.findViewById(R.id.btnSaveAIAnalysis).performClick(); // no local list: saves the form
        idle();
        // Saving the analysis closes the dialog and writes one record that holds the typed
        // analysis.
        assertFalse(dialog.isShowing());
        List<DataSnapshot> written = children(root());
        assertEquals(1, written.size());
        assertEquals("Strong home form", written.get(0).getValue(DoubleDayMatch.class).matchAnalysis);

        dialog = openExpert(details);
        dialog.findViewById(R.id.btnSaveToSharedPref).performClick();
        // The single send writes the one saved entry, giving two children, then empties the list
        // and closes the dialog.
        dialog.findViewById(R.id.btn_send_notification).performClick();
        idle();
        assertEquals(2, children(root()).size());
        assertTrue(App.instance.session.getItems().isEmpty());
        assertFalse(dialog.isShowing());

        dialog = openExpert(details);
        dialog.findViewById(R.id.btnSaveToSharedPref).performClick();
        ((EditText) dialog.findViewById(R.id.txtAIAnalysis)).setText("Late goals");
        dialog.findViewById(R.id.btnSaveAIAnalysis).performClick(); // a local list: saves it and the form
        idle();
        written = children(root());
        // 1 + 1 + 2: this save wrote the saved entry and the form, two records.
        assertEquals(4, written.size());
        assertTrue(written.stream().anyMatch(w -> "Late goals".equals(w.getValue(DoubleDayMatch.class).matchAnalysis)));

        dialog = openExpert(details);
        ((EditText) dialog.findViewById(R.id.txtTotalOdds)).setText("2.5");
        dialog.findViewById(R.id.btnSaveRollover).performClick(); // no id segment: replaces the root
        idle();
        // The whole root now reads as one record with the row's home and the typed 2.5 odds.
        DoubleDayMatch rollover = root().getValue(DoubleDayMatch.class);
        assertEquals("Arsenal", rollover.home);
        assertEquals("2.5", rollover.totalOdds);
        assertFalse(dialog.isShowing());

        dialog = openExpert(details);
        ((EditText) dialog.findViewById(R.id.txtParsers)).setText(" 12 ");
        dialog.findViewById(R.id.btnSaveParserNumber).performClick();
        // The surrounding spaces are trimmed before the write, and the value replaces the rollover
        // record at the root.
        assertEquals("12", root().getValue(String.class));
    }

    @Test
    public void expertErrorsToastAndWriteNothing() {
        DetailsActivity details = details();
        Dialog dialog = openExpert(details);
        int toasts = ShadowToast.shownToastCount();
        dialog.findViewById(R.id.btn_send_notification_double).performClick(); // no list
        dialog.findViewById(R.id.btn_send_notification).performClick(); // no list in the handler
        // The saved list now holds one entry.
        dialog.findViewById(R.id.btnSaveToSharedPref).performClick();
        dialog.findViewById(R.id.btn_send_notification_double).performClick(); // one item, not two
        ((EditText) dialog.findViewById(R.id.txtParsers)).setText("");
        dialog.findViewById(R.id.btnSaveParserNumber).performClick();
        dialog.findViewById(R.id.btnSaveToSharedPref).performClick();
        dialog.findViewById(R.id.btn_send_notification_double).performClick(); // two items, no odds
        idle();
        // Five toasts in all; the latest is the odds message from the final double send.
        assertEquals(toasts + 5, ShadowToast.shownToastCount());
        assertEquals(App.instance.getString(R.string.total_odds_not_number), ShadowToast.getTextOfLatestToast());
        // Nothing reached the database, both saved entries remain, and the dialog stays open.
        assertNull(root().getValue(Object.class));
        assertEquals(2, App.instance.session.getItems().size());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void editorEditsAndSendsBase64News() {
        EditorActivity editor = open(R.id.notification, EditorActivity.class);
        // Starting HTML that the colour, table and link actions below wrap or extend.
        editor.editorView.setHtml("<p>Goal</p>");
        editor.findViewById(R.id.text_fore_color).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // red
        editor.findViewById(R.id.text_back_color).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4); // yellow
        // The background span is outermost because it was applied last, around the text already
        // coloured.
        String coloured = "<span style=\"background-color:#FFFF00\"><span style=\"color:#FF0000\"><p>Goal</p></span></span>";
        assertEquals(coloured, editor.editorView.getHtml());
        editor.findViewById(R.id.insert_table).performClick();
        idle();
        // Accepting the table dialog as it opens appends a one-cell table after the content.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        editor.findViewById(R.id.insert_link).performClick();
        idle();
        AlertDialog linkDialog = ShadowAlertDialog.getLatestAlertDialog();
        // The link dialog's view holds two fields: the link text first, then the address.
        ViewGroup fields = (ViewGroup) shadowOf(linkDialog).getView();
        ((EditText) fields.getChildAt(0)).setText("More");
        ((EditText) fields.getChildAt(1)).setText("https://news.test/1");
        linkDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        String table = coloured + "<table border=\"1\"><tr><td></td></tr></table>";
        String html = table + "<a href=\"https://news.test/1\">More</a>";
        assertEquals(html, editor.editorView.getHtml());
        shadowOf(editor).clickMenuItem(R.id.action_undo);
        // Undo removes only the link; redo puts it back, so the send carries the full html.
        assertEquals(table, editor.editorView.getHtml());
        shadowOf(editor).clickMenuItem(R.id.action_redo);
        shadowOf(editor).clickMenuItem(R.id.action_send);
        // The sent value is the Base64 of the HTML bytes, written where root() reads.
        assertEquals(Base64.getEncoder().encodeToString(html.getBytes()), root().getValue(String.class));
    }

    @Test
    public void resultsFilterOpenDetailsAndCopy() {
        FlashScore results = open(R.id.matchSummary, FlashScore.class);
        idle();
        // The screen loads its url into the WebView at start.
        assertEquals(results.url, shadowOf(results.binding.webView).getLastLoadedUrl());
        RecyclerView list = results.findViewById(R.id.recyclerView);
        assertEquals(0, list.getChildCount()); // the hidden page never finishes, so nothing is parsed
        List<FlashScoreDTO> rows = new ArrayList<>();
        rows.add(new FlashScoreDTO("1", "Arsenal", "Chelsea", "2", "1", null, null, "o1", "h1", "a1", "s1"));
        rows.add(new FlashScoreDTO("2", "Milan", "Inter", "0", "0", null, null, "o2", "h2", "a2", "s2"));
        results.adapter.setItems(rows); // as showMatches hands over the parsed rows
        ((EditText) results.findViewById(R.id.txt_search)).setText("INT");
        // Filtering finishes on a worker thread, hence the wait; "INT" matches the second row's
        // away name regardless of case.
        assertTrue(waitFor(() -> list.getChildCount() == 1));
        assertEquals("Milan", text(list.getChildAt(0).findViewById(R.id.results_home)));
        // Tapping the one remaining row starts FlashScoreDetails for that row.
        list.getChildAt(0).performClick();

        Intent next = shadowOf(results).getNextStartedActivity();
        FlashScoreDetails details = Robolectric.buildActivity(FlashScoreDetails.class, next).setup().get();
        idle();
        // The detail WebViews load the tapped row's own fields, "h2" and "s2", which shows that
        // the second row was passed on.
        assertEquals("h2", shadowOf(details.binding.webView1).getLastLoadedUrl());
        assertEquals("s2", shadowOf(details.binding.webView4).getLastLoadedUrl());
        details.binding.text1.setText("LAST HOME");
        details.binding.text7.setText("PREVIEW");
        details.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = details.getSystemService(ClipboardManager.class);
        // Only the two filled views show up in the clip, separated by three line breaks.
        assertEquals("LAST HOME\n\n\nPREVIEW", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // A signed-in admin's DetailsActivity with the extras of OneXTwoOddsFragment.onRowClicked (detail link, row JSON)
    private static DetailsActivity details() {
        // The account is created on the test auth and then signed in, so the admin layout is
        // visible when the activity starts.
        FirebaseAuth.registerAccount("admin@belrator.test", "secret");
        App.instance.auth.signInWithEmailAndPassword("admin@belrator.test", "secret");
        // The two extras carry the detail link and the ROW JSON under keys from LongLabels.
        Intent intent = new Intent(App.instance, DetailsActivity.class)
                .putExtra(LongLabels.label(-40397428585227L), "link")
                .putExtra(LongLabels.label(-40414608454411L), ROW);
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        backgroundDone(); // the scrape fails at the hidden URL and toasts
        idle();
        return details;
    }

    // Taps an admin button, which layout_admin shows to the signed-in admin
    private static void tap(DetailsActivity details, int button) {
        // performClick fires even on hidden views, so visibility is asserted first to keep a
        // hidden admin button from passing.
        assertEquals(View.VISIBLE, details.binding.layoutAdmin.getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(button).getVisibility());
        details.findViewById(button).performClick();
        idle();
    }

    private static Dialog openExpert(DetailsActivity details) {
        tap(details, R.id.manage_expert_forecast);
        // The expert dialog is the latest one shown after the tap.
        return ShadowDialog.getLatestDialog();
    }

    // The screen that an admin button of the details starts
    private static <T extends Activity> T open(int button, Class<T> screen) {
        DetailsActivity details = details();
        tap(details, button);
        Intent next = shadowOf(details).getNextStartedActivity();
        // Checks the started component before building it, so a wrong target fails here.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static DataSnapshot root() {
        // A one-element array lets the listener lambda hand the snapshot out.
        DataSnapshot[] snapshot = new DataSnapshot[1];
        FirebaseDatabase.getInstance("").getReference("").get().addOnSuccessListener(s -> snapshot[0] = s);
        // The success listener runs during idle; without it snapshot[0] would still be null.
        idle();
        return snapshot[0];
    }

    private static List<DataSnapshot> children(DataSnapshot node) {
        List<DataSnapshot> list = new ArrayList<>();
        // getChildren is an Iterable; copying it gives size and index access.
        node.getChildren().forEach(list::add);
        return list;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
