/*
 * Abstract data-binding base for a list row that shows a service. Subclasses keep the bound
 * ServiceViewModel and ItemCallback in the two bindable fields and implement the setters that
 * store them and schedule a rebind. The static inflate method builds the row from the
 * simple_service_list_item layout through the default binding component and returns it typed as
 * this class.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.obrabex.home.vm.ServiceViewModel;

import com.app.aydo.R;

public abstract class BaseItemBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;

    @Bindable
    public ItemCallback listener;

    @Bindable
    public ServiceViewModel item;

    @NonNull
    public static BaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binding class generated for this layout extends this class;
        // attachToRoot follows the usual LayoutInflater meaning.
        return (BaseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.simple_service_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Row title view, supplied by the subclass constructor from its mapped view bindings and later
     * filled from the item.
     */
    @NonNull
    public final TextView titleView;

    public abstract void setItem(@Nullable ServiceViewModel serviceViewModel);

    public abstract void setListener(@Nullable ItemCallback itemCallback);
}
