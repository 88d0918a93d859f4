/*
 * Holds display state for one row of a dispute list: observable texts, two colors resolved from
 * resources at construction, and the dispute reason list in English and Arabic. The item field is
 * set from outside, and getDisputedBy() reads it to build a "disputed by" label from the disputing
 * user's name.
 */
package app.obrabex.home.vm;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.DisputeOutput;
import app.common.SpannableBuilder;
import app.ui.common.ViewBindingsKt;

import com.app.aydo.R;

import java.util.Locale;

import util.text.Strings;

public final class DisputeItemViewModel extends ViewModel {
    public final ObservableField<String> byText;
    public final ObservableField<String> dateText;
    public final ObservableField<String> reasonText;
    public final ObservableField<String> statusText;
    public final ObservableInt highlightColor;
    public final ObservableField<String> titleText;
    public final ObservableInt blackColor;

    /**
     * reasons is the English copy of dispute_reasons, and reasonsArabic holds the same array
     * loaded with the Arabic locale; both use fixed locales rather than the device's.
     */
    public final String[] reasons;

    public final Context context;
    public DisputeOutput item;
    public final String[] reasonsArabic;

    public DisputeItemViewModel(Context context) {
        super();
        this.context = context;
        this.titleText = new ObservableField("");
        this.byText = new ObservableField("");
        this.dateText = new ObservableField("");
        new ObservableField("");
        this.statusText = new ObservableField("");
        this.reasonText = new ObservableField("");
        // Both colors are looked up once, here, from the context passed in.
        this.highlightColor = new ObservableInt(ContextCompat.getColor(context, R.color.colorHighlighted));
        this.blackColor = new ObservableInt(ContextCompat.getColor(context, R.color.black));
        this.reasons = ViewBindingsKt.getLocalizedStringArray(context, R.array.dispute_reasons, new Locale("en"));
        this.reasonsArabic = ViewBindingsKt.getLocalizedStringArray(context, R.array.dispute_reasons, new Locale("ar"));
    }

    /**
     * The item and its disputedBy must already be set, because neither is null-checked. The label
     * is the disputed_by string, a space, then the first name, a space, the upper-cased result of
     * Strings.take on the last name with 1, and a period, assembled through SpannableBuilder.
     */
    public final SpannableStringBuilder getDisputedBy() {
        SpannableBuilder builder = new SpannableBuilder();
        String disputedByText = context.getString(R.string.disputed_by);
        builder.append(disputedByText);
        builder.append(" ");
        builder.append((new StringBuilder().append(item.getDisputedBy().getFirstName()).append(" ").append(Strings.take(item.getDisputedBy().getLastName(), 1).toUpperCase(Locale.getDefault())).append(".")).toString());
        SpannableStringBuilder byText = builder.build();

        return byText;
    }
}
