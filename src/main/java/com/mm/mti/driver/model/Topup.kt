/*
 * Immutable record of one top-up that pairs several numeric amounts with text forms and holds the
 * related Driver.
 */
package com.mm.mti.driver.model

data class Topup(
    val afterTopup: Int,
    val afterTopupText: String,
    val beforeTopup: Int,
    val beforeTopupText: String,
    val creditPointAmount: Int,
    val driver: Driver,
    val id: Int,
    val pointIntoMMKRate: Int,
    val topupAmount: Int,
    val topupAmountText: String,
    val topupTime: String
)
