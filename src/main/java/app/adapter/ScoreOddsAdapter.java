/*
 * Builds each cell of a six-column over/under table from FinalData.Data rows. getCellView picks a
 * builder by column index: home image, team names with date and time, the over and under
 * percentages each with its best odd beneath, a bar-chart button, and the live score. Row taps
 * reach clickListener, and bar-chart taps reach selectListener 70 ms later, so both must be set
 * before the table takes input. Percentages above 55 are coloured, and when highlightSatisfied is
 * on, satisfied ones at 60 or more get an oval highlight.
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
import listener.OddsEventListener;

import java.util.List;
import java.util.Locale;

import de.codecrafters.tableview.TableDataAdapter;

import com.bumptech.glide.request.RequestOptions;

import app.bradafen.UiUtils;

import app.label.LongLabels;

import androidx.core.content.ContextCompat;

/**
 * Each row is fetched by position with getRowData. Besides that list, the adapter keeps only the
 * two listeners and the highlight flag.
 */
public class ScoreOddsAdapter extends TableDataAdapter<FinalData.Data> {

    /**
     * Called without a null check when a row is tapped, so it must be set first.
     */
    public ClickListener clickListener;
    /**
     * Called without a null check from the delayed bar-chart runnable.
     */
    public OddsEventListener selectListener;
    /**
     * Read while each over or under cell is built; false by default.
     */
    public boolean highlightSatisfied = false;

    public ScoreOddsAdapter(Context context, List<FinalData.Data> list) {
        super(context, list);
    }

    /**
     * Passes the position and row on; the tapped view is ignored.
     */
    private void onItemClicked(int position, FinalData.Data d, View view) {
        clickListener.onRowClicked(position, d);
    }

    private void notifySelected(FinalData.Data d) {
        selectListener.onOddsClicked(d);
    }

    /**
     * Pulses the button, then posts notifySelected 70 ms later on a Handler tied to the current
     * thread's Looper. The listener therefore runs on that thread after the click handler returns.
     */
    private void onBarChartClick(Button button, FinalData.Data d, View view) {
        UiUtils.pulse(button);
        new Handler().postDelayed(() -> notifySelected(d), 70L);
    }

    @Override
    public View getCellView(int position, int type, ViewGroup parent) {
        View v;
        // Every column of one row reads the same row object.
        FinalData.Data oddD = getRowData(position);
        // The column index selects which cell view is built
        switch (type) {
            case 0:
                v = createImageView(oddD);
                break;
            case 1:
                v = createMatchView(oddD);
                break;
            case 2:
                v = createOverView(oddD);
                break;
            case 3:
                v = createUnderView(oddD);
                break;
            case 4:
                v = createBarChartView(oddD);
                break;
            case 5:
                v = createScoreView(oddD);
                break;
            // Column indices outside 0 to 5 return null.
            default:
                v = null;
                break;
        }


        // Every column call resets the row container's background to the theme's
        // selectableItemBackground and replaces its click listener. Since each call captures the
        // same position and row, the last listener set behaves like the first.
        final int[] attrs = {R.attr.selectableItemBackground};
        final TypedArray ta = parent.getContext().obtainStyledAttributes(attrs);
        parent.setBackgroundResource(ta.getResourceId(0, 0));
        parent.setOnClickListener(view -> onItemClicked(position, oddD, view));
        // Recycled once its single value has been read.
        ta.recycle();
        return v;
    }

