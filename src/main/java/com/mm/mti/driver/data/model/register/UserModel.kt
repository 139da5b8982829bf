/*
 * Holds a driver's account record as a mutable bean in which every property carries a @JsonName
 * key matching its own name. Int fields start at 0 and strings start empty, except isOffline.
 */
package com.mm.mti.driver.data.model.register

import id.JsonName

class UserModel {
    @JsonName("driverId")
    var driverId: Int = 0

    @JsonName("name")
    var name: String = ""

    @JsonName("phoneNo")
    var phoneNo: String = ""

    @JsonName("email")
    var email: String = ""

    @JsonName("nrc")
    var nrc: String = ""

    @JsonName("address")
    var address: String = ""

    @JsonName("profilePhoto")
    var profilePhoto: String  = ""

    @JsonName("ownerType")
    var ownerType: Int = 0

    @JsonName("activateStatus")
    var activateStatus: Int = 0

    @JsonName("approveStatus")
    var approveStatus: Int = 0

    @JsonName("shiftType")
    var shiftType: Int = 0

    @JsonName("preferredLanguageText")
    var preferredLanguageText: String = ""

    /**
     * Coordinates, rating, credit and income are held as Strings, so callers must parse them
     * before doing any arithmetic.
     */
    @JsonName("currentLongitude")
    var currentLongitude: String = ""

    @JsonName("currentLatitude")
    var currentLatitude: String = ""

    @JsonName("averageRating")
    var averageRating: String = ""

    @JsonName("remainingCredit")
    var remainingCredit: String = ""

    @JsonName("income")
    var income: String = ""

    @JsonName("createdTime")
    var createdTime: String = ""

    @JsonName("updatedTime")
    var updatedTime: String = ""

    @JsonName("sessionId")
    var sessionId: String = ""

    @JsonName("deviceToken")
    var deviceToken: String = ""

    /**
     * These description strings sit beside the Int codes ownerType, shiftType, approveStatus and
     * activateStatus, and nothing in this class keeps each pair consistent.
     */
    @JsonName("ownerTypeDesc")
    var ownerTypeDesc: String = ""

    @JsonName("shiftTypeDesc")
    var shiftTypeDesc: String = ""

    @JsonName("approveStatusDesc")
    var approveStatusDesc: String = ""

    @JsonName("activateStatusDesc")
    var activateStatusDesc: String = ""

    /**
     * Typed as a String here, whereas VehicleInfoRequest sends registrationStep as an Int.
     */
    @JsonName("registrationStep")
    var registrationStep: String = ""

    @JsonName("driverQRImage")
    var driverQRImage: String = ""

    @JsonName("driverQR")
    var driverQR: String = ""

    /**
     * Unlike the other Int fields, this defaults to 1 rather than 0.
     */
    @JsonName("isOffline")
    var isOffline: Int = 1
}
