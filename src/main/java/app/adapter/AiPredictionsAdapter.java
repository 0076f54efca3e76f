/*
 * Lists predicted matches with team names, date and two team images, and opens a details screen
 * when a row's predictions label is tapped. addMatches appends to the held list, logs the whole
 * list and redraws all rows. A tap goes through the static openDetails, which turns the tapped
 * match into JSON with Gson and puts it in an Intent extra for AIActivityDetails. That screen
 * therefore receives JSON text rather than the object itself.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.label.LongLabels;
import app.bradafen.EventLog;
import com.belrator.AIActivityDetails;
import com.belrator.R;
import com.belrator.model.DoubleDayMatch;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AiPredictionsAdapter extends RecyclerView.Adapter<AiPredictionsAdapter.AiPredictionsViewHolder> {

    /**
     * Grows only through addMatches, which never clears it, so passing the same matches twice
     * shows each of them twice.
     */
    public ArrayList<DoubleDayMatch> matches = new ArrayList<>();
    
    public AiPredictionsAdapter() {
    }

    @Override
    public AiPredictionsViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ai_predictions_row, parent, false);
        return new AiPredictionsViewHolder(v);
    }

    /**
     * Adds the new matches after the existing ones. An empty newMatches list still logs and
     * redraws every row.
     */
    public void addMatches(List<DoubleDayMatch> newMatches) {
        matches.addAll(newMatches);
        EventLog.logEvent(LongLabels.label(-13622602461963L), matches.toString());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public void onBindViewHolder(AiPredictionsViewHolder holder, int pos) {
        final ArrayList<DoubleDayMatch> matchesLocal = matches;
        holder.homeLabel.setText(matchesLocal.get(pos).home);
        holder.awayLabel.setText(matchesLocal.get(pos).away);
        holder.dateLabel.setText(matchesLocal.get(pos).date);
        // The handler captures the list and the position as bound and is set again on each bind,
        // so a recycled row opens the match it currently shows.
        holder.predictionsLabel.setOnClickListener(v -> openDetails(matchesLocal, pos, v));
        // Team images are requested at a fixed 64 by 64 pixels.
        Glide.with(holder.homeImage.getContext()).load(matchesLocal.get(pos).flagUrlHome).apply(new RequestOptions().override(64, 64)).into(holder.homeImage);
        Glide.with(holder.awayImage.getContext()).load(matchesLocal.get(pos).flagUrlAway).apply(new RequestOptions().override(64, 64)).into(holder.awayImage);
    }

    // Opens the details screen with the selected match passed as JSON
    public static void openDetails(ArrayList matches, int pos, View v) {
        Intent intent = new Intent(v.getContext(), AIActivityDetails.class);
        intent.putExtra(LongLabels.label(-13669847102219L), new Gson().toJson(matches.get(pos)));
        v.getContext().startActivity(intent);
    }

    /**
     * Holds the row views, looked up once per inflated ai_predictions_row.
     */
    public static class AiPredictionsViewHolder extends RecyclerView.ViewHolder {
        public TextView homeLabel;
        public TextView awayLabel;
        public TextView dateLabel;
        public ImageView leftImage;
        public ImageView rightImage;
        public TextView totalOddsLabel;
        public LinearLayout wonLayout;
        public LinearLayout loseLayout;
        public TextView forecastTitleLabel;
        public TextView predictionsLabel;
        public ImageView homeImage;
        public ImageView awayImage;
        public LinearLayout rowLayout;


        public AiPredictionsViewHolder(View v) {
            super(v);
            homeLabel = v.findViewById(R.id.lbl_home1);
            awayLabel = v.findViewById(R.id.lbl_away1);
            dateLabel = v.findViewById(R.id.lbl_date1);
            forecastTitleLabel = v.findViewById(R.id.row_forecast_title);
            homeImage = v.findViewById(R.id.img_home);
            leftImage = v.findViewById(R.id.img_left);
            rightImage = v.findViewById(R.id.img_right);
            totalOddsLabel = v.findViewById(R.id.lbl_total_odds);
            awayImage = v.findViewById(R.id.img_away);
            wonLayout = v.findViewById(R.id.layout_won);
            loseLayout = v.findViewById(R.id.layout_lose);
            rowLayout = v.findViewById(R.id.linear_layout_row);
            predictionsLabel = v.findViewById(R.id.lbl_predictions);
        }
    }
}
