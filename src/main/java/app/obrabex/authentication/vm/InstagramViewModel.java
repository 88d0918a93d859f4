package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.datainterfaces.models.InstagramModel;

import app.base.vm.BaseViewModel;

public final class InstagramViewModel extends BaseViewModel {
    public final String displayName;
    public final InstagramModel instagram;
    public boolean isVerified;

    public InstagramViewModel(InstagramModel instagramModel, Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instagramModel, "instagram");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.instagram = instagramModel;
        // The redirect URL is turned into text by string concatenation. isVerified is left at its
        // default of false.
        this.displayName = "" + instagramModel.getRedirectUrl();
    }
}
