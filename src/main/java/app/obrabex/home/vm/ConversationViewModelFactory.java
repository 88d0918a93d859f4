package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.JobBrowseRepository;

public final class ConversationViewModelFactory implements p.a.a {
    public final p.a.a<Application> application;
    public final p.a.a<JobBrowseRepository> usecase;

    public ConversationViewModelFactory(p.a.a<Application> provider, p.a.a<JobBrowseRepository> provider2) {
        this.application = provider;
        this.usecase = provider2;
    }

    @Override
    public Object get() {
        // This factory builds a JobListViewModel, not a conversation ViewModel, and passes it the
        // JobBrowseRepository.
        return new JobListViewModel(application.get(), usecase.get());
    }
}
