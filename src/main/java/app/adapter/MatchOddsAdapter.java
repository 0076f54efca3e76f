/*
 * Builds each cell of a seven-column match table from FinalData.Data rows. getCellView picks a
 * builder by column index: home image, team names with date and time, the home, draw and away
 * percentages each with its best odd beneath, a bar-chart button, and the live score. Row taps go
 * to clickListener, and bar-chart taps go to selectListener 70 ms later, so both must be set
 * before the table takes input. The highlightSatisfied flag is read while each cell is built, so a
 * change shows only in cells built afterwards.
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
 * Rows come from the list passed to the constructor and are read back by position with getRowData.
 * Besides that list, the adapter keeps only the two listeners and the highlight flag.
 */
public class MatchOddsAdapter extends TableDataAdapter<FinalData.Data> {

    /**
     * Must be non-null before any row is tapped, because onItemClicked calls it without a check.
     * It can be set through setClickListener or directly, since the field is public.
     */
    public ClickListener clickListener;
    /**
     * Called without a null check from the delayed runnable in onBarChartClick, so it must be set
     * before a bar-chart button is tapped.
     */
    public OddsEventListener selectListener;
    /**
     * When true, a percentage flagged as satisfied that reaches the highlight threshold of 55 is
     * drawn on the oval background. It is false by default.
     */
    public boolean highlightSatisfied = false;

    public MatchOddsAdapter(Context context, List<FinalData.Data> list) {
        super(context, list);
    }

    /**
     * Passes the row's position and data on; the tapped view argument is not used.
     */
    private void onItemClicked(int position, FinalData.Data d, View view) {
        clickListener.onRowClicked(position, d);
    }

    /**
     * Runs from the runnable posted by onBarChartClick, not directly from the click.
     */
    private void notifySelected(FinalData.Data d) {
        selectListener.onOddsClicked(d);
    }

    /**
     * Calls UiUtils.pulse on the button first, then posts the selection callback with a 70 ms
     * delay. The Handler is bound to the calling thread's Looper, so the listener runs on that
     * same thread after this click handler has returned.
     */
    private void onBarChartClick(Button button, FinalData.Data d, View view) {
        UiUtils.pulse(button);
        new Handler().postDelayed(() -> notifySelected(d), 70L);
    }

    @Override
    public View getCellView(int position, int type, ViewGroup parent) {
        View v = null;
        // Every column of one row reads the same row object for this position.
        FinalData.Data matchOddD = getRowData(position);

        // The column index selects which cell view is built
        switch (type) {
            case 0:
                v = createImageView(matchOddD);
                break;
            case 1:
                v = createMatchView(matchOddD);
                break;
            case 2:
                v = createHomeOddView(matchOddD);
                break;
            case 3:
                v = createDrawOddView(matchOddD);
                break;
            case 4:
                v = createAwayOddView(matchOddD);
                break;
            case 5:
                v = createBarChartView(matchOddD);
                break;
            case 6:
                v = createScoreView(matchOddD);
                break;
            // Any column index outside 0 to 6 leaves v null, and null is returned.
            default:
                break;

        }

        // Each cell call restyles the row container: its background becomes the theme's
        // selectableItemBackground and its click listener is replaced. Repeating this for every
        // column gives the same result, because every call captures the same position and row.
        final int[] attrs = {R.attr.selectableItemBackground};
        final TypedArray ta = parent.getContext().obtainStyledAttributes(attrs);
        // getResourceId falls back to 0 if the theme lacks the attribute, and a resource id of 0
        // removes the background.
        parent.setBackgroundResource(ta.getResourceId(0, 0));
        parent.setOnClickListener(v1 -> onItemClicked(position, matchOddD, v1));
        // The TypedArray is recycled once its single value has been read and must not be used
        // after this.
        ta.recycle();
        return v;
    }

