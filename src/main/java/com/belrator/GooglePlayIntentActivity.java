/*
 * When launched with a particular extra, sends the user to an external page built from this app's
 * package name, then finishes. It first tries one intent target and falls back to a second when no
 * activity handles the first. Without the extra it stays open showing its layout.
 */
package com.belrator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.label.LongLabels;

public final class GooglePlayIntentActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_google_play_intent);

        if (getIntent().getStringExtra(LongLabels.label(-2429917688587L)) != null) {
            try {
                startActivity(new Intent(LongLabels.label(-2481457296139L), Uri.parse(LongLabels.label(-2597421413131L) + getPackageName())));
            } catch (ActivityNotFoundException e) {
                // No activity handles the first target, fall back to the second one
                startActivity(new Intent(LongLabels.label(-2687615726347L),
                        Uri.parse(LongLabels.label(-2803579843339L) + getPackageName())));
            }

            // Reached only when the extra is present, after one of the two starts.
            finish();
        }
    }
}
