/*
 * Describes a user record with id, names, password, balance, timestamps and a nested role object.
 */
package com.mm.mti.driver.data.model.booking

data class UpdatedBy(
    val balance: Int,
    val createdTime: String,
    val id: Int,
    val loginName: String,
    val password: String,
    val updatedTime: String,
    val userName: String,
    val userRoleDto: UserRoleDto
)
