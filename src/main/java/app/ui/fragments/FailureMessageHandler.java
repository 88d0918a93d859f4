/*
 * Error callback for the CV deletion that LoadItemsAction starts: it receives the error as a plain
 * String, not a Message, and shows it unchanged on the owning CvListFragment.
 */
package app.ui.fragments;

public final class FailureMessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoadItemsAction owner;

    public FailureMessageHandler(LoadItemsAction loadItemsAction) {
        super(1);
        this.owner = loadItemsAction;
    }

    @Override // q.r.b.l_2
    public Object invoke(Object obj) {
        // The cast runs before the null check, so a non-String argument fails with
        // ClassCastException.
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        this.owner.owner.showError(str);
        return kotlin.Unit.INSTANCE;
    }
}
