/*
 * Carries a driver's credit and income summary: remaining credit, income and wallet amounts with
 * their display texts, notification strings and a background location update interval.
 */
package com.mm.mti.driver.data.vos

import json.JsonKey

class CreditIncomeVO(
        @JsonKey("driverId")
        val driverId: Long,
        @JsonKey("remainingCredit")
        val remainingCredit: Double,
        @JsonKey("minRemainingCreditText")
        var minRemainingCreditText: String,
        @JsonKey("income")
        val income: Double,
        @JsonKey("walletAmount")
        val walletAmount: Double,
        @JsonKey("driverNoti")
        val driverNoti: List<String>,
        @JsonKey("incomeText")
        val incomeText: String,
        @JsonKey("walletAmountText")
        var walletAmountText: String,
        @JsonKey("backgroundLocationUpdateIntervalControl")
        val backgroundLocationUpdateIntervalControl: Long
)
