/*
 * Reply listing bookings for a lost item report; it can be built empty or with all four fields,
 * and has getters only.
 */
package com.mm.mti.driver.data.model.lostAndFound;

import com.mm.mti.driver.model.LostBookingHistoryModel;
import com.mm.mti.driver.data.model.register.ErrorToken;

import java.util.List;

/**
 * The driver's bookings in a date range, to pick the ones an item was left in.
 */
public class BookingListForLostAndFoundResponse {
    private int responseCode;
    private String responseMessage;
    private List<LostBookingHistoryModel> data;
    private List<ErrorToken> error;

    /**
     * Leaves responseCode at 0 and the other fields null.
     */
    public BookingListForLostAndFoundResponse() {
    }

    /**
     * Keeps the given references as they are.
     */
    public BookingListForLostAndFoundResponse(int responseCode, String responseMessage, List<LostBookingHistoryModel> data, List<ErrorToken> error) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.data = data;
        this.error = error;
    }

    public int getResponseCode() { return responseCode; }

    public String getResponseMessage() { return responseMessage; }

    /**
     * Hands out the stored list, not a copy, so edits made through it are seen by getBookingList
     * too.
     */
    public List<LostBookingHistoryModel> getData() { return data; }

    public List<ErrorToken> getError() { return error; }

    /** The same list as data, under the name the report screen reads. */
    public List<LostBookingHistoryModel> getBookingList() { return data; }
}
