/*
 * Request body that carries a single date string for the cash-out list.
 */
package com.mm.mti.driver.network.requests

data class CashOutListRequest(
    val date: String
)
