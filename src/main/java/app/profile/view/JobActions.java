/*
 * Extends TextCallback with three void methods, each taking one object: a JobOutput, a
 * PaymentMethodOutput or an Android Intent.
 */
package app.profile.view;

import android.content.Intent;

import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.PaymentMethodOutput;
import app.ui.callbacks.TextCallback;

public interface JobActions extends TextCallback {

    void showJob(JobOutput item);

    void showPaymentMethod(PaymentMethodOutput item);

    void startIntent(Intent item);

}
