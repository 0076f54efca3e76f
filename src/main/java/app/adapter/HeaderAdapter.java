/*
 * Builds one header TextView per column whenever the table asks: centered white text in the bold
 * font from the app's assets. headers must hold an entry for every column index the table
 * requests.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.codecrafters.tableview.TableHeaderAdapter;

// Header cells of the odds tables: the column's name in the bold font.
public class HeaderAdapter extends TableHeaderAdapter {
    private final String[] headers;

    public HeaderAdapter(Context context, String[] headers) {
        super(context);
        this.headers = headers;
    }

    @Override
    public View getHeaderView(int columnIndex, ViewGroup parentView) {
        TextView textView = new TextView(getContext());
        textView.setText(headers[columnIndex]);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        // setPadding takes pixels, so the 16 above and below does not scale with screen density.
        textView.setPadding(4, 16, 4, 16);
        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/LeagueSpartan-Bold.ttf"), Typeface.BOLD);
        return textView;
    }
}
