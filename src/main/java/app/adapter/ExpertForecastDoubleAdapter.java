/*
 * Lists expert forecasts that pair two matches in one row. Each half has its own teams, date,
 * prediction and two images, and the pair shares one total odds value and one won or lost badge.
 * addMatches appends to the held list and redraws every row. onBindViewHolder fills both halves
 * from the same DoubleDayMatch, taking the second half from the fields ending in 2. It then
 * formats the total odds, applies the history styling, loads the images and sets the badge, and
 * each of these stages sets its views on every branch.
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

public class ExpertForecastDoubleAdapter extends RecyclerView.Adapter<ExpertForecastDoubleAdapter.ExpertForecastDoubleViewHolder> {

    /**
     * Set through setListener, and null until a screen sets one.
     */
    public ItemActionListener listener;
    /**
     * Appended to by addMatches and never cleared here; each element fills one two-match row.
     */
    public ArrayList<DoubleDayMatch> matches = new ArrayList<>();

    public ExpertForecastDoubleAdapter() {
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ExpertForecastDoubleViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.expert_forecast_double_row, parent, false);
        return new ExpertForecastDoubleViewHolder(v);
    }

    /**
     * Appends the new matches, logs the text form of the whole list and redraws every row; an
     * empty input still triggers the redraw.
     */
    public void addMatches(List<DoubleDayMatch> newMatches) {
        matches.addAll(newMatches);
        EventLog.logEvent(LongLabels.label(-13704206840587L), matches.toString());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public void onBindViewHolder(ExpertForecastDoubleViewHolder holder, int pos) {
        final ArrayList<DoubleDayMatch> matchesLocal = matches;
        holder.homeLabel.setText(matchesLocal.get(pos).home);
        // The second-match fields come from the same element, so one list entry always supplies
        // both halves of a row.
        holder.home2Label.setText(matchesLocal.get(pos).home2);
        holder.awayLabel.setText(matchesLocal.get(pos).away);
        holder.away2Label.setText(matchesLocal.get(pos).away2);
        holder.dateLabel.setText(matchesLocal.get(pos).date);
        holder.date2Label.setText(matchesLocal.get(pos).date2);
        holder.predictionsLabel.setText(matchesLocal.get(pos).prediction);
        holder.predictions2Label.setText(matchesLocal.get(pos).prediction2);

        // The raw total odds text is set first, so it stays visible if parsing below fails and a
        // recycled row never keeps a previous match's total. A number is formatted with the
        // labelled pattern.
        holder.totalOddsLabel.setText(matchesLocal.get(pos).totalOdds);
        try {
            // Example: a total of "3.75" parses to 3.75, is formatted with the labelled
            // DecimalFormat pattern and shown after the labelled prefix. Text that is not a number
            // makes parseDouble throw, the stack trace is printed and the raw text set above
            // remains.
            double result = Double.parseDouble(matchesLocal.get(pos).getTotalOdds());
            DecimalFormat decimalFormat = new DecimalFormat(LongLabels.label(-13751451480843L));
            String total = decimalFormat.format(result);
            holder.totalOddsLabel.setText(LongLabels.label(-13772926317323L) + total);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // History matches change the title, the grey frame and the side-image visibility; other
        // matches get the row's own back, as a recycled row may have shown a history match.
        if (matchesLocal.get(pos).isHistoryMatch()) {
            holder.forecastTitleLabel.setText(LongLabels.label(-13828760892171L));
            holder.rowLayout.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.menu_frame_top_grey));
            // INVISIBLE keeps the side images' space, so history rows and other rows have the same
            // layout.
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

        // The second match's images are requested at the same fixed 64 by 64 size as the first
        // pair.
        Glide.with(holder.home2Image.getContext()).load(matchesLocal.get(pos).flagUrlHome2).apply(new RequestOptions().override(64, 64)).into(holder.home2Image);
        Glide.with(holder.away2Image.getContext()).load(matchesLocal.get(pos).flagUrlAway2).apply(new RequestOptions().override(64, 64)).into(holder.away2Image);

        // Show the won or lost badge according to the match result
        try {
            // The edit button is hidden before any result check, so it stays hidden whatever the
            // result value and even if an exception is thrown below.
            holder.editButton.setVisibility(View.GONE);
            if (matchesLocal.get(pos).isWon() == null) {
                holder.wonLayout.setVisibility(View.GONE);
                holder.loseLayout.setVisibility(View.GONE);
            }
            // The result is compared as text with each ForecastResult constant's toString, so the
            // stored value must match exactly, case included. WON and LOST return once their badge
            // is set.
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
            // PENDING and any unrecognised text hide both badges, so a badge shows only for WON or
            // LOST.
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
     * The second match's views have their own ids ending in 2 in expert_forecast_double_row. The
     * total, title, side images, badges and edit button appear once per row.
     */
    public static class ExpertForecastDoubleViewHolder extends RecyclerView.ViewHolder {
        public TextView homeLabel;
        public TextView home2Label;
        public TextView awayLabel;
        public TextView away2Label;
        public TextView dateLabel;
        public TextView date2Label;
        public ImageView leftImage;
        public ImageView rightImage;
        public TextView totalOddsLabel;
        public TextView forecastTitleLabel;
        public Button editButton;
        public LinearLayout wonLayout;
        public LinearLayout loseLayout;
        public TextView predictionsLabel;
        public TextView predictions2Label;
        public ImageView homeImage;
        public ImageView home2Image;
        public ImageView awayImage;
        public ImageView away2Image;
        public LinearLayout rowLayout;


        public ExpertForecastDoubleViewHolder(View v) {
            super(v);
            homeLabel = v.findViewById(R.id.lbl_home1);
            awayLabel = v.findViewById(R.id.lbl_away1);
            dateLabel = v.findViewById(R.id.lbl_date1);

            predictionsLabel = v.findViewById(R.id.lbl_predictions);
            homeImage = v.findViewById(R.id.img_home);
            awayImage = v.findViewById(R.id.img_away);

            home2Label = v.findViewById(R.id.lbl_home2);
            away2Label = v.findViewById(R.id.lbl_away2);
            date2Label = v.findViewById(R.id.lbl_date2);

            predictions2Label = v.findViewById(R.id.lbl_predictions2);
            home2Image = v.findViewById(R.id.img_home2);
            away2Image = v.findViewById(R.id.img_away2);

            totalOddsLabel = v.findViewById(R.id.lbl_total_odds);
            forecastTitleLabel = v.findViewById(R.id.row_forecast_title);
            leftImage = v.findViewById(R.id.img_left);
            rightImage = v.findViewById(R.id.img_right);
            wonLayout = v.findViewById(R.id.layout_won);
            loseLayout = v.findViewById(R.id.layout_lose);
            editButton = v.findViewById(R.id.btn_edit);
            rowLayout = v.findViewById(R.id.linear_layout_row);
        }
    }
}
