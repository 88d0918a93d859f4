/*
 * Declares the two bindable variables of check_box_item_layout: the option view model and the
 * selection callback. Storing them and refreshing the views is left to the concrete subclass
 * through the abstract setters. setViewModel and setPresenter forward to those setters, so either
 * pair of names updates the same two variables. inflate creates the binding through the data
 * binding library and casts it to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.authentication.vm.SimpleFormViewModel;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

/**
 * Base of the check_box_item_layout binding: the row's option and the listener told when it is
 * tapped. OptionItemBinding maps the view and implements the setters.
 */
public abstract class CheckBoxItemLayoutBinding extends ViewDataBinding {
    /**
     * Holds whatever the subclass setter last stored, or null before any set.
     */
    @Bindable
    public SimpleFormViewModel option;
    @Bindable
    public ItemCallback selectionListener;

    public CheckBoxItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CheckBoxItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // subclass of this class.
        return (CheckBoxItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_box_item_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setOption(@Nullable SimpleFormViewModel option);

    public abstract void setSelectionListener(@Nullable ItemCallback selectionListener);

    /** CheckBoxListAdapter names the option variable viewModel. */
    public void setViewModel(@Nullable SimpleFormViewModel viewModel) {
        // Forwarding means whatever setOption does in the subclass also happens for this name.
        setOption(viewModel);
    }

    /** CheckBoxListAdapter names the selection listener presenter. */
    public void setPresenter(@Nullable ItemCallback presenter) {
        // Likewise, a presenter passed here ends up in selectionListener through the subclass
        // setter.
        setSelectionListener(presenter);
    }
}
