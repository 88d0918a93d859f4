/*
 * Holds display state for one dispute response: title, body, author and date texts plus a read
 * flag, with the response model in item set from outside. All texts start empty except dateText,
 * which starts null, and isRead starts false.
 */
package app.obrabex.home.vm;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.DisputeResponseOutput;

public final class DisputeResponseViewModel extends ViewModel {
    public final Context context;
    public DisputeResponseOutput item;
    public final ObservableField<String> authorText;
    public final ObservableField<String> titleText;
    public final ObservableField<String> bodyText;
    public final ObservableField<String> dateText;
    public final ObservableBoolean isRead;

    public DisputeResponseViewModel(Context context) {
        super();
        this.context = context;
        this.titleText = new ObservableField("");
        this.dateText = new ObservableField();
        this.bodyText = new ObservableField("");
        this.authorText = new ObservableField("");
        this.isRead = new ObservableBoolean(false);
    }
}
