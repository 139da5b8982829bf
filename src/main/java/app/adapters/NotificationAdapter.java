/*
 * Lists notifications and marks each one as read or unread. A row's read state comes from the id
 * list returned by AppPreferences.getReadList, compared as strings. Tapping a row is handled by
 * NotificationClickListener, which records the id as read, changes the icon and notifies the
 * NotificationListener. The title is parsed as HTML, through a different call on API 24 and above.
 */
package app.adapters;

import android.os.Build;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.c0_2;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.mti.driver.R;
import com.mm.mti.driver.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;

import listeners.NotificationListener;
import prefs.AppPreferences;
import ui.Checks;

public final class NotificationAdapter extends BaseBindingAdapter {
    public final NotificationListener delegate;
    public List<NotificationModel> notifications;

    /**
     * The list is kept by reference, and there is no update method here, so changing rows means
     * changing this public list and notifying the adapter.
     */
    public NotificationAdapter(NotificationListener notificationListener, ArrayList<NotificationModel> list) {
        Checks.checkNotNullParameter(notificationListener, "mDelegate");
        this.delegate = notificationListener;
        this.notifications = list;
    }

    @Override
    public int getLayoutId() {
        return 2131558695;
    }

    @Override
    public Object getItem(int position) {
        return notifications.get(position);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Checks.checkNotNullParameter(bindingViewHolder, "holder");
        super.bindViewModel(bindingViewHolder, position);
        // On API level 24 and above the title goes through c0_2.b. Below that level it goes
        // through Html.fromHtml, so markup in the title renders as styled text on older versions.
        if (Build.VERSION.SDK_INT >= 24) {
            ViewDataBinding dataBinding = bindingViewHolder.binding;
            ((TextView) dataBinding.F.findViewById(R.id.tv_notification_title)).setText(c0_2.b(notifications.get(position).getNotificationTitle()));
        } else {
            ViewDataBinding dataBinding = bindingViewHolder.binding;
            ((TextView) dataBinding.F.findViewById(R.id.tv_notification_title)).setText(Html.fromHtml(notifications.get(position).getNotificationTitle()));
        }

        ViewDataBinding dataBinding = bindingViewHolder.binding;
        ((TextView) dataBinding.F.findViewById(R.id.tv_notification_time)).setText(notifications.get(position).getCreatedTime());

        dataBinding = bindingViewHolder.binding;
        ((TextView) dataBinding.F.findViewById(R.id.tv_notification_body)).setText(this.notifications.get(position).getNotificationSummary());

        // Ids are stored as strings, so id 42 is looked up as "42". The read list is fetched again
        // for every bound row.
        long notificationId = this.notifications.get(position).getNotificationId();
        if (AppPreferences.getReadList().contains(String.valueOf(notificationId))) {
            dataBinding = bindingViewHolder.binding;
            ((ImageView) dataBinding.F.findViewById(R.id.iv_notification)).setImageResource(2131231120);
        } else {
            dataBinding = bindingViewHolder.binding;
            ((ImageView) dataBinding.F.findViewById(R.id.iv_notification)).setImageResource(2131231121);
        }

        dataBinding = bindingViewHolder.binding;
        // The listener captures the holder and the position from this bind, so a click updates
        // this row's icon and reports this row's model.
        dataBinding.F.setOnClickListener(new NotificationClickListener(bindingViewHolder, this, position));
    }
}
