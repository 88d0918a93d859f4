/*
 * Fills a details card for one stored payment or withdrawal method: a title, a top row and a
 * bottom row (each an icon, a label and a value), plus a verified flag used for cards. Callers set
 * informationType first and then call bindInformation$default with the payment and/or withdrawal
 * output. A switch on the type's ordinal picks which of the two objects the rows read from.
 * setTopRow and setBottomRow resolve the label resource through the application and write all
 * three observables of their row together. Reading informationType before it is set throws, both
 * in binding and in getInformationType.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.obrabex.datainterfaces.models.PaymentMethodOutput;
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput;
import app.base.vm.BaseViewModel;
import app.wallet.model.PaymentMethod;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PaymentInfoViewModel extends BaseViewModel {

    /**
     * Held for callers; no method in this class calls it.
     */
    public final app.obrabex.repository.PaymentMethodViewModel paymentUsecase;

    public WithdrawalMethodOutput withdrawalMethod;
    public PaymentMethodOutput paymentMethod;
    /**
     * Selects the layout in bindInformation$default and must be assigned before binding.
     */
    public PaymentMethod informationType;

    public final ObservableField<String> title;
    public final ObservableField<String> topLabel;
    public final ObservableField<Integer> topIcon;
    public final ObservableField<String> topValue;
    public final ObservableField<String> bottomLabel;
    public final ObservableField<Integer> bottomIcon;
    public final ObservableField<String> bottomValue;
    public final ObservableBoolean cardVerified;

    /**
     * Mask bit 1 replaces the payment argument with null and bit 2 the withdrawal argument; with
     * mask 3 a card shows "0000", a null expiry and cardVerified false.
     */
    public static void bindInformation$default(PaymentInfoViewModel paymentInfoViewModel, PaymentMethodOutput paymentMethodOutput, WithdrawalMethodOutput withdrawalMethodOutput, int mask) {
        if ((mask & 1) != 0) {
            paymentMethodOutput = null;
        }
        if ((mask & 2) != 0) {
            withdrawalMethodOutput = null;
        }
        // Both fields are overwritten on every call, so passing null clears a value stored
        // earlier.
        paymentInfoViewModel.paymentMethod = paymentMethodOutput;
        paymentInfoViewModel.withdrawalMethod = withdrawalMethodOutput;
        PaymentMethod informationType = paymentInfoViewModel.informationType;
        // With no type set, the call throws after the two method fields are stored but before
        // title or rows change.
        if (informationType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("informationType");
            throw null;
        }
        String lastSubstring;
        // Branches follow the declaration order of the information type
        switch (informationType.ordinal()) {
            // Ordinal 0 shows a masked prefix plus the last four characters of getLast4():
            // "12345678" gives "•••• •••• •••• 5678", "42" stays "42", and a missing card or last4
            // gives "0000".
            case 0:
                paymentInfoViewModel.title.set(paymentInfoViewModel.getString2(R.string.credit_card_information));
                StringBuilder stringBuilder = new StringBuilder().append("•••• •••• •••• ");
                String takeLast;
                if (paymentMethodOutput != null && (takeLast = paymentMethodOutput.getLast4()) != null) {
                    lastSubstring = kotlin.text.StringsKt.takeLast(takeLast, 4);
                } else {
                    lastSubstring = "0000";
                }
                paymentInfoViewModel.setTopRow(R.drawable.ic_card_back, R.string.card_number, stringBuilder.append(lastSubstring).toString());
                paymentInfoViewModel.setBottomRow(R.drawable.ic_expiry, R.string.expiration_date, paymentMethodOutput != null ? paymentMethodOutput.getExpiry() : null);
                Boolean isExpired;
                // Taken from isExpired(), falling back to false when the card or that value is
                // null.
                paymentInfoViewModel.cardVerified.set(paymentMethodOutput != null && (isExpired = paymentMethodOutput.isExpired()) != null ? isExpired : false);
                return;
            // Ordinal 1 reads bank name and account number from the withdrawal output;
            // cardVerified is not touched here and keeps its last value.
            case 1:
                paymentInfoViewModel.title.set(paymentInfoViewModel.getString2(R.string.bank_account_information));
                paymentInfoViewModel.setTopRow(R.drawable.ic_bank_icon, R.string.bank_name, withdrawalMethodOutput != null ? withdrawalMethodOutput.getBankName() : null);
                paymentInfoViewModel.setBottomRow(R.drawable.ic_reset_icon, R.string.account_number, withdrawalMethodOutput != null ? withdrawalMethodOutput.getAccountNumber() : null);
                return;
            // Ordinals 2 and 3 share title, icons and labels; 2 reads name and email from the
            // withdrawal output, 3 from the payment output.
            case 2:
                paymentInfoViewModel.title.set(paymentInfoViewModel.getString2(R.string.paypal_information));
                paymentInfoViewModel.setTopRow(R.drawable.ic_profile, R.string.account_name, withdrawalMethodOutput != null ? withdrawalMethodOutput.getPaypalName() : null);
                paymentInfoViewModel.setBottomRow(R.drawable.ic_email, R.string.paypal, withdrawalMethodOutput != null ? withdrawalMethodOutput.getPaypalEmail() : null);
                return;
            // Last case; an ordinal past 3 matches nothing and leaves title and rows as they were.
            case 3:
                paymentInfoViewModel.title.set(paymentInfoViewModel.getString2(R.string.paypal_information));
                paymentInfoViewModel.setTopRow(R.drawable.ic_profile, R.string.account_name, paymentMethodOutput != null ? paymentMethodOutput.getPaypalName() : null);
                paymentInfoViewModel.setBottomRow(R.drawable.ic_email, R.string.paypal, paymentMethodOutput != null ? paymentMethodOutput.getPaypalEmail() : null);
        }
    }

    /**
     * Updates label, icon and value of the top row in one call; the label string is looked up at
     * call time, and value may be null.
     */
    public final void setTopRow(@DrawableRes int icon, @StringRes int idRes, String value) {
        ObservableField<String> observableField = this.topLabel;
        String string = getApplication().getString(idRes);
        Intrinsics.checkExpressionValueIsNotNull(string, "getApplication<Application>().getString(idRes)");
        observableField.set(string);
        this.topIcon.set(icon);
        this.topValue.set(value);
    }

    /**
     * Mirror of setTopRow for the bottom row's three observables.
     */
    public final void setBottomRow(@DrawableRes int icon, @StringRes int idRes, String value) {
        ObservableField<String> observableField = this.bottomLabel;
        String string = getApplication().getString(idRes);
        Intrinsics.checkExpressionValueIsNotNull(string, "getApplication<Application>().getString(idRes)");
        observableField.set(string);
        this.bottomIcon.set(icon);
        this.bottomValue.set(value);
    }

    public PaymentInfoViewModel(@NotNull Application application, @NotNull app.obrabex.repository.PaymentMethodViewModel usecase) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(usecase, "usecase");
        this.paymentUsecase = usecase;
        this.title = new ObservableField<>("");
        this.topLabel = new ObservableField<>("");
        // Icons start at edit_text_bg and text fields at empty strings until the first bind
        // replaces them.
        this.topIcon = new ObservableField<>(R.drawable.edit_text_bg);
        this.topValue = new ObservableField<>("");
        this.bottomLabel = new ObservableField<>("");
        this.bottomIcon = new ObservableField<>(R.drawable.edit_text_bg);
        this.bottomValue = new ObservableField<>("");
        this.cardVerified = new ObservableBoolean(false);
    }

    /**
     * Returns the type or throws UninitializedPropertyAccessException when it is unset, so the
     * final return is not reached with null.
     */
    @NotNull
    public final PaymentMethod getInformationType() {
        PaymentMethod paymentMethod = this.informationType;
        if (paymentMethod != null) {
            return paymentMethod;
        }
        Intrinsics.throwUninitializedPropertyAccessException("informationType");
        return paymentMethod;
    }
}
