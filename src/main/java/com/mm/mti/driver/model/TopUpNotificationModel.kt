/*
 * Data class for a top-up notice; its eight unannotated constructor fields give it equality and
 * copy.
 */
package com.mm.mti.driver.model

data class TopUpNotificationModel(
    val body: String,
    val driverId: Int,
    val newCredit: Int,
    val newCreditText: String,
    val notiType: Int,
    val title: String,
    val topupAmount: Int,
    val topupAmountText: String,
)
