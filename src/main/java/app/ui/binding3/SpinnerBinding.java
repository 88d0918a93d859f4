/*
 * Declares the binding for a selection layout with a spinner, an included status layout and a
 * list. It holds a selection view model and a close listener as bindable fields. Concrete
 * subclasses implement the two setters that assign them, and the constructor only stores five view
 * references.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.StatusBinding;
import app.obrabex.ui.callbacks.CloseListener;
import app.obrabex.home.vm.ServiceSelectionViewModel;

public abstract class SpinnerBinding extends ViewDataBinding {
    @NonNull public final ImageView iconView;
    @NonNull public final AppCompatSpinner spinner;
    @NonNull public final StatusBinding stateView;
    @NonNull public final RecyclerView listView;
    @NonNull public final TextView labelView;
    @Bindable public ServiceSelectionViewModel spinnerModel;
    @Bindable public CloseListener spinnerViewModel;
    public static final int defaultValue = 0;

    /**
     * Several parameters are renamed when stored: accountSpinner as spinner, statusView as
     * stateView, accountList as listView and fundsLabel as labelView. The toolbar, title, total
     * labels and divider are not kept.
     */
    public SpinnerBinding(Object bindingComponent, View rootView, int localFieldCount,
                          ImageView iconView, AppCompatSpinner accountSpinner, StatusBinding statusView,
                          RecyclerView accountList, Toolbar header, TextView titleView,
                          TextView fundsLabel, TextView totalLabel, TextView totalView, View divider) {
        super(bindingComponent, rootView, localFieldCount);
        this.iconView = iconView;
        this.spinner = accountSpinner;
        this.stateView = statusView;
        this.listView = accountList;
        this.labelView = fundsLabel;
    }

    public abstract void setSpinnerViewModel(@Nullable CloseListener spinnerViewModel);

    public abstract void setSpinnerModel(@Nullable ServiceSelectionViewModel spinnerModel);
}
