/*
 * Holds the code, message, hand-back result and errors, set only by its constructors and read
 * through getters.
 */
package com.mm.mti.driver.data.model.lostAndFound;

import com.mm.mti.driver.model.ReceivedByDriverModel;
import com.mm.mti.driver.data.model.register.ErrorToken;

import java.util.List;

/**
 * Reply to handing an item back to its owner.
 */
public class ReceivedByDriverResponse {
    private int responseCode;
    private String responseMessage;
    private ReceivedByDriverModel data;
    private List<ErrorToken> error;

    /**
     * Leaves responseCode at 0 and the references null.
     */
    public ReceivedByDriverResponse() {
    }

    /**
     * Stores each reference as given, without copies.
     */
    public ReceivedByDriverResponse(int responseCode, String responseMessage, ReceivedByDriverModel data, List<ErrorToken> error) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.data = data;
        this.error = error;
    }

    public int getResponseCode() { return responseCode; }

    public String getResponseMessage() { return responseMessage; }

    public ReceivedByDriverModel getData() { return data; }

    /**
     * Returns the same list object as getErrorModel, so a null here is null there too.
     */
    public List<ErrorToken> getError() { return error; }

    /** The same list as error, under the name the screen reads. */
    public List<ErrorToken> getErrorModel() { return error; }
}
