package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.ReplyViewModel;

public final class JobInquiryViewModelFactory implements p.a.a {
    public final p.a.a<Application> application;
    public final p.a.a<ReplyViewModel> usecase;

    /**
     * The use-case provider comes first and the application second, the reverse of the sibling
     * factories.
     */
    public JobInquiryViewModelFactory(p.a.a<ReplyViewModel> provider, p.a.a<Application> provider2) {
        this.usecase = provider;
        this.application = provider2;
    }

    @Override
    public Object get() {
        return new JobInquiryViewModel(usecase.get(), application.get());
    }
}
