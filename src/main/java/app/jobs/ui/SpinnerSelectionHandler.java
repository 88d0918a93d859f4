/*
 * Selects the category spinner item at the index given to invoke, and animates the change.
 */
package app.jobs.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpinnerSelectionHandler extends Lambda implements Function1 {
    public final List $categories;
    public final ServicesListFragment owner;

    public SpinnerSelectionHandler(ServicesListFragment categoryListObserver, List list) {
        super(1);
        this.owner = categoryListObserver;
        this.$categories = list;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number, since any other type throws ClassCastException; its int
        // value is used as the spinner position.
        this.owner.getBinding().etCategory.setSelection(((Number) obj).intValue(), true);
        return Unit.INSTANCE;
    }
}
