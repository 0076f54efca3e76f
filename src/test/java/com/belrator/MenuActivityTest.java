/*
 * Tests the menu screen's premium layouts and unread-news badge, and the update dialog fed by a
 * served version.json. It also covers the news list dialog, the news detail screen that decodes
 * Base64 HTML, and admin sign-in through the login dialog. News items are root children of the
 * database, and their read state lives in App.instance.session. Tests therefore seed the database
 * and session before building the activity and drain the looper after each action.
 */
package com.belrator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.label.LongLabels;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MenuActivityTest extends AppTest {
    /**
     * Writes one news item as a root child; the menu counts these against the session's read
     * marks.
     */
    private static void news(String key, String value) {
        FirebaseDatabase.getInstance("").getReference("").child(key).setValue(value);
    }

    private static ActivityController<MenuActivity> menu() {
        ActivityController<MenuActivity> c = Robolectric.buildActivity(MenuActivity.class).setup();
        // Lets database callbacks posted during start reach the views before a test makes its
        // checks.
        idle();
        return c;
    }

    private static View in(Dialog d, int id) {
        return d.findViewById(id);
    }

    @Test
    public void launcherShowsMenuPremiumLayoutAndUnreadBadge() {
        news("n1", "a");
        news("n2", "b");
        news("n3", "c");
        // With n2 marked read, three items leave two unread, the badge value checked below.
        App.instance.session.markRead("n2");
        // Premium is set before the activity is built so the paid layout is chosen when it is
        // created.
        App.instance.session.setPremium(true);
        MenuActivity m = menu().get();
        for (int id : new int[]{R.id.linearLayout4, R.id.linearButton1, R.id.layoutRollover, R.id.layoutAcademy,
                R.id.layoutTelegram, R.id.img_login, R.id.img_notification}) {
            assertTrue(m.findViewById(id).isShown());
        }
        assertEquals(View.VISIBLE, m.binding.linearLayoutPremiumPaid.getVisibility());
        assertEquals(View.GONE, m.binding.linearLayoutPremiumNotPaid.getVisibility());
        assertEquals("2", m.binding.badge.getText().toString());
        assertEquals(View.VISIBLE, m.binding.badge.getVisibility());
    }

    @Test
    public void newerVersionShowsUpdateDialogWhoseCancelFinishesMenu() throws Exception {
        serve("version.json", "{\"version\":\"1.0\"}");
        MenuActivity same = menu().get();
        // A non-null updateRequired value shows the check has finished; for version 1.0 no dialog
        // follows.
        assertTrue(waitFor(() -> same.viewModel.getUpdateRequired().getValue() != null));
        assertNull(ShadowDialog.getLatestDialog());

        // Version 1.1 with a message makes the check show an update dialog.
        serve("version.json", "{\"version\":\"1.1\",\"message\":\"new\"}");
        MenuActivity m = menu().get();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // Cancelling the update dialog finishes the whole menu, not just the dialog.
        in(update, R.id.btn_reward_cancel).performClick();
        idle();
        assertTrue(m.isFinishing());
    }

    @Test
    public void bellListsNewsLastFirstAndTappingMarksReadAndOpensInfo() {
        ActivityController<MenuActivity> c = menu();
        MenuActivity m = c.get();
        // With no news the badge is hidden rather than showing 0.
        assertEquals(View.GONE, m.binding.badge.getVisibility());
        m.binding.imgNotification.performClick();
        idle();
        Dialog empty = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, in(empty, R.id.layout_no_data).getVisibility());
        assertEquals(View.GONE, in(empty, R.id.listView).getVisibility());
        empty.dismiss();

        news("n1", "a");
        news("n2", "b");
        App.instance.session.markRead("n1");
        // Pausing and resuming makes the menu recount unread items after the new data and read
        // mark.
        c.pause().resume();
        idle();
        assertEquals("1", m.binding.badge.getText().toString());
        m.binding.imgNotification.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) in(dialog, R.id.listView);
        assertEquals(View.GONE, in(dialog, R.id.layout_no_data).getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        TextView firstKey = first.findViewById(R.id.key_text_view);
        TextView secondKey = list.getAdapter().getView(1, null, list).findViewById(R.id.key_text_view);
        // The newer key n2 comes first. Unread rows are bold with the dark brown tint; read rows
        // are normal.
        assertEquals("n2", firstKey.getText().toString());
        assertEquals(Typeface.BOLD, firstKey.getTypeface().getStyle());
        assertEquals(m.getColor(R.color.row_brown_dark),
                first.findViewById(R.id.file).getBackgroundTintList().getDefaultColor());
        assertEquals("n1", secondKey.getText().toString());
        assertEquals(Typeface.NORMAL, secondKey.getTypeface().getStyle());

        // Tapping the first row marks n2 read, closes the dialog and starts
        // NotificationInfoActivity.
        list.performItemClick(first, 0, 0);
        idle();
        assertNotNull(App.instance.session.getReadState("n2"));
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(NotificationInfoActivity.class.getName(), next.getComponent().getClassName());
        c.pause().resume();
        idle();
        // Both items are now read, so the badge hides again.
        assertEquals(View.GONE, m.binding.badge.getVisibility());
    }

    // Message and key are both read under the same label extra, so the message given is also its key.
    private static NotificationInfoActivity info(String message) {
        Intent intent = new Intent(App.instance, NotificationInfoActivity.class)
                .putExtra(LongLabels.label(-29883348644619L), message);
        return Robolectric.buildActivity(NotificationInfoActivity.class, intent).setup().get();
    }

    @Test
    public void notificationInfoShowsBase64HtmlMarksReadAndCloses() {
        String html = "<p>Hello news</p>";
        String encoded = android.util.Base64.encodeToString(html.getBytes(), android.util.Base64.NO_WRAP);
        NotificationInfoActivity a = info(encoded);
        // The extra is decoded from Base64 and loaded into the WebView as HTML, and the encoded
        // string itself is the key marked read.
        assertEquals(html, shadowOf(a.webView).getLastLoadData().data);
        assertNotNull(App.instance.session.getReadState(encoded));
        a.findViewById(R.id.close_notification).performClick();
        assertTrue(a.isFinishing());

        // Five characters are not a valid Base64 length, so nothing is loaded and no read mark is
        // stored.
        NotificationInfoActivity bad = info("abcde");
        assertNull(shadowOf(bad.webView).getLastLoadData());
        assertNull(App.instance.session.getReadState("abcde"));
    }

    @Test
    public void adminSignInGrantsPremiumAndSignOutClearsIt() {
        // Registers the only account that sign-in will accept.
        FirebaseAuth.registerAccount("admin@belrator.test", "secret");
        MenuActivity m = menu().get();
        m.binding.imgLogin.performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText user = (EditText) in(d, R.id.txt_user_name), pass = (EditText) in(d, R.id.txt_passord);
        user.setText("admin@belrator.test");
        // The first attempt leaves the password empty.
        in(d, R.id.btn_unlock).performClick();
        idle();
        assertEquals(1, ShadowToast.shownToastCount()); // a sign-in call would add the failure toast

        // A wrong password reaches sign-in and fails: one more toast, no user, and premium stays
        // off.
        pass.setText("wrong");
        in(d, R.id.btn_unlock).performClick();
        idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(App.instance.auth.getCurrentUser());
        assertFalse(App.instance.session.isPremium());

        // Correct credentials sign in, grant premium, switch to the paid layout and close the
        // dialog.
        pass.setText("secret");
        in(d, R.id.btn_unlock).performClick();
        idle();
        assertNotNull(App.instance.auth.getCurrentUser());
        assertTrue(App.instance.session.isPremium());
        assertEquals(View.VISIBLE, m.binding.linearLayoutPremiumPaid.getVisibility());
        assertEquals(View.GONE, m.binding.linearLayoutPremiumNotPaid.getVisibility());
        assertFalse(d.isShowing());

        // When signed in, the login button opens a dialog with a logout button, and logging out
        // undoes the user, premium and layout changes.
        m.binding.imgLogin.performClick();
        idle();
        Dialog out = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, in(out, R.id.btn_logout).getVisibility());
        in(out, R.id.btn_logout).performClick();
        idle();
        assertNull(App.instance.auth.getCurrentUser());
        assertFalse(App.instance.session.isPremium());
        assertEquals(View.VISIBLE, m.binding.linearLayoutPremiumNotPaid.getVisibility());
        assertFalse(out.isShowing());
    }
}
