package com.eldeno.eldeno_sdk.http;

import n.i.d.q_2;

// ---- Events of API calls ----
// This interface just resolves the response from API call
public interface OnAPICallCompleted {
    /**
     * The same check string comes with both outcomes, so one implementation can branch on it
     * either way.
     */
    void onAPICallFailure(String message, String check);
    void onAPICallSuccess(q_2 successObject, String check);

}
