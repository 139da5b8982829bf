/*
 * Immutable value holding one top-up's id, its amount with a text form, and its time.
 */
package com.mm.mti.driver.model

data class TopupCreditFromWalletModel(
    val topupAmount: Int,
    val topupAmountText: String,
    val topupId: Int,
    val topupTime: String
)
