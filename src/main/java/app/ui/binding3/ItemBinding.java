/*
 * Abstract binding for service_list_item. It holds an ItemCallback presenter and a
 * ServiceDetailViewModel model as bindable variables and keeps no views as fields. inflate returns
 * the concrete class built by the library, which supplies the two setters.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.obrabex.home.vm.ServiceDetailViewModel;

import com.app.aydo.R;

public abstract class ItemBinding extends ViewDataBinding {

    public static final int NONE;
    @Bindable
    public ItemCallback presenter;
    @Bindable
    public ServiceDetailViewModel model;

    static {
        NONE = 0;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast assumes the library returns the binding generated for service_list_item.
        return (ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * scrollView is passed in but not stored. Only the observable slot count goes on to the base
     * class.
     */
    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(@Nullable ItemCallback Presenter);

    public abstract void setModel(@Nullable ServiceDetailViewModel Model);
}