    /**
     * Home-win column, with the percentage on top and the best home odd below. Styling is layered:
     * first the base look, then the colour for values above 40, then the highlight. Each later
     * step overrides fields set by an earlier one.
     */
    public final View createHomeOddView(final FinalData.Data d) {


        final TextView tHomeOdd = new TextView(getContext());
        // final_percent1 is shown in its plain string form; no percent sign is added here.
        tHomeOdd.setText(String.valueOf(d.final_percent1));

        tHomeOdd.setTextSize(13);
        tHomeOdd.setTypeface(Typeface.createFromAsset(tHomeOdd.getContext().getAssets(), LongLabels.label(-11853075936011L)), Typeface.BOLD);
        tHomeOdd.setGravity(Gravity.CENTER);
        tHomeOdd.setEllipsize(null);


        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tHomeOdd.setLayoutParams(p);


        // The wrapper fills the cell and centres its two stacked children.
        LinearLayout g = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        g.setLayoutParams(layoutParams);
        g.setOrientation(LinearLayout.VERTICAL);
        g.setGravity(Gravity.CENTER);
        g.addView(tHomeOdd);


        TextView t1E = new TextView(getContext());
        // bestOdd1 must be non-null. If it differs from a fixed label, it must parse as a double
        // and is formatted with Locale.ENGLISH, so the decimal separator does not follow the
        // device locale. If it equals the label, another fixed label is shown instead.
        t1E.setText(!d.bestOdd1.equals(LongLabels.label(-11956155151115L)) ? String.format(Locale.ENGLISH, LongLabels.label(-11964745085707L), Double.parseDouble(d.bestOdd1)) : LongLabels.label(-11986219922187L));
        t1E.setTextSize(10);
        t1E.setGravity(Gravity.CENTER);
        t1E.setTypeface(Typeface.createFromAsset(tHomeOdd.getContext().getAssets(), LongLabels.label(-11994809856779L)), Typeface.BOLD);
        t1E.setEllipsize(null);
        // A top padding of 15 separates the odd from the percentage. The highlight branch lowers
        // it to 0 because the oval then adds padding of its own.
        t1E.setPadding(10, 15, 10, 10);
        g.addView(t1E);

        // Example: 41 turns the text to the main colour at size 14, while 40 keeps the base size
        // of 13 and the default colour.
        if (d.final_percent1 > 40) {
            tHomeOdd.setTextColor(ContextCompat.getColor(getContext(), R.color.main));
            tHomeOdd.setTypeface(Typeface.createFromAsset(tHomeOdd.getContext().getAssets(), LongLabels.label(-12097889071883L)), Typeface.BOLD);
            tHomeOdd.setTextSize(14);
        }

        // Needs all three conditions: the adapter flag, the row's satisfies flag, and a value of
        // at least 55. Example: 60 with both flags set also passes the earlier test, and this
        // branch then overrides its colour with white on the oval. 50 with both flags set gets
        // only the main colour.
        if (highlightSatisfied && d.final_percent1_satisfies && d.final_percent1 >= 55) {
            tHomeOdd.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.oval_drawable));
            tHomeOdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tHomeOdd.setTypeface(Typeface.createFromAsset(tHomeOdd.getContext().getAssets(), LongLabels.label(-12222443123467L)), Typeface.BOLD);
            tHomeOdd.setPadding(10, 10, 10, 10);
            t1E.setPadding(10, 0, 10, 10);
        }

        return g;
    }

    /**
     * Away-win column, built the same way as the home column from final_percent2 and bestOdd2,
     * with the same thresholds of 40 and 55.
     */
    public final View createAwayOddView(final FinalData.Data d) {

        final TextView tAwayOdd = new TextView(getContext());
        tAwayOdd.setText(String.valueOf(d.final_percent2));
        tAwayOdd.setTextSize(13);
        tAwayOdd.setTypeface(Typeface.createFromAsset(tAwayOdd.getContext().getAssets(), LongLabels.label(-12840918414091L)), Typeface.BOLD);
        // setSingleLine and setLines(1) keep the percentage on one line. With ellipsize off, text
        // that is too wide is clipped rather than ending in an ellipsis.
        tAwayOdd.setSingleLine(true);
        tAwayOdd.setLines(1);
        tAwayOdd.setGravity(Gravity.CENTER);
        tAwayOdd.setEllipsize(null);


        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tAwayOdd.setLayoutParams(p);
        LinearLayout g = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        g.setLayoutParams(layoutParams);
        g.setOrientation(LinearLayout.VERTICAL);
        g.setGravity(Gravity.CENTER);
        g.addView(tAwayOdd);
        TextView t2E = new TextView(getContext());

        // Same rule as the home odd: bestOdd2 must be non-null, and unless it equals the fixed
        // label it must parse as a double, which is then formatted in English.
        t2E.setText(!d.bestOdd2.equals(LongLabels.label(-12943997629195L)) ? String.format(Locale.ENGLISH, LongLabels.label(-12952587563787L), Double.parseDouble(d.bestOdd2)) : LongLabels.label(-12974062400267L));
        t2E.setTextSize(10);
        t2E.setGravity(Gravity.CENTER);
        t2E.setTypeface(Typeface.createFromAsset(t2E.getContext().getAssets(), LongLabels.label(-12982652334859L)), Typeface.BOLD);
        t2E.setEllipsize(null);
        t2E.setPadding(10, 15, 10, 10);
        g.addView(t2E);


        if (d.final_percent2 > 40) {
            tAwayOdd.setTextColor(ContextCompat.getColor(getContext(), R.color.main));
            tAwayOdd.setTypeface(Typeface.createFromAsset(tAwayOdd.getContext().getAssets(), LongLabels.label(-13085731549963L)), Typeface.BOLD);
            tAwayOdd.setTextSize(14);
        }


        // Same three conditions as the home column. When they are met, white on the oval replaces
        // the main colour set just above.
        if (highlightSatisfied && d.final_percent2_satisfies && d.final_percent2 >= 55) {
            tAwayOdd.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.oval_drawable));
            tAwayOdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tAwayOdd.setTypeface(Typeface.createFromAsset(tAwayOdd.getContext().getAssets(), LongLabels.label(-13210285601547L)), Typeface.BOLD);
            tAwayOdd.setPadding(10, 10, 10, 10);
            t2E.setPadding(10, 0, 10, 10);
        }

        return g;
    }

    /**
     * Draw column, mirroring the other two outcome columns but using final_percentx and bestOddX.
     */
    public final View createDrawOddView(final FinalData.Data d) {


        final TextView tDrawOdd = new TextView(getContext());
        tDrawOdd.setText(String.valueOf(d.final_percentx));

        tDrawOdd.setTextSize(13);
        tDrawOdd.setTypeface(Typeface.createFromAsset(tDrawOdd.getContext().getAssets(), LongLabels.label(-12346997175051L)), Typeface.BOLD);
        tDrawOdd.setGravity(Gravity.CENTER);
        tDrawOdd.setSingleLine(true);
        tDrawOdd.setLines(1);
        tDrawOdd.setEllipsize(null);

        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tDrawOdd.setLayoutParams(p);
        LinearLayout g = new LinearLayout(getContext());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        g.setLayoutParams(layoutParams);
        g.setOrientation(LinearLayout.VERTICAL);
        g.setGravity(Gravity.CENTER);
        g.addView(tDrawOdd);
        TextView t2E = new TextView(getContext());
        // bestOddX is compared with a fixed label. When it differs, it is parsed as a double and
        // formatted in English; it must be non-null.
        t2E.setText(!d.bestOddX.equals(LongLabels.label(-12450076390155L)) ? String.format(Locale.ENGLISH, LongLabels.label(-12458666324747L), Double.parseDouble(d.bestOddX)) : LongLabels.label(-12480141161227L));
        t2E.setTextSize(10);
        t2E.setGravity(Gravity.CENTER);
        t2E.setTypeface(Typeface.createFromAsset(t2E.getContext().getAssets(), LongLabels.label(-12488731095819L)), Typeface.BOLD);
        t2E.setEllipsize(null);
        t2E.setPadding(10, 15, 10, 10);
        g.addView(t2E);


        // A value above 40 is drawn in the main colour at size 14. The oval highlight below
        // additionally needs 55 or more plus both flags.
        if (d.final_percentx > 40) {
            tDrawOdd.setTextColor(ContextCompat.getColor(getContext(), R.color.main));
            tDrawOdd.setTypeface(Typeface.createFromAsset(tDrawOdd.getContext().getAssets(), LongLabels.label(-12591810310923L)), Typeface.BOLD);
            tDrawOdd.setTextSize(14);
        }


        if (highlightSatisfied && d.final_percentx_satisfies && d.final_percentx >= 55) {
            tDrawOdd.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.oval_drawable));
            tDrawOdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tDrawOdd.setTypeface(Typeface.createFromAsset(tDrawOdd.getContext().getAssets(), LongLabels.label(-12716364362507L)), Typeface.BOLD);
            tDrawOdd.setPadding(10, 10, 10, 10);
            t2E.setPadding(10, 0, 10, 10);
        }

        return g;
    }

    /**
     * Three rows stacked top to bottom: home name, away name, then date and time in smaller text.
     * Each row is kept to one line, and long text ends in an ellipsis instead of wrapping.
     */
    public final View createMatchView(final FinalData.Data d) {

        final TextView tMatch = new TextView(getContext());
        tMatch.setText(d.home);

        tMatch.setTextSize(13);
        tMatch.setTypeface(Typeface.createFromAsset(tMatch.getContext().getAssets(), LongLabels.label(-11526658421515L)), Typeface.BOLD);
        tMatch.setEllipsize(TextUtils.TruncateAt.END);
        tMatch.setSingleLine(true);
        tMatch.setSingleLine();


        LinearLayout g = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        g.setLayoutParams(layoutParams);
        g.setOrientation(LinearLayout.VERTICAL);
        // Vertical padding of 20 keeps the names away from the row edges. Unlike the odds cells,
        // this wrapper sets no gravity, so its texts align to the top start.
        g.setPadding(0, 20, 0, 20);
        g.addView(tMatch);

        final TextView tMatchAway = new TextView(getContext());
        tMatchAway.setTextSize(13);
        tMatchAway.setTypeface(Typeface.createFromAsset(tMatch.getContext().getAssets(), LongLabels.label(-11629737636619L)), Typeface.BOLD);
        tMatchAway.setText(d.away);
        tMatchAway.setEllipsize(TextUtils.TruncateAt.END);
        tMatchAway.setSingleLine(true);
        tMatchAway.setSingleLine();
        g.addView(tMatchAway);

        final TextView tMatchDate = new TextView(getContext());
        tMatchDate.setTextSize(10);
        // date and time are joined with a fixed label between them. A null date or time appears as
        // the text null through string concatenation.
        tMatchDate.setText(d.date + LongLabels.label(-11732816851723L) + d.time);
        tMatchDate.setTypeface(Typeface.createFromAsset(tMatch.getContext().getAssets(), LongLabels.label(-11749996720907L)), Typeface.BOLD);
        tMatchDate.setEllipsize(TextUtils.TruncateAt.END);
        tMatchDate.setSingleLine(true);
        tMatchDate.setSingleLine();
        g.addView(tMatchDate);
        return g;
    }

    /**
     * Glide loads imgHome asynchronously and resizes it to 64 by 64 pixels, so the cell is
     * returned before the image appears.
     */
    public final View createImageView(final FinalData.Data d) {
        ImageView imageV = new ImageView(getContext());
        imageV.setPadding(0, 0, 0, 0);
        Glide.with(imageV.getContext()).load(d.imgHome).apply(new RequestOptions().override(64, 64)).into(imageV);
        return imageV;
    }

    /**
     * Live score column. A null liveScore leaves the TextView empty.
     */
    public final View createScoreView(final FinalData.Data d) {
        final TextView tOdd = new TextView(getContext());

        // String.replace swaps every occurrence of the first fixed label for the second, not just
        // the first occurrence.
        if (d.liveScore != null)
            tOdd.setText(d.liveScore.replace(LongLabels.label(-13437918868235L), LongLabels.label(-13446508802827L)));

        tOdd.setTextSize(12);
        tOdd.setGravity(Gravity.CENTER);
        tOdd.setTypeface(Typeface.createFromAsset(tOdd.getContext().getAssets(), LongLabels.label(-13459393704715L)), Typeface.BOLD);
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
     * A square 84 by 84 pixel button with the bar-chart drawable, centred in a wrap-content
     * wrapper. A tap goes through onBarChartClick to selectListener with this row's data.
     */
    public final View createBarChartView(final FinalData.Data d) {

        final Button button = new Button(getContext());
        button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.barchart));
        button.setTextSize(13);
        button.setTypeface(Typeface.createFromAsset(button.getContext().getAssets(), LongLabels.label(-13334839653131L)), Typeface.BOLD);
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

        // The lambda captures both the button and the row, so the delayed callback receives the
        // row this cell was built for. The view argument is passed along but not used.
        button.setOnClickListener(view -> onBarChartClick(button, d, view));

        return g;
    }

    /**
     * Only cells built after this call use the new value; cells already built keep their look.
     */
    public void setHighlightSatisfied(boolean highlightSatisfied) {
        this.highlightSatisfied = highlightSatisfied;
    }

    /**
     * Replaces any listener assigned earlier, including one set through the public field.
     */
    public void setSelectListener(OddsEventListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Replaces any earlier row listener; it must be set before the first row tap.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
