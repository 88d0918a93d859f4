/*
 * Function that takes a Boolean busy flag. true shows the fragment's progress indicator with empty
 * texts, false hides it, and nothing happens once the fragment is no longer added. It returns
 * Unit.
 */
package app.widget;

import androidx.fragment.app.Fragment;

import app.ui.common.ViewBindingsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentToggleAction extends Lambda implements Function1 {

    public final Fragment fragment;

    public FragmentToggleAction(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        boolean isBusy = (Boolean) o;
        if(fragment.isAdded()) {
            if(isBusy) {
                ViewBindingsKt.showProgress(fragment, "", "");
            } else {
                ViewBindingsKt.hideProgress(fragment);
            }
        }
        return Unit.INSTANCE;
    }
}
