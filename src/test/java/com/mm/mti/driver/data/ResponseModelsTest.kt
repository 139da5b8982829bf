/*
 * Parses a server reply with Gson into BookingAcceptResponse and checks the top-level, nested data
 * and error fields, including the snake_case start_location. A model field that no longer binds
 * shows up here as a null or a failed assertion.
 */
package com.mm.mti.driver.data

import com.google.gson.Gson
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class ResponseModelsTest {

    @Test
    fun serverReplyIsReadThroughTheFieldNamesTheModelsGive() {
        val json = """{"responseCode":1,"responseMessage":"ok","start_location":"A",
            "data":{"bookingId":42,"passengerName":"Aye","bookingDestinationList":[{}]},
            "error":[{"fieldErrorCode":"1077","errorMessage":"taken"}]}"""
        val response = Gson().fromJson(json, BookingAcceptResponse::class.java)
        assertEquals(1, response.responseCode)
        assertEquals("A", response.start_location)
        // data!! throws if the "data" object did not bind.
        assertEquals(42, response.data!!.bookingId)
        assertEquals("Aye", response.data!!.passengerName)
        // An empty object in bookingDestinationList still counts as one entry.
        assertEquals(1, response.data!!.bookingDestinationList!!.size)
        assertEquals("1077", response.error!![0].fieldErrorCode)
    }
}
