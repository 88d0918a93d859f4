/*
 * Base binding for one portfolio row. It holds the row's three views and two bindable variables,
 * viewModel and callback, which a generated subclass fills in through the abstract setters.
 * inflate returns that subclass for my_portfolio_list_item. The views are fixed at construction,
 * while the variables can change for each bound item.
 */
package client.app.profile.databinding;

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

import app.obrabex.profilesettings.vm.PortfolioDetailViewModel;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

/**
 * Binding of my_portfolio_list_item, one portfolio row of PortfolioAdapter: its image, title and
 * drag handle, and the viewModel and callback variables.
 */
public abstract class MyPortfolioListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView dragHandle;
    @Bindable
    public PortfolioDetailViewModel viewModel;
    @Bindable
    public ItemCallback callback;

    public MyPortfolioListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage,
            TextView tvTitle, ImageView dragHandle) {
        // _localFieldCount is the number of observable slots the subclass registers; it is passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
        this.dragHandle = dragHandle;
    }

    @NonNull
    public static MyPortfolioListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MyPortfolioListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_portfolio_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass implements both setters, and these are the only way this base class offers to
     * change the variables.
     */
    public abstract void setViewModel(@Nullable PortfolioDetailViewModel viewModel);

    public abstract void setCallback(@Nullable ItemCallback callback);
}
