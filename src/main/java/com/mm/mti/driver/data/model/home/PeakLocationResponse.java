/*
 * Immutable reply carrying the peak location list inside a PeakLocationModel, so the places are at
 * getData().getPeakLocationList().
 */
package com.mm.mti.driver.data.model.home;

import com.mm.mti.driver.data.model.register.ErrorToken;

import java.util.List;

/**
 * Reply to the peak location list.
 */
public class PeakLocationResponse {
    private final int responseCode;
    private final String responseMessage;
    /**
     * Null when the constructor was given null.
     */
    private final PeakLocationModel data;
    private final List<ErrorToken> error;

    /**
     * Sets all four final fields at once; there are no setters, so an instance never changes
     * afterward.
     */
    public PeakLocationResponse(int responseCode, String responseMessage, PeakLocationModel data, List<ErrorToken> error) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.data = data;
        this.error = error;
    }

    public int getResponseCode() { return responseCode; }

    public String getResponseMessage() { return responseMessage; }

    public PeakLocationModel getData() { return data; }

    public List<ErrorToken> getError() { return error; }
}
