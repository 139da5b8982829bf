/*
 * Mutable holder for a driver's vehicle, nested in DriverInformation.vehicle. Its integer ids and
 * passenger count default to 0, and its text fields default to an empty string.
 */
package com.mm.mti.driver.data.model.getDriverInformation

import id.SerializedName

class VehicleInfo {

    /**
     * Repeats the owning driver's id, which can be checked against DriverInformation.driverId.
     */
    @SerializedName("driverId")
    var driverId: Int = 0

    @SerializedName("noOfPassenger")
    var noOfPassenger: Int = 0

    @SerializedName("vehicleId")
    var vehicleId: Int = 0

    @SerializedName("vehicleTypeId")
    var vehicleTypeId: Int = 0

    @SerializedName("vehicleNo")
    var vehicleNo: String = ""

    /**
     * The prefix is held apart from vehicleNo, and no code here joins the two.
     */
    @SerializedName("vehicleNoPreFix")
    var vehicleNoPreFix: String = ""

    @SerializedName("vehicleModel")
    var vehicleModel: String = ""

    @SerializedName("licensePlate")
    var licensePlate: String = ""

    /**
     * Timestamps are plain strings with no parsing here.
     */
    @SerializedName("createdTime")
    var createdTime: String = ""

    @SerializedName("updatedTime")
    var updatedTime: String = ""

    @SerializedName("driverName")
    var driverName: String = ""

    @SerializedName("wheelTaxBack")
    var wheelTaxBack: String = ""

    @SerializedName("wheelTax")
    var wheelTax: String = ""

    @SerializedName("vehiclePictureFront")
    var vehiclePictureFront: String = ""

    @SerializedName("vehiclePictureBack")
    var vehiclePictureBack: String = ""

}
