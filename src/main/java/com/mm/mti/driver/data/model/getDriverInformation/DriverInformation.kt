/*
 * Mutable holder for a driver's profile as carried in GetDriverInfoResponse.data. It combines
 * numeric status codes, rating and credit values, a nested vehicle, two terms lists, and many text
 * fields. Numeric fields default to 0 or 0.0 and text fields to an empty string, so an absent
 * value cannot be told apart from a real zero or blank. Only the two lists and vehicle are
 * nullable, and callers must null-check them before use.
 */
package com.mm.mti.driver.data.model.getDriverInformation

import com.mm.mti.driver.data.model.register.tnclist
import id.SerializedName

class DriverInformation {
    /**
     * Integer code paired with activateStatusDesc further down; nothing in this class gives
     * meaning to its values.
     */
    @SerializedName("activateStatus")
    var activateStatus: Int = 0

    @SerializedName("approveStatus")
    var approveStatus: Int = 0

    @SerializedName("averageRating")
    var averageRating: Double = 0.0

    @SerializedName("driverId")
    var driverId: Int = 0

    @SerializedName("income")
    var income: Int = 0

    @SerializedName("ownerType")
    var ownerType: Int = 0

    @SerializedName("remainingCredit")
    var remainingCredit: Double = 0.0

    @SerializedName("shiftType")
    var shiftType: Int = 0

    @SerializedName("tncDriverAnswerList")
    var tncDriverAnswerList: MutableList<TncDriverAnswerList>? = null

    /**
     * The element type tnclist comes from the register package, not from this one.
     */
    @SerializedName("tncList")
    var tncList: MutableList<tnclist>? = null

    @SerializedName("updatedUser")
    var updatedUser: Int = 0

    @SerializedName("vehicle")
    var vehicle: VehicleInfo? = null

    @SerializedName("name")
    var name: String = ""

    @SerializedName("phoneNo")
    var phoneNo: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("nrc")
    var nrc: String = ""

    @SerializedName("address")
    var address: String = ""

    @SerializedName("profilePhoto")
    var profilePhoto: String = ""

    @SerializedName("preferredLanguageText")
    var preferredLanguageText: String = ""

    /**
     * Coordinates are kept as strings, so callers must parse them before any numeric use.
     */
    @SerializedName("currentLatitude")
    var currentLatitude: String = ""

    @SerializedName("currentLongitude")
    var currentLongitude: String = ""

    @SerializedName("createdTime")
    var createdTime: String = ""

    @SerializedName("updatedTime")
    var updatedTime: String = ""

    @SerializedName("sessionId")
    var sessionId: String = ""

    @SerializedName("deviceToken")
    var deviceToken: String = ""

    @SerializedName("ownerTypeDesc")
    var ownerTypeDesc: String = ""

    @SerializedName("shiftTypeDesc")
    var shiftTypeDesc: String = ""

    @SerializedName("drivingLicenseFront")
    var drivingLicenseFront: String = ""

    @SerializedName("drivingLicenseBack")
    var drivingLicenseBack: String = ""

    @SerializedName("approveStatusDesc")
    var approveStatusDesc: String = ""

    @SerializedName("activateStatusDesc")
    var activateStatusDesc: String = ""

    @SerializedName("registrationStep")
    var registrationStep: String = ""

    @SerializedName("driverQRImage")
    var driverQRImage: String = ""
}
