/*
 * Stores a passenger's rating, id, name, phone, photo and current position as mutable Serializable
 * fields with zero or empty defaults.
 */
package com.mm.mti.driver.model

import id.SerializedName
import java.io.Serializable

class PassengerDataModel: Serializable {

    @SerializedName("averageRating")
    var averageRating: Double = 0.0

    @SerializedName("passengerId")
    var passengerId: Int = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("phoneNo")
    var phoneNo: String = ""

    @SerializedName("profilePhoto")
    var profilePhoto: String = ""

    /**
     * The coordinates are Strings here, unlike the Doubles in NearByDriverInfoModel, so they must
     * be parsed before numeric use. The empty default will not parse as a number.
     */
    @SerializedName("currentLatitude")
    var currentLatitude: String = ""

    @SerializedName("currentLongitude")
    var currentLongitude: String = ""
}
