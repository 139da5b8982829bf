/*
 * Represents one reward: its type and amount with text descriptions, reward and expiry times as
 * strings, a used flag with a description, and a referral code.
 */
package com.mm.mti.driver.data.vos

import id.SerializedName

/**
 * Every property is a var with a default, so RewardVO() builds an empty instance. Equality
 * compares all eleven fields, and only rewardTypeDesc and amountText may be null.
 */
data class RewardVO(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("rewardType") var rewardType: Int = 0,
    @SerializedName("rewardTypeDesc") var rewardTypeDesc: String? = null,
    @SerializedName("amount") var amount: Int = 0,
    @SerializedName("amountText") var amountText: String? = null,
    @SerializedName("rewardTime") var rewardTime: String = "",
    @SerializedName("expiryTime") var expiryTime: String = "",
    @SerializedName("used") var used: Int = 0,
    @SerializedName("usedDesc") var usedDesc: String = "",
    @SerializedName("referralCode") var referralCode: String = "",
    @SerializedName("description") var description: String = "")
