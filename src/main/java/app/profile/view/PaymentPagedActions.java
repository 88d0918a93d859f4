/*
 * Combines ItemActionListener and IndexedItemListener, both typed to PaymentMethodOutput, and adds
 * two no-argument void callbacks.
 */
package app.profile.view;

import app.obrabex.datainterfaces.models.PaymentMethodOutput;
import app.ui.callbacks.IndexedItemListener;
import app.ui.callbacks.ItemActionListener;

public interface PaymentPagedActions extends ItemActionListener<PaymentMethodOutput>, IndexedItemListener<PaymentMethodOutput> {
    void onPaymentBack();

    void onPaymentNext();
}
