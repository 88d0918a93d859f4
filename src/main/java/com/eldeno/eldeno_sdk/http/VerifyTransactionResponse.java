/*
 * Gson-bound model of a transaction verification reply, with every value kept as a String. Each
 * field has a getter, and all but traceCode and statementReference have a setter, so those two are
 * set only when Gson parses a response. A key missing from the JSON leaves its field null.
 */
package com.eldeno.eldeno_sdk.http;

import com.google.gson.annotations.SerializedName;

/**
 * model class for the response of a transaction verification.
 */


public class VerifyTransactionResponse {


    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("result")
    private String result;

    @SerializedName("currency")
    private String currency;

    /**
     * The JSON key card_last_four_digits differs from the field name, so renaming the field is
     * harmless, but changing the annotation changes which key Gson reads.
     */
    @SerializedName("card_last_four_digits")
    private String cardNum;

    @SerializedName("trace_code")
    private String traceCode;

    @SerializedName("transaction_id")
    private String transactionId;

    /**
     * The amount is kept as text, so callers must parse it before any arithmetic or comparison.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("statement_reference")
    private String statementReference;



    /**
     * Getters return null for any key absent from the parsed JSON.
     */
    public String getAmount() {
        return amount;
    }

    /**
     * @return the last four digits of the card
     */
    public String getCardNum() {
        return cardNum;
    }

    public String getCurrency() {
        return currency;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResult() {
        return result;
    }

    public String getStatementReference() {
        return statementReference;
    }

    public String getTraceCode() {
        return traceCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
