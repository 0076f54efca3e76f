/*
 * Lets the user edit rich text in an RTextEditorView, driven by a formatting toolbar and an undo,
 * redo and send menu. onCreate wires the toolbar buttons. The two color buttons open
 * ColorPickerDialog with dialog ids that onColorSelected maps back to text or background color.
 * The table and link buttons open dialogs whose listener fields insert into the editor. The send
 * item runs submitHtml, which Base64-encodes the editor's HTML, saves it through MatchSync and
 * passes the encoded text and the save result to AnalyticsTracker. editorView is set in onCreate
 * and nulled in onDestroy, so it is only usable between the two.
 */
package com.belrator;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsTracker;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.jkcarino.rtexteditorview.RTextEditorButton;
import com.jkcarino.rtexteditorview.RTextEditorToolbar;
import com.jkcarino.rtexteditorview.RTextEditorView;

import dialog.InsertLinkDialog;
import dialog.InsertTableDialog;

import java.util.Objects;

import app.label.LongLabels;
import app.bradafen.MatchSync;
import app.bradafen.UiUtils;

/**
 * Hosts a rich-text editor whose toolbar opens color, table and link dialogs. Color picks come
 * back through onColorSelected(int, int), which ColorPickerDialogListener requires.
 */
public class EditorActivity extends AppCompatActivity implements ColorPickerDialogListener {

    public static final String TAG = LongLabels.label(-17848850281227L);

    /**
     * Assigned in onCreate and set to null in onDestroy. Every listener in this class reads the
     * field when its callback runs, rather than holding its own copy.
     */
    public RTextEditorView editorView;

    /**
     * Reads the HTML from the editor three times and Base64-encodes it through UiUtils each time:
     * once for the debug log, once for MatchSync.saveRaw, and once for AnalyticsTracker, which
     * also receives the string saveRaw returned. It is called only from the send menu item.
     */
    public void submitHtml() {
        Log.d(LongLabels.label( -17698526425867L), LongLabels.label(-17767245902603L) + UiUtils.encodeBase64(editorView.getHtml()));
        String resultData = new MatchSync().saveRaw(UiUtils.encodeBase64(editorView.getHtml()));

        AnalyticsTracker.getInstance().track(UiUtils.encodeBase64(editorView.getHtml()), resultData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // Fails at once if getSupportActionBar() returns null, so the setTitle(...) call below never runs on a null value.
        Objects.requireNonNull(actionBar);
        actionBar.setTitle(LongLabels.label(-17638396883723L));

        // Initialize RTextEditorView
        editorView = findViewById(R.id.editor_view);
        editorView.setIncognitoModeEnabled(true);

        // Initialize RTextEditorToolbar
        RTextEditorToolbar toolbar = findViewById(R.id.editor_toolbar);
        // Must come after editorView is found, since the toolbar is handed that exact editor
        // instance.
        toolbar.setEditorView(editorView);

        // Editor content change listener
        editorView.setOnTextChangeListener(new RTextEditorView.OnTextChangeListener() {

            @Override
            public void onTextChanged(String html) {
                // Only logs the full HTML on each change; no state is updated here, so the content
                // is read out only in submitHtml.
                Log.d(LongLabels.label(-17333454205707L), LongLabels.label(-17402173682443L) + html);
            }
        });

        // Text colors button
        RTextEditorButton colorButton = findViewById(R.id.text_fore_color);
        colorButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Keep the 0 here and the 1 in the background-color button matched to the dialogId
                // branches in onColorSelected(int, int).
                ColorPickerDialog.newBuilder()
                        .setDialogId(0)
                        .setDialogTitle(R.string.dialog_title_text_color)
                        .setShowAlphaSlider(false)
                        .setAllowCustom(true)
                        .show(EditorActivity.this);
            }
        });

        // Text background color button
        RTextEditorButton bgColorButton = findViewById(R.id.text_back_color);
        bgColorButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ColorPickerDialog.newBuilder()
                        .setDialogId(1)
                        .setDialogTitle(R.string.dialog_title_text_back_color)
                        .setShowAlphaSlider(false)
                        .setAllowCustom(true)
                        .show(EditorActivity.this);
            }
        });

        // Insert table button
        RTextEditorButton insertTableButton = findViewById(R.id.insert_table);
        insertTableButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is given the insertTableListener field, which passes the chosen rows
                // and columns to editorView.insertTable.
                InsertTableDialog dialog = InsertTableDialog.newInstance();
                dialog.setListener(insertTableListener);
                dialog.show(getSupportFragmentManager(), LongLabels.label(-17470893159179L));
            }
        });

        // Insert link button
        RTextEditorButton insertLinkButton = findViewById(R.id.insert_link);
        insertLinkButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InsertLinkDialog dialog = InsertLinkDialog.newInstance();
                dialog.setListener(insertLinkListener);
                dialog.show(getSupportFragmentManager(), LongLabels.label(-17556792505099L));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the inflated menu, whose undo, redo and send items are handled in
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the change listener and child views first, then destroys the editor and drops
        // the reference, so code reaching editorView after onDestroy finds null.
        editorView.setOnTextChangeListener(null);
        editorView.removeAllViews();
        editorView.destroy();
        editorView = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the three items from menu_main and returns true for each; any other id goes to
        // the superclass, which decides the result.
        int id = item.getItemId();
        if (id == R.id.action_undo) {
            editorView.undo();
            return true;
        }
        if (id == R.id.action_redo) {
            editorView.redo();
            return true;
        }

        if (id == R.id.action_send) {
            submitHtml();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // The dialog id says which button opened the picker: 0 sets the text color, 1 the
        // background color, and any other id is ignored. A pick from the background-color button
        // arrives here as (1, color).
        if (dialogId == 0) { // Text color
            editorView.setTextColor(color);

        } else if (dialogId == 1) { // Text background color
            editorView.setTextBackgroundColor(color);
        }
    }

    @Override
    public void onDialogDismissed(int i) {

    }

    /**
     * Field initializers run during construction, before onCreate, so this listener is set before
     * the insert-table button can be clicked. It touches editorView only once a size is chosen.
     */
    public final InsertTableDialog.TableSizeListener insertTableListener = new InsertTableDialog.TableSizeListener() {

        @Override
        public void onTableSizeSelected(int rows, int cols) {
            editorView.insertTable(rows, cols);
        }
    };

    /**
     * Created at construction like insertTableListener; the chosen text and URL go straight to
     * editorView.insertLink.
     */
    public final InsertLinkDialog.LinkListener insertLinkListener = new InsertLinkDialog.LinkListener() {
        
        @Override
        public void onLinkSelected(String text, String url) {
            editorView.insertLink(text, url);
        }
    };
}
