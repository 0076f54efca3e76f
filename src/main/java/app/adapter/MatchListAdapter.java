/*
 * Builds each cell of a match table row from a FinalData.Data entry. getCellView picks a builder
 * by viewType, makes the row tappable and returns the cell view. The builders create their views
 * in code rather than from layouts, loading typefaces from asset paths returned by
 * LongLabels.label. The two percentage builders color high values and, when showHighlight is set,
 * ring them. The bar-chart builder wires a button whose tap pulses it and then, 70 ms later, hands
 * the row to oddsListener. Row taps go to rowListener, and both listeners are read only when a tap
 * fires.
 */
package app.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrator.R;
import com.belrator.model.FinalData;
import com.bumptech.glide.Glide;

import listener.ClickListener;

import java.util.List;
import java.util.Locale;

import de.codecrafters.tableview.TableDataAdapter;

import com.bumptech.glide.request.RequestOptions;

import app.bradafen.UiUtils;

import app.label.LongLabels;

import androidx.core.content.ContextCompat;

import listener.OddsEventListener;

public class MatchListAdapter extends TableDataAdapter<FinalData.Data> {
    /**
     * Read only while a percentage cell is built, so changing it affects cells created afterwards,
     * not ones already shown.
     */
    public boolean showHighlight = false;
    /**
     * Looked up when the delayed bar-chart callback fires, not at tap time, so whichever listener
     * is set then receives the row.
     */
    public OddsEventListener oddsListener;
    public ClickListener rowListener;

    public MatchListAdapter(Context context, List<FinalData.Data> data) {
        super(context, data);
    }

    /**
     * rowListener must be set before a row is tapped, or the tap throws.
     */
    private void handleRowClick(int position, FinalData.Data data, View view) {
        rowListener.onRowClicked(position, data);
    }

    private void notifyClick(FinalData.Data data) {
        oddsListener.onOddsClicked(data);
    }

    /**
     * Starts the pulse on the button right away and posts the listener call 70 ms later on a
     * Handler bound to the calling thread's looper, so the listener runs after the pulse has
     * begun.
     */
    private void handleBarClick(Button button, FinalData.Data data, View view) {
        UiUtils.pulse(button);
        new Handler().postDelayed(() -> {
            notifyClick(data);
        }, 70);
    }

    @Override
    public View getCellView(int position, int viewType, ViewGroup parent) {
        View view = null;
        FinalData.Data data = getRowData(position);
        // viewType: 0 image, 1 teams, 2 BTTS, 3 BTNTS, 4 bar chart, 5 live score
        switch (viewType) {
            // A viewType with no case here leaves view null, and null is what the table receives.
            case 0:
                view = createImageView(data);
                break;
            case 1:
                view = createTeamsView(data);
                break;
            case 4:
                view = createBarChartView(data);
                break;
            case 3:
                view = createBtntsPercentView(data);
                break;
            case 2:
                view = createBttsPercentView(data);
                break;
            case 5:
                view = createLiveScoreView(data);
                break;
        }

        // Resolves the theme's selectableItemBackground attribute to a drawable resource id, or 0
        // if it is unresolved, so the row shows the standard touch feedback; the id must be read
        // before recycle returns the array.
        TypedArray typedArray = parent.getContext().obtainStyledAttributes(new int[]{R.attr.selectableItemBackground});
        parent.setBackgroundResource(typedArray.getResourceId(0, 0));
        // Replaced on parent each time a cell is built; the lambda captures this cell's position
        // and row.
        parent.setOnClickListener(v -> handleRowClick(position, data, v));
        typedArray.recycle();
        return view;
    }

