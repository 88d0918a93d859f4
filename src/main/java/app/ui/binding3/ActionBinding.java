/*
 * Declares the binding for a layout that exposes one button, kept as actionButton. A category view
 * model and an item callback are held as bindable fields. Concrete subclasses supply the two
 * abstract setters that assign them. The base class receives the binding component, root view and
 * observable slot count unchanged.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.obrabex.home.vm.CategoryViewModel;

public abstract class ActionBinding extends ViewDataBinding {
    @NonNull public final Button actionButton;
    @Bindable public CategoryViewModel detailModel;
    @Bindable public ItemCallback presenter;
    public static final int defaultValue = 0;

    public ActionBinding(Object bindingComponent, View rootView, int localFieldCount,
                         Button rootLayout) {
        super(bindingComponent, rootView, localFieldCount);
        this.actionButton = rootLayout;
    }

    public abstract void setPresenter(@Nullable ItemCallback presenter);

    public abstract void setDetailModel(@Nullable CategoryViewModel detailModel);
}
