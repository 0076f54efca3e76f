// Stand-in for RTextEditorView (com.jkcarino.rtexteditorview), written for this project: a WebView holding
// the edited HTML as a string, with undo/redo, colours and table/link inserts applied to that HTML.
package com.jkcarino.rtexteditorview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

public class RTextEditorView extends WebView {
    /** Runs whenever the HTML changes. */
    public interface OnTextChangeListener {
        void onTextChanged(String html);
    }

    private final ArrayDeque<String> undo = new ArrayDeque<>(), redo = new ArrayDeque<>();
    private String html = "";
    private OnTextChangeListener listener;

    public RTextEditorView(Context context) {
        super(context);
    }

    public RTextEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        edit(html == null ? "" : html);
    }

    public void setIncognitoModeEnabled(boolean enabled) {
        getSettings().setCacheMode(enabled ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
        if (enabled) clearCache(true);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int color) {
        // Wraps the whole document, not a selection as the real editor's command does; for
        // example, Color.RED gives <span style="color:#FF0000">…</span> around all the HTML.
        edit(span("color", color));
    }

    public void setTextBackgroundColor(int color) {
        edit(span("background-color", color));
    }

    public void undo() {
        step(undo, redo);
    }

    public void redo() {
        step(redo, undo);
    }

    /** Appends an empty table of rows x cols. */
    public void insertTable(int rows, int cols) {
        StringBuilder table = new StringBuilder("<table border=\"1\">");
        for (int r = 0; r < rows; r++) {
            table.append("<tr>");
            for (int c = 0; c < cols; c++) table.append("<td></td>");
            table.append("</tr>");
        }
        // Appended after all the HTML rather than at the caret; rows or cols of 0 give a bare
        // table element.
        edit(html + table.append("</table>"));
    }

    /** Appends a link. */
    public void insertLink(String text, String url) {
        edit(html + "<a href=\"" + TextUtils.htmlEncode(url) + "\">" + TextUtils.htmlEncode(text) + "</a>");
    }

    private String span(String property, int color) {
        // The mask drops the alpha byte, so 0xFFFF0000 prints as FF0000.
        return String.format("<span style=\"%s:#%06X\">%s</span>", property, color & 0xFFFFFF, html);
    }

    private void edit(String next) {
        undo.push(html);
        redo.clear();
        show(next);
    }

    private void step(ArrayDeque<String> from, ArrayDeque<String> to) {
        if (from.isEmpty()) return;
        to.push(html);
        show(from.pop());
    }

    private void show(String next) {
        html = next;
        // base64, so that '#' and '%' in the HTML reach the page unchanged
        loadData(Base64.encodeToString(next.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
        if (listener != null) listener.onTextChanged(next);
    }
}
