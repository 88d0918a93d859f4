package app.ui.binding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.obrabex.home.vm.ServiceDetailViewModel;

/**
 * Base binding whose variables are a ServiceDetailViewModel and an ItemCallback. It keeps no view
 * fields, so views are reached through the root.
 */
public abstract class ItemBinding extends ViewDataBinding {

    public static final int NONE;
    @Bindable
    public ItemCallback mPresenter;
    @Bindable
    public ServiceDetailViewModel mModel;

    static {
        NONE = 0;
    }

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(@Nullable ItemCallback Presenter);

    public abstract void setModel(@Nullable ServiceDetailViewModel Model);
}
