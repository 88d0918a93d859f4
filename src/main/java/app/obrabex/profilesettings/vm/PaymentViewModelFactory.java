/*
 * Provider that creates a new SupportQuestionsViewModel on each get() from the injected
 * application and SupportQuestionApi.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import app.obrabex.repository.SupportQuestionApi;

import javax.inject.Provider;

public final class PaymentViewModelFactory implements Provider<SupportQuestionsViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<SupportQuestionApi> apiProvider;

    public PaymentViewModelFactory(Provider<Application> applicationProvider, Provider<SupportQuestionApi> apiProvider) {
        this.applicationProvider = applicationProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public SupportQuestionsViewModel get() {
        Application application = this.applicationProvider.get();
        // The cast restates the provider's declared element type; the application is fetched
        // before the API.
        SupportQuestionApi api = (SupportQuestionApi) this.apiProvider.get();
        return new SupportQuestionsViewModel(application, api);
    }
}
