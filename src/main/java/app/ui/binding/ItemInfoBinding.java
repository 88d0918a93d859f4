/*
 * Abstract binding base for a list item with an image, four text views and a divider. It also
 * holds a bindable ItemCallback and a NewsItemViewModel, which a concrete subclass assigns through
 * its setters. The constructor only stores the view references it receives; it writes no text and
 * attaches no listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.obrabex.profilesettings.vm.NewsItemViewModel;

public abstract class ItemInfoBinding extends ViewDataBinding {


    public static final int NO_FLAGS=0;


    // variables

    @Bindable public ItemCallback callback;
    @Bindable public NewsItemViewModel viewModel;

    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final View dividerView;

    // extraView is part of the layout but not kept as a field
    public ItemInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView,
            TextView titleView, TextView subtitleView, TextView infoView, TextView detailView, View extraView,
            View dividerView) {
        // localFieldCount passes to the base class unchanged and fixes how many observable slots a
        // subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.detailView = detailView;
        this.dividerView = dividerView;
    }

    /**
     * Both setters are abstract, so storing the callback and model and requesting any rebind
     * happen only in a subclass.
     */
    public abstract void setCallback(@Nullable ItemCallback callback);
    public abstract void setViewModel(@Nullable NewsItemViewModel ViewModel);

}
