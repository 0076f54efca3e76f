/*
 * Runnable that, when run on the UI thread, writes a "PREVIEW:" heading and the trimmed preview
 * text into the details screen's text7 view.
 */
package com.belrator;

public class PreviewUpdater implements Runnable {

    public final FlashScoreDetails details;
    public final String preview;

    public PreviewUpdater(FlashScoreDetails details, String preview) {
        this.details = details;
        this.preview = preview;
    }

    @Override
    public void run() {
        details.binding
                .text7.setText(
                        "PREVIEW: \n"
                                + preview.trim()
                );
    }
}
