/*
 * One named part of a geocoded address, with its type tags.
 */
package com.mm.mti.driver.network.response

data class AddressComponent( val long_name: String, val short_name: String, val types: List<String> )
