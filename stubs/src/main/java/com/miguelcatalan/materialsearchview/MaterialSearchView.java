// Stand-in for com.miguelcatalan.materialsearchview.MaterialSearchView (MaterialSearchView, not
// served here): a search box with a clear button and a suggestion list, joined to the library's
// own listeners and adapter kept in the tree (app/search/widget) and its reveal listener
// (app/search/SearchCloseListener). Its fields and methods carry the
// names those pieces use. No voice search.
package com.miguelcatalan.materialsearchview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.search.SearchCloseListener;
import app.search.widget.SearchEditorActionListener;
import app.search.widget.SearchFocusListener;
import app.search.widget.SearchTextWatcher;

public class MaterialSearchView extends FrameLayout implements Filter.FilterListener {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    /** The library's SearchViewListener; a() is onSearchViewShown. */
    public interface f_2 {
        void a();
    }

    /** The search text box. */
    public EditText B;
    /** The clear button. */
    public ImageButton E;
    /** The query last reported to the listener. */
    public CharSequence G;
    /** The query as typed. */
    public CharSequence H;
    public OnQueryTextListener I;
    public f_2 J;
    /** The suggestions' adapter. */
    public ListAdapter K;
    public final ListView suggestions;
    /** The bar with the text box and the clear button, revealed when the search shows. */
    public final RelativeLayout searchTopBar;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        B = new EditText(context);
        B.setSingleLine();
        E = new ImageButton(context);
        E.setVisibility(GONE);
        E.setOnClickListener(v -> B.setText(null));
        suggestions = new ListView(context);
        suggestions.setVisibility(GONE);
        suggestions.setOnItemClickListener((parent, view, position, id) ->
                B.setText((CharSequence) K.getItem(position)));
        searchTopBar = new RelativeLayout(context);
        searchTopBar.addView(B);
        RelativeLayout.LayoutParams clearParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        clearParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        searchTopBar.addView(E, clearParams);
        column.addView(searchTopBar);
        column.addView(suggestions);
        addView(column);
        B.setOnEditorActionListener(new SearchEditorActionListener(this));
        B.addTextChangedListener(new SearchTextWatcher(this));
        B.setOnFocusChangeListener(new SearchFocusListener(this));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        I = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        K = adapter;
        suggestions.setAdapter(adapter);
    }

    /** Submits the typed query; the search closes unless the listener takes the submit. */
    public void b() {
        CharSequence query = B.getText();
        if (query != null && TextUtils.getTrimmedLength(query) > 0
                && (I == null || !I.onQueryTextSubmit(query.toString()))) {
            // The library's closeSearch also clears focus, dismisses the suggestions and tells the
            // listener the search closed; here the view is only hidden.
            setVisibility(GONE);
            B.setText(null);
        }
    }

    /** Shows the suggestions when there are any. */
    public void e() {
        if (K != null && K.getCount() > 0) {
            suggestions.setVisibility(VISIBLE);
        }
    }

    /** Shows or hides the voice button: this stand-in has no voice search, so there is none. */
    public void f(boolean show) {
    }

    @Override
    public void onFilterComplete(int count) {
        if (count > 0) {
            e();
        } else {
            suggestions.setVisibility(GONE);
        }
    }

    /** Shows the search view with its field focused (showSearch); the flag asks for the animation. */
    public void d(boolean animate) {
        // The library returns early when the search is already open and clears the old query
        // first; neither happens here, and the reveal is a plain fade, not the library's circular
        // reveal.
        setVisibility(VISIBLE);
        B.requestFocus();
        if (animate) {
            ObjectAnimator reveal = ObjectAnimator.ofFloat(searchTopBar, "alpha", 0f, 1f);
            reveal.addListener(new SearchCloseListener(searchTopBar, new a_2(this)));
            reveal.start();
        } else if (J != null) {
            J.a();
        }
    }
}
