/*
 * Plain data holder for 3-D Secure authentication values, filled by Gson from the JSON keys named
 * in each annotation. It has no setters, so its fields are set only when Gson parses a response.
 */
package com.eldeno.eldeno_sdk.http;

import com.google.gson.annotations.SerializedName;

/**
 * model class holding the 3-D Secure authentication data of a transaction.
 */

public class MPGSAuthenticationArray
{


    @SerializedName("acsURL")
    private String acsURL;


    @SerializedName("paReq")
    private String paReq;

    /**
     * The JSON key is capitalised "TermUrl", unlike the field, so the annotation must keep that
     * exact spelling or Gson will leave the field null.
     */
    @SerializedName("TermUrl")
    private String termUrl;

    @SerializedName("xid")
    private String xid;

    public String getAcsURL()
    {
        return acsURL;
    }

    public String getPaReq()
    {
        return paReq;
    }

    public String getTermUrl()
    {
        return termUrl;
    }

    public String getXid()
    {
        return xid;
    }

}
