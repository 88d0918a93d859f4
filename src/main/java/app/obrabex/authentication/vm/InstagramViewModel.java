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
        q.r.c.j.e(instagramModel, "instagram");
        q.r.c.j.e(application, "application");
        this.instagram = instagramModel;
        // The id is turned into text by string concatenation. isVerified is left at its default of
        // false.
        this.displayName = "" + instagramModel.getId();
    }
}
