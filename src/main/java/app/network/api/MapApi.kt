/*
 * Declares two GET requests whose inputs all go in the query string. Retrofit URL-encodes each
 * value and appends the parameters in declaration order.
 */
package app.network.api

import com.mm.mti.driver.network.response.DirectionResponse
import com.mm.mti.driver.network.response.GeocoderResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface MapApi {

    @GET("geocode/json")
    fun geocode(
            @Query("latlng") latLng: String,
            @Query("location_type") locationType: String,
            @Query("result_type") resultType: String,
            @Query("key") key: String
    ): Call<GeocoderResponse>

    /**
     * Boolean parameters are sent as the text true or false.
     */
    @GET("directions/json")
    fun directions(
            @Query("origin") originPoint: String,
            @Query("key") key: String,
            @Query("destination") destinationPoint: String,
            @Query("alternatives") alternavtives: Boolean,
            @Query("sensor") sensor: Boolean
    ): Call<DirectionResponse>
}
