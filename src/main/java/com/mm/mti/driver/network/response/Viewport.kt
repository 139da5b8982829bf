/*
 * Pairs a Northeast and a Southwest point, the two corners bounding an area.
 */
package com.mm.mti.driver.network.response

data class Viewport(
    val northeast: Northeast,
    val southwest: Southwest
)
