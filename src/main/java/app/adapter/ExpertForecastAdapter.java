/*
 * Lists expert forecasts, one match per row, showing teams, date, prediction, a formatted total
 * odds value, team images and a won or lost badge. addMatches appends to the held list and redraws
 * everything. onBindViewHolder fills a row in stages: plain text, the odds reformat, the history
 * styling, the images and finally the result badge. Each stage sets the views it touches on every
 * branch, so recycled rows carry no state over from a previous match.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.forecast.ForecastResult;
import com.bumptech.glide.request.RequestOptions;
import app.label.LongLabels;
import listener.ItemActionListener;
import app.bradafen.EventLog;
import com.belrator.R;
import com.belrator.model.DoubleDayMatch;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ExpertForecastAdapter extends RecyclerView.Adapter<ExpertForecastAdapter.ExpertForecastViewHolder> {

    /**
     * Set through setListener, and null until a screen sets one.
     */
    public ItemActionListener listener;
    /**
     * Appended to by addMatches and never cleared here, so rows build up across calls.
     */
    public ArrayList<DoubleDayMatch> matches = new ArrayList<>();

    public ExpertForecastAdapter() {
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ExpertForecastViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.expert_forecast_row, parent, false);
        return new ExpertForecastViewHolder(v);
    }

    /**
     * Adds the new matches after the existing ones, logs the text form of the full list and
     * redraws every row rather than only the inserted range.
     */
    public void addMatches(List<DoubleDayMatch> newMatches) {
        matches.addAll(newMatches);
        EventLog.logEvent(LongLabels.label(-13867415597835L), matches.toString());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public void onBindViewHolder(ExpertForecastViewHolder holder, int pos) {
        final ArrayList<DoubleDayMatch> matchesLocal = matches;
        holder.homeLabel.setText(matchesLocal.get(pos).home);
        holder.awayLabel.setText(matchesLocal.get(pos).away);
        holder.dateLabel.setText(matchesLocal.get(pos).date);
        holder.predictionsLabel.setText(matchesLocal.get(pos).prediction);
        // The raw text goes in first, so it stays visible if the parse below throws, and a
        // recycled row never keeps another match's total.
        holder.totalOddsLabel.setText(matchesLocal.get(pos).totalOdds);

        try {
            // The value is logged before parsing, so it is recorded even when parsing fails.
            // Example: "2.5" parses to 2.5, is formatted with the labelled DecimalFormat pattern
            // and shown after the labelled prefix. Text such as "abc" makes parseDouble throw, so
            // the raw text set above stays.
            EventLog.logEvent(LongLabels.label(-13914660238091L), matchesLocal.get(pos).getTotalOdds());
            double result = Double.parseDouble(matchesLocal.get(pos).getTotalOdds());
            DecimalFormat decimalFormat = new DecimalFormat(LongLabels.label(-13970494812939L));
            String total = decimalFormat.format(result);
            holder.totalOddsLabel.setText(LongLabels.label(-13991969649419L) + total);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // History matches change the title, frame and side images; other matches get the row's own
        // back, as a recycled row may have shown a history match.
        if (matchesLocal.get(pos).isHistoryMatch()) {
            holder.forecastTitleLabel.setText(LongLabels.label(-14047804224267L));
            holder.rowLayout.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.menu_frame_top_grey));
            // INVISIBLE rather than GONE keeps the side images' space, so the row layout does not
            // shift between history matches and other matches.
            holder.leftImage.setVisibility(View.INVISIBLE);
            holder.rightImage.setVisibility(View.INVISIBLE);
        } else {
            holder.forecastTitleLabel.setText("");
            holder.rowLayout.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_row));
            holder.leftImage.setVisibility(View.VISIBLE);
            holder.rightImage.setVisibility(View.VISIBLE);
        }

        Glide.with(holder.homeImage.getContext()).load(matchesLocal.get(pos).flagUrlHome).apply(new RequestOptions().override(64, 64)).into(holder.homeImage);
        Glide.with(holder.awayImage.getContext()).load(matchesLocal.get(pos).flagUrlAway).apply(new RequestOptions().override(64, 64)).into(holder.awayImage);

        // Show the won or lost badge according to the match result
        try {
            // The edit button is hidden first on every bind, so no result value and no exception
            // below leaves it showing.
            holder.editButton.setVisibility(View.GONE);
            if (matchesLocal.get(pos).isWon() == null) {
                holder.wonLayout.setVisibility(View.GONE);
                holder.loseLayout.setVisibility(View.GONE);
            }
            // Results are compared as text with each ForecastResult constant's toString, so a
            // stored value has to match exactly, case included. WON and LOST return once their
            // badge is set.
            if (matchesLocal.get(pos).isWon().equals(ForecastResult.WON.toString())) {
                holder.wonLayout.setVisibility(View.VISIBLE);
                holder.loseLayout.setVisibility(View.GONE);
                return;
            }
            if (matchesLocal.get(pos).isWon().equals(ForecastResult.LOST.toString())) {
                holder.wonLayout.setVisibility(View.GONE);
                holder.loseLayout.setVisibility(View.VISIBLE);
                return;
            }
            // PENDING and any unrecognised text both hide both badges, so only WON or LOST ever
            // shows one.
            if (matchesLocal.get(pos).isWon().equals(ForecastResult.PENDING.toString())) {
                holder.wonLayout.setVisibility(View.GONE);
                holder.loseLayout.setVisibility(View.GONE);
            } else {
                holder.wonLayout.setVisibility(View.GONE);
                holder.loseLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the row views, looked up once per inflated expert_forecast_row.
     */
    public static class ExpertForecastViewHolder extends RecyclerView.ViewHolder {
        public TextView homeLabel;
        public TextView awayLabel;
        public TextView dateLabel;
        public TextView totalOddsLabel;
        public TextView predictionsLabel;
        public TextView forecastTitleLabel;
        public ImageView leftImage;
        public ImageView rightImage;
        public Button editButton;
        public LinearLayout wonLayout;
        public LinearLayout loseLayout;
        public ImageView homeImage;
        public ImageView awayImage;
        public LinearLayout rowLayout;


        public ExpertForecastViewHolder(View v) {
            super(v);
            homeLabel = v.findViewById(R.id.lbl_home1);
            awayLabel = v.findViewById(R.id.lbl_away1);
            dateLabel = v.findViewById(R.id.lbl_date1);
            predictionsLabel = v.findViewById(R.id.lbl_predictions);
            forecastTitleLabel = v.findViewById(R.id.row_forecast_title);
            homeImage = v.findViewById(R.id.img_home);
            leftImage = v.findViewById(R.id.img_left);
            rightImage = v.findViewById(R.id.img_right);
            totalOddsLabel = v.findViewById(R.id.lbl_total_odds);
            awayImage = v.findViewById(R.id.img_away);
            wonLayout = v.findViewById(R.id.layout_won);
            loseLayout = v.findViewById(R.id.layout_lose);
            editButton = v.findViewById(R.id.btn_edit);
            rowLayout = v.findViewById(R.id.linear_layout_row);
        }
    }
}
