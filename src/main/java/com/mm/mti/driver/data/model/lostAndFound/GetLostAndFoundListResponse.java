/*
 * Holds the list reply's code, message, item lists and errors, set only through its constructors;
 * LostAndFoundListResponse is another name for this class.
 */
package com.mm.mti.driver.data.model.lostAndFound;

import com.mm.mti.driver.data.model.register.ErrorToken;

import java.util.List;

/**
 * Reply to the lost and found list.
 */
public class GetLostAndFoundListResponse {
    private int responseCode;
    private String responseMessage;
    /**
     * Holds the self-created and other lists; null after the no-argument constructor or when given
     * null.
     */
    private LostAndFoundResponse data;
    private List<ErrorToken> error;

    /**
     * Leaves responseCode at 0 and every reference null.
     */
    public GetLostAndFoundListResponse() {
    }

    public GetLostAndFoundListResponse(int responseCode, String responseMessage, LostAndFoundResponse data, List<ErrorToken> error) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.data = data;
        this.error = error;
    }

    public int getResponseCode() { return responseCode; }

    public String getResponseMessage() { return responseMessage; }

    public LostAndFoundResponse getData() { return data; }

    public List<ErrorToken> getError() { return error; }

    /** The same list as error, under the name the screen reads. */
    public List<ErrorToken> getErrorModel() { return error; }
}
