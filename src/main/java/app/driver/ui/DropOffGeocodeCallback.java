/*
 * Runs as the callback for a connectivity Boolean and only shows a toast when offline. Online with
 * a blank dropOffAddress, it picks the drop point coordinates, either from dropOffRequest's final
 * position or from the booking destinations, and asks the platform Geocoder for one address. A
 * usable first line is stored in dropOffAddress and shown in tv_drop_point. When no Geocoder is
 * present, or the line contains "+", it builds a "lat,lng" query, reads the maps API key from
 * manifest meta-data and enqueues the MapApi geocode call with the fragment as callback. A
 * non-blank address makes the call do nothing.
 */
package app.driver.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.widget.TextView;
import android.widget.Toast;

import com.mm.mti.driver.R;
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffRequest;
import com.mm.mti.driver.model.DestinationModel;

import app.network.api.ApiClient;
import app.network.api.MapApi;
import collections.CollectionUtils;
import collections.EmptyList;
import functions.Function1;
import internal.Checks;
import internal.Lambda;
import lang.Unit;
import text.StringExtensions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Receives the connectivity state. When online and no drop-off address is known yet, it
 * resolves the address of the drop-off location with the {@link Geocoder} and falls back to
 * the {@link MapApi} geocode call.
 */
public final class DropOffGeocodeCallback extends Lambda implements Function1 {
    public final DropOffFragment fragment;

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Checks.checkNotNullExpressionValue(bool, "isConnected");
        if (bool.booleanValue()) {
            String str = this.fragment.dropOffAddress;
            // Once dropOffAddress holds text, later connectivity callbacks skip the lookup
            // entirely.
            if (str == null || str.length() == 0) {
                // Starts empty so that, if getFromLocation throws, the emptiness check below shows
                // its toast and returns.
                List list = EmptyList.INSTANCE;
                Geocoder geocoder = new Geocoder(this.fragment.requireContext(), Locale.getDefault());
                List<DestinationModel> bookingDestination = this.fragment.bookingData.getBookingDestination();
                // Without destinations no point can be chosen and the method ends with no toast.
                if (bookingDestination != null) {
                    DropOffFragment dropOffFragment = this.fragment;
                    Location location = new Location("");
                    double longitude = 0.0d;
                    // Type 2 bookings use the destinations alone. Other types prefer the final
                    // coordinates of dropOffRequest when its final latitude is non-zero.
                    if (dropOffFragment.bookingData.getBookingType() != 2) {
                        BookingDropOffRequest bookingDropOffRequest = dropOffFragment.dropOffRequest;
                        if (bookingDropOffRequest != null) {
                            if (bookingDropOffRequest.getFinalLatitude() != 0.0d) {
                                location.setLatitude(bookingDropOffRequest.getFinalLatitude());
                                longitude = bookingDropOffRequest.getFinalLongitude();
                            } else {
                                // A second destination with non-zero latitude beats the first. For
                                // example, [A(16.8, 96.1), B(0.0, 0.0)] uses A, while B(16.9,
                                // 96.2) would be used. The list needs at least one entry because
                                // get(0) is read otherwise.
                                if (bookingDestination.size() > 1 && bookingDestination.get(1).getLatitude() != 0.0d) {
                                    location.setLatitude(bookingDestination.get(1).getLatitude());
                                    longitude = bookingDestination.get(1).getLongitude();
                                } else {
                                    location.setLatitude(bookingDestination.get(0).getLatitude());
                                    longitude = bookingDestination.get(0).getLongitude();
                                }
                            }
                            // Longitude is applied once after the branches; each branch only
                            // chooses it. Only latitude decides whether a point counts as set.
                            location.setLongitude(longitude);
                        }
                    } else {
                        // Same choice between the second and first destination as above, without
                        // consulting dropOffRequest.
                        if (bookingDestination.size() > 1 && bookingDestination.get(1).getLatitude() != 0.0d) {
                            location.setLatitude(bookingDestination.get(1).getLatitude());
                            longitude = bookingDestination.get(1).getLongitude();
                        } else {
                            location.setLatitude(bookingDestination.get(0).getLatitude());
                            longitude = bookingDestination.get(0).getLongitude();
                        }
                        location.setLongitude(longitude);
                    }
                    // Without a platform Geocoder the code goes straight to the web geocode
                    // request below.
                    if (Geocoder.isPresent()) {
                        try {
                            // Asks for at most one result. On IOException or
                            // IllegalArgumentException a toast is shown and list keeps its empty
                            // default.
                            list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                            Checks.checkNotNullExpressionValue(list, "geocoder.getFromLocation\u2026                        )");
                        } catch (IOException unused) {
                            Toast.makeText(dropOffFragment.requireContext(), dropOffFragment.getResources().getString(2131952485), 0).show();
                        } catch (IllegalArgumentException unused2) {
                            Toast.makeText(dropOffFragment.requireContext(), dropOffFragment.getResources().getString(2131952145), 0).show();
                        }
                        // Reached for no match or a caught exception; both return here without
                        // trying the web request.
                        if (list.isEmpty()) {
                            Toast.makeText(dropOffFragment.requireContext(), dropOffFragment.getResources().getString(2131952373), 0).show();
                            return Unit.INSTANCE;
                        }
                        Address address = (Address) CollectionUtils.firstOrNull(list);
                        if (address == null) {
                            return Unit.INSTANCE;
                        }
                        String addressLine = address.getAddressLine(0);
                        Checks.checkNotNullExpressionValue(addressLine, "street");
                        // An address line with a "+" is a plus code; resolve it through the API instead
                        if (!StringExtensions.contains(addressLine, "+")) {
                            // The address is cached on the fragment first, and the text view is
                            // then filled from that cached value.
                            dropOffFragment.dropOffAddress = addressLine;
                            ((TextView) dropOffFragment.findViewCached(R.id.tv_drop_point)).setText(dropOffFragment.dropOffAddress);
                            return Unit.INSTANCE;
                        }
                    }
                    // Latitude and longitude joined by a comma, e.g. 16.8 and 96.15 give
                    // "16.8,96.15".
                    String str2 = location.getLatitude() + "," + location.getLongitude();
                    ApplicationInfo applicationInfo;
                    try {
                        // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                        // filled. NameNotFoundException is rethrown unchecked.
                        applicationInfo = dropOffFragment.requireContext().getPackageManager().getApplicationInfo(dropOffFragment.requireContext().getPackageName(), 128);
                    } catch (PackageManager.NameNotFoundException e) {
                        throw rethrow(e);
                    }
                    Checks.checkNotNullExpressionValue(applicationInfo, "requireContext().package\u2026TA_DATA\n                )");
                    String valueOf = String.valueOf(applicationInfo.metaData.get("com.google.android.geo.API_KEY"));
                    // The client is created on first use and reused afterwards through the static
                    // instance field.
                    if (ApiClient.instance == null) {
                        ApiClient.instance = new ApiClient();
                    }
                    ApiClient apiClient = ApiClient.instance;
                    Checks.checkNotNull(apiClient);
                    MapApi mapApi = apiClient.mapApi;
                    Checks.checkNotNull(mapApi);
                    // The reply goes to dropOffFragment as the callback, so an address from this
                    // path is handled there, not in this method.
                    mapApi.geocode(str2, "GEOMETRIC_CENTER", "route", valueOf).enqueue(dropOffFragment);
                }
            }
        } else {
            // dropOffAddress is left as it was, so a later connected callback still runs the
            // lookup.
            Toast.makeText(this.fragment.requireContext(), this.fragment.getResources().getString(2131951735), 0).show();
        }
        return Unit.INSTANCE;
    }

    public DropOffGeocodeCallback(DropOffFragment dropOffFragment) {
        super(1);
        this.fragment = dropOffFragment;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original checked exception propagates unchanged. The RuntimeException return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
