/*
 * Success callback for LoadItemsAction: after the CV deletion, it invalidates the data source held
 * by the CvListFragment's view model.
 */
package app.ui.fragments;

public final class RefreshDataAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LoadItemsAction owner;

    public RefreshDataAction(LoadItemsAction loadItemsAction) {
        super(0);
        this.owner = loadItemsAction;
    }

    @Override // q.r.b.a
    public final Object invoke() {
        this.owner.owner.getViewModel().invalidateDataSource();
        return kotlin.Unit.INSTANCE;
    }
}
