/*
 * Shows the money placed on each match: for the 1, X and 2 columns it lists the staked amount as
 * currency, the odds with an up or down arrow, and a percentage. setItems copies the given list
 * into a new ArrayList and redraws. onBindViewHolder then reads every value from that copy through
 * the LiveResult getters. Each stake is wrapped in a BigDecimal twice, once to format it and once
 * to compare it with highlightThreshold for its background color.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.label.LongLabels;
import app.bradafen.UiUtils;
import com.belrator.R;
import com.belrator.model.LiveResult;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class MoneyWayAdapter extends RecyclerView.Adapter<MoneyWayAdapter.MoneyWayViewHolder> {

    // Stakes above this amount get a highlighted background
    public int highlightThreshold = 100000;
    /**
     * Replaced by a copy in setItems, so later changes to the caller's list do not reach the
     * adapter until setItems is called again.
     */
    public List<LiveResult> matches = new ArrayList<>();

    public MoneyWayAdapter() {
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public void onBindViewHolder(MoneyWayViewHolder holder, int pos) {
        // A new formatter is built on each bind, using the device's default locale and the
        // currency code from LongLabels. It keeps at most two fraction digits, so 1234.567 is
        // rounded to two decimal places, and the symbol's placement follows the locale.
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        currencyFormat.setMaximumFractionDigits(2);
        currencyFormat.setCurrency(Currency.getInstance(LongLabels.label(-13562472919819L)));
        // Home and away names are joined with the labelled separator between them.
        holder.homeAwayLabel.setText(matches.get(pos).getHome() + LongLabels.label(-13579652789003L) + matches.get(pos).getAway());
        holder.dateLabel.setText(UiUtils.formatDate(matches.get(pos).getDate()));
        // Each stake is wrapped in a BigDecimal, the same form the highlight test below compares.
        holder.eur1Label.setText(currencyFormat.format(new BigDecimal(matches.get(pos).getEur1())));
        holder.eurXLabel.setText(currencyFormat.format(new BigDecimal(matches.get(pos).getEurX())));
        holder.eur2Label.setText(currencyFormat.format(new BigDecimal(matches.get(pos).getEur2())));
        // Odds are shown as the getters return them, without formatting.
        holder.odds1Label.setText(matches.get(pos).getOdds1());
        holder.oddsXLabel.setText(matches.get(pos).getOddsx());
        holder.odds2Label.setText(matches.get(pos).getOdds2());
        // A stake is highlighted only when strictly above highlightThreshold, so exactly 100000
        // stays transparent. It is compared as the same BigDecimal that is shown. Both outcomes
        // set a color so a recycled row never keeps an earlier highlight.
        holder.eur1Label.setBackgroundColor(new BigDecimal(matches.get(pos).getEur1()).compareTo(BigDecimal.valueOf(highlightThreshold)) > 0 ? ContextCompat.getColor(holder.itemView.getContext(), R.color.menu_header_full) : ContextCompat.getColor(holder.itemView.getContext(), android.R.color.transparent));
        holder.eurXLabel.setBackgroundColor(new BigDecimal(matches.get(pos).getEurX()).compareTo(BigDecimal.valueOf(highlightThreshold)) > 0 ? ContextCompat.getColor(holder.itemView.getContext(), R.color.menu_header_full) : ContextCompat.getColor(holder.itemView.getContext(), android.R.color.transparent));
        holder.eur2Label.setBackgroundColor(new BigDecimal(matches.get(pos).getEur2()).compareTo(BigDecimal.valueOf(highlightThreshold)) > 0 ? ContextCompat.getColor(holder.itemView.getContext(), R.color.menu_header_full) : ContextCompat.getColor(holder.itemView.getContext(), android.R.color.transparent));
        // Percentages are shown as returned, with the labelled suffix appended.
        holder.percent1Label.setText(matches.get(pos).getPercent1() + LongLabels.label(-13596832658187L));
        holder.percentXLabel.setText(matches.get(pos).getPercentx() + LongLabels.label(-13605422592779L));
        holder.percent2Label.setText(matches.get(pos).getPercent2() + LongLabels.label(-13614012527371L));
        // Each odds label gets an up arrow when its flag is true and a down arrow otherwise, drawn
        // on its left side. Both branches set a drawable, so a recycled row never keeps the
        // previous arrow.
        if (matches.get(pos).isOdd1_larger()) {
            holder.odds1Label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up, 0, 0, 0);
        } else {
            holder.odds1Label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down, 0, 0, 0);
        }
        if (matches.get(pos).isOddX_larger()) {
            holder.oddsXLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up, 0, 0, 0);
        } else {
            holder.oddsXLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down, 0, 0, 0);
        }
        if (matches.get(pos).isOdd2_larger()) {
            holder.odds2Label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up, 0, 0, 0);
        } else {
            holder.odds2Label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down, 0, 0, 0);
        }
    }

    @Override
    public MoneyWayViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.money_way_row, parent, false);
        return new MoneyWayViewHolder(v);
    }

    /**
     * Copies m, so the rows do not change if the caller edits its list later; a null m throws from
     * the ArrayList constructor.
     */
    public void setItems(List<LiveResult> m) {
        matches = new ArrayList<>(m);
        notifyDataSetChanged();
    }

    /**
     * Holds the twelve row views, looked up once per inflated money_way_row.
     */
    public static class MoneyWayViewHolder extends RecyclerView.ViewHolder {
        public TextView homeAwayLabel;
        public TextView dateLabel;
        public TextView eur1Label;
        public TextView eurXLabel;
        public TextView eur2Label;
        public TextView odds1Label;
        public TextView oddsXLabel;
        public TextView odds2Label;
        public TextView percent1Label;
        public TextView percentXLabel;
        public TextView percent2Label;
        public TextView totalOddsLabel;

        public MoneyWayViewHolder(View v) {
            super(v);
            homeAwayLabel = v.findViewById(R.id.txt_home_away);
            dateLabel = v.findViewById(R.id.txt_date);
            eur1Label = v.findViewById(R.id.txt_eur_1);
            eurXLabel = v.findViewById(R.id.txt_eur_x);
            eur2Label = v.findViewById(R.id.txt_eur_2);
            odds1Label = v.findViewById(R.id.txt_odds_1);
            oddsXLabel = v.findViewById(R.id.txt_odds_x);
            odds2Label = v.findViewById(R.id.txt_odds_2);
            percent1Label = v.findViewById(R.id.txt_percent_1);
            percentXLabel = v.findViewById(R.id.txt_percent_x);
            percent2Label = v.findViewById(R.id.txt_percent_2);
            totalOddsLabel = v.findViewById(R.id.lbl_total_odds);
        }
    }
}
