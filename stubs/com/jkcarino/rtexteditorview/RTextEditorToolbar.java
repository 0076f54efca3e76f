// Stand-in for RTextEditorToolbar (com.jkcarino.rtexteditorview), written for this project: the row holding the editor's buttons.
package com.jkcarino.rtexteditorview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RTextEditorToolbar extends LinearLayout {
    private RTextEditorView editorView;

    public RTextEditorToolbar(Context context) {
        super(context);
    }

    public RTextEditorToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Only links the editor: the app's buttons get their own click listeners. */
    public void setEditorView(RTextEditorView editorView) {
        this.editorView = editorView;
    }
}
