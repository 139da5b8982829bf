/*
 * Shows a driver's booking history as cards. Each row first binds its BookingHistoryDataModel
 * through bindViewModel. onBindViewHolder then fills status colours, destinations, booking number,
 * fare, payment, times and distance by looking up child views directly, and attaches a
 * BookingCardClickListener that carries the row position. updateData swaps both the list and the
 * delegate and redraws all rows. Every view is set in every branch, so a recycled row keeps no
 * values from an earlier booking.
 */
package app.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.mti.driver.R;
import com.mm.mti.driver.model.BookingHistoryDataModel;
import com.mm.mti.driver.model.DestinationModel;
import com.mm.mti.driver.model.savedPlaceDto;

import java.util.List;

import listeners.HistoryListener;
import ui.Checks;

public final class BookingHistoryAdapter extends BaseBindingAdapter {
	public List<BookingHistoryDataModel> bookings;
	public HistoryListener delegate;

	/**
	 * The list is kept by reference, and getItemCount and every bind read it directly.
	 */
	public BookingHistoryAdapter(HistoryListener listener, List list) {
		Checks.checkNotNullParameter(listener, "delegate");
		this.bookings = list;
		this.delegate = listener;
	}

	@Override
	public int getLayoutId() {
		return 2131558610;
	}

	@Override
	public Object getItem(int i) {
		return this.bookings.get(i);
	}

	@Override
	public int getItemCount() {
		return this.bookings.size();
	}

