/*
 * Maps a layout resource id and its inflated root view to the matching generated binding object.
 * The static table turns each of nine layout ids into an index from 1 to 9. b looks the id up,
 * checks the root view's tag against the expected "layout/<name>_0" string, and builds the binding
 * for that index. collectDependencies names one further mapper, from the data binding base
 * adapters library.
 */
package com.mm.mti.driver;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.y0_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ConstraintActionBinding;
import app.databinding.CardDetailBinding;
import app.databinding.ItemBookingBindingImpl;
import app.databinding.LostAndFoundCompactItemBinding;
import app.databinding.LostAndFoundItemBinding;
import app.databinding.LostBookingItemBinding;
import app.databinding.MaterialCardItemBinding;
import app.databinding.RadioFilterBinding;
import app.databinding.TextPairBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to a binding index. It is filled once in the static block and
     * only read afterwards. Index 0 is never stored, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 9 matches the nine entries put below, and the array still grows if more
        // are added.
        SparseIntArray sparseIntArray = new SparseIntArray(9);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.booking_list_item, 1);
        sparseIntArray.put(R.layout.commitment_list_item, 2);
        sparseIntArray.put(R.layout.emergency_contact_list_item, 3);
        sparseIntArray.put(R.layout.history_list_item, 4);
        sparseIntArray.put(R.layout.notification_list_item, 5);
        sparseIntArray.put(R.layout.view_holder_lost_booking_history, 6);
        sparseIntArray.put(R.layout.view_holder_lost_cutomer_found, 7);
        sparseIntArray.put(R.layout.view_holder_lost_found, 8);
        sparseIntArray.put(R.layout.view_holder_peak_location, 9);
    }

    /**
     * Each call returns a fresh one-element list holding a new instance of the base adapters
     * mapper, which is this mapper's only dependency.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Returns null for a layout this mapper does not know, throws if the view has no tag or the
     * wrong tag, and otherwise returns a new binding built on the view. Example:
     * R.layout.history_list_item gives index 4. A tag of "layout/history_list_item_0" then yields
     * a CardDetailBinding, while any other non-null tag throws IllegalArgumentException naming
     * history_list_item.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding b(View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and the next check treats 0 as unknown.
        int bindingIndex = layoutIds.get(layoutId);
        if (bindingIndex > 0) {
            // The tag is read before the switch, so a known layout whose view has a null tag
            // always ends in the RuntimeException below, whatever its index.
            Object tag = view.getTag();
            if (tag != null) {
                switch (bindingIndex) {
                    case 1:
                        // The expected tag includes the _0 suffix. Calling equals on the literal
                        // lets a tag of any type be compared without a cast.
                        if ("layout/booking_list_item_0".equals(tag)) {
                            return new ItemBookingBindingImpl(view);
                        }
                        throw new IllegalArgumentException(y0_2.f("The tag for booking_list_item is invalid. Received: ", tag));
                    case 2:
                        if ("layout/commitment_list_item_0".equals(tag)) {
                            return new RadioFilterBinding(view);
                        }
                        throw new IllegalArgumentException(y0_2.f("The tag for commitment_list_item is invalid. Received: ", tag));
                    case 3:
                        if ("layout/emergency_contact_list_item_0".equals(tag)) {
                            return new ConstraintActionBinding(view);
                        }
                        throw new IllegalArgumentException(y0_2.f("The tag for emergency_contact_list_item is invalid. Received: ", tag));
                    case 4:
                        if ("layout/history_list_item_0".equals(tag)) {
                            return new CardDetailBinding(view);
                        }
                        throw new IllegalArgumentException(y0_2.f("The tag for history_list_item is invalid. Received: ", tag));
                    case 5:
                        if ("layout/notification_list_item_0".equals(tag)) {
                            return new MaterialCardItemBinding(view);
                        }
                        throw new IllegalArgumentException(y0_2.f("The tag for notification_list_item is invalid. Received: ", tag));
                    case 6:
                        if ("layout/view_holder_lost_booking_history_0".equals(tag)) {
                            return new LostBookingItemBinding(view);
                        }
                        throw new IllegalArgumentException(y0_2.f("The tag for view_holder_lost_booking_history is invalid. Received: ", tag));
                    case 7:
                        if ("layout/view_holder_lost_cutomer_found_0".equals(tag)) {
                            return new LostAndFoundItemBinding(view);
                        }
                        throw new IllegalArgumentException(y0_2.f("The tag for view_holder_lost_cutomer_found is invalid. Received: ", tag));
                    case 8:
                        if ("layout/view_holder_lost_found_0".equals(tag)) {
                            return new LostAndFoundCompactItemBinding(view);
                        }
                        throw new IllegalArgumentException(y0_2.f("The tag for view_holder_lost_found is invalid. Received: ", tag));
                    case 9:
                        if ("layout/view_holder_peak_location_0".equals(tag)) {
                            return new TextPairBinding(view);
                        }
                        throw new IllegalArgumentException(y0_2.f("The tag for view_holder_peak_location is invalid. Received: ", tag));
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached only when the layout id is absent from layoutIds, because each index the table
        // holds has its own case that returns or throws.
        return null;
    }
}
