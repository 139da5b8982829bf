/*
 * Decodes stored transport events from a database cursor, picks a chat toolbar subtitle, loads a
 * bitmap, fills vehicle type spinners from a preload response and searches users in a realtime
 * snapshot. Each instance keeps three untyped values, and each callback casts them to the types it
 * expects, so an instance works only for the callback it was built for. Only apply reads the
 * variant; the other callbacks ignore it. The event rows decoded here are the ones EventSaver
 * writes, including payloads split across the event_payloads table.
 */
package app.driver.sync;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.driver.ui.VehicleInfoFragment;
import app.chat.support.ComponentDispatcher;
import encoding.Encoding;
import transport.EncodedPayload;
import transport.StoredEvent;
import com.google.android.datatransport.runtime.TransportContext;
import imaging.ImageLoader;
import search.ContactSearch;
import listeners.SearchState;
import listeners.SearchResultListener;
import functions.RetryCallback;
import database.ContactEvent;
import com.bumptech.glide.request.FutureTarget;
import text.StringUtils;
import ui.Checks;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation;
import com.mm.mti.driver.data.model.getDriverInformation.VehicleInfo;
import com.mm.mti.driver.data.model.register.RegisterPreloadData;
import com.mm.mti.driver.data.model.register.RegisterPreloadResponse;
import com.mm.mti.driver.data.model.register.vehicleNoPrefixList;
import com.mm.mti.driver.data.model.register.vehicleTypeList;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.firebase.adapter.module.FirebaseModule;
import sdk.chat.firebase.adapter.wrappers.UserWrapper;
import sdk.chat.ui.appbar.ChatActionBar;
import sdk.guru.common.Optional;
import sdk.guru.realtime.RealtimeEventListener;

// Holds three captured values and serves several unrelated callback interfaces;
// the variant selects the behaviour of apply.
public final class DeferredHandler implements SqliteEventStore.CursorMapper, Observer, SearchResultListener, RealtimeEventListener.Value, RetryCallback {
    /**
     * Chooses apply's behaviour: 0 decodes event rows, and any other value builds a toolbar
     * subtitle; the other callbacks never read it.
     */
    public final int variant;
    /**
     * First, second and third mean something different in each callback. In apply's variant 0, for
     * example, they are the event store, the result list and the transport context.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // sync.SqliteEventStore.CursorMapper, functions.RetryCallback
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 maps a cursor over event rows. Column 0 is the event id, 1 the
                // transport name, 2 and 3 the wall and uptime timestamps, 4 the encoding name, 5
                // the inline payload, 6 the optional code and 7 the inline flag.
                SqliteEventStore holder = (SqliteEventStore) this.first;
                List data = (List) this.second;
                TransportContext extra = (TransportContext) this.third;
                Cursor cursor = (Cursor) obj;
                // Reads every remaining row, and each row becomes one StoredRecord appended to the
                // caller's list, so the list grows in cursor order.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    StoredEvent.Builder contextId = new StoredEvent.Builder();
                    // Metadata starts as an empty map; metadata rows are not read in this loop.
                    contextId.metadata = new HashMap<>();
                    contextId.setTransport(cursor.getString(1));
                    contextId.timestampMs = cursor.getLong(2);
                    contextId.uptimeMs = cursor.getLong(3);
                    String encodingName = cursor.getString(4);
                    // A null encoding column falls back to the store's default encoding instead of
                    // failing.
                    Encoding encoding = encodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                    // Inline rows carry their bytes in column 5. Otherwise the payload comes from
                    // readFirst over this event's event_payloads rows, ordered by sequence_num so
                    // chunks 1, 2, 3 arrive in the order EventSaver split them.
                    contextId.setPayload(inline ? new EncodedPayload(encoding, cursor.getBlob(5)) : new EncodedPayload(encoding, (byte[]) SqliteEventStore.readFirst(holder.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new ComponentDispatcher(2))));
                    // A NULL code column leaves the builder's code unset instead of storing 0.
                    if (!cursor.isNull(6)) {
                        contextId.code = cursor.getInt(6);
                    }
                    StoredEvent build = contextId.build();
                    data.add(new StoredRecord(eventId, extra, build));
                }
                // The records are delivered through the list, so the return value carries nothing.
                return null;
            default:
                // Any other variant turns an optional last-seen date into a subtitle. A non-empty
                // optional gives the online text or the last-seen text with the formatted date,
                // and an empty optional gives the fallback string from third.
                ChatActionBar actionBar = (ChatActionBar) this.first;
                sdk.chat.core.dao.Thread thread = (sdk.chat.core.dao.Thread) this.second;
                String fallback = (String) this.third;
                Optional optional = (Optional) obj;
                int i = ChatActionBar.V;
                // Online status wins over the date: a user marked online shows the online text
                // even when a last-seen date is present.
                return !optional.isEmpty()
                        ? thread.otherUser().getIsOnline().booleanValue()
                        ? actionBar.getContext().getString(sdk.chat.ui.R.string.online)
                        : String.format(actionBar.getContext().getString(sdk.chat.ui.R.string.last_seen__), actionBar.U.c((Date) optional.get()))
                        : fallback;
        }
    }

    /**
     * Loads the image at the location in first, resizing it to second by third only when both are
     * non-null. submit().get() blocks the calling thread until the bitmap is ready, and a failed
     * load surfaces as ExecutionException before the callback is reached.
     */
    @Override // listeners.SearchResultListener
    public final void loadBitmap(ImageLoader.Callback callback) throws InterruptedException, ExecutionException {
        String str = (String) this.first;
        Integer num = (Integer) this.second;
        Integer num2 = (Integer) this.third;
        String str2 = str;
        RequestBuilder<Bitmap> request = Glide.with(ChatSDK.ctx()).asBitmap().dontAnimate().load(str2);
        if (!(num == null || num2 == null)) {
            request = (RequestBuilder<Bitmap>) request.override(num, num2);
        }
        FutureTarget<Bitmap> future = request.submit();
        callback.onBitmapLoaded((Bitmap) future.get());
    }

