/*
 * Provider for TitleSubtitleViewModel. It stores the Application provider and resolves it inside
 * get(), so each call builds a new view model against the application current at that moment.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import javax.inject.Provider;

/**
 * Creates a new TitleSubtitleViewModel on each get(), from the application provider alone.
 */
public final class TitleSubtitleViewModel_Factory implements Provider<TitleSubtitleViewModel> {

    @NonNull
    private final Provider<Application> applicationProvider;

    @Override
    public TitleSubtitleViewModel get() {
        // The only dependency is the application, passed straight to the constructor.
        return new TitleSubtitleViewModel(this.applicationProvider.get());
    }

    public TitleSubtitleViewModel_Factory(@NonNull Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
