/*
 * Gathers one booking's inputs: a passenger id, which is the only value with a default (zero),
 * ids, counts and amounts held as strings, and eight mutable lists of promo codes, payment types,
 * tags, trip types, rewards, rates, peak locations and peak hours.
 */
package com.mm.mti.driver.data.model.offline

import com.mm.mti.driver.data.model.booking.BookingRateVO
import com.mm.mti.driver.data.model.booking.TripTypeVO
import com.mm.mti.driver.data.model.bookingTag.BookingTagModel
import com.mm.mti.driver.data.model.payment.PaymentTypeVO
import com.mm.mti.driver.data.vos.PeakHourVO
import com.mm.mti.driver.data.vos.PeakLocationVO
import com.mm.mti.driver.data.vos.RewardVO
import com.mm.mti.driver.model.PromoCode
import id.JsonField

/**
 * The list properties are val but their contents are mutable, so editing a list after construction
 * changes equals and hashCode results, and copy shares the same list instances instead of
 * duplicating them.
 */
data class OfflineCalculationModel(
    @JsonField("passengerId")
    val passengerId: Int = 0,
    @JsonField("bookingId")
    val bookingId: String,
    @JsonField("bookingNo")
    val bookingNo: String,
    @JsonField("completedJobCount")
    val completedJobCount: String,
    @JsonField("tipAmount")
    val tipAmount: String,
    @JsonField("roundAmount")
    val roundAmount: String,
    @JsonField("minDistanceToRejectPromoAndReward")
    val minDistanceToRejectPromoAndReward: String,
    @JsonField("promoCodeList")
    val promoCodeList: MutableList<PromoCode>,
    @JsonField("paymentTypeList")
    val paymentTypeList: MutableList<PaymentTypeVO>,
    @JsonField("bookingTagList")
    val bookingTagList: MutableList<BookingTagModel>,
    @JsonField("tripTypeList")
    val tripTypeList: MutableList<TripTypeVO>,
    @JsonField("rewardList")
    val rewardList: MutableList<RewardVO>,
    @JsonField("bookingRateList")
    val bookingRateList: MutableList<BookingRateVO>,
    @JsonField("peakLocationList")
    val peakLocationList: MutableList<PeakLocationVO>,
    @JsonField("peakHourList")
    val peakHourList: MutableList<PeakHourVO>
)
