/*
 * Describes a peak location surcharge: a description, an additional charge amount and a flag, plus
 * a base coordinate and a distance limit.
 */
package com.mm.mti.driver.data.vos

import id.SerializedName

/**
 * The three location properties are vars with Kotlin defaults of 0.0, 0.0 and 1, so a constructor
 * call may leave them out.
 */
class PeakLocationVO (@SerializedName("description")
                      val description: String,

                      @SerializedName("additionalCharges")
                      val additionalCharges: Int,

                      @SerializedName("additionalPeakLocationCharges")
                      val additionalPeakLocationCharges: Boolean,

                      @SerializedName("basedLatitude")
                      var basedLatitude: Double = 0.0,

                      @SerializedName("basedLongitude")
                      var basedLongitude: Double = 0.0,

                      @SerializedName("distanceLimit")
                      var distanceLimit: Int = 1)
