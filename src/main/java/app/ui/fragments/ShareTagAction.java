/*
 * When invoked it sends the ShareFragment's tag to the fragment's TextCallback; if no callback is
 * set, nothing is sent.
 */
package app.ui.fragments;

import app.ui.callbacks.TextCallback;

public final class ShareTagAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ShareFragmentHolder owner;

    public ShareTagAction(ShareFragmentHolder shareFragmentHolder) {
        super(0);
        this.owner = shareFragmentHolder;
    }

    @Override // q.r.b.a
    public final Object invoke() {
        ShareFragment shareFragment = this.owner.fragment;
        TextCallback callback = shareFragment.textCallback;
        if (callback != null) {
            // getTag returns the tag the fragment was added with, and may be null.
            callback.onText(shareFragment.getTag());
        }
        return kotlin.Unit.INSTANCE;
    }
}
