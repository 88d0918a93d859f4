package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.JobViewModel;

public final class AttachmentViewModelFactory implements p.a.a {
    public final p.a.a<JobViewModel> attachmentUsecaseProvider;

    public final p.a.a<Application> applicationProvider;

    public AttachmentViewModelFactory(p.a.a<JobViewModel>
                                              mediaUploadUsecaseProvider, p.a.a<Application> applicationProvider) {
        this.attachmentUsecaseProvider = mediaUploadUsecaseProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Argument order matters: AttachmentViewModel takes the JobViewModel usecase first and the
     * application second, unlike the other factories here.
     */
    @Override
    public Object get() {
        return new AttachmentViewModel(attachmentUsecaseProvider.get(), applicationProvider.get());
    }
}
