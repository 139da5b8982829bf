/*
 * Immutable reply for the driver's credit and income: every field is final and set once by the
 * constructor, and only getters follow.
 */
package com.mm.mti.driver.data.model.home;

import com.mm.mti.driver.data.model.register.ErrorToken;
import com.mm.mti.driver.data.vos.CreditIncomeVO;

import java.util.List;

/**
 * The driver's credit and income; updateUrl is set when the app must be updated.
 */
public class CreditIncomeResponse {
    private final int responseCode;
    private final String responseMessage;
    private final CreditIncomeVO data;
    private final String updateUrl;
    private final List<ErrorToken> error;

    /**
     * Stores each argument as given, nulls included; with no setters, the only way to change a
     * value is to build a new instance.
     */
    public CreditIncomeResponse(int responseCode, String responseMessage, CreditIncomeVO data, String updateUrl, List<ErrorToken> error) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.data = data;
        this.updateUrl = updateUrl;
        this.error = error;
    }

    public int getResponseCode() { return responseCode; }

    public String getResponseMessage() { return responseMessage; }

    public CreditIncomeVO getData() { return data; }

    public String getUpdateUrl() { return updateUrl; }

    public List<ErrorToken> getError() { return error; }
}
