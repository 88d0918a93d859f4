package com.eldeno.eldeno_sdk.http;

import com.google.gson.annotations.SerializedName;

/**
 * model class for the response of a key validation.
 */
public class ValidateKeyResponse
{
    /**
     * The field, getter and setter keep the underscore form response_code, unlike the camel-case
     * names in the other response classes.
     */
    @SerializedName("response_code")
    private String response_code;

    /**
     * Neither setter checks its input, so null or empty values are stored as given.
     */
    @SerializedName("result")
    private String result;

    /**
     * this function in {@link ValidateKeyResponse}
     * return the response code of validate key
     */
    public String getResponse_code()
    {
        return response_code;
    }

    /**
     * this function in {@link ValidateKeyResponse}
     * return the result of validate key
     */
    public String getResult()
    {
        return result;
    }


    /**
     * this function in {@link ValidateKeyResponse}
     * allow you to put new value in response code of validate key
     */
    public void setResponse_code(String response_code)
    {
        this.response_code = response_code;
    }


    /**
     * this function in {@link ValidateKeyResponse}
     * allow you to put new value in validate key result
     */
    public void setResult(String result)
    {
        this.result = result;
    }
}