    /**
     * Builds the BTNTS column: the percentage on top and the formatted odds_gg_n value below it,
     * in a vertical container with 40 px right padding.
     */
    public final View createBtntsPercentView(FinalData.Data data) {
        TextView textView = new TextView(getContext());
        textView.setText(String.valueOf(data.final_percent_btnts));

        //common properties
        textView.setTextSize(13);
        // Typeface.createFromAsset treats the label as an asset path and loads a new typeface on
        // each call.
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), LongLabels.label(-9263210656523L)), Typeface.BOLD);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setLines(1);
        textView.setEllipsize(null);

        LinearLayout container = new LinearLayout(getContext());
        container.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        container.setPadding(0, 0, 40, 0);

        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.addView(textView);

        TextView oddsView = new TextView(getContext());
        // Shows odds_gg_n parsed and formatted with Locale.ENGLISH, so the output does not follow
        // the device locale; if it equals the compared label, a fixed label is shown instead. Any
        // other text must parse as a double or parseDouble throws NumberFormatException, and a
        // null odds_gg_n throws before the comparison.
        oddsView.setText(!data.odds_gg_n.equals(LongLabels.label(-9366289871627L)) ?
                String.format(Locale.ENGLISH, LongLabels.label(-9374879806219L), Double.parseDouble(data.odds_gg_n)) : LongLabels.label(-9396354642699L));
        //common properties
        oddsView.setTextSize(10);
        oddsView.setTypeface(Typeface.createFromAsset(oddsView.getContext().getAssets(), LongLabels.label(-9404944577291L)), Typeface.BOLD);
        oddsView.setGravity(Gravity.CENTER);
        oddsView.setEllipsize(null);
        oddsView.setPadding(10, 15, 10, 10);

        container.addView(oddsView);
        // Strictly above 55: a value of 55 keeps the default color, while 56 turns main-colored
        // and grows from 13 to 14 sp.
        if (data.final_percent_btnts > 55) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.main));
            textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), LongLabels.label(-9508023792395L)), Typeface.BOLD);
            textView.setTextSize(14);
        }

        // Needs all three conditions. Since 60 already exceeds 55, a highlighted cell runs both
        // blocks, and this block's white text and typeface override the main color while the size
        // stays 14; a value of 58 is colored but never ringed.
        if (showHighlight && data.final_percent_btnts_satisfies && data.final_percent_btnts >= 60) {
            textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.oval_drawable));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
            textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), LongLabels.label(-9632577843979L)), Typeface.BOLD);
            textView.setPadding(10, 10, 10, 10);
            // The odds text's top padding drops from 15 to 0 once the percentage gains its own 10
            // px padding inside the oval.
            oddsView.setPadding(10, 0, 10, 10);
        }

        return container;
    }

    /**
     * Same layout and thresholds as createBtntsPercentView, but reading final_percent_btts, its
     * satisfies flag and odds_gg_y.
     */
    public final View createBttsPercentView(FinalData.Data data) {
        TextView textView = new TextView(getContext());
        textView.setText(String.valueOf(data.final_percent_btts));

        //common properties
        textView.setTextSize(13);
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), LongLabels.label(-8769289417483L)), Typeface.BOLD);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setLines(1);
        textView.setEllipsize(null);

        LinearLayout container = new LinearLayout(getContext());
        container.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        container.setPadding(0, 0, 40, 0);

        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.addView(textView);

        TextView oddsView = new TextView(getContext());
        // Same rule as the BTNTS odds: an odds_gg_y that does not match the label must be non-null
        // and parse as a double.
        oddsView.setText(!data.odds_gg_y.equals(LongLabels.label(-8872368632587L)) ?
                String.format(Locale.ENGLISH, LongLabels.label(-8880958567179L), Double.parseDouble(data.odds_gg_y)) : LongLabels.label(-8902433403659L));

        //common properties
        oddsView.setTextSize(10);
        oddsView.setTypeface(Typeface.createFromAsset(oddsView.getContext().getAssets(), LongLabels.label(-8911023338251L)), Typeface.BOLD);
        oddsView.setGravity(Gravity.CENTER);
        oddsView.setEllipsize(null);
        oddsView.setPadding(10, 15, 10, 10);

        container.addView(oddsView);
        if (data.final_percent_btts > 55) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.main));
            textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), LongLabels.label(-9014102553355L)), Typeface.BOLD);
            textView.setTextSize(14);
        }

        if (showHighlight && data.final_percent_btts_satisfies && data.final_percent_btts >= 60) {
            textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.oval_drawable));
            textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), LongLabels.label(-9138656604939L)), Typeface.BOLD);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
            textView.setPadding(10, 10, 10, 10);
            oddsView.setPadding(10, 0, 10, 10);
        }

        return container;
    }

    /**
     * Stacks three single-line rows: home team, away team, then date and time joined by a label.
     * Each is cut with an ellipsis at the end when too long, and the 20 px top and bottom padding
     * spaces the block within the cell.
     */
    public final View createTeamsView(FinalData.Data data) {
        TextView t1 = new TextView(getContext());
        t1.setText(data.home);
        t1.setTextSize(13);
        t1.setTypeface(Typeface.createFromAsset(t1.getContext().getAssets(), LongLabels.label(-8442871902987L)), Typeface.BOLD);
        t1.setEllipsize(TextUtils.TruncateAt.END);
        t1.setSingleLine(true);
        t1.setSingleLine();

        LinearLayout linearLayout2 = new LinearLayout(getContext());
        LinearLayout.LayoutParams linearLayout2LayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayout2.setLayoutParams(linearLayout2LayoutParams);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout2.setPadding(0, 20, 0, 20);

        linearLayout2.addView(t1);

        TextView t2 = new TextView(getContext());
        t2.setTextSize(13);
        t2.setTypeface(Typeface.createFromAsset(t2.getContext().getAssets(), LongLabels.label(-8545951118091L)), Typeface.BOLD);
        t2.setText(data.away);
        t2.setEllipsize(TextUtils.TruncateAt.END);
        t2.setSingleLine(true);
        t2.setSingleLine();
        linearLayout2.addView(t2);

        TextView t3 = new TextView(getContext());
        t3.setTextSize(9);
        t3.setTypeface(Typeface.createFromAsset(t3.getContext().getAssets(), LongLabels.label(-8649030333195L)), Typeface.BOLD);
        t3.setText(data.date + LongLabels.label(-8752109548299L) + data.time);
        t3.setEllipsize(TextUtils.TruncateAt.END);
        t3.setSingleLine(true);
        t3.setSingleLine();
        t3.setTypeface(t3.getTypeface(), Typeface.BOLD);
        linearLayout2.addView(t3);

        return linearLayout2;
    }

    /**
     * Returns the empty ImageView at once; Glide loads imgHome in the background, sized to 64 by
     * 64 px, and fills the view when the image arrives.
     */
    public final View createImageView(FinalData.Data data) {
        ImageView image = new ImageView(getContext());
        image.setPadding(0, 0, 0, 0);
        Glide.with(image.getContext())
                .load(data.imgHome)
                .apply(new RequestOptions().override(64, 64))
                .into(image);
        return image;
    }

    public final View createLiveScoreView(FinalData.Data data) {
        TextView textView = new TextView(getContext());
        // A null liveScore leaves the text empty; otherwise every occurrence of one label is
        // replaced by another before display.
        if (data.liveScore != null) {
            textView.setText(data.liveScore.replace(LongLabels.label(-9860211110667L), LongLabels.label(-9868801045259L)));
        }

        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), LongLabels.label(-9881685947147L)), Typeface.BOLD);
        textView.setEllipsize(null);
        LinearLayout container = new LinearLayout(getContext());
        container.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.addView(textView);

        return container;
    }


    /**
     * Builds a square 84 px button drawn by the barchart drawable and centered in a wrap-content
     * container; the click handler captures this row's data, so a tap reports the row the button
     * was built for.
     */
    public final View createBarChartView(FinalData.Data data) {
        Button barChart = new Button(getContext());
        barChart.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.barchart));


        barChart.setTextSize(13);
        barChart.setTypeface(Typeface.createFromAsset(barChart.getContext().getAssets(), LongLabels.label(-9757131895563L)), Typeface.BOLD);
        barChart.setEllipsize(null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Create a container LinearLayout
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        container.setLayoutParams(layoutParams);
        container.setPadding(0, 0, 0, 0);

        LinearLayout.LayoutParams buttonLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Height is 84 px; width copies it to keep the button square.
        buttonLayoutParam.height = 84;
        buttonLayoutParam.width = buttonLayoutParam.height;// square
        barChart.setLayoutParams(buttonLayoutParam);
        container.addView(barChart);

        // Taps go through handleBarClick, so oddsListener must be set before the first tap.
        barChart.setOnClickListener(v -> {
            handleBarClick(barChart, data, v);
        });

        return container;
    }


    /**
     * Each of the three setters does the same as assigning its public field directly.
     */
    public void setShowHighlight(boolean showHighlight) {
        // Update the flag
        this.showHighlight = showHighlight;
    }

    public void setOddsListener(OddsEventListener oddsListener) {
        this.oddsListener = oddsListener;
    }

    public void setRowListener(ClickListener rowListener) {
        this.rowListener = rowListener;
    }
}
