/*
 * Represents one wallet transaction: a raw Int amount plus ready-made text for amounts, balances
 * and type display.
 */
package com.mm.mti.driver.data.vos

/**
 * As a data class, entries compare equal only when all nine fields match.
 */
data class WalletHistoryVO(

    val id : Int,

    val txnAmount : Int,

    val txnAmountText : String,

    val beforeAmountText : String,

    val afterAmountText : String,

    val txnTime : String,

    val txnType : Int,

    val txnTypeColorCode : String,

    val txnTypeDesc : String,
)
