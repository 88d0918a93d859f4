package com.eldeno.eldeno_sdk.http;

import n.i.d.d0.b;

/**
 * model class for obtaining the response of a prepared transaction.
 */


public class PrepareTransactionResponse {

    /**
     * This one field backs both getTransactionId and getLocalTransactionId, and no separate local
     * id is held.
     */
    @b("transaction_id")
    private String transactionId;

    @b("result")
    private String result;

    /**
     * The code is text like the other fields, so compare it with equals, not numerically.
     */
    @b("response_code")
    private String responseCode;

    @b("redirect_url")
    private String redirectUrl;

    @b("statement_reference")
    private String statementReference;

    @b("trace_code")
    private String traceCode;

    /**
     * This is separate from redirectUrl, and each getter reads only its own field.
     */
    @b("return_url")
    private String returnUrl;

    /**
     * A nested object rather than a string; it is null when never assigned, so check it before
     * reading from it.
     */
    @b("tokenization")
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
