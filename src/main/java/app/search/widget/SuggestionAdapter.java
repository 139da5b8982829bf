package app.search.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.miguelcatalan.materialsearchview.R;

import java.util.ArrayList;

/**
 * Adapter that shows items whose text starts with the typed text. suggestions starts empty, so
 * getCount is zero until a filter publishes results.
 */
public final class SuggestionAdapter extends BaseAdapter implements Filterable {

  /**
   * The Adapter's LayoutInflater
   */
  public LayoutInflater inflater;
  /**
   * The filtered suggestions list to be displayed by the adapter
   */
  public ArrayList<String> suggestions;
  /**
   * The items list to be filtered using the input text
   */
  public String[] items;
  // Icon shown next to each suggestion, if set
  public Drawable icon;
  // Whether each suggestion is shown on a single line
  public boolean singleLine;

  /**
   * Adapter class constructor
   *
   * @param context       Context object
   * @param items         Items list that will be filtered and used by the adapter
   * @param icon          Icon displayed by each suggestion's row
   * @param singleLine    Set the textview to single line
   */
  public SuggestionAdapter(Context context, String[] items, Drawable icon, boolean singleLine) {
    inflater = LayoutInflater.from(context);
    this.suggestions = new ArrayList<>();
    this.items = items;
    this.icon = icon;
    this.singleLine = singleLine;
  }

  @Override
  public int getCount() {
    return suggestions.size();
  }

  /**
   * This returns the filter instance used to parse the items list by a certain
   * input text
   */
  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      public FilterResults performFiltering(CharSequence constraint) {

        FilterResults filterResults = new FilterResults();
        // An empty or null constraint leaves values null. publishResults then keeps the previous
        // suggestions instead of clearing them.
        if (!TextUtils.isEmpty(constraint)) {
          ArrayList<String> filteredList = new ArrayList<>();
          for (String item : items) {
            // The prefix test ignores case: "ca" matches "Cat" and "CAR" but not "Scar".
            // Lowercasing uses the default locale, and a null entry in items throws here.
            if (item.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
              filteredList.add(item);
            }
          }
          filterResults.values = filteredList;
          filterResults.count = filteredList.size();
        }
        return filterResults;
      }

      @SuppressWarnings("unchecked")
      @Override
      public void publishResults(CharSequence constraint, FilterResults results) {
        if (results.values != null) {
          // The filtered list replaces suggestions as a whole. notifyDataSetChanged makes the list
          // redraw from it.
          suggestions = (ArrayList<String>) results.values;
          notifyDataSetChanged();
        }

      }
    };
  }

  @Override
  public Object getItem(int position) {
    return suggestions.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions in the current suggestions, so the same text can get a different id after
    // another filter.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // Rows are recycled. A row is inflated only when none is offered, and its ViewHolder is stored
    // in the tag for reuse.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.suggest_item, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    String item = (String) getItem(position);

    holder.suggestionText.setText(item);
    if (singleLine) {
      holder.suggestionText.setSingleLine();
      holder.suggestionText.setEllipsize(TextUtils.TruncateAt.END);
    }

    return convertView;
  }

  public final class ViewHolder {

    public TextView suggestionText;


    public ViewHolder(View convertView) {
      suggestionText = (TextView) convertView.findViewById(R.id.suggestion_text);
      // The icon is set once, when a row is inflated, and is not set again on reuse. With a null
      // icon the ImageView is left untouched.
      if (icon != null) {
        ImageView imageView = (ImageView) convertView.findViewById(R.id.suggestion_icon);
        imageView.setImageDrawable(icon);
      }
    }
  }
}
