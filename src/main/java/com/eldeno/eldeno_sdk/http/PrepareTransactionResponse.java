package com.eldeno.eldeno_sdk.http;

import com.google.gson.annotations.SerializedName;

/**
 * model class for obtaining the response of a prepared transaction.
 */


public class PrepareTransactionResponse {

    /**
     * This one field backs both getTransactionId and getLocalTransactionId, and no separate local
     * id is held.
     */
    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("result")
    private String result;

    /**
     * The code is text like the other fields, so compare it with equals, not numerically.
     */
    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("redirect_url")
    private String redirectUrl;

    @SerializedName("statement_reference")
    private String statementReference;

    @SerializedName("trace_code")
    private String traceCode;

    /**
     * This is separate from redirectUrl, and each getter reads only its own field.
     */
    @SerializedName("return_url")
    private String returnUrl;

    /**
     * A nested object rather than a string; it is null when never assigned, so check it before
     * reading from it.
     */
    @SerializedName("tokenization")
    private Tokenization tokenization;

    /**
     * this method will return the transaction id, same as {@link #getTransactionId()}
     *
     * @return the transaction id as a string
     */
    public String getLocalTransactionId(){
        // This returns the same field as getTransactionId, so the two can never differ.
        return transactionId;
    }

    /**
     * this method will return the redirect url
     *
     * @return the redirect url as a string
     */
    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * this method will return a response code for a transaction by a string
     *
     * @return the response code as a string
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * this method will return as a result for a transaction by a string
     *
     * @return the result as a string
     */

    public String getResult() {
        return result;
    }

    /**
     * this method will return the return url for a transaction by a string
     *
     * @return the return url as a string
     */

    public String getReturnUrl() {
        return returnUrl;
    }

    /**
     * this method will return a reference for the transaction statement by a string
     *
     * @return the statement reference as a string
     */
    public String getStatementReference() {
        return statementReference;
    }

    /**
     * this method will return the tokenization data
     *
     * @return the {@link Tokenization} of the transaction
     */

    public Tokenization getTokenization() {
        return tokenization;
    }

    /**
     * this method will return the trace code by a string
     *
     * @return the trace code as a string
     */

    public String getTraceCode() {
        return traceCode;
    }

    /**
     * this method will return a transaction id by a string
     *
     * @return the transaction id as a string
     */
    public String getTransactionId() {
        return transactionId;
    }





}