    /**
     * Under column, with final_percent_minus25 on top and best_under below. Its thresholds are
     * higher than in the match table: above 55 for the main colour, at least 60 for the oval.
     * Example: 58 is coloured but never highlighted, while 62 with both flags set ends up white on
     * the oval.
     */
    public final View createUnderView(final FinalData.Data d) {

        final TextView tOdd = new TextView(getContext());
        tOdd.setText(String.valueOf(d.final_percent_minus25));

        tOdd.setTextSize(13);
        tOdd.setTypeface(Typeface.createFromAsset(tOdd.getContext().getAssets(), LongLabels.label(-10805103915787L)), Typeface.BOLD);
        tOdd.setGravity(Gravity.CENTER);
        tOdd.setSingleLine(true);
        tOdd.setLines(1);
        tOdd.setEllipsize(null);

        LinearLayout g = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        g.setLayoutParams(layoutParams);
        g.setOrientation(LinearLayout.VERTICAL);
        g.setGravity(Gravity.CENTER);


        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        tOdd.setLayoutParams(bodyParams);
        g.addView(tOdd);


        TextView bestOdd = new TextView(getContext());
        // best_under must be non-null. When it differs from a fixed label, it must parse as a
        // double and is formatted with Locale.ENGLISH; otherwise another fixed label is shown.
        bestOdd.setText(!d.best_under.equals(LongLabels.label(-10908183130891L)) ? String.format(Locale.ENGLISH, LongLabels.label(-10916773065483L), Double.parseDouble(d.best_under)) : LongLabels.label(-10938247901963L));

        bestOdd.setTextSize(10);
        bestOdd.setGravity(Gravity.CENTER);
        bestOdd.setTypeface(Typeface.createFromAsset(bestOdd.getContext().getAssets(), LongLabels.label(-10946837836555L)), Typeface.BOLD);
        bestOdd.setEllipsize(null);
        // The top padding drops from 15 to 0 when the highlight branch runs, since the oval adds
        // padding of its own.
        bestOdd.setPadding(10, 15, 10, 10);
        g.addView(bestOdd);

        if (d.final_percent_minus25 > 55) {
            tOdd.setTextColor(ContextCompat.getColor(getContext(), R.color.main));
            tOdd.setTypeface(Typeface.createFromAsset(tOdd.getContext().getAssets(), LongLabels.label(-11049917051659L)), Typeface.BOLD);
            tOdd.setTextSize(14);
        }

        // Runs after the colour step, so its white text replaces the main colour when both apply.
        if (highlightSatisfied && d.final_percent_minus25_satisfies && d.final_percent_minus25 >= 60) {
            tOdd.setBackground(ContextCompat.getDrawable(tOdd.getContext(), R.drawable.oval_drawable));
            tOdd.setTextColor(ContextCompat.getColor(tOdd.getContext(), R.color.white));
            tOdd.setTypeface(Typeface.createFromAsset(tOdd.getContext().getAssets(), LongLabels.label(-11174471103243L)), Typeface.BOLD);
            tOdd.setPadding(10, 10, 10, 10);
            bestOdd.setPadding(10, 0, 10, 10);
        }

        return g;
    }

    /**
     * Over column, built like the under column from final_percent_plus25 and best_over, with the
     * same thresholds of 55 and 60.
     */
    public final View createOverView(final FinalData.Data d) {

        final TextView tOdd = new TextView(getContext());
        tOdd.setText(String.valueOf(d.final_percent_plus25));

        tOdd.setTextSize(13);
        tOdd.setTypeface(Typeface.createFromAsset(tOdd.getContext().getAssets(), LongLabels.label(-10311182676747L)), Typeface.BOLD);
        tOdd.setGravity(Gravity.CENTER);
        tOdd.setSingleLine(true);
        tOdd.setLines(1);

        tOdd.setEllipsize(null);

        LinearLayout g = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        g.setLayoutParams(layoutParams);
        g.setOrientation(LinearLayout.VERTICAL);
        g.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        tOdd.setLayoutParams(bodyParams);
        g.addView(tOdd);


        TextView bestOdd = new TextView(getContext());
        // Same sentinel test and English formatting as best_under; best_over must be non-null.
        bestOdd.setText(!d.best_over.equals(LongLabels.label(-10414261891851L)) ? String.format(Locale.ENGLISH, LongLabels.label(-10422851826443L), Double.parseDouble(d.best_over)) : LongLabels.label(-10444326662923L));

        bestOdd.setTextSize(10);
        bestOdd.setGravity(Gravity.CENTER);
        bestOdd.setTypeface(Typeface.createFromAsset(bestOdd.getContext().getAssets(), LongLabels.label(-10452916597515L)), Typeface.BOLD);
        bestOdd.setEllipsize(null);
        bestOdd.setPadding(10, 15, 10, 10);
        g.addView(bestOdd);

        if (d.final_percent_plus25 > 55) {
            tOdd.setTextColor(ContextCompat.getColor(getContext(), R.color.main));
            tOdd.setTypeface(Typeface.createFromAsset(tOdd.getContext().getAssets(), LongLabels.label(-10555995812619L)), Typeface.BOLD);
            tOdd.setTextSize(14);
        }

        // Needs the adapter flag, the row's satisfies flag, and a value of 60 or more.
        if (highlightSatisfied && d.final_percent_plus25_satisfies && d.final_percent_plus25 >= 60) {
            tOdd.setBackground(ContextCompat.getDrawable(tOdd.getContext(), R.drawable.oval_drawable));
            tOdd.setTextColor(ContextCompat.getColor(tOdd.getContext(), R.color.white));
            tOdd.setTypeface(Typeface.createFromAsset(tOdd.getContext().getAssets(), LongLabels.label(-10680549864203L)), Typeface.BOLD);
            tOdd.setPadding(10, 10, 10, 10);
            bestOdd.setPadding(10, 0, 10, 10);
        }

        return g;
    }

