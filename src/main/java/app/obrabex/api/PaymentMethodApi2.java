/*
 * Declares payment-method calls: fetch one by id, create one, delete one by id, and list them by
 * size and cursor. Delete returns only a Message, not the removed method.
 */
package app.obrabex.api;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PaymentMethodInput;
import app.obrabex.datainterfaces.models.PaymentMethodOutput;
import app.obrabex.datainterfaces.models.PaymentPage;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

public interface PaymentMethodApi2 {

    Deferred<Response<PaymentMethodOutput>> getPaymentMethod(int id);

    Deferred<Response<PaymentMethodOutput>> createPaymentMethod(PaymentMethodInput input);

    Deferred<Response<Message>> deletePaymentMethod(int id);

    Deferred<Response<PaymentPage>> getPaymentMethodList(int size, String cursor);

}
