/*
 * Error callback for LoadPageAction: it receives the error as a String and shows it through the
 * PortfolioItemFragment's showError.
 */
package app.ui.fragments;

public final class ToastMessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoadPageAction owner;

    public ToastMessageHandler(LoadPageAction loadPageAction) {
        super(1);
        this.owner = loadPageAction;
    }

    @Override // q.r.b.l_2
    public Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        this.owner.owner.showError(str);
        return kotlin.Unit.INSTANCE;
    }
}
