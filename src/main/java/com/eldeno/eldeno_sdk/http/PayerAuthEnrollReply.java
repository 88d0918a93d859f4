/*
 * Gson-bound model of a payer authentication enrollment reply, read from the JSON keys named in
 * the annotations. It carries a reason code where MPGSAuthenticationArray carries a term URL.
 * Setters let code fill or change the values after parsing.
 */
package com.eldeno.eldeno_sdk.http;

import com.google.gson.annotations.SerializedName;

/**
 * model class holding the payer authentication enrollment reply of a transaction.
 */

public class PayerAuthEnrollReply
{

    @SerializedName("acsURL")
    private String acsURL;

    @SerializedName("paReq")
    private String paReq;

    @SerializedName("reasonCode")
    private String reasonCode;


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

    public String getReasonCode()
    {
        return reasonCode;
    }

    public String getXid()
    {
        return xid;
    }


    /**
     * Setters only assign the field, with no checks, so null or empty values are stored as given.
     */
    public void setAcsURL(String acsURL)
    {
        this.acsURL = acsURL;
    }

    public void setPaReq(String paReq)
    {
        this.paReq = paReq;
    }

    public void setReasonCode(String reasonCode)
    {
        this.reasonCode = reasonCode;
    }


    public void setXid(String xid)
    {
        this.xid = xid;
    }
}
