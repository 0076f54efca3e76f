/*
 * Builds and shows a dialog for editing one match forecast, the passed FinalData.Data, and for
 * saving or sending it in several ways. The constructor fills the form from that object, loads the
 * session's saved items into the list, and wires each button to a static helper. The same data
 * object is changed in place by the logo toggles and by every save helper. The session item list
 * is both read and rewritten. Results go back through the DialogResultHandler (notification,
 * double) or the DialogDismisser (rollover, AI analysis), and the parser count is read from
 * Firebase asynchronously and written back on request.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrator.App;
import com.belrator.R;
import com.belrator.model.FinalData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.adapter.AddExpertAdapter;
import app.label.LongLabels;
import app.bradafen.EventLog;
import app.bradafen.MatchSync;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

import types.DialogResult;

import listeners.DialogDismisser;
import listeners.DialogResultHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Constructing an instance does all the work; the object keeps no fields, and the listeners
 * capture the locals they need.
 */
public class AddExpertForecastDialog {
    public AddExpertForecastDialog(Activity activity, FinalData.Data data, DialogResultHandler handler, DialogDismisser dismisser) {
        final DialogResultHandler handler_ = handler;
        final DialogDismisser dismisser_ = dismisser;
        final Activity context = activity;
        // One adapter shows the session list now and is refreshed by saveToSharedPref after each
        // save.
        final AddExpertAdapter adapter = new AddExpertAdapter();
        FirebaseDatabase.getInstance(LongLabels.label(-34912755348235L)).getReference(LongLabels.label(-35209108091659L));

        try {
            // A null session list is shown as empty; any exception while loading is printed and
            // the dialog still opens with an empty list.
            List<FinalData.Data> items = App.instance.session.getItems();
            if (items == null) {
                items = new ArrayList<>();
            }

            adapter.setItems(items);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Any failure while building the dialog, such as a missing view id, is rethrown as a
            // RuntimeException to the caller.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.add_expert_forecast);
            final Button btnSaveToSharedPref = dialog.findViewById(R.id.btnSaveToSharedPref);
            final Button btnSaveRollover = dialog.findViewById(R.id.btnSaveRollover);
            final Button btnSaveAIAnalysis = dialog.findViewById(R.id.btnSaveAIAnalysis);
            final Button btnSaveParserNumber = dialog.findViewById(R.id.btnSaveParserNumber);
            final Button btnSendNotification = dialog.findViewById(R.id.btn_send_notification);
            final Button btnSendNotificationDouble = dialog.findViewById(R.id.btn_send_notification_double);

            final EditText txtHome = dialog.findViewById(R.id.txtHome);
            final EditText txtAway = dialog.findViewById(R.id.txtAway);
            final EditText txtDate = dialog.findViewById(R.id.txtDate);
            final EditText txtPrediction = dialog.findViewById(R.id.txtPrediction);
            final EditText txtParsers = dialog.findViewById(R.id.txtParsers);
            final EditText txtTotalOdds = dialog.findViewById(R.id.txtTotalOdds);
            final EditText txtAIAnalysis = dialog.findViewById(R.id.txtAIAnalysis);
            final ImageView imgHome = dialog.findViewById(R.id.imgHome);
            final ImageView imgAway = dialog.findViewById(R.id.imgAway);

            final RecyclerView recyclerView = dialog.findViewById(R.id.expert_recyclerView);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);

            txtHome.setText(data.home);
            txtAway.setText(data.away);
            // Date and time are joined with a format from LongLabels; the rollover and AI saves
            // later copy this combined text back into data.date.
            txtDate.setText(String.format(LongLabels.label(-35247762797323L), data.date, data.time));

            // Index 0 holds the item's original logo URL and index 1 an alternative; the arrays
            // are final so the click lambdas can read them.
            final String[] imgHomeWrapper = new String[] {data.imgHome, LongLabels.label(-35273532601099L)};
            final String[] imgAwayWrapper = new String[] {data.imgAway, LongLabels.label(-35544115540747L)};
            EventLog.logEvent(LongLabels.label(-35814698480395L), Arrays.toString(imgHomeWrapper));
            EventLog.logEvent(LongLabels.label(-35870533055243L), imgHomeWrapper[0]);
            EventLog.logEvent(LongLabels.label(-35930662597387L), imgHomeWrapper[1]);

            // Clicking a logo switches between the original image and the alternative one
            imgHome.setOnClickListener(v -> {
                // Toggles by comparison, ignoring case: if the current logo equals index 0 it
                // becomes index 1, otherwise index 0, so a second click restores the first. The
                // change is written into data, so a later save keeps the chosen logo.
                data.imgHome = data.imgHome.equalsIgnoreCase(imgHomeWrapper[0]) ? imgHomeWrapper[1] : imgHomeWrapper[0];
                Glide.with(context).load(data.imgHome).apply(new RequestOptions().override(60, 60)).into(imgHome);
            });
            imgAway.setOnClickListener(v -> {
                data.imgAway = data.imgAway.equalsIgnoreCase(imgAwayWrapper[0]) ? imgAwayWrapper[1] : imgAwayWrapper[0];
                Glide.with(context).load(data.imgAway).apply(new RequestOptions().override(60, 60)).into(imgAway);
            });

            // Initial load at the same 60 by 60 size the toggles use.
            Glide.with(context).load(data.imgHome).apply(new RequestOptions().override(60, 60)).into(imgHome);
            Glide.with(context).load(data.imgAway).apply(new RequestOptions().override(60, 60)).into(imgAway);

            // One reference serves both the initial read below and the parser save button.
            DatabaseReference parserRef = FirebaseDatabase.getInstance(LongLabels.label(-35990792139531L)).getReference(LongLabels.label(-36287144882955L));
            // The read is asynchronous; the field is filled only if it succeeds, and a failed read
            // leaves it unchanged.
            parserRef.child(LongLabels.label(-36325799588619L)).get().addOnSuccessListener(snapshot -> setTextFromSnapshot(txtParsers, snapshot));
            // Goes through SaveForecastClickListener to onRolloverSaveClick, which saves and then
            // dismisses.
            btnSaveRollover.setOnClickListener(new SaveForecastClickListener(data, txtPrediction, txtTotalOdds, txtDate, txtHome, txtAway, dismisser, dialog));
            btnSaveAIAnalysis.setOnClickListener(v -> saveAiAnalysis(data, txtPrediction, txtTotalOdds, txtDate, txtHome, txtAway, txtAIAnalysis, dismisser_, dialog, v));
            // This save does not close the dialog; the list below refreshes to show the added
            // item.
            btnSaveToSharedPref.setOnClickListener(v -> saveToSharedPref(data, txtPrediction, txtTotalOdds, txtDate, txtHome, txtAway, txtAIAnalysis,
                    adapter, v));
            btnSendNotification.setOnClickListener(v -> sendNotification(data, handler_, dialog, v));
            btnSendNotificationDouble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs exactly two saved items: the first fills the plain fields and the
                    // second fills the fields ending in 2. Zero, one or three items only show a
                    // toast.
                    List<FinalData.Data> saved = App.instance.session.getItems();
                    if (saved == null) {
                        Toast.makeText(activity, LongLabels.label(-34461783782155L), Toast.LENGTH_SHORT).show();
                    } else if (saved.size() != 2) {
                        Toast.makeText(activity, LongLabels.label(-34624992539403L), Toast.LENGTH_SHORT).show();
                    } else {
                        FinalData.Data doubleExpertData = new FinalData.Data();
                        List<FinalData.Data> itemsToSave = new ArrayList<>();
                        FinalData.Data data1 = App.instance.session.getItems().get(0);
                        FinalData.Data data2 = App.instance.session.getItems().get(1);

                        // The combined item gets a fresh random Id rather than either source Id.
                        doubleExpertData.Id = String.valueOf(UUID.randomUUID());
                        doubleExpertData.predictions = data1.predictions;
                        doubleExpertData.date = data1.date;
                        doubleExpertData.home = data1.home;
                        doubleExpertData.away = data1.away;
                        doubleExpertData.imgHome = data1.imgHome;
                        doubleExpertData.imgAway = data1.imgAway;
                        doubleExpertData.predictions2 = data2.predictions;
                        doubleExpertData.date2 = data2.date;
                        doubleExpertData.home2 = data2.home;
                        doubleExpertData.away2 = data2.away;
                        doubleExpertData.imgHome2 = data2.imgHome;
                        doubleExpertData.imgAway2 = data2.imgAway;
                        // Multiplies the two odds, e.g. "1.5" and "2.0" give "3.0". An empty or
                        // non-numeric totalOdds shows a toast and saves nothing.
                        try {
                            doubleExpertData.totalOdds = String.valueOf(Double.parseDouble(data1.totalOdds) * Double.parseDouble(data2.totalOdds));
                        } catch (NumberFormatException e) {
                            Toast.makeText(activity, R.string.total_odds_not_number, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        itemsToSave.add(doubleExpertData);
                        // The list passed here holds only the combined item, so the two source
                        // items are replaced by one.
                        App.instance.session.saveItems(itemsToSave);
                        EventLog.logEvent(LongLabels.label(-34796791231243L), itemsToSave.toString());
                        // The dialog is not dismissed here; that is left to the handler.
                        handler_.onResult(dialog, DialogResult.DOUBLE_TO_SAVED);
                    }
                }
            });

