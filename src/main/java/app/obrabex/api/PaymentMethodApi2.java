package app.obrabex.api;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PaymentMethodInput;
import app.obrabex.datainterfaces.models.PaymentMethodOutput;
import app.obrabex.datainterfaces.models.PaymentPage;

import k.a.j0;

import w.a0;

/**
 * A single method is fetched by id, and the list is paged by size and cursor. Deleting returns
 * only a Message.
 */
public interface PaymentMethodApi2 {

    j0<a0<PaymentMethodOutput>> getPaymentMethod(int id);

    j0<a0<PaymentMethodOutput>> createPaymentMethod(PaymentMethodInput input);

    j0<a0<Message>> deletePaymentMethod(int id);

    j0<a0<PaymentPage>> getPaymentMethodList(int size, String cursor);

}
