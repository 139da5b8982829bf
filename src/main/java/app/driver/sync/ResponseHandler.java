/*
 * Acts as one callback object for two unrelated jobs, picked by which interface method is called
 * and, for onChanged, by kind. As a cursor mapper, apply turns rows of dropped-event counts into
 * an event store snapshot. It fills the caller's map from the cursor, moves the map into the
 * snapshot builder's batches, adds upload state, page-based database size and storage size, and
 * builds the snapshot. As an Observer, onChanged applies a server response to one of four driver
 * screens. Each screen branch clears the fragment's lists, refills them from the response,
 * attaches spinner adapters and preselects the row matching the driver's saved value, or reports a
 * failure with a toast.
 */
package app.driver.sync;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.booking.DriverDao;
import app.booking.DriverProfile;
import app.driver.ui.ProfileFragment2;
import app.driver.ui.RegisterFragment;
import app.driver.ui.RegisterFragment2;
import app.driver.ui.VehicleInfoFragment;
import app.driver.ui.VehicleInfoFragment2;

import app.state.AppState;
import logging.Logger2;
import text.StringUtils;
import ui.Checks;
import kotlin.jvm.internal.Ref;
import metrics.EventBatch;
import metrics.EventStoreSnapshot;
import metrics.LogEventDropped;
import metrics.StorageLimits;
import metrics.StorageMetrics;
import metrics.UploadState;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.data.db.AppDatabase;
import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation;
import com.mm.mti.driver.data.model.getDriverInformation.VehicleInfo;
import com.mm.mti.driver.data.model.register.ErrorToken;
import com.mm.mti.driver.data.model.register.RegisterPreloadData;
import com.mm.mti.driver.data.model.register.RegisterPreloadResponse;
import com.mm.mti.driver.data.model.register.UserModel;
import com.mm.mti.driver.data.model.register.VehicleInfoResponse;
import com.mm.mti.driver.data.model.register.ownerTypeList;
import com.mm.mti.driver.data.model.register.shiftTypeList;
import com.mm.mti.driver.data.model.register.vehicleNoPrefixList;
import com.mm.mti.driver.data.model.register.vehicleTypeList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shared callback: maps the event store's dropped-event cursor into a snapshot, and observes
 * preload / vehicle info responses for several screens, selected by {@code kind}.
 */
