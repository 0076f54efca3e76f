/*
 * Shows one news message full screen. It reads a Base64 string from the launching intent, decodes
 * it to HTML and loads it into a WebView with JavaScript off. After loading, it marks the key from
 * the intent as read. An inset listener pads the root view so the content clears the system bars.
 */
package com.belrator;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import app.label.LongLabels;
import app.bradafen.EventLog;
import app.bradafen.UiUtils;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class NotificationInfoActivity extends AppCompatActivity {

    public WebSettings settings;
    public WebView webView;
    public ImageView closeButton;

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Pads the view by the system-bar insets and returns the insets unconsumed, so child views
     * still receive them.
     */
    public static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        androidx.core.graphics.Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because drawing is edge to edge, the inset listener below pads the root view.
        EdgeToEdge.enable(this);
        UiUtils.applyCutoutModeLater(getWindow(), true);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_notification_info);

        webView = findViewById(R.id.editor_viewActivity);
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(false);
        closeButton = findViewById(R.id.close_notification);
        closeButton.setOnClickListener(v -> {
            NotificationInfoActivity.this.onCloseClick(v);
        });
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            return applyInsets(v, insets);
        });

        // Any exception while decoding or loading is logged, and markRead is skipped because it
        // comes last.
        try {
            String encodedMessage = getIntent().getStringExtra(LongLabels.label(-29883348644619L));
            String decodedHtml = UiUtils.decodeBase64(encodedMessage);
            // The second argument is the MIME type, and passing a null encoding lets the WebView
            // treat the data as plain text.
            webView.loadData(decodedHtml, LongLabels.label(-29900528513803L), null);
            String notificationKey = getIntent().getStringExtra(LongLabels.label(-30007902696203L));
            App.instance.session.markRead(notificationKey);
        } catch (Exception e) {
            EventLog.logScreen(LongLabels.label(-30025082565387L), e.toString());
        }
    }

}
