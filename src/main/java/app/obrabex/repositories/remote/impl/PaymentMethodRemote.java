/*
 * Implements the payment-method interface by forwarding each call, with the same arguments, to the
 * injected PaymentMethodApi and returning its Deferred response untouched. The class holds no
 * state besides that one delegate. It awaits nothing and reads no Response, so callers decide when
 * to await and must check for success themselves.
 */
package app.obrabex.repositories.remote.impl;

import app.obrabex.api.PaymentMethodApi2;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PaymentMethodInput;
import app.obrabex.datainterfaces.models.PaymentMethodOutput;
import app.obrabex.datainterfaces.models.PaymentPage;
import app.obrabex.repositories.remote.api.PaymentMethodApi;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

public final class PaymentMethodRemote implements PaymentMethodApi2 {

    /**
     * Set once by the constructor and never reassigned; every method below goes through it.
     */
    public final PaymentMethodApi paymentMethodApi;

    public PaymentMethodRemote(PaymentMethodApi api) {
        this.paymentMethodApi = api;
    }

    @Override
    public  Deferred<Response<PaymentMethodOutput>> getPaymentMethod(int id) {
        return paymentMethodApi.getPaymentMethod(id);
    }

    @Override
    public  Deferred<Response<PaymentMethodOutput>> createPaymentMethod(PaymentMethodInput body) {
        return paymentMethodApi.createPaymentMethod(body);
    }

    @Override
    public  Deferred<Response<Message>> deletePaymentMethod(int id) {
        return paymentMethodApi.deletePaymentMethod(id);
    }

    @Override
    public Deferred<Response<PaymentPage>> getPaymentMethodList(int page, String query) {
        return paymentMethodApi.getPaymentMethodList(page, query);
    }
}
