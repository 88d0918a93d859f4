/*
 * Holds bindable fields for one notification: title, body and hint text and a visibility int, next
 * to the NotificationOutput being shown.
 */
package app.obrabex.home.vm;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.NotificationOutput;

public final class NotificationViewModel extends ViewModel {
    public final Context context;
    public final ObservableField<String> title;
    public final ObservableField<String> body;
    public final ObservableField<String> hint;
    public final ObservableInt visibility;
    public NotificationOutput notification;

    public NotificationViewModel(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Unlike body and hint, title starts with no value and reads null until set.
        this.title = new ObservableField<>();
        this.body = new ObservableField<>("");
        this.hint = new ObservableField<>("");
        // Starts as View.GONE, so a bound view stays hidden until visibility is changed.
        this.visibility = new ObservableInt(View.GONE);
    }
}
