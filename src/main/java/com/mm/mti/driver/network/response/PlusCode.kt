/*
 * Compound and global plus codes attached to a whole geocoding reply.
 */
package com.mm.mti.driver.network.response

data class PlusCode( val compound_code: String, val global_code: String )
