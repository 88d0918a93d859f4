/*
 * Holds display state for one job inquiry row: the JobInquries item, which is set from outside,
 * plus observable texts, a count and several flags for a layout to bind. The constructor only sets
 * defaults, and getItem() exposes the item.
 */
package app.obrabex.home.vm;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.JobInquries;

public final class JobInquiryViewModel extends ViewModel {
    public final Context context;
    public JobInquries item;
    public final ObservableBoolean isSelected;
    public final ObservableField<String> titleText;
    public final ObservableInt count;
    public final ObservableField<String> valueText;
    public final ObservableField<String> subtitleText;
    public final ObservableField<String> dateText;
    public final ObservableBoolean isVisible;
    public final ObservableField<String> descriptionText;
    public final ObservableBoolean isLoading;
    public final ObservableBoolean isEnabled;
    public final ObservableBoolean isEmpty;
    public final ObservableField<String> labelText;

    /**
     * Returns the current item, which is null until it is assigned.
     */
    public final JobInquries getItem() {
        return this.item;
    }

    public JobInquiryViewModel(Context context) {
        super();
        this.context = context;
        // All texts start empty except subtitleText, which starts null; count starts at 0, and
        // isVisible is the only flag that starts true, while the other four start false.
        this.titleText = new ObservableField("");
        this.subtitleText = new ObservableField();
        this.descriptionText = new ObservableField("");
        this.dateText = new ObservableField("");
        this.count = new ObservableInt(0);
        this.labelText = new ObservableField("");
        this.valueText = new ObservableField("");
        this.isSelected = new ObservableBoolean(false);
        this.isEnabled = new ObservableBoolean(false);
        this.isVisible = new ObservableBoolean(true);
        this.isLoading = new ObservableBoolean(false);
        this.isEmpty = new ObservableBoolean(false);
    }
}
