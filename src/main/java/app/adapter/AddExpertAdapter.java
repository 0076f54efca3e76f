/*
 * Shows a list of saved home and away pairings, each row with two team names, two team images
 * loaded through Glide and a delete icon. setItems replaces the shown list outright, logs it and
 * redraws every row. A tap on the delete icon reads the list held by App.instance.session, removes
 * the tapped position from it, saves it back and passes that same list to setItems, so the stored
 * list and the shown list end up as one object.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import app.label.LongLabels;
import app.bradafen.EventLog;
import com.belrator.App;
import com.belrator.R;
import com.belrator.model.FinalData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AddExpertAdapter extends RecyclerView.Adapter<AddExpertAdapter.AddExpertViewHolder> {
    
    /**
     * Replaced, not copied, by setItems; it starts empty so the count is 0 before any data
     * arrives.
     */
    public List<FinalData.Data> items = new ArrayList<>();


    @Override
    public AddExpertViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_expert_row, parent, false);
        return new AddExpertViewHolder(v);
    }

    /**
     * Keeps the caller's list by reference, so changes the caller makes to it later show up on the
     * next bind. The whole list's string form is logged before the full redraw.
     */
    public void setItems(List<FinalData.Data> newItems) {
        items = newItems;
        EventLog.logEvent(LongLabels.label(-14086458929931L), items.toString());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        try {
            // If items has been set to null, size() throws and the catch below makes the count 0.
            return items.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(AddExpertViewHolder holder, int pos) {
        final List<FinalData.Data> matchesLocal = items;
        try {
            holder.homeLabel.setText(matchesLocal.get(pos).home);
            holder.awayLabel.setText(matchesLocal.get(pos).away);
            // Both images are requested at a fixed 64 by 64 pixels, whatever the size of the view.
            Glide.with(holder.homeImage.getContext()).load(matchesLocal.get(pos).imgHome).apply(new RequestOptions().override(64, 64)).into(holder.homeImage);
            Glide.with(holder.awayImage.getContext()).load(matchesLocal.get(pos).imgAway).apply(new RequestOptions().override(64, 64)).into(holder.awayImage);

            // The listener captures the position as bound and is set again on every bind, so a
            // recycled row deletes the position it now shows.
            holder.deleteImage.setOnClickListener(v -> {
                deleteItem(pos, v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Removes the entry from the stored list and shows the updated list
    private void deleteItem(int pos, View v) {
        try {
            // Deletion works on the session's list rather than on items, and pos indexes into that
            // list. Example: with three stored entries and pos 1, the second entry is removed, and
            // the remaining two are saved and shown.
            List<FinalData.Data> m = App.instance.session.getItems();
            m.remove(pos);
            App.instance.session.saveItems(m);
            setItems(m);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the five row views once per inflated row, so binding only has to set their content.
     */
    public static class AddExpertViewHolder extends RecyclerView.ViewHolder {
        public TextView homeLabel;
        public TextView awayLabel;
        public ImageView homeImage;
        public ImageView awayImage;
        public ImageView deleteImage;


        public AddExpertViewHolder(View v) {
            super(v);
            homeLabel = v.findViewById(R.id.lbl_home1);
            awayLabel = v.findViewById(R.id.lbl_away1);
            homeImage = v.findViewById(R.id.img_home_row);
            awayImage = v.findViewById(R.id.img_away_row);
            deleteImage = v.findViewById(R.id.img_delete);
        }
    }
}