public final class ResponseHandler implements SqliteEventStore.CursorMapper, Observer {
    /**
     * Chooses the onChanged branch: 1 for VehicleInfoFragment2, 2 for ProfileFragment2, 3 for
     * RegisterFragment, and any other value for VehicleInfoFragment with a VehicleInfoResponse.
     * apply never reads it.
     */
    public final int kind;
    /**
     * The first, second and third fields are cast on every call to the types the selected job
     * expects, so their order must match that job. apply wants the store, the drop map and the
     * snapshot builder. The screen branches differ in which slot holds the view, the fragment or
     * the driver data. A mismatch fails with ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the captured objects without checking them. Note that kind is the last argument,
     * while the three objects keep their parameter order in the fields.
     */
    public ResponseHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Consumes every remaining row of the cursor, groups drop records by the string in column 0,
     * and returns a complete EventStoreSnapshot. The map in second is filled in place. Any lists
     * it already held are extended and also become batches, so a map reused across calls repeats
     * earlier records.
     */
    @Override
    public final Object apply(Object obj) {
        // The cursor is the only per-call input; the store, the map and the builder come from the
        // fields, so one instance shares them across calls.
        SqliteEventStore store = (SqliteEventStore) this.first;
        Map eventDropBuilders = (Map) this.second;
        EventStoreSnapshot.SnapshotBuilder snapshotBuilder = (EventStoreSnapshot.SnapshotBuilder) this.third;
        Cursor cursor = (Cursor) obj;
        // REASON_UNKNOWN is kept in a local so that code 0 and any unmatched code resolve to the
        // same value.
        LogEventDropped.Reason unknownReason = LogEventDropped.Reason.REASON_UNKNOWN;
        // A fresh Android cursor sits before its first row, so moveToNext visits each row once and
        // returns false at the end. An empty cursor leaves the map untouched, and only the map's
        // existing entries become batches.
        while (cursor.moveToNext()) {
            String string = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            // Map the stored reason code; unmatched codes are logged and treated as unknown
            LogEventDropped.Reason reason;
            // Codes 0 through 6 map one to one to the Reason values below. For example, a row with
            // code 2 becomes CACHE_FULL, while a code of 9 or -1 falls to the final branch.
            if (reasonCode == 0) {
                reason = unknownReason;
            } else if (reasonCode == 1) {
                reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
            } else if (reasonCode == 2) {
                reason = LogEventDropped.Reason.CACHE_FULL;
            } else if (reasonCode == 3) {
                reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
            } else if (reasonCode == 4) {
                reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
            } else if (reasonCode == 5) {
                reason = LogEventDropped.Reason.INVALID_PAYLOD;
            } else if (reasonCode == 6) {
                reason = LogEventDropped.Reason.SERVER_ERROR;
            } else {
                Logger2.log(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                reason = unknownReason;
            }
            // Column 2 holds the number of events dropped for this key and reason, read as a long.
            long droppedCount = cursor.getLong(2);
            // The first row for a key creates its list, and later rows with the same key append to
            // it. For example, two rows for key k with codes 1 and 2 give one list of two
            // LogEventDropped entries in cursor order.
            if (!eventDropBuilders.containsKey(string)) {
                eventDropBuilders.put(string, new ArrayList<>());
            }
            ((List) eventDropBuilders.get(string)).add(new LogEventDropped(droppedCount, reason));
        }
        // Each map entry becomes one EventBatch whose list is wrapped unmodifiable. That wrapper
        // is a view, so changes made to the underlying list through the map still show in the
        // batch. Batch order follows the iteration order of whatever Map type the caller passed.
        for (Map.Entry entry : (Set<Map.Entry>) eventDropBuilders.entrySet()) {
            int defaultCapacity = EventBatch.DEFAULT_CAPACITY;
            new ArrayList<>();
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            EventBatch eventBatch = new EventBatch(str, Collections.unmodifiableList(list));
            snapshotBuilder.batches.add(eventBatch);
        }
        // The clock is read once, before the transaction, and passed to RowIdReader together with
        // the single-row query result.
        long now = store.clock.getTime();
        SQLiteDatabase database = store.getDatabase();
        // The read of global_log_event_state runs inside a transaction. setTransactionSuccessful
        // is reached only when mapCursor returns normally, and endTransaction in finally closes
        // the transaction either way. If mapCursor throws, the exception leaves apply and no
        // snapshot is built.
        database.beginTransaction();
        UploadState uploadState;
        try {
            uploadState = (UploadState) SqliteEventStore.mapCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new RowIdReader(now));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        snapshotBuilder.uploadState = uploadState;
        long simpleQueryForLong = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long currentCacheSizeBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong;
        // StorageLimits pairs the measured byte size with the maximum from StoreConfig.defaults,
        // not with a limit taken from the store passed in.
        long maxStorageSizeBytes = StoreConfig.defaults.maxBytes;
        StorageLimits storageLimits = new StorageLimits(currentCacheSizeBytes, maxStorageSizeBytes);
        snapshotBuilder.storageMetrics = new StorageMetrics(storageLimits);
        // storageSize is taken from the store's metricsSupplier, queried once per snapshot after
        // the other builder fields are set.
        snapshotBuilder.storageSize = store.metricsSupplier.get();
        // The snapshot is built from the builder's four fields. Its batch list is wrapped
        // unmodifiable, so callers can't add batches through the snapshot.
        return new EventStoreSnapshot(snapshotBuilder.uploadState, Collections.unmodifiableList(snapshotBuilder.batches), snapshotBuilder.storageMetrics, snapshotBuilder.storageSize);
    }

    /**
     * Dispatches on kind. Each case casts obj to the response type it expects, so an instance
     * built for one kind must only observe data of that type. Every case ends with return, so
     * exactly one branch runs per emission.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 3:
                // In this case first is the fragment's root view, second the RegisterFragment and
                // third the driver's saved information, which is used to preselect spinner rows.
                View view = (View) this.first;
                RegisterFragment registerFragment = (RegisterFragment) this.second;
                DriverInformation driverInfoData = (DriverInformation) this.third;
                RegisterPreloadResponse response = (RegisterPreloadResponse) obj;
                TextInputEditText registerInput = RegisterFragment.registerButtonText;
                Checks.checkNotNullParameter(view, "$view");
                Checks.checkNotNullParameter(registerFragment, "this$0");
                Checks.checkNotNullParameter(driverInfoData, "$driverinfodata");
                // A responseCode of 1 is treated as success. Any other code hides the loader and
                // shows the server message as a long toast, leaving the fragment's lists as they
                // were.
                if (response.getResponseCode() == 1) {
                    // Visibility 8 is View.GONE, so the loading view is removed from layout before
                    // the lists are rebuilt.
                    view.findViewById(R.id.vpLoading).setVisibility(8);
                    // All four lists are cleared first, so a repeated emission replaces the
                    // spinner rows instead of appending to them. In this branch, frontFileNames
                    // holds owner type descriptions, backFileNames holds shift type descriptions,
                    // pendingUploads holds owner type entries and pendingDeletes holds shift type
                    // entries.
                    registerFragment.frontFileNames.clear();
                    registerFragment.backFileNames.clear();
                    registerFragment.pendingUploads.clear();
                    registerFragment.pendingDeletes.clear();
                    ArrayList ownerTypes = registerFragment.pendingUploads;
                    RegisterPreloadData data = response.getData();
                    Checks.checkNotNull(data);
                    List<ownerTypeList> ownerTypeList = data.getOwnerTypeList();
                    Checks.checkNotNull(ownerTypeList);
                    ownerTypes.addAll(ownerTypeList);
                    ArrayList shiftTypes = registerFragment.pendingDeletes;
                    RegisterPreloadData data2 = response.getData();
                    Checks.checkNotNull(data2);
                    List<shiftTypeList> shiftTypeList = data2.getShiftTypeList();
                    Checks.checkNotNull(shiftTypeList);
                    shiftTypes.addAll(shiftTypeList);
                    RegisterPreloadData data3 = response.getData();
                    Checks.checkNotNull(data3);
                    List<ownerTypeList> ownerTypeList2 = data3.getOwnerTypeList();
                    Checks.checkNotNull(ownerTypeList2);
                    // Owner type names are added in the same order as the entries in
                    // pendingUploads, so index i names the same entry in both lists. The match
                    // test below relies on that alignment to read the code from pendingUploads.
                    // For example, codes [1, 2, 3] with driver owner type 2 add three descriptions
                    // and set pendingCodeA to 1.
                    int size = ownerTypeList2.size();
                    for (int i = 0; i < size; i++) {
                        ArrayList<String> ownerTypeNames = registerFragment.frontFileNames;
                        RegisterPreloadData data4 = response.getData();
                        Checks.checkNotNull(data4);
                        List<ownerTypeList> ownerTypeList3 = data4.getOwnerTypeList();
                        Checks.checkNotNull(ownerTypeList3);
                        ownerTypeNames.add(ownerTypeList3.get(i).getDesc());
                        String ownerType = String.valueOf(driverInfoData.getOwnerType());
                        boolean ownerTypeEmpty = ownerType == null ? true : !(ownerType.length() != 0);
                        if (!ownerTypeEmpty) {
                            String ownerType2 = String.valueOf(driverInfoData.getOwnerType());
                            boolean ownerTypeBlank = ownerType2 == null ? true : StringUtils.isBlank(ownerType2);
                            if (!ownerTypeBlank) {
                                // When several entries carry the driver's code, the last index
                                // wins. When none matches, pendingCodeA keeps whatever value it
                                // held before this emission, since it is not reset here.
                                if (driverInfoData.getOwnerType() == ((ownerTypeList) registerFragment.pendingUploads.get(i)).getCode()) {
                                    registerFragment.pendingCodeA = i;
                                }
                            }
                        }
                    }
                    RegisterPreloadData data5 = response.getData();
                    Checks.checkNotNull(data5);
                    // The full payload is kept on the fragment alongside the name lists built from
                    // it.
                    registerFragment.preloadData = data5;
                    // The owner type adapter is created only when at least one name exists, so an
                    // empty owner list leaves the spinner's current adapter in place.
                    if (registerFragment.frontFileNames.size() > 0) {
                        Context activity = registerFragment.getActivity();
                        Checks.checkNotNull(activity);
                        Context applicationContext = activity.getApplicationContext();
                        ArrayList frontFileNames = registerFragment.frontFileNames;
                        // The adapter wraps frontFileNames itself, so it shows the list just
                        // filled. Its context is the application context of getActivity, which
                        // must return an attached activity here.
                        ArrayAdapter ownerTypeAdapter = new ArrayAdapter(applicationContext, android.R.layout.simple_spinner_item, frontFileNames);
                        ownerTypeAdapter.setDropDownViewResource(2131558733);
                        // typeSpinner may be null; in that case neither the adapter nor the
                        // selection is applied.
                        AppCompatSpinner typeSpinner = registerFragment.typeSpinner;
                        if (typeSpinner != null) {
                            typeSpinner.setAdapter(ownerTypeAdapter);
                            String ownerType3 = String.valueOf(driverInfoData.getOwnerType());
                            boolean ownerTypeEmpty2 = ownerType3 == null ? true : !(ownerType3.length() != 0);
                            if (!ownerTypeEmpty2) {
                                String ownerType4 = String.valueOf(driverInfoData.getOwnerType());
                                boolean ownerTypeBlank2 = ownerType4 == null ? true : StringUtils.isBlank(ownerType4);
                                if (!ownerTypeBlank2) {
                                    AdapterView typeSpinnerView = registerFragment.typeSpinner;
                                    Checks.checkNotNull(typeSpinnerView);
                                    // The selection is set after setAdapter so the index refers to
                                    // the new rows. For example, a pendingCodeA of 1 selects the
                                    // second owner type.
                                    typeSpinnerView.setSelection(registerFragment.pendingCodeA);
                                }
                            }
                        }
                    }
                    RegisterPreloadData data6 = response.getData();
                    Checks.checkNotNull(data6);
                    List<shiftTypeList> shiftTypeList2 = data6.getShiftTypeList();
                    Checks.checkNotNull(shiftTypeList2);
                    // Shift types follow the owner type pattern. Names go to backFileNames in
                    // response order, and pendingCodeB records the last index whose code equals
                    // the driver's shift type.
                    int size2 = shiftTypeList2.size();
                    for (int i = 0; i < size2; i++) {
                        ArrayList<String> shiftTypeNames = registerFragment.backFileNames;
                        RegisterPreloadData data7 = response.getData();
                        Checks.checkNotNull(data7);
                        List<shiftTypeList> shiftTypeList3 = data7.getShiftTypeList();
                        Checks.checkNotNull(shiftTypeList3);
                        shiftTypeNames.add(shiftTypeList3.get(i).getDesc());
                        String shiftType = String.valueOf(driverInfoData.getShiftType());
                        boolean shiftTypeEmpty = shiftType == null ? true : !(shiftType.length() != 0);
                        if (!shiftTypeEmpty) {
                            String shiftType2 = String.valueOf(driverInfoData.getShiftType());
                            boolean shiftTypeBlank = shiftType2 == null ? true : StringUtils.isBlank(shiftType2);
                            if (!shiftTypeBlank) {
                                // The shift list is fetched from the response again for each
                                // comparison, so the code compared at index i belongs to the entry
                                // whose description was just added.
                                int shiftType3 = driverInfoData.getShiftType();
                                RegisterPreloadData data8 = response.getData();
                                Checks.checkNotNull(data8);
                                List<shiftTypeList> shiftTypeList4 = data8.getShiftTypeList();
                                Checks.checkNotNull(shiftTypeList4);
                                if (shiftType3 == shiftTypeList4.get(i).getCode()) {
                                    registerFragment.pendingCodeB = i;
                                }
                            }
                        }
                    }
                    // With an empty shift list no adapter is set. Otherwise the shift spinner is
                    // looked up under the root view on each use rather than held in a field.
                    if (registerFragment.backFileNames.size() > 0) {
                        Context context = registerFragment.getContext();
                        Checks.checkNotNull(context);
                        // Unlike the owner adapter, which uses the application context, this
                        // adapter uses the fragment's own context.
                        ArrayAdapter shiftTypeAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, registerFragment.backFileNames);
                        shiftTypeAdapter.setDropDownViewResource(2131558733);
                        ((AppCompatSpinner) view.findViewById(R.id.shift_spinner)).setAdapter(shiftTypeAdapter);
                        // The selection is skipped when the driver's shift type string is empty or
                        // blank. Otherwise pendingCodeB picks the row; for example, codes [10, 20]
                        // with shift type 20 select index 1.
                        String shiftType4 = String.valueOf(driverInfoData.getShiftType());
                        boolean shiftTypeEmpty2 = shiftType4 == null ? true : !(shiftType4.length() != 0);
                        if (!shiftTypeEmpty2) {
                            String shiftType5 = String.valueOf(driverInfoData.getShiftType());
                            boolean shiftTypeBlank2 = shiftType5 == null ? true : StringUtils.isBlank(shiftType5);
                            if (!shiftTypeBlank2) {
                                ((AppCompatSpinner) view.findViewById(R.id.shift_spinner)).setSelection(registerFragment.pendingCodeB);
                            }
                        }
                    }
                } else {
                    view.findViewById(R.id.vpLoading).setVisibility(8);
                    Context activity2 = registerFragment.getActivity();
                    Checks.checkNotNull(activity2);
                    // A Toast duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity2.getApplicationContext(), response.getResponseMessage(), 1).show();
                }
                return;
            case 1:
                // Here first is the VehicleInfoFragment2, second the driver's saved information
                // and third the root view that holds the vehicle type spinner.
                VehicleInfoFragment2 vehicleFragment = (VehicleInfoFragment2) this.first;
                DriverInformation driverinfodata = (DriverInformation) this.second;
                View view2 = (View) this.third;
                RegisterPreloadResponse response2 = (RegisterPreloadResponse) obj;
                TextInputEditText vehicleLicenseInput = VehicleInfoFragment2.vehicleLicenseInput;
                Checks.checkNotNullParameter(vehicleFragment, "this$0");
                Checks.checkNotNullParameter(driverinfodata, "$driverinfodata");
                Checks.checkNotNullParameter(view2, "$view");
                // On success the empty state is cleared and the prefix and vehicle type lists are
                // rebuilt. On failure the empty state is turned on and the message is shown, with
                // the lists left untouched.
                if (response2.getResponseCode() == 1) {
                    vehicleFragment.setEmptyState(false);
                    // The four lists are cleared together so a second emission doesn't duplicate
                    // names. vehiclePrefixes and vehicleTypes hold the response entries, while the
                    // Names lists hold their display strings in the same order.
                    vehicleFragment.vehiclePrefixNames.clear();
                    vehicleFragment.vehiclePrefixes.clear();
                    vehicleFragment.vehicleTypeNames.clear();
                    vehicleFragment.vehicleTypes.clear();
                    RegisterPreloadData data9 = response2.getData();
                    Checks.checkNotNull(data9);
                    // A null prefix list is allowed and leaves both prefix lists empty, whereas
                    // the register branch requires its lists to be present.
                    if (data9.getVehicleNoPrefixList() != null) {
                        ArrayList vehiclePrefixes = vehicleFragment.vehiclePrefixes;
                        RegisterPreloadData data10 = response2.getData();
                        Checks.checkNotNull(data10);
                        List<vehicleNoPrefixList> vehicleNoPrefixList = data10.getVehicleNoPrefixList();
                        Checks.checkNotNull(vehicleNoPrefixList);
                        vehiclePrefixes.addAll(vehicleNoPrefixList);
                        int size3 = vehicleFragment.vehiclePrefixes.size();
                        for (int i = 0; i < size3; i++) {
                            vehicleFragment.vehiclePrefixNames.add(((vehicleNoPrefixList) vehicleFragment.vehiclePrefixes.get(i)).getName());
                        }
                        if (vehicleFragment.vehiclePrefixNames.size() > 0) {
                            Context context2 = vehicleFragment.getContext();
                            Checks.checkNotNull(context2);
                            ArrayAdapter prefixAdapter = new ArrayAdapter(context2, android.R.layout.simple_spinner_item, vehicleFragment.vehiclePrefixNames);
                            prefixAdapter.setDropDownViewResource(2131558733);
                        }
                    }
                    RegisterPreloadData data11 = response2.getData();
                    Checks.checkNotNull(data11);
                    // A null vehicle type list likewise skips the type lists, the spinner and the
                    // selection, but preloadData is still stored below.
                    if (data11.getVehicleTypeList() != null) {
                        ArrayList vehicleTypes = vehicleFragment.vehicleTypes;
                        RegisterPreloadData data12 = response2.getData();
                        Checks.checkNotNull(data12);
                        List<vehicleTypeList> vehicleTypeList = data12.getVehicleTypeList();
                        Checks.checkNotNull(vehicleTypeList);
                        vehicleTypes.addAll(vehicleTypeList);
                        int size4 = vehicleFragment.vehicleTypes.size();
                        // For each type, the name is added and its id is compared with the
                        // driver's vehicle type id. The last matching index is kept in
                        // vehicleTypeIndex, which is not reset when no type matches. The driver's
                        // vehicle is read on every iteration, so it must be present whenever the
                        // list has entries.
                        for (int i = 0; i < size4; i++) {
                            vehicleFragment.vehicleTypeNames.add(((vehicleTypeList) vehicleFragment.vehicleTypes.get(i)).getVehicleTypeName());
                            VehicleInfo vehicle = driverinfodata.getVehicle();
                            Checks.checkNotNull(vehicle);
                            if (!(String.valueOf(vehicle.getVehicleTypeId()).length() == 0)) {
                                VehicleInfo vehicle2 = driverinfodata.getVehicle();
                                Checks.checkNotNull(vehicle2);
                                String vehicleTypeId = String.valueOf(vehicle2.getVehicleTypeId());
                                if (!StringUtils.isBlank(vehicleTypeId)) {
                                    VehicleInfo vehicle3 = driverinfodata.getVehicle();
                                    Checks.checkNotNull(vehicle3);
                                    if (vehicle3.getVehicleTypeId() == ((vehicleTypeList) vehicleFragment.vehicleTypes.get(i)).getVehicleTypeId()) {
                                        vehicleFragment.vehicleTypeIndex = i;
                                    }
                                }
                            }
                        }
                        if (vehicleFragment.vehicleTypeNames.size() > 0) {
                            Context context3 = vehicleFragment.getContext();
                            Checks.checkNotNull(context3);
                            // The vehicle type spinner under the captured view gets an adapter
                            // over vehicleTypeNames before the selection is applied, so
                            // vehicleTypeIndex refers to the new rows.
                            ArrayAdapter vehicleTypeAdapter = new ArrayAdapter(context3, android.R.layout.simple_spinner_item, vehicleFragment.vehicleTypeNames);
                            vehicleTypeAdapter.setDropDownViewResource(2131558733);
                            ((AppCompatSpinner) view2.findViewById(R.id.spinner_vehicle_type)).setAdapter(vehicleTypeAdapter);
                            VehicleInfo vehicle4 = driverinfodata.getVehicle();
                            Checks.checkNotNull(vehicle4);
                            boolean vehicleTypeEmpty = String.valueOf(vehicle4.getVehicleTypeId()).length() == 0;
                            if (!vehicleTypeEmpty) {
                                VehicleInfo vehicle5 = driverinfodata.getVehicle();
                                Checks.checkNotNull(vehicle5);
                                String vehicleTypeId2 = String.valueOf(vehicle5.getVehicleTypeId());
                                if (!StringUtils.isBlank(vehicleTypeId2)) {
                                    ((AppCompatSpinner) view2.findViewById(R.id.spinner_vehicle_type)).setSelection(vehicleFragment.vehicleTypeIndex);
                                }
                            }
                        }
                    }
                    RegisterPreloadData data13 = response2.getData();
                    Checks.checkNotNull(data13);
                    // preloadData is stored last, after both lists, whether or not either list was
                    // present.
                    vehicleFragment.preloadData = data13;
                } else {
                    // The failure path shows the empty state and a short toast; a duration of 0 is
                    // Toast.LENGTH_SHORT.
                    vehicleFragment.setEmptyState(true);
                    Context activity3 = vehicleFragment.getActivity();
                    Checks.checkNotNull(activity3);
                    Toast.makeText(activity3.getApplicationContext(), response2.getResponseMessage(), 0).show();
                }
                return;
            case 2:
                // Here first is the ProfileFragment2, second the driver's saved information and
                // third the root view that holds the shift spinner.
                ProfileFragment2 profileFragment = (ProfileFragment2) this.first;
                DriverInformation driverinfodata2 = (DriverInformation) this.second;
                View view3 = (View) this.third;
                RegisterPreloadResponse response3 = (RegisterPreloadResponse) obj;
                AppCompatSpinner shiftSpinner = ProfileFragment2.shiftSpinner;
                Checks.checkNotNullParameter(profileFragment, "this$0");
                Checks.checkNotNullParameter(driverinfodata2, "$driverinfodata");
                Checks.checkNotNullParameter(view3, "$view");
                // There are three outcomes. Code 1 rebuilds the owner and shift lists. Code 1000
                // with a non-null error list hands the tokens to handleErrorTokens. Anything else
                // shows the response message as a short toast. No loading view is hidden in this
                // case.
                if (response3.getResponseCode() == 1) {
                    // frontImageNames and backImageNames hold owner and shift descriptions, and
                    // frontItems and backItems hold the matching response entries. All four are
                    // cleared so repeated emissions don't append.
                    profileFragment.frontImageNames.clear();
                    profileFragment.backImageNames.clear();
                    profileFragment.frontItems.clear();
                    profileFragment.backItems.clear();
                    ArrayList frontItems = profileFragment.frontItems;
                    RegisterPreloadData data14 = response3.getData();
                    Checks.checkNotNull(data14);
                    List<ownerTypeList> ownerTypeList4 = data14.getOwnerTypeList();
                    Checks.checkNotNull(ownerTypeList4);
                    frontItems.addAll(ownerTypeList4);
                    ArrayList backItems = profileFragment.backItems;
                    RegisterPreloadData data15 = response3.getData();
                    Checks.checkNotNull(data15);
                    List<shiftTypeList> shiftTypeList5 = data15.getShiftTypeList();
                    Checks.checkNotNull(shiftTypeList5);
                    backItems.addAll(shiftTypeList5);
                    RegisterPreloadData data16 = response3.getData();
                    Checks.checkNotNull(data16);
                    List<ownerTypeList> ownerTypeList5 = data16.getOwnerTypeList();
                    Checks.checkNotNull(ownerTypeList5);
                    int size5 = ownerTypeList5.size();
                    // Owner type names follow the order of frontItems. frontPickTarget keeps the
                    // last index whose code equals the driver's owner type, and keeps its previous
                    // value when none matches. For example, codes [5, 6] with owner type 6 give 1.
                    for (int i = 0; i < size5; i++) {
                        ArrayList<String> frontNames = profileFragment.frontImageNames;
                        RegisterPreloadData data17 = response3.getData();
                        Checks.checkNotNull(data17);
                        List<ownerTypeList> ownerTypeList6 = data17.getOwnerTypeList();
                        Checks.checkNotNull(ownerTypeList6);
                        frontNames.add(ownerTypeList6.get(i).getDesc());
                        String ownerType6 = String.valueOf(driverinfodata2.getOwnerType());
                        boolean ownerTypeEmpty3 = ownerType6.length() == 0;
                        if (!ownerTypeEmpty3) {
                            String ownerType7 = String.valueOf(driverinfodata2.getOwnerType());
                            boolean ownerTypeBlank3 = StringUtils.isBlank(ownerType7);
                            if (!ownerTypeBlank3) {
                                if (driverinfodata2.getOwnerType() == ((ownerTypeList) profileFragment.frontItems.get(i)).getCode()) {
                                    profileFragment.frontPickTarget = i;
                                }
                            }
                        }
                    }
                    RegisterPreloadData data18 = response3.getData();
                    Checks.checkNotNull(data18);
                    // The payload is stored before the spinners are filled, so preloadData is set
                    // even if a later step throws.
                    profileFragment.preloadData = data18;
                    if (profileFragment.frontImageNames.size() > 0) {
                        // requireActivity throws IllegalStateException when the fragment is not
                        // attached, so a detached fragment stops this branch here.
                        Context applicationContext2 = profileFragment.requireActivity().getApplicationContext();
                        ArrayList frontImageNames = profileFragment.frontImageNames;
                        ArrayAdapter frontAdapter = new ArrayAdapter(applicationContext2, android.R.layout.simple_spinner_item, frontImageNames);
                        frontAdapter.setDropDownViewResource(2131558733);
                        // The owner type spinner is read from a static field on ProfileFragment2,
                        // not from the instance. When that field is null, the adapter and the
                        // selection are skipped.
                        AppCompatSpinner ownerTypeSpinner = ProfileFragment2.ownerTypeSpinner;
                        if (ownerTypeSpinner != null) {
                            ownerTypeSpinner.setAdapter(frontAdapter);
                            String ownerType8 = String.valueOf(driverinfodata2.getOwnerType());
                            boolean ownerTypeEmpty4 = ownerType8.length() == 0;
                            if (!ownerTypeEmpty4) {
                                String ownerType9 = String.valueOf(driverinfodata2.getOwnerType());
                                boolean ownerTypeBlank4 = StringUtils.isBlank(ownerType9);
                                if (!ownerTypeBlank4) {
                                    AdapterView ownerTypeSpinnerView = ProfileFragment2.ownerTypeSpinner;
                                    Checks.checkNotNull(ownerTypeSpinnerView);
                                    ownerTypeSpinnerView.setSelection(profileFragment.frontPickTarget);
                                }
                            }
                        }
                    }
                    RegisterPreloadData data19 = response3.getData();
                    Checks.checkNotNull(data19);
                    List<shiftTypeList> shiftTypeList6 = data19.getShiftTypeList();
                    Checks.checkNotNull(shiftTypeList6);
                    int size6 = shiftTypeList6.size();
                    // As with owner types, shift names fill backImageNames in response order and
                    // backPickTarget records the last matching index.
                    for (int i = 0; i < size6; i++) {
                        ArrayList<String> backNames = profileFragment.backImageNames;
                        RegisterPreloadData data20 = response3.getData();
                        Checks.checkNotNull(data20);
                        List<shiftTypeList> shiftTypeList7 = data20.getShiftTypeList();
                        Checks.checkNotNull(shiftTypeList7);
                        backNames.add(shiftTypeList7.get(i).getDesc());
                        String shiftType6 = String.valueOf(driverinfodata2.getShiftType());
                        boolean shiftTypeEmpty3 = shiftType6.length() == 0;
                        if (!shiftTypeEmpty3) {
                            String shiftType7 = String.valueOf(driverinfodata2.getShiftType());
                            boolean shiftTypeBlank3 = StringUtils.isBlank(shiftType7);
                            if (!shiftTypeBlank3) {
                                int shiftType8 = driverinfodata2.getShiftType();
                                RegisterPreloadData data21 = response3.getData();
                                Checks.checkNotNull(data21);
                                List<shiftTypeList> shiftTypeList8 = data21.getShiftTypeList();
                                Checks.checkNotNull(shiftTypeList8);
                                if (shiftType8 == shiftTypeList8.get(i).getCode()) {
                                    profileFragment.backPickTarget = i;
                                }
                            }
                        }
                    }
                    // The shift spinner is found under the captured root view. With no shift
                    // entries, no adapter is set and the selection is left alone.
                    if (profileFragment.backImageNames.size() > 0) {
                        Context requireContext = profileFragment.requireContext();
                        ArrayList backImageNames = profileFragment.backImageNames;
                        ArrayAdapter backAdapter = new ArrayAdapter(requireContext, android.R.layout.simple_spinner_item, backImageNames);
                        backAdapter.setDropDownViewResource(2131558733);
                        ((AppCompatSpinner) view3.findViewById(R.id.shift_spinner)).setAdapter(backAdapter);
                        String shiftType9 = String.valueOf(driverinfodata2.getShiftType());
                        boolean shiftTypeEmpty4 = shiftType9.length() == 0;
                        if (!shiftTypeEmpty4) {
                            String shiftType10 = String.valueOf(driverinfodata2.getShiftType());
                            boolean shiftTypeBlank4 = StringUtils.isBlank(shiftType10);
                            if (!shiftTypeBlank4) {
                                ((AppCompatSpinner) view3.findViewById(R.id.shift_spinner)).setSelection(profileFragment.backPickTarget);
                            }
                        }
                    }
                } else if (response3.getResponseCode() == 1000 && response3.getError() != null) {
                    // handleErrorTokens receives the response's error list as is. Codes other than
                    // 1 and 1000, or code 1000 without an error list, fall through to the toast.
                    profileFragment.handleErrorTokens(response3.getError());
                } else {
                    Toast.makeText(profileFragment.requireActivity().getApplicationContext(), response3.getResponseMessage(), 0).show();
                }
                return;
            default:
                // Any kind other than 1, 2 or 3 lands here. first is the root view, second the
                // VehicleInfoFragment and third a Kotlin Ref.ObjectRef shared with the code that
                // built this observer, so writing drivers.element here is visible to that code.
                View view4 = (View) this.first;
                VehicleInfoFragment vehicleInfoFragment = (VehicleInfoFragment) this.second;
                Ref.ObjectRef<Object> drivers = (Ref.ObjectRef<Object>) this.third;
                VehicleInfoResponse response4 = (VehicleInfoResponse) obj;
                TextInputEditText editVehicleLicense = VehicleInfoFragment.editVehicleLicense;
                Checks.checkNotNullParameter(view4, "$view");
                Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
                Checks.checkNotNullParameter(drivers, "$drivers");
                // The loading view is hidden before the response code is checked, so it disappears
                // on both success and failure.
                view4.findViewById(R.id.vpLoading).setVisibility(8);
                // On success the server message is shown and the container is switched to a new
                // RegisterFragment2. When the response also carries data, the stored driver
                // profile is replaced.
                if (response4.getResponseCode() == 1) {
                    Context activity4 = vehicleInfoFragment.getActivity();
                    Checks.checkNotNull(activity4);
                    Toast.makeText(activity4.getApplicationContext(), response4.getResponseMessage(), 0).show();
                    FragmentActivity activity5 = vehicleInfoFragment.getActivity();
                    Checks.checkNotNull(activity5);
                    FragmentManager supportFragmentManager = activity5.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    HashMap<Integer, Integer> requestCache = RegisterFragment2.requestCache;
                    Checks.checkNotNull(Boolean.TRUE);
                    // AppState.refreshRequired is set before the transaction is committed.
                    // FragmentTransaction.commit schedules the replacement inside R.id.framelayout
                    // rather than running it at once, so the new fragment is attached after this
                    // callback returns.
                    AppState.refreshRequired = true;
                    transaction.replace(R.id.framelayout, new RegisterFragment2(), null);
                    transaction.commit();
                    // Without data, only the navigation happens and the database is left as is.
                    if (response4.getData() != null) {
                        DriverDao driverDao = vehicleInfoFragment.vehicleDao;
                        Checks.checkNotNull(driverDao);
                        // The result of getAll is stored in drivers.element and then read as a
                        // List, so the cast below needs the DAO to return a List. The profile is
                        // rewritten only when at least one row exists and the first row's driver
                        // id is not the empty string; an empty table is never filled from this
                        // response.
                        Collection all = driverDao.getAll();
                        drivers.element = all;
                        if (!all.isEmpty() && !Checks.areEqual(((DriverProfile) ((List) drivers.element).get(0)).getDriverId(), "")) {
                            UserModel userModel = new UserModel();
                            DriverInformation data22 = response4.getData();
                            Checks.checkNotNull(data22);
                            userModel.setName(data22.getName());
                            DriverInformation data23 = response4.getData();
                            Checks.checkNotNull(data23);
                            userModel.setPhoneNo(data23.getPhoneNo());
                            DriverInformation data24 = response4.getData();
                            Checks.checkNotNull(data24);
                            userModel.setEmail(data24.getEmail());
                            DriverInformation data25 = response4.getData();
                            Checks.checkNotNull(data25);
                            userModel.setRegistrationStep(data25.getRegistrationStep());
                            DriverInformation data26 = response4.getData();
                            Checks.checkNotNull(data26);
                            userModel.setName(data26.getName());
                            DriverInformation data27 = response4.getData();
                            Checks.checkNotNull(data27);
                            // driverId, averageRating and remainingCredit pass through
                            // String.valueOf before storage; the other fields are copied as
                            // returned.
                            String driverId = String.valueOf(data27.getDriverId());
                            DriverInformation data28 = response4.getData();
                            Checks.checkNotNull(data28);
                            String sessionId = data28.getSessionId();
                            DriverInformation data29 = response4.getData();
                            Checks.checkNotNull(data29);
                            String name = data29.getName();
                            DriverInformation data30 = response4.getData();
                            Checks.checkNotNull(data30);
                            String phoneNo = data30.getPhoneNo();
                            DriverInformation data31 = response4.getData();
                            Checks.checkNotNull(data31);
                            String email = data31.getEmail();
                            DriverInformation data32 = response4.getData();
                            Checks.checkNotNull(data32);
                            String nrc = data32.getNrc();
                            DriverInformation data33 = response4.getData();
                            Checks.checkNotNull(data33);
                            String address = data33.getAddress();
                            DriverInformation data34 = response4.getData();
                            Checks.checkNotNull(data34);
                            int activateStatus = data34.getActivateStatus();
                            DriverInformation data35 = response4.getData();
                            Checks.checkNotNull(data35);
                            int approveStatus = data35.getApproveStatus();
                            DriverInformation data36 = response4.getData();
                            Checks.checkNotNull(data36);
                            String profilePhoto = data36.getProfilePhoto();
                            DriverInformation data37 = response4.getData();
                            Checks.checkNotNull(data37);
                            String averageRating = String.valueOf(data37.getAverageRating());
                            DriverInformation data38 = response4.getData();
                            Checks.checkNotNull(data38);
                            int income = data38.getIncome();
                            DriverInformation data39 = response4.getData();
                            Checks.checkNotNull(data39);
                            String remainingCredit = String.valueOf(data39.getRemainingCredit());
                            // The profile is built from the response fields in constructor order,
                            // and the last three arguments are fixed values passed unchanged.
                            DriverProfile driverProfile = new DriverProfile(name, phoneNo, email, nrc, address, driverId, profilePhoto, averageRating, remainingCredit, income, sessionId, approveStatus, activateStatus, 0, 2, 996107008);
                            AppDatabase appDatabase = vehicleInfoFragment.database;
                            Checks.checkNotNull(appDatabase);
                            // vehicleDao is replaced with the DAO returned by routeDao before use,
                            // so later calls through the fragment use this instance too. clear
                            // runs before insert, so once both succeed the table holds just the
                            // new profile.
                            DriverDao routeDao = appDatabase.routeDao();
                            vehicleInfoFragment.vehicleDao = routeDao;
                            Checks.checkNotNull(routeDao);
                            routeDao.clear();
                            DriverDao savedDao = vehicleInfoFragment.vehicleDao;
                            Checks.checkNotNull(savedDao);
                            savedDao.insert(driverProfile);
                        }
                    }
                } else {
                    // On failure, a null or empty error list shows the response message. Otherwise
                    // only the first ErrorToken's message is shown, and any further tokens are not
                    // displayed.
                    Collection error = response4.getError();
                    if (error == null ? true : error.isEmpty()) {
                        Context activity6 = vehicleInfoFragment.getActivity();
                        Checks.checkNotNull(activity6);
                        Toast.makeText(activity6.getApplicationContext(), response4.getResponseMessage(), 0).show();
                    } else {
                        List<ErrorToken> errorTokens = response4.getError();
                        Checks.checkNotNull(errorTokens);
                        String errorMessage = errorTokens.get(0).getErrorMessage();
                        Context activity7 = vehicleInfoFragment.getActivity();
                        Checks.checkNotNull(activity7);
                        Toast.makeText(activity7.getApplicationContext(), errorMessage, 0).show();
                    }
                }
                return;
        }
    }
}
