/*
 * Holds one observable text value for a view, set to an empty string at creation. It needs only
 * the application.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.base.vm.BaseViewModel;

public final class TextViewModel extends BaseViewModel {
    public final ObservableField<String> text;

    public TextViewModel(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.text = new ObservableField<>();
        this.text.set("");
    }
}
