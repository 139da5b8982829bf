/*
 * Holds a notification's titles, body, summary text and numeric type.
 */
package com.mm.mti.driver.data.vos

data class CreditNotificationVO(
    val body: String,
    val notiSummary: String,
    val notiTitle: String,
    val notiType: Int,
    val title: String
)