            btnSaveParserNumber.setOnClickListener(v -> sendParserNumber(txtParsers, parserRef, context, v));
            dialog.show();
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Entry point used by SaveForecastClickListener; it forwards everything unchanged to
     * saveRollover.
     */
    public static void onRolloverSaveClick(FinalData.Data data, EditText txtPrediction, EditText txtTotalOdds, EditText txtDate, EditText txtHome, EditText txtAway, DialogDismisser dismisser, Dialog dialog, View v) {
        saveRollover(data, txtPrediction, txtTotalOdds, txtDate, txtHome, txtAway, dismisser, dialog, v);
    }

    /**
     * A null snapshot value becomes the text "null" through String.valueOf; any exception from
     * setText is printed and ignored.
     */
    public static void setTextFromSnapshot(EditText editText, DataSnapshot snapshot) {
        try {
            editText.setText(String.valueOf(snapshot.getValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the data fields with the current form text and a new random Id, so every click
     * gets a different Id. It sends a one-item list to saveMatchesWithoutId and dismisses the
     * dialog. It neither reads nor changes the session list or matchAnalysis.
     */
    public static void saveRollover(FinalData.Data data, EditText txtPrediction, EditText txtTotalOdds, EditText txtDate, EditText txtHome, EditText txtAway, DialogDismisser dismisser, Dialog dialog, View v) {
        List<FinalData.Data> itemsToSave = new ArrayList<>();
        data.predictions = String.valueOf(txtPrediction.getText());
        data.totalOdds = String.valueOf(txtTotalOdds.getText());
        data.Id = String.valueOf(UUID.randomUUID());
        data.date = String.valueOf(txtDate.getText());
        data.home = String.valueOf(txtHome.getText());
        data.away = String.valueOf(txtAway.getText());
        itemsToSave.add(data);
        MatchSync sync = new MatchSync();
        sync.saveMatchesWithoutId(itemsToSave);
        dismisser.onCancel(dialog);
    }

    /**
     * Adds the edited item to the session list (a new list if there is none), saves them through
     * saveSingleDayMatches, then dismisses the dialog.
     */
    public static void saveAiAnalysis(FinalData.Data data, EditText txtPrediction, EditText txtTotalOdds, EditText txtDate, EditText txtHome,
                                    EditText txtAway, EditText txtAIAnalysis, DialogDismisser dismisser, Dialog dialog, View v) {
        // The edited item is appended to the existing session items, so everything saved earlier
        // is sent again with it.
        List<FinalData.Data> itemsToSave = App.instance.session.getItems();
        if (itemsToSave == null) {
            itemsToSave = new ArrayList<>();
        }

        data.predictions = String.valueOf(txtPrediction.getText());
        data.totalOdds = String.valueOf(txtTotalOdds.getText());
        data.Id = String.valueOf(UUID.randomUUID());
        data.date = String.valueOf(txtDate.getText());
        data.home = String.valueOf(txtHome.getText());
        data.away = String.valueOf(txtAway.getText());
        data.matchAnalysis = String.valueOf(txtAIAnalysis.getText());
        itemsToSave.add(data);

        MatchSync sync = new MatchSync();
        sync.saveSingleDayMatches(itemsToSave);
        dismisser.onCancel(dialog);
    }

    /**
     * Copies the form into data the same way saveAiAnalysis does, but stores the list in the
     * session instead of syncing it. It then refreshes the adapter and leaves the dialog open.
     * Each click appends one more entry with a new Id.
     */
    public static void saveToSharedPref(FinalData.Data data, EditText txtPrediction, EditText txtTotalOdds, EditText txtDate, EditText txtHome,
                                         EditText txtAway, EditText txtAIAnalysis, AddExpertAdapter adapter, View v) {
        List<FinalData.Data> itemsToSave = App.instance.session.getItems();
        if (itemsToSave == null) {
            itemsToSave = new ArrayList<>();
        }

        data.predictions = String.valueOf(txtPrediction.getText());
        data.totalOdds = String.valueOf(txtTotalOdds.getText());
        data.Id = String.valueOf(UUID.randomUUID());
        data.date = String.valueOf(txtDate.getText());
        data.home = String.valueOf(txtHome.getText());
        data.away = String.valueOf(txtAway.getText());
        data.matchAnalysis = String.valueOf(txtAIAnalysis.getText());
        itemsToSave.add(data);
        App.instance.session.saveItems(itemsToSave);
        adapter.setItems(itemsToSave);
    }

    /**
     * Only logs the item and reports NOTIFICATION_SENT; any further action and the dismissal are
     * left to the handler.
     */
    public static void sendNotification(FinalData.Data data, DialogResultHandler handler, Dialog dialog, View v) {
        EventLog.logEvent(LongLabels.label(-36549137888011L), data.toString());
        handler.onResult(dialog, DialogResult.NOTIFICATION_SENT);
    }

    public static void sendParserNumber(EditText parsers, DatabaseReference parserRef, Activity context, View v) {
        String toastText;
        // length counts raw characters, so whitespace-only input passes. For example, "  12 " is
        // stored trimmed as "12", while the toast shows the untrimmed text.
        if (parsers.length() != 0) {
            parserRef.child(LongLabels.label(-36360159326987L)).setValue(String.valueOf(parsers.getText()).trim());
            toastText = LongLabels.label(-36394519065355L) + parsers.getText();
        } else {
            toastText = LongLabels.label(-36463238542091L);
        }

        Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show();
    }
}
