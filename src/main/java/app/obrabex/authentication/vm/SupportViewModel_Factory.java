/*
 * Creates a new SupportViewModel on each get() call from the Application and SupportContentsApi
 * providers. Despite the @Nullable mark, this get() always returns a new instance.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.obrabex.repository.SupportContentsApi;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Provider {


    @NonNull
    private final Provider<Application> applicationProvider;

    @NonNull
    private final Provider<SupportContentsApi> usecaseProvider;

    @Nullable
    @Override
    public Object get() {
        return new SupportViewModel(this.applicationProvider.get(), this.usecaseProvider.get());
    }

    /**
     * Stores the providers only; nothing is read from them until get() runs.
     */
    public SupportViewModel_Factory(@NonNull Provider<Application> applicationProvider, @NonNull Provider<SupportContentsApi> usecaseProvider) {

        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

}
