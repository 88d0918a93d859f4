/*
 * Observable fields that a transaction row binds to. Amount, date, status, type and reference text
 * start as empty strings. The description starts null and is a SpannableStringBuilder, so it can
 * carry styled text. The credit and loading flags start false.
 */
package app.obrabex.profilesettings.vm;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.TransactionOutput;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Display state for one transaction row. Nothing here reads item, so callers fill the text
 * fields themselves.
 */
public final class TransactionViewModel extends ViewModel {

    /**
     * Stored at construction and not read by anything in this class.
     */
    public final Context context;

    public TransactionOutput item;

    public final ObservableField<String> amountText;
    public final ObservableField<String> dateText;
    /**
     * Created without a starting value, unlike the other text fields, so it is null until a caller
     * sets it.
     */
    public final ObservableField<SpannableStringBuilder> descriptionText;
    public final ObservableField<String> statusText;
    public final ObservableField<String> typeText;
    public final ObservableField<String> referenceText;
    /**
     * Both flags start false and are changed only by callers.
     */
    public final ObservableBoolean isCredit;
    public final ObservableBoolean isLoading;

    public TransactionViewModel(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.amountText = new ObservableField<>("");
        this.dateText = new ObservableField<>("");
        this.descriptionText = new ObservableField<>();
        this.statusText = new ObservableField<>("");
        this.typeText = new ObservableField<>("");
        this.referenceText = new ObservableField<>("");
        this.isCredit = new ObservableBoolean(false);
        this.isLoading = new ObservableBoolean(false);
    }
}
