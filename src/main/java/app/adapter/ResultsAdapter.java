/*
 * Binds FlashScoreDTO rows to results_row views and passes a tapped row's match to the click
 * listener. Two list fields hold the state: items is the full data, and shown is what the
 * RecyclerView counts and binds. setItems replaces both. The filter builds a new shown list from
 * items on the filter's worker thread and swaps it in on the main thread, so items is never
 * narrowed.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrator.R;
import com.belrator.model.FlashScoreDTO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import listener.FlashScoreClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists live results (teams, score, logos). The filter keeps the full list and shows the rows
 * whose home or away name contains the text, ignoring case.
 */
public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ResultViewHolder> implements Filterable {
    private List<FlashScoreDTO> items = new ArrayList<>();
    private List<FlashScoreDTO> shown = items;
    private FlashScoreClickListener clickListener;

    public void setItems(List<FlashScoreDTO> list) {
        // Copies the caller's list, so later changes to it don't reach the adapter, and drops any
        // active filter by pointing shown back at the full list.
        items = new ArrayList<>(list);
        shown = items;
        notifyDataSetChanged();
    }

    public void setClickListener(FlashScoreClickListener listener) {
        clickListener = listener;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.results_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        // Positions index shown, not items, so after filtering position 0 is the first match
        // found.
        FlashScoreDTO match = shown.get(position);
        holder.home.setText(match.getHome());
        holder.away.setText(match.getAway());
        holder.homeResult.setText(match.getHomeResult());
        holder.awayResult.setText(match.getAwayResult());
        // Both logos are loaded at the 64 by 64 pixel size Glide is told to override.
        RequestOptions size = new RequestOptions().override(64, 64);
        Glide.with(holder.itemView.getContext()).load(match.getImgHome()).apply(size).into(holder.imgHome);
        Glide.with(holder.itemView.getContext()).load(match.getImgAway()).apply(size).into(holder.imgAway);
        // The lambda captures this bind's match, so a recycled holder reports the match it was
        // last bound to.
        holder.itemView.setOnClickListener(v -> clickListener.onMatchClick(match));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Locale.ROOT keeps lowercasing independent of the device language. For example,
                // the query "ROV" becomes "rov" and keeps a row whose home is "Rovers" or whose
                // away is "Grove".
                String text = String.valueOf(constraint).toLowerCase(Locale.ROOT);
                List<FlashScoreDTO> found = new ArrayList<>();
                for (FlashScoreDTO match : items) {
                    if (String.valueOf(match.getHome()).toLowerCase(Locale.ROOT).contains(text)
                            || String.valueOf(match.getAway()).toLowerCase(Locale.ROOT).contains(text)) found.add(match);
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces only the shown list; items stays whole, so a later, wider query still
                // searches every row.
                shown = (List<FlashScoreDTO>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks each view up once per inflated row, so binding only has to set values.
     */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        final TextView home, away, homeResult, awayResult;
        final ImageView imgHome, imgAway;

        ResultViewHolder(View view) {
            super(view);
            home = view.findViewById(R.id.results_home);
            away = view.findViewById(R.id.results_away);
            homeResult = view.findViewById(R.id.results_home_result);
            awayResult = view.findViewById(R.id.results_away_result);
            imgHome = view.findViewById(R.id.results_img_home);
            imgAway = view.findViewById(R.id.results_img_away);
        }
    }
}
