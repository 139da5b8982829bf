/*
 * Immutable pair of a numeric role id and its role name, compared by value.
 */
package com.mm.mti.driver.data.model.booking

data class UserRoleDto(val userRoleId: Int, val userRoleName: String)
