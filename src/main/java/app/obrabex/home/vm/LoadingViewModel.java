/*
 * Holds a single observable flag for a layout to bind; it has no logic.
 */
package app.obrabex.home.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import app.base.vm.BaseViewModel;

/**
 * Holds one flag for a two-option screen; the binding writes the first option's checked state
 * into isLoading and shows the matching layout.
 */
public final class LoadingViewModel extends BaseViewModel {
    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    public LoadingViewModel(Application application) {
        super(application);
        // Throws if application is null, though the superclass has already received it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
    }
}
