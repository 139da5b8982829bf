/*
 * Read-only state of a lost-and-found item: a numeric status, its display text and colour string,
 * and three flags that say which buttons to show.
 */
package com.mm.mti.driver.model

import id.SerializedName

/**
 * All seven parameters are required and non-null. The class derives nothing from them, so the
 * text, colour and flags are used exactly as given.
 */
class ReceivedByDriverModel(
    @SerializedName("lostAndFoundId") val lostAndFoundId: Long,
    @SerializedName("lostAndFoundStatus") val lostAndFoundStatus: Int,
    @SerializedName("lostAndFoundStatusText") val lostAndFoundStatusText: String,
    @SerializedName("lostAndFoundStatusColor") val lostAndFoundStatusColor: String,
    @SerializedName("showPassengerFoundButton") val showPassengerFoundButton: Boolean,
    @SerializedName("showDriverFoundButton") val showDriverFoundButton: Boolean,
    @SerializedName("showDriverReceivedButton") val showDriverReceivedButton: Boolean
)
