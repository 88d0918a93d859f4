// Stand-in for the Eldeno payment SDK's PayTabActivity (not served by any registry): a card-payment service not rebuilt; it answers unpaid.
package com.eldeno.eldeno_sdk.payment.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The card-payment screen. There is no payment gateway, so it finishes at once with RESULT_OK
 * and "pt_response_code" set to NOT_PAID_CODE; only a test's own answer, set in testAnswer,
 * can change that.
 */
public class PayTabActivity extends Activity {

    /** The response code of an unpaid answer; "100" would mean paid. */
    public static final String NOT_PAID_CODE = "0";

    /**
     * Result extras a test may set to stand for the gateway's answer (e.g. "pt_response_code",
     * "pt_token"); null, the default, answers unpaid.
     */
    public static Bundle testAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        Bundle answer = testAnswer;
        if (answer != null) {
            result.putExtras(answer);
        } else {
            result.putExtra("pt_response_code", NOT_PAID_CODE);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
