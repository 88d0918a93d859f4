/*
 * Abstract binding for the loader list item layout, holding its retry button, progress bar and
 * container. It also holds two bindable variables: a PageStateViewModel whose state drives the
 * views, and a VisibilityCallback. The static inflate builds the binding for that layout; the
 * concrete subclass implements the setters and the view updates.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.VisibilityCallback;
import app.base.vm.PageStateViewModel;

import com.app.aydo.R;

public abstract class LoaderBinding extends ViewDataBinding {

    @Bindable
    public PageStateViewModel pageState;

    @Bindable
    public VisibilityCallback loaderViewModel;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.loader_list_item with the default binding component and casts the
        // binding the framework creates for it. attachToRoot decides whether the inflated view is
        // added to root.
        return (LoaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loader_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Stores the views the subclass found. _localFieldCount is the subclass's number of
     * observed-field slots.
     */
    public LoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         Button retryButton,
                         ProgressBar progressBar,
                         RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.container = container;
    }

    public abstract void setPageState(@Nullable PageStateViewModel pageState);

    public abstract void setLoaderViewModel(@Nullable VisibilityCallback loaderViewModel);
}
