/*
 * Request type with no fields, so it sends no data.
 */
package com.mm.mti.driver.network.requests

class CurrentBookingListRequest
