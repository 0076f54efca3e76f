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

import t0.d3_2;
import t0.y0_2;

public class NotificationInfoActivity extends AppCompatActivity {

    public WebSettings settings;
    public WebView webView;
    public ImageView closeButton;

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Pads the root by the system-bar insets so content clears the bars under edge-to-edge. The
     * insets are returned for further handlers.
     */
    public static d3_2 applyInsets(View view, d3_2 insets) {
        k0.c_2 systemBars = insets.f(d3_2.m_2.d());
        view.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d);
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        UiUtils.applyCutoutModeLater(getWindow(), true);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_notification_info);

        webView = (WebView) findViewById(R.id.editor_viewActivity);
        settings = webView.getSettings();
        // The decoded message is shown with JavaScript disabled.
        settings.setJavaScriptEnabled(false);
        closeButton = (ImageView) findViewById(R.id.close_notification);
        closeButton.setOnClickListener(v -> {
            NotificationInfoActivity.this.onCloseClick(v);
        });
        y0_2.C0(findViewById(R.id.main), (v, insets) -> {
            return applyInsets(v, insets);
        });

        try {
            String encodedMessage = getIntent().getStringExtra(LongLabels.label(-29883348644619L));
            // The message extra is base64-decoded first. A missing or bad extra jumps to the log,
            // and markRead below is skipped, so the item stays unread.
            String decodedHtml = UiUtils.decodeBase64(encodedMessage);
            webView.loadData(decodedHtml, LongLabels.label(-29900528513803L), null);
            String notificationKey = getIntent().getStringExtra(LongLabels.label(-30007902696203L));
            App.instance.session.markRead(notificationKey);
        } catch (Exception e) {
            EventLog.logScreen(LongLabels.label(-30025082565387L), e.toString());
        }
    }

}
