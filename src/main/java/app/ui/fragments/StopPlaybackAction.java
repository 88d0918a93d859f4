/*
 * Success callback for LoadPageAction's portfolio deletion: it calls onAvatarClick on the
 * PortfolioItemFragment's AvatarActions listener and does nothing when no listener is attached.
 */
package app.ui.fragments;

import app.profile.view.AvatarActions;

public final class StopPlaybackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LoadPageAction owner;

    public StopPlaybackAction(LoadPageAction loadPageAction) {
        super(0);
        this.owner = loadPageAction;
    }

    @Override // q.r.b.a
    public final Object invoke() {
        AvatarActions avatarActions = this.owner.owner.getListener();
        if (avatarActions != null) {
            avatarActions.onAvatarClick();
        }
        return kotlin.Unit.INSTANCE;
    }
}
