package com.eldeno.eldeno_sdk.http;

import com.google.gson.JsonObject;

// ---- Events of API calls ----
// This interface just resolves the response from API call
public interface OnAPICallCompleted {
    /**
     * The same check string comes with both outcomes, so one implementation can branch on it
     * either way.
     */
    void onAPICallFailure(String message, String check);
    void onAPICallSuccess(JsonObject successObject, String check);

}
