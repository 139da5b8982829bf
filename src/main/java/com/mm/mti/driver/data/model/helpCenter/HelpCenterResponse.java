/*
 * Mutable reply made with the default constructor and filled through setters; the page address
 * sits at getData().getValue().
 */
package com.mm.mti.driver.data.model.helpCenter;

import com.mm.mti.driver.data.model.register.ErrorToken;

import java.util.List;

/**
 * Reply to the help centre request; data holds the page address.
 */
public class HelpCenterResponse {
    private int responseCode;
    private String responseMessage;
    /**
     * Null until setData is called, so check it before reading the address.
     */
    private HelpCenterData data;
    /**
     * Null unless setError is called.
     */
    private List<ErrorToken> error;

    public int getResponseCode() { return responseCode; }

    public void setResponseCode(int responseCode) { this.responseCode = responseCode; }

    public String getResponseMessage() { return responseMessage; }

    public void setResponseMessage(String responseMessage) { this.responseMessage = responseMessage; }

    public HelpCenterData getData() { return data; }

    public void setData(HelpCenterData data) { this.data = data; }

    public List<ErrorToken> getError() { return error; }

    public void setError(List<ErrorToken> error) { this.error = error; }
}
