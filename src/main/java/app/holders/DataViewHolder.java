/*
 * Serves as the base row holder, whose subclasses fill bind with two helpers: show sets a text and
 * hides the view when there is none, and setColor tints a text from a hex code. Both look the view
 * up with findViewById on every call, so the id must exist in the row layout or the call throws
 * NullPointerException.
 */
package app.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of DataListAdapter: shows one item of the list. */
public abstract class DataViewHolder<VO> extends RecyclerView.ViewHolder {

    public DataViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(VO item);

    /** Sets a row text and hides its view when there is none. */
    protected final void show(int id, String text) {
        android.widget.TextView view = itemView.findViewById(id);
        view.setText(text);
        // Null or empty text hides the view, while a single space counts as text and stays
        // visible.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Colours a row text with the server's colour code (#RRGGBB), when it gives one. */
    protected final void setColor(int id, String colorCode) {
        // A null or empty code leaves the current colour; any other text goes to Color.parseColor,
        // which throws IllegalArgumentException when it cannot read it.
        if (colorCode != null && !colorCode.isEmpty()) {
            ((android.widget.TextView) itemView.findViewById(id)).setTextColor(android.graphics.Color.parseColor(colorCode));
        }
    }
}
