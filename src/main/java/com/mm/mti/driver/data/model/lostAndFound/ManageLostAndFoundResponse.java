/*
 * Holds the code, message, result model and errors of a report or edit, set only by its
 * constructors.
 */
package com.mm.mti.driver.data.model.lostAndFound;

import com.mm.mti.driver.model.ManageLostAndFoundModel;
import com.mm.mti.driver.data.model.register.ErrorToken;

import java.util.List;

/**
 * Reply to reporting (or editing) a lost item.
 */
public class ManageLostAndFoundResponse {
    private int responseCode;
    private String responseMessage;
    /**
     * Null when given null or after the empty constructor.
     */
    private ManageLostAndFoundModel data;
    private List<ErrorToken> error;

    /**
     * Leaves responseCode at 0 and the references null.
     */
    public ManageLostAndFoundResponse() {
    }

    /**
     * Stores each reference as given; nothing copies or checks it.
     */
    public ManageLostAndFoundResponse(int responseCode, String responseMessage, ManageLostAndFoundModel data, List<ErrorToken> error) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.data = data;
        this.error = error;
    }

    public int getResponseCode() { return responseCode; }

    public String getResponseMessage() { return responseMessage; }

    public ManageLostAndFoundModel getData() { return data; }

    public List<ErrorToken> getError() { return error; }
}