	/**
	 * Replaces both the list and the delegate, then notifyDataSetChanged rebinds every visible row
	 * because no per-item change information is kept.
	 */
	public final void updateData(List<BookingHistoryDataModel> list, HistoryListener historyListener) {
		Checks.checkNotNullParameter(historyListener, "delegate");
		this.bookings = list;
		this.delegate = historyListener;
		super.notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
		Checks.checkNotNullParameter(bindingViewHolder, "holder");
		super.bindViewModel(bindingViewHolder, i);
		// A new click listener is attached on every bind, so a recycled row carries the position
		// it now shows rather than the one it was created for.
		bindingViewHolder.itemView.setOnClickListener(new BookingCardClickListener(this, i));
		// The status colour string goes through Color.parseColor, which throws
		// IllegalArgumentException for text it cannot read. A value such as "#4CAF50" tints both
		// images here and, in the no-times case below, also colours the status text.
		ViewDataBinding dataBinding = bindingViewHolder.binding;
		((ImageView) dataBinding.F.findViewById(R.id.iv_icon)).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.bookings.get(i).getBookingStatusColor())));
		dataBinding = bindingViewHolder.binding;
		((ImageView) dataBinding.F.findViewById(R.id.imageView2)).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.bookings.get(i).getBookingStatusColor())));
		// The first destination is read unconditionally, so every booking needs at least one
		// destination, and an empty destination list throws IndexOutOfBoundsException.
		dataBinding = bindingViewHolder.binding;
		((TextView) dataBinding.F.findViewById(R.id.tv_destination_one_address)).setText(((DestinationModel) this.bookings.get(i).getBookingDestination().get(0)).getLocation());
		ViewDataBinding bindingVar;
		TextView textView;
		String placeTypeName;
		// The title shows the saved place's type name when the destination has a saved place.
		// Otherwise it falls back to the location, so the title and the address then show the same
		// text.
		if (((DestinationModel) this.bookings.get(i).getBookingDestination().get(0)).getSavedPlaceDto() != null) {
			bindingVar = bindingViewHolder.binding;
			textView = (TextView) bindingVar.F.findViewById(R.id.title_destination_one);
			savedPlaceDto savedPlaceDto = ((DestinationModel) this.bookings.get(i).getBookingDestination().get(0)).getSavedPlaceDto();
			Checks.checkNotNull(savedPlaceDto);
			placeTypeName = savedPlaceDto.getPlaceTypeName();
			textView.setText(placeTypeName);
		} else {
			bindingVar = bindingViewHolder.binding;
			textView = (TextView) bindingVar.F.findViewById(R.id.title_destination_one);
			placeTypeName = ((DestinationModel) this.bookings.get(i).getBookingDestination().get(0)).getLocation();
			textView.setText(placeTypeName);
		}
		bindingVar = bindingViewHolder.binding;
		((TextView) bindingVar.F.findViewById(R.id.tv_booking_no)).setText(this.bookings.get(i).getBookingNo());
		bindingVar = bindingViewHolder.binding;
		((TextView) bindingVar.F.findViewById(R.id.tv_destination_trip_id)).setText(this.bookings.get(i).getTripTypeDesc());
		// Second-destination views are filled when a second destination exists, and cleared otherwise.
		if (this.bookings.get(i).getBookingDestination().size() > 1) {
			if (((DestinationModel) this.bookings.get(i).getBookingDestination().get(1)).getSavedPlaceDto() != null) {
				bindingVar = bindingViewHolder.binding;
				textView = (TextView) bindingVar.F.findViewById(R.id.title_destination_two);
				savedPlaceDto savedPlaceDto = ((DestinationModel) this.bookings.get(i).getBookingDestination().get(1)).getSavedPlaceDto();
				Checks.checkNotNull(savedPlaceDto);
				placeTypeName = savedPlaceDto.getPlaceTypeName();
				textView.setText(placeTypeName);
			}else{
				bindingVar = bindingViewHolder.binding;
				textView = (TextView) bindingVar.F.findViewById(R.id.title_destination_two);
				placeTypeName = ((DestinationModel) this.bookings.get(i).getBookingDestination().get(1)).getLocation();
				textView.setText(placeTypeName);
			}
			bindingVar = bindingViewHolder.binding;
			((TextView) bindingVar.F.findViewById(R.id.tv_destination_two_address)).setText(((DestinationModel) this.bookings.get(i).getBookingDestination().get(1)).getLocation());
		} else {
			bindingVar = bindingViewHolder.binding;
			((TextView) bindingVar.F.findViewById(R.id.title_destination_two)).setText("");
			((TextView) bindingVar.F.findViewById(R.id.tv_destination_two_address)).setText("");
		}
		bindingVar = bindingViewHolder.binding;
		((TextView) bindingVar.F.findViewById(R.id.tv_fee)).setText(this.bookings.get(i).getActualTotalAmountText());
		bindingVar = bindingViewHolder.binding;
		((TextView) bindingVar.F.findViewById(R.id.tv_cash)).setText(this.bookings.get(i).getPaymentType());
		bindingVar = bindingViewHolder.binding;
		((TextView) bindingVar.F.findViewById(R.id.tv_created)).setText(this.bookings.get(i).getBookingTime());
		// Times are shown with fixed "Start Time : " and "End Time : " prefixes, so an empty start
		// time still renders as "Start Time : ".
		ViewDataBinding bindingVar2 = bindingViewHolder.binding;
		((TextView) bindingVar2.F.findViewById(R.id.tv_start_time)).setText("Start Time : " + this.bookings.get(i).getStartTime());
		bindingVar2 = bindingViewHolder.binding;
		((TextView) bindingVar2.F.findViewById(R.id.tv_end_time)).setText("End Time : " + this.bookings.get(i).getEndTime());
		// When both times equal "", the time block is hidden and the status description appears in
		// the status colour instead. If either time is present, for example start "" and end
		// "10:30", the time block is shown and the status text is hidden. The separator is made
		// visible in both cases.
		if (Checks.areEqual(this.bookings.get(i).getStartTime(), "") && Checks.areEqual(this.bookings.get(i).getEndTime(), "")) {
			bindingVar2 = bindingViewHolder.binding;
			((LinearLayout) bindingVar2.F.findViewById(R.id.layoutBookings)).setVisibility(View.GONE);
			ViewDataBinding viewDataBinding = bindingViewHolder.binding;
			viewDataBinding.F.findViewById(R.id.separator).setVisibility(View.VISIBLE);
			bindingVar2 = bindingViewHolder.binding;
			((TextView) bindingVar2.F.findViewById(R.id.tv_booking_status)).setVisibility(View.VISIBLE);
			bindingVar2 = bindingViewHolder.binding;
			((TextView) bindingVar2.F.findViewById(R.id.tv_booking_status)).setText(this.bookings.get(i).getBookingStatusDesc());
			bindingVar2 = bindingViewHolder.binding;
			((TextView) bindingVar2.F.findViewById(R.id.tv_booking_status)).setTextColor(Color.parseColor(this.bookings.get(i).getBookingStatusColor()));
		} else {
			bindingVar2 = bindingViewHolder.binding;
			((LinearLayout) bindingVar2.F.findViewById(R.id.layoutBookings)).setVisibility(View.VISIBLE);
			ViewDataBinding viewDataBinding2 = bindingViewHolder.binding;
			viewDataBinding2.F.findViewById(R.id.separator).setVisibility(View.VISIBLE);
			viewDataBinding2 = bindingViewHolder.binding;
			((TextView) viewDataBinding2.F.findViewById(R.id.tv_booking_status)).setVisibility(View.GONE);
		}
		bindingVar2 = bindingViewHolder.binding;
		((TextView) bindingVar2.F.findViewById(R.id.tv_distance)).setText(this.bookings.get(i).getActualDistanceText());
	}
}
