/*
 * Resolves a Location into one address string and reports it to a ResultReceiver under the key
 * "packageName.RESULT_DATA_KEY", with result code 0 for an address and 1 for an error message.
 * onHandleIntent reads the location and the receiver from intent extras, then tries the platform
 * Geocoder. When no Geocoder is present, or the first address line contains "+", it calls
 * requestReverseGeocode. That method queries the web geocode API asynchronously, with this service
 * as the Retrofit callback. onResponse and onFailure then report through deliverResult, which
 * relies on onHandleIntent having set resultReceiver first.
 */
package com.mm.mti.driver.services

import android.app.IntentService
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.ResultReceiver
import app.network.api.ApiClient
import com.mm.mti.driver.R
import com.mm.mti.driver.network.response.GeocoderResponse
import com.mm.mti.driver.network.response.Result
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.Locale

class FetchAddressIntentService : IntentService("FetchAddressIntentService"),
    Callback<GeocoderResponse> {
    var resultReceiver: ResultReceiver? = null

    /**
     * Returns without reporting anything when location is null, so a caller waiting on the
     * receiver gets no result in that case.
     */
    fun requestReverseGeocode(location: Location?) {
        if (location == null) {
            return
        }
        val latlng = "${location.latitude},${location.longitude}"
        val appInfo: ApplicationInfo = applicationContext.packageManager
            .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
        // Reads the API key declared under this name in the app manifest's meta-data.
        val apiKey = appInfo.metaData["com.google.android.geo.API_KEY"].toString()
        ApiClient.getInstance().mapApi.geocode(
            latlng,
            "GEOMETRIC_CENTER",
            "route",
            apiKey
        ).enqueue(this)
    }

    /**
     * A 2xx reply with results reports the first formatted_address with code 0. With no results,
     * plus_code.compound_code becomes the code 1 message. Otherwise invalid_lat_long_used is sent
     * with code 1.
     */
    override fun onResponse(
        call: Call<GeocoderResponse>,
        response: Response<GeocoderResponse>
    ) {
        var errorMessage = getString(R.string.invalid_lat_long_used)
        if (response.raw().isSuccessful) {
            val body: GeocoderResponse? = response.body()

            if (body != null) {
                var resultList: List<Result> = body.results
                if (resultList.isNotEmpty()) {
                    deliverResult(0, resultList[0].formatted_address)
                    return
                }
                errorMessage = body.plus_code.compound_code
            }
        }
        deliverResult(1, errorMessage)
    }

    fun deliverResult(resultCode: Int, message: String?) {
        val bundle = Bundle()
        bundle.putString("packageName.RESULT_DATA_KEY", message)
        resultReceiver?.send(resultCode, bundle)
    }

    override fun onFailure(call: Call<GeocoderResponse>, t: Throwable) {
        var errorMessage = getString(R.string.service_not_available)
        deliverResult(1, errorMessage)
    }

    override fun onHandleIntent(intent: Intent?) {
        var geocoder = Geocoder(this, Locale.getDefault())
        var errorMessage = ""
        var addresses: List<Address> = emptyList()
        val location =
            intent!!.getParcelableExtra<Location>("packageName.LOCATION_DATA_EXTRA")
        resultReceiver = intent.getParcelableExtra("packageName.RECEIVER")
        if (Geocoder.isPresent()) {
            try {
                // Asks for at most one address; a null location skips the lookup and leaves the
                // list empty, so no_address_found is reported.
                location?.let { addresses = geocoder.getFromLocation(it.latitude, location.longitude, 1)!! }
            } catch (ioException: IOException) {
                errorMessage = getString(R.string.service_not_available)
            } catch (illegalArgumentException: IllegalArgumentException) {
                errorMessage = getString(R.string.invalid_lat_long_used)
            }

            if (addresses.isEmpty()) {
                // A message set by a caught exception takes priority over no_address_found.
                if (errorMessage.isEmpty()) {
                    errorMessage = getString(R.string.no_address_found)
                }
                deliverResult(1, errorMessage)
                return
            } else {
                val address = addresses.firstOrNull()
                    ?: return
                val addressFragments: String = address.getAddressLine(0)
                if (!addressFragments.contains("+")) {
                    deliverResult(0, addressFragments)
                    return
                }
            }
        }
        // No platform geocoder, or only a plus code was found: ask the web geocoding API
        requestReverseGeocode(location)
    }
}
