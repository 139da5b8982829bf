/*
 * One geocoding match: address parts, formatted address, geometry, place id, plus code and type
 * tags.
 */
package com.mm.mti.driver.network.response

data class Result( val address_components: List<AddressComponent>, val formatted_address: String, val geometry: Geometry, val place_id: String, val plus_code: PlusCodeX, val types: List<String> )