    /**
     * Home name, away name, and the date with time are stacked, each kept to one line that ends in
     * an ellipsis. The wrapper's vertical padding of 20 spaces them from the row edges.
     */
    public final View createMatchView(final FinalData.Data d) {

        final TextView tMatch = new TextView(getContext());
        tMatch.setText(d.home);
        tMatch.setTextSize(13);
        tMatch.setTypeface(Typeface.createFromAsset(tMatch.getContext().getAssets(), LongLabels.label(-9984765162251L)), Typeface.BOLD);
        tMatch.setEllipsize(TextUtils.TruncateAt.END);
        tMatch.setSingleLine(true);
        tMatch.setSingleLine();

        LinearLayout g = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        g.setLayoutParams(layoutParams);
        g.setOrientation(LinearLayout.VERTICAL);
        g.setPadding(0, 20, 0, 20);

        g.addView(tMatch);


        final TextView tMatchAway = new TextView(getContext());
        tMatchAway.setTextSize(13);
        tMatchAway.setTypeface(Typeface.createFromAsset(tMatchAway.getContext().getAssets(), LongLabels.label(-10087844377355L)), Typeface.BOLD);
        tMatchAway.setText(d.away);
        tMatchAway.setEllipsize(TextUtils.TruncateAt.END);
        tMatchAway.setSingleLine(true);
        tMatchAway.setSingleLine();
        g.addView(tMatchAway);

        final TextView tMatchDate = new TextView(getContext());
        tMatchDate.setTextSize(10);
        // A null date or time shows as the text null through string concatenation.
        tMatchDate.setText(d.date + LongLabels.label(-10190923592459L) + d.time);
        tMatchDate.setTypeface(Typeface.createFromAsset(tMatchDate.getContext().getAssets(), LongLabels.label(-10208103461643L)), Typeface.BOLD);
        tMatchDate.setEllipsize(TextUtils.TruncateAt.END);
        tMatchDate.setSingleLine(true);
        tMatchDate.setSingleLine();
        g.addView(tMatchDate);

        return g;
    }

    /**
     * Glide loads imgHome asynchronously at 64 by 64 pixels, so the image can appear after the
     * cell is shown.
     */
    public final View createImageView(final FinalData.Data d) {
        ImageView imageV = new ImageView(getContext());
        imageV.setPadding(0, 0, 0, 0);
        Glide.with(imageV.getContext()).load(d.imgHome).apply(new RequestOptions().override(64, 64)).into(imageV);
        return imageV;
    }

    /**
     * A null liveScore leaves the text empty. Otherwise, every occurrence of one fixed label is
     * replaced by another.
     */
    public final View createScoreView(final FinalData.Data d) {
        final TextView tOdd = new TextView(getContext());


        if (d.liveScore != null)
            tOdd.setText(d.liveScore.replace(LongLabels.label(-11402104369931L), LongLabels.label(-11410694304523L)));

        tOdd.setTextSize(12);
        tOdd.setGravity(Gravity.CENTER);
        tOdd.setTypeface(Typeface.createFromAsset(tOdd.getContext().getAssets(), LongLabels.label(-11423579206411L)), Typeface.BOLD);
        tOdd.setEllipsize(null);

        LinearLayout g = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        g.setLayoutParams(layoutParams);
        g.setOrientation(LinearLayout.VERTICAL);
        g.setGravity(Gravity.CENTER);


        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        tOdd.setLayoutParams(bodyParams);
        g.addView(tOdd);

        return g;
    }

    /**
     * An 84 by 84 pixel bar-chart button centred in a wrap-content wrapper. Tapping it pulses the
     * button and, after 70 ms, sends this row to selectListener.
     */
    public final View createBarChartView(final FinalData.Data d) {


        final Button button = new Button(getContext());
        button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.barchart));
        button.setTextSize(13);
        button.setTypeface(Typeface.createFromAsset(button.getContext().getAssets(), LongLabels.label(-11299025154827L)), Typeface.BOLD);
        button.setEllipsize(null);


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout g = new LinearLayout(getContext());
        g.setOrientation(LinearLayout.VERTICAL);
        g.setGravity(Gravity.CENTER);
        g.setLayoutParams(layoutParams);
        g.setPadding(0, 0, 0, 0);


        LinearLayout.LayoutParams bt2Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bt2Params.height = 84;
        bt2Params.width = 84;
        button.setLayoutParams(bt2Params);

        g.addView(button);
        // The lambda captures this cell's button and row, so the delayed callback gets the row the
        // cell was built for.
        button.setOnClickListener(view -> onBarChartClick(button, d, view));

        return g;
    }

    /**
     * Affects only cells built after the call.
     */
    public void setHighlightSatisfied(boolean highlightSatisfied) {
        this.highlightSatisfied = highlightSatisfied;
    }

    /**
     * Replaces the listener, the same as assigning the public field.
     */
    public void setSelectListener(OddsEventListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Replaces the row listener; it must be set before the first row tap.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
