/*
 * Holds a WithdrawalMethodApi and a PaymentMethodApi2 for code that receives it as an
 * EmptyViewModel; it adds no methods of its own.
 */
package app.obrabex.repositories.usecases;

import app.obrabex.api.PaymentMethodApi2;
import app.obrabex.api.WithdrawalMethodApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.EmptyViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PaymentMethodsViewModel extends BaseUsecase implements EmptyViewModel {
    public final WithdrawalMethodApi methodRepository;
    public final PaymentMethodApi2 paymentMethodRepository;

    /**
     * Both APIs are null-checked and stored, and parseErrors goes to BaseUsecase; the super call
     * has to run before any of these checks.
     */
    public PaymentMethodsViewModel(@NotNull WithdrawalMethodApi methodRepository, @NotNull PaymentMethodApi2 paymentMethodRepository, @NotNull ParseErrors parseErrors) {
        super(parseErrors);
        Intrinsics.checkNotNullParameter(methodRepository, "methodRepository");
        Intrinsics.checkNotNullParameter(paymentMethodRepository, "paymentMethodRepository");
        Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
        this.methodRepository = methodRepository;
        this.paymentMethodRepository = paymentMethodRepository;
    }
}
