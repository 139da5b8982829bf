/*
 * Describes a promo code as mutable Serializable fields: its id, code and image, a discount amount
 * and type, a base coordinate with a distance limit, and maxPercentageAmountAllowance.
 */
package com.mm.mti.driver.model

import id.SerializedName
import java.io.Serializable

class PromoCode: Serializable {

    @SerializedName("basedLatitude")
    var basedLatitude: Double = 0.0

    @SerializedName("basedLongitude")
    var basedLongitude: Double = 0.0

    /**
     * This is an Int, while the coordinates and distanceLimit are Doubles. Nothing in this class
     * combines it with discountType or maxPercentageAmountAllowance.
     */
    @SerializedName("discountAmount")
    var discountAmount: Int = 0

    @SerializedName("discountType")
    var discountType: Int = 0

    @SerializedName("distanceLimit")
    var distanceLimit: Double = 0.0

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("maxPercentageAmountAllowance")
    var maxPercentageAmountAllowance: Int = 0

    @SerializedName("promoCode")
    var promoCode: String = ""

    @SerializedName("promoCodeImage")
    var promoCodeImage: String = ""
}