    /**
     * Values are stored as given, with no type check. A mismatch with the callback later used
     * shows up as a ClassCastException at the cast inside that callback.
     */
    public DeferredHandler(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Handles a preload response for the vehicle screen. Response code 1 refreshes the fragment's
     * prefix and vehicle type lists and the type spinner; any other code shows the error state and
     * a toast with the response message. Second is the driver's current data, used to preselect
     * their vehicle type, and third is the root view holding the spinner.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VehicleInfoFragment fragment = (VehicleInfoFragment) this.first;
        DriverInformation driverInfo = (DriverInformation) this.second;
        View view = (View) this.third;
        RegisterPreloadResponse response = (RegisterPreloadResponse) obj;
        TextInputEditText input = VehicleInfoFragment.inputField;
        if (response.getResponseCode() == 1) {
            fragment.showError(false);
            // All four lists are cleared first, so a repeated emission replaces entries instead of
            // appending duplicates.
            fragment.prefixNames.clear();
            fragment.prefixList.clear();
            fragment.vehicleTypeNames.clear();
            fragment.vehicleTypes.clear();
            RegisterPreloadData data = response.getData();
            Checks.checkNotNull(data);
            // Prefixes are optional in the response; when they are absent, the prefix lists stay
            // empty.
            if (data.getVehicleNoPrefixList() != null) {
                ArrayList prefixList = fragment.prefixList;
                RegisterPreloadData prefixData = response.getData();
                Checks.checkNotNull(prefixData);
                List<vehicleNoPrefixList> prefixes = prefixData.getVehicleNoPrefixList();
                Checks.checkNotNull(prefixes);
                prefixList.addAll(prefixes);
                int size = fragment.prefixList.size();
                // prefixNames mirrors prefixList index for index.
                for (int i = 0; i < size; i++) {
                    fragment.prefixNames.add(((vehicleNoPrefixList) fragment.prefixList.get(i)).getName());
                }
                if (fragment.prefixNames.size() > 0) {
                    Context context = fragment.getContext();
                    Checks.checkNotNull(context);
                    ArrayList prefixNames = fragment.prefixNames;
                    new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, prefixNames)
                            .setDropDownViewResource(2131558733);
                }
            }
            RegisterPreloadData typeData = response.getData();
            Checks.checkNotNull(typeData);
            if (typeData.getVehicleTypeList() != null) {
                ArrayList typeList = fragment.vehicleTypes;
                RegisterPreloadData typeListData = response.getData();
                Checks.checkNotNull(typeListData);
                List<vehicleTypeList> types = typeListData.getVehicleTypeList();
                Checks.checkNotNull(types);
                typeList.addAll(types);
                int size = fragment.vehicleTypes.size();
                // Each type's name is collected, and its id is compared with the driver's vehicle
                // type id. Example: type ids 3, 5, 7 with the vehicle at 5 give selectedTypeIndex
                // 1. With several matches the last one wins, and with none selectedTypeIndex keeps
                // its earlier value.
                for (int i = 0; i < size; i++) {
                    fragment.vehicleTypeNames.add(((vehicleTypeList) fragment.vehicleTypes.get(i)).getVehicleTypeName());
                    VehicleInfo vehicle = driverInfo.getVehicle();
                    Checks.checkNotNull(vehicle);
                    if (String.valueOf(vehicle.getVehicleTypeId()).length() > 0) {
                        VehicleInfo vehicle1 = driverInfo.getVehicle();
                        Checks.checkNotNull(vehicle1);
                        if (!StringUtils.isBlank(String.valueOf(vehicle1.getVehicleTypeId()))) {
                            VehicleInfo vehicle2 = driverInfo.getVehicle();
                            Checks.checkNotNull(vehicle2);
                            if (vehicle2.getVehicleTypeId() == ((vehicleTypeList) fragment.vehicleTypes.get(i)).getVehicleTypeId()) {
                                fragment.selectedTypeIndex = i;
                            }
                        }
                    }
                }
                // The adapter is attached only when at least one type name exists, so an empty
                // list leaves the spinner's current adapter in place.
                if (fragment.vehicleTypeNames.size() > 0) {
                    Context context = fragment.getContext();
                    Checks.checkNotNull(context);
                    ArrayList typeNames = fragment.vehicleTypeNames;
                    ArrayAdapter adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, typeNames);
                    adapter.setDropDownViewResource(2131558733);
                    int spinnerVehicleType = R.id.spinner_vehicle_type;
                    ((AppCompatSpinner) view.findViewById(spinnerVehicleType)).setAdapter(adapter);
                    VehicleInfo vehicle = driverInfo.getVehicle();
                    Checks.checkNotNull(vehicle);
                    // Preselection runs only when the string form of the id is non-empty and not
                    // blank, and it uses the index found in the loop above.
                    if (String.valueOf(vehicle.getVehicleTypeId()).length() > 0) {
                        VehicleInfo vehicle1 = driverInfo.getVehicle();
                        Checks.checkNotNull(vehicle1);
                        if (!StringUtils.isBlank(String.valueOf(vehicle1.getVehicleTypeId()))) {
                            ((AppCompatSpinner) view.findViewById(spinnerVehicleType)).setSelection(fragment.selectedTypeIndex);
                        }
                    }
                }
            }
            RegisterPreloadData preloadData = response.getData();
            Checks.checkNotNull(preloadData);
            // The full preload data is kept on the fragment even when neither list was present.
            fragment.preloadData = preloadData;
        } else {
            // On failure the lists keep their old contents, since clearing happens only on
            // success.
            fragment.showError(true);
            Context activity = fragment.getActivity();
            Checks.checkNotNull(activity);
            Toast.makeText(activity.getApplicationContext(), response.getResponseMessage(), 0).show();
        }
    }

    /**
     * Searches a realtime snapshot of users for a case-insensitive prefix match. First names the
     * meta field to search, second is the typed text and third receives the results. Example: a
     * field value of Alice matches the text al because indexOf returns 0. A match is reported only
     * when the meta name is non-empty and the user is neither the current user nor an existing
     * contact.
     */
    @Override // sdk.guru.realtime.RealtimeEventListener.Value
    public final void trigger(ContactEvent snapshot, boolean hasChildren) {
        String authId = (String) this.first;
        String name = (String) this.second;
        SearchState state = (SearchState) this.third;
        // Without children nothing is scanned, but onComplete still runs after this block.
        if (hasChildren) {
            Object value = snapshot.getValue();
            // Only a map-valued snapshot is walked, and only its string keys are used as child
            // ids.
            if (value instanceof HashMap) {
                for (Object userKey : ((Map) value).keySet()) {
                    if (userKey instanceof String) {
                        ContactEvent developer = snapshot.child((String) userKey);
                        if (developer.has("meta")) {
                            ContactEvent meta = developer.child("meta");
                            if (meta.has(authId)) {
                                String value2 = meta.child(authId).as(String.class);
                                String value3 = meta.child("name").as(String.class);
                                if (value2 != null && value2.toLowerCase().indexOf(name.toLowerCase()) == 0 && value3 != null && !value3.isEmpty()) {
                                    UserWrapper wrap = FirebaseModule.config().provider.userWrapper(developer);
                                    if (!wrap.getModel().equals(ChatSDK.currentUser()) && !ChatSDK.contact().exists(wrap.getModel())) {
                                        ((ContactSearch.Listener) state).onMatch(wrap.getModel());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ((ContactSearch.Listener) state).onComplete();
    }
}
