/*
 * Binds NewsItem entries to rows inflated from news_item_layout, showing each item's key and
 * styling it by read state: unread items get a bold typeface and a dark tint on the file icon,
 * read items a regular typeface and a light gray tint.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrator.R;
import com.belrator.model.NewsItem;

import androidx.core.content.ContextCompat;

import java.util.List;

public class NewsAdapter extends ArrayAdapter<NewsItem> {
    public Context context;
    public List<NewsItem> items;

    public NewsAdapter(Context context, List<NewsItem> items) {
        super(context, R.layout.news_item_layout, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one; otherwise it inflates a new one without
        // attaching it, since the list adds the returned view to parent itself.
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.news_item_layout, parent, false);
        }

        NewsItem item = items.get(position);

        TextView keyTextView = view.findViewById(R.id.key_text_view);
        keyTextView.setText(item.getKey());

        ImageView fileView = view.findViewById(R.id.file);
        // Both branches set the typeface and the tint, because a recycled row still carries the
        // styling of whichever item it showed before.
        if (!item.isRead()) {
            keyTextView.setTypeface(Typeface.createFromAsset(keyTextView.getContext().getAssets(), "fonts/LeagueSpartan-Bold.ttf"), Typeface.BOLD);
            fileView.setBackgroundTintList(ContextCompat.getColorStateList(fileView.getContext(), R.color.row_brown_dark));
        } else {
            keyTextView.setTypeface(Typeface.createFromAsset(keyTextView.getContext().getAssets(), "fonts/leaguespartan.ttf"), Typeface.NORMAL);
            fileView.setBackgroundTintList(ContextCompat.getColorStateList(fileView.getContext(), R.color.light_gray2));
        }

        return view;
    }
}
