/*
 * Holds a passenger's contact and profile details along with a notification type and gender code.
 */
package com.mm.mti.driver.data.vos

data class PassengerJoinLatter(
    val email: String,
    val gender: Int,
    val genderDesc: String,
    val name: String,
    val notiType: Int,
    val passengerId: Int,
    val phoneno: String,
    val profilePhoto: String
)
