/*
 * Shows an image fetched from a URL in a zoomable photo view, with a progress bar and a save
 * button that starts hidden. Each constructor inflates the layout and binds the child views
 * through initViews. setUrl then starts a background load whose subscription is kept in the
 * disposable map, and dispose() cancels any load still pending.
 */
package sdk.chat.ui.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.MultiTask;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import handlers.LoadErrorCallback;

import io.reactivex.Single;

import io.ImageLoadCallback;

import sdk.chat.ui.R;
import sdk.chat.ui.R2;
import sdk.chat.ui.icons.Icons;
import sdk.guru.common.DisposableMap;
import sdk.guru.common.RX;

import rx.operators.SingleCallable;

public class PopupImageView extends RelativeLayout {

    public static final int DEFAULT_FLAG = 0;

    @BindView(R2.id.photoView)
    public PhotoView photoView;

    @BindView(R2.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R2.id.fab)
    public FloatingActionButton fab;

    @BindView(R2.id.popupView)
    public RelativeLayout popupView;

    /**
     * Holds the subscriptions made by setUrl; dispose() disposes every one held.
     */
    public DisposableMap disposables = new DisposableMap();

    public PopupImageView(Context context) {
        super(context);
        initViews();
    }

    public PopupImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PopupImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void initViews () {
        // Inflating into this view must come before binding, since the bound ids are looked up
        // among the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_popup_image, this);
        ButterKnife.bind(this, this);
        fab.setImageDrawable(Icons.get(getContext(), Icons.choose().save, R.color.fab_icon_color));
        fab.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void setUrl(Activity activity, String url, final Runnable onComplete) {

        // The load runs on the io scheduler and results arrive on the main thread, where the
        // callbacks can change views.
        Single single = new SingleCallable<>(new MultiTask(11, this, url)).subscribeOn(RX.io()).observeOn(RX.main());

        // Success goes to ImageLoadCallback with this view; errors go to LoadErrorCallback, which
        // is the only one given onComplete.
        disposables.add(single.subscribe(new ImageLoadCallback(PopupImageView.this, activity), new LoadErrorCallback(activity, onComplete)));
    }

    public void dispose() {
        disposables.dispose();
    }

}
