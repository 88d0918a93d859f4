/*
 * Display state for one payment method row: two visibility flags, two texts, an icon resource, a
 * selection flag and the method being shown. The constructor only sets starting values: primary
 * hidden, secondary shown, texts empty, icon 0 and not selected. Filling these from paymentMethod
 * is left to callers, since nothing here reads it.
 */
package app.obrabex.profilesettings.vm;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.PaymentMethodOutput;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PaymentMethodViewModel extends ViewModel {

    /**
     * Stored at construction and not read by anything in this class.
     */
    public final Context context;

    /**
     * Null until a caller assigns it; no field is derived from it here.
     */
    public PaymentMethodOutput paymentMethod;

    public final ObservableBoolean isPrimaryVisible;
    public final ObservableBoolean isSecondaryVisible;
    public final ObservableField<String> primaryText;
    public final ObservableField<String> secondaryText;
    public final ObservableInt iconRes;
    public final ObservableBoolean isSelected;

    public PaymentMethodViewModel(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.isPrimaryVisible = new ObservableBoolean(false);
        this.isSecondaryVisible = new ObservableBoolean(true);
        this.primaryText = new ObservableField<>("");
        this.secondaryText = new ObservableField<>("");
        this.iconRes = new ObservableInt();
        this.isSelected = new ObservableBoolean(false);
    }
}
