package com.eldeno.eldeno_sdk.http;

import n.i.d.d0.b;

/**
 * model class holding the 3-D Secure authentication data of a transaction.
 */

public class MPGSAuthenticationArray
{


    @b("acsURL")
    private String acsURL;


    @b("paReq")
    private String paReq;

    @b("TermUrl")
    private String termUrl;

    @b("xid")
    private String xid;

    /**
     * There are no setters, so the getters return whatever the fields already hold.
     */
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
