/*
 * Drives MenuActivity's buttons under Robolectric and checks three things: which dialog opens,
 * which activity each choice starts, and what the started screens show from data the tests supply
 * (a served JSON file or a value stored in the test database). Starts are read from the App
 * context's queue of started activities. Each read removes one entry, so every click that starts
 * something must be followed by exactly one started() call, in order. The helpers below build the
 * menu with that queue emptied and advance the main looper's clock after each click, so delayed
 * dismissals and starts posted by a click have run before the test checks them.
 */
package com.belrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.label.LongLabels;

import com.belrator.model.DoubleDayMatch;
import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The menu's jobs: subscription chooser, ad-gated double of the day and rollover, academy, Telegram. */
public class MenuJobsTest extends AppTest {
    /**
     * Moves the main looper's clock forward by ms and runs every posted task that falls due in
     * that span, so work delayed up to that long has finished when this returns.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static MenuActivity menu() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        idle();
        // Without this, the first started() call would pop the permission request instead of the
        // menu's own start and fail on the class name.
        shadowOf(App.instance).clearNextStartedActivities(); // the notification permission request
        return menu;
    }

    /**
     * Returns the same dialog so the caller can still check isShowing() afterwards; the 100 ms
     * covers any dismissal or start the click posts with a delay.
     */
    private static Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        wait(100);
        return dialog;
    }

    // Activities started from the menu or, by ActivityUtils, from the App context.
    private static Intent started(Class<?> expected) {
        // getNextStartedActivity removes the intent from the queue and gives null when nothing was
        // started, so a missing start surfaces here as a NullPointerException rather than an
        // assertion message.
        Intent intent = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void unpaidOffersOpenMainWithTheChoiceAndNothingIsBought() throws Exception {
        MenuActivity menu = menu();
        menu.binding.layoutPremium.performClick();
        Dialog dialog = click(ShadowDialog.getLatestDialog(), R.id.layoutPremiumNotPaid20);
        assertFalse(dialog.isShowing());
        Intent intent = started(MainActivity.class);
        // The extra's key comes from a label; its value names the offer that was tapped, so
        // tapping the 20 and 40 rows must give different values.
        assertEquals("PREMIUM_20", intent.getStringExtra(LongLabels.label(-37717368992523L)));

        menu.binding.layoutPremium.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.layoutPremiumNotPaid40);
        intent = started(MainActivity.class);
        assertEquals("PREMIUM_40", intent.getStringExtra(LongLabels.label(-37717368992523L)));

        // Feeding the very intent the menu built into MainActivity checks that the choice reaches
        // selectedType while the session stays unpaid and the subscribe prompt stays visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        wait(300);
        assertEquals("PREMIUM_40", main.selectedType);
        assertFalse(App.instance.session.isPremium20());
        assertEquals(View.VISIBLE, main.binding.lblLayoutSubscribeValue.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void paidOffersOpenForecastsAndAiAndCloseCloses() {
        // Both flags are set before menu() so the menu is built in its paid state and shows the
        // paid rows instead of the offers.
        App.instance.session.setSubscribed(true);
        App.instance.session.setFullAccess(true);
        MenuActivity menu = menu();
        menu.binding.layoutPremiumPaid.performClick();
        wait(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linearLayout20Paid).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.linearLayout40NotPaid).getVisibility());
        click(dialog, R.id.layoutPremium20Paid);
        started(ExpertForecastActivityMain.class);
        click(dialog, R.id.layoutPremium40Paid);
        started(AIActivity.class);
        // Starting either screen leaves the dialog open; only the close icon dismisses it.
        assertTrue(dialog.isShowing());
        click(dialog, R.id.img_close_subscription);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void doubleOfTheDayOpensAfterTheAdAndShowsTwoMatches() throws Exception {
        MenuActivity menu = menu();
        menu.binding.linearButton1.performClick();
        Dialog reward = click(ShadowDialog.getLatestDialog(), R.id.btn_reward_cancel);
        assertFalse(reward.isShowing());
        // Cancelling the reward dialog must start nothing, so the queue is still empty here.
        assertNull(shadowOf(App.instance).getNextStartedActivity());
        menu.binding.linearButton1.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.btn_reward_ok);
        Intent intent = started(DoubleOfTheDayActivity.class);

        serve(); // no data.json: the server answers 404
        Robolectric.buildActivity(DoubleOfTheDayActivity.class, intent).setup();
        // A failed load shows exactly one toast; the wait covers the asynchronous request.
        assertTrue(waitFor(() -> ShadowToast.shownToastCount() == 1));

        // The third entry has no away or date field. The assertions below check only that the
        // first two entries fill the two match rows.
        serve("data.json", "{\"double_of_the_day\":[{\"home\":\"Ajax\",\"away\":\"PSV\",\"date\":\"01.05\",\"quote\":\"1.5\"},"
                + "{\"home\":\"Inter\",\"away\":\"Roma\",\"date\":\"02.05\",\"quote\":\"2\"},{\"home\":\"x\",\"quote\":\"3\"}]}");
        DoubleOfTheDayActivity screen = Robolectric.buildActivity(DoubleOfTheDayActivity.class, intent).setup().get();
        // Filling the second row's home label is the last sign the asynchronous load has landed,
        // so the test waits for it before reading all six labels.
        assertTrue(waitFor(() -> screen.binding.lblHome2.getText().length() > 0));
        assertEquals("Ajax PSV 01.05 Inter Roma 02.05", screen.binding.lblHome1.getText() + " " + screen.binding.lblAway1.getText()
                + " " + screen.binding.lblDate1.getText() + " " + screen.binding.lblHome2.getText() + " "
                + screen.binding.lblAway2.getText() + " " + screen.binding.lblDate2.getText());
        // The count is still 1 from the failed screen above, so a successful load adds no toast of
        // its own.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void rolloverOpensAfterTheAdAndShowsTheTicketOrNothing() {
        MenuActivity menu = menu();
        menu.binding.layoutRollover.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.btn_reward_ok);
        Intent intent = started(RolloverTicketActivity.class);

        DoubleDayMatch ticket = new DoubleDayMatch();
        ticket.home = "Milan";
        ticket.away = "Lazio";
        ticket.date = "03.05";
        // Storing the ticket before the screen is built lets the screen's read find it during
        // setup.
        FirebaseDatabase.getInstance("").getReference("").setValue(ticket);
        RolloverTicketActivity screen = Robolectric.buildActivity(RolloverTicketActivity.class, intent).setup().get();
        idle();
        assertEquals("Milan Lazio 03.05", screen.binding.lblHome1.getText() + " " + screen.binding.lblAway1.getText()
                + " " + screen.binding.lblDate1.getText());
        assertEquals(View.VISIBLE, screen.binding.layoutRollover.getVisibility());

        // With the database emptied, the screen must hide both the ticket layout and the id layout
        // rather than show blank labels.
        FirebaseDatabase.clear();
        RolloverTicketActivity empty = Robolectric.buildActivity(RolloverTicketActivity.class, intent).setup().get();
        idle();
        assertFalse(empty.binding.layoutRollover.isShown());
        assertFalse(empty.binding.layoutIdGeneration.isShown());
    }

    @Test
    public void launchWithConsentLoadsTheBannerOnce() {
        // A count of exactly 1 catches the banner being requested twice, for example once on
        // create and again on resume.
        assertEquals(1, menu().binding.adView.getLoadCount());
    }

    /**
     * Gives "" when no topic is open; otherwise it also asserts that only one topic view is
     * attached at a time and returns the first text inside its expandable part.
     */
    private static String shown(AcademyActivity academy) {
        ViewGroup container = academy.findViewById(R.id.academy_constraint_layout);
        if (container.getChildCount() == 0) {
            return "";
        }
        assertEquals(1, container.getChildCount());
        return ((TextView) ((ViewGroup) container.findViewById(R.id.expandable)).getChildAt(0)).getText().toString();
    }

    @Test
    public void academyShowsEachTopicAndBackPopsOneAtATime() {
        MenuActivity menu = menu();
        menu.binding.layoutAcademy.performClick();
        AcademyActivity academy = Robolectric.buildActivity(AcademyActivity.class, started(AcademyActivity.class)).setup().get();
        int[] labels = {R.id.lbl_basic_terms, R.id.lbl_maximize_profit, R.id.lbl_about, R.id.lbl_betting_football};
        String[] titles = {"Odds", "Set a budget", "About the app", "Over/Under 2.5"};
        // Each click opens a topic on top of the previous one. After the four clicks, "Over/Under
        // 2.5" is showing.
        for (int i = 0; i < 4; i++) {
            academy.findViewById(labels[i]).performClick();
            assertEquals(titles[i], shown(academy));
        }
        // Back pops one topic per press, in reverse order: three presses show titles 2, 1 and 0 in
        // turn.
        for (int i = 2; i >= 0; i--) {
            academy.onBackPressed();
            assertEquals(titles[i], shown(academy));
        }
        // The fourth press clears the last topic without leaving the screen; only the fifth press
        // finishes the activity.
        academy.onBackPressed();
        assertEquals("", shown(academy));
        assertFalse(academy.isFinishing());
        academy.onBackPressed();
        assertTrue(academy.isFinishing());
    }

    @Test
    public void telegramWithoutTheAppOpensTheFallbackLink() {
        MenuActivity menu = menu();
        menu.binding.layoutTelegram.performClick();
        Intent intent = shadowOf(App.instance).getNextStartedActivity();
        // A null component means the intent is implicit: it is resolved by its action and data
        // URI, not by a class in this app.
        assertNull(intent.getComponent());
        assertEquals(LongLabels.label(-27813174407947L), intent.getAction());
        assertEquals(LongLabels.label(-27929138524939L), intent.getDataString());
    }
}
