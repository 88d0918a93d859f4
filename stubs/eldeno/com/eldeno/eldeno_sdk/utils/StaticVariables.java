// Stand-in for the Eldeno payment SDK's StaticVariables (not served by any registry): only the members the app calls.
package com.eldeno.eldeno_sdk.utils;

/**
 * Settings shared across the SDK.
 */
public class StaticVariables {

    /**
     * The gateway region APIClient picks its base URL by ("demo", "global", "oman", ...); empty
     * keeps the default URL.
     */
    public static String selectedRegion = "";
}
