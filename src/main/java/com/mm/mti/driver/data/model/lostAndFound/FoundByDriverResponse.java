/*
 * Holds its four values in fields set only by the constructors; nothing changes them afterward.
 */
package com.mm.mti.driver.data.model.lostAndFound;

import com.mm.mti.driver.model.FoundByDriverModel;
import com.mm.mti.driver.data.model.register.ErrorToken;

import java.util.List;

/**
 * Reply to marking an item found by the driver.
 */
public class FoundByDriverResponse {
    private int responseCode;
    private String responseMessage;
    private FoundByDriverModel data;
    private List<ErrorToken> error;

    /**
     * Leaves responseCode at 0 and data and error null.
     */
    public FoundByDriverResponse() {
    }

    /**
     * Stores the references as given, without copying the error list.
     */
    public FoundByDriverResponse(int responseCode, String responseMessage, FoundByDriverModel data, List<ErrorToken> error) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.data = data;
        this.error = error;
    }

    public int getResponseCode() { return responseCode; }

    public String getResponseMessage() { return responseMessage; }

    public FoundByDriverModel getData() { return data; }

    /**
     * Returns the same list object as getErrorModel, so one null check covers both.
     */
    public List<ErrorToken> getError() { return error; }

    /** The same list as error, under the name the screen reads. */
    public List<ErrorToken> getErrorModel() { return error; }
}
