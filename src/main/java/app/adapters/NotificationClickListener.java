/*
 * Handles a tap on a notification row. It switches the row's icon to the read image at once, adds
 * the notification's id to the read list and saves that list under "READ_LIST". It then hands the
 * model to the adapter's delegate. The icon resource matches the one NotificationAdapter uses for
 * read ids, so the row looks the same when it is rebound.
 */
package app.adapters;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.mm.mti.driver.R;
import com.mm.mti.driver.model.NotificationModel;

import java.util.List;
import java.util.Set;

import collections.CollectionUtils;
import prefs.AppPreferences;
import ui.Checks;

public final class NotificationClickListener implements View.OnClickListener {
	public final BindingViewHolder holder;
	public final NotificationAdapter adapter;
	public final int position;

	@Override
	public final void onClick(View view) {
		BindingViewHolder bindingViewHolder = this.holder;
		NotificationAdapter notificationAdapter = this.adapter;
		int i = this.position;
		Checks.checkNotNullParameter(bindingViewHolder, "$holder");
		Checks.checkNotNullParameter(notificationAdapter, "this$0");
		ViewDataBinding viewDataBinding = bindingViewHolder.binding;
		((ImageView) viewDataBinding.F.findViewById(R.id.iv_notification)).setImageResource(2131231120);
		long notificationId = ((NotificationModel) notificationAdapter.notifications.get(i)).getNotificationId();
		SharedPreferences sharedPreferences = AppPreferences.prefs;
		List readList = AppPreferences.getReadList();
		// The id is added as a string to match the lookup in NotificationAdapter. Because the
		// saved value is a Set, tapping the same notification twice stores its id only once.
		readList.add(String.valueOf(notificationId));
		// apply updates the preferences in memory and writes to disk asynchronously, so the
		// delegate is called without waiting for the write.
		AppPreferences.editor.putStringSet("READ_LIST", (Set<String>) CollectionUtils.toSet(readList)).apply();
		notificationAdapter.delegate.onNotificationClicked((NotificationModel) notificationAdapter.notifications.get(i));
	}

	public NotificationClickListener(BindingViewHolder bindingViewHolder, NotificationAdapter notificationAdapter, int i) {
		this.holder = bindingViewHolder;
		this.adapter = notificationAdapter;
		this.position = i;
	}
}
