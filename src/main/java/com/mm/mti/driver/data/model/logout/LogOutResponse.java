/*
 * Mutable reply to a log-out that carries only responseCode, responseMessage and the error list,
 * each with a getter and setter.
 */
package com.mm.mti.driver.data.model.logout;

import com.mm.mti.driver.data.model.register.ErrorToken;

import java.util.List;

/**
 * Reply to a log-out: code, message and errors, no data.
 */
public class LogOutResponse {
    private int responseCode;
    private String responseMessage;
    /**
     * Stays null unless setError is called.
     */
    private List<ErrorToken> error;

    public int getResponseCode() { return responseCode; }

    public void setResponseCode(int responseCode) { this.responseCode = responseCode; }

    public String getResponseMessage() { return responseMessage; }

    public void setResponseMessage(String responseMessage) { this.responseMessage = responseMessage; }

    public List<ErrorToken> getError() { return error; }

    public void setError(List<ErrorToken> error) { this.error = error; }
}
