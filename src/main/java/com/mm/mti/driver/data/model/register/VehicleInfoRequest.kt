/*
 * Collects vehicle details for a request body, with each field mapped to a same-named JSON key.
 * Every field except vehicleTypeId and registrationStep is a String that starts empty.
 */
package com.mm.mti.driver.data.model.register

import id.JsonName

class VehicleInfoRequest {

    @JsonName("vehicleTypeId")
    var vehicleTypeId: Int = 0

    @JsonName("vehicleNo")
    var vehicleNo: String = ""

    @JsonName("vehicleNoPreFix")
    var vehicleNoPreFix: String = ""

    @JsonName("vehicleModel")
    var vehicleModel: String = ""

    @JsonName("licensePlate")
    var licensePlate: String = ""

    @JsonName("wheelTaxBack")
    var wheelTaxBack: String = ""

    @JsonName("wheelTax")
    var wheelTax: String = ""

    @JsonName("vehiclePictureFront")
    var vehiclePictureFront: String = ""

    @JsonName("vehiclePictureBack")
    var vehiclePictureBack: String = ""

    /**
     * Defaults to 2, so a fresh instance carries that value unless a caller overwrites it.
     */
    @JsonName("registrationStep")
    var registrationStep: Int = 2
}
