/*
 * Holds the cover image, container and title label of a layout, plus two bindable variables: a
 * JobAlertItemViewModel and an ItemCallback. Subclasses implement the two setters and the binding
 * work itself.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.home.vm.JobAlertItemViewModel;

import app.ui.callbacks.ItemCallback;

abstract public class CoverBinding extends ViewDataBinding {
    public static final int layoutVersion;

    static {
        // Assigned once in the static block and never changed afterwards.
        layoutVersion = 0;
    }
    // views
    @NonNull
    public final ImageView cover;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleLabel;
    // variables
    @Bindable
    public JobAlertItemViewModel user;
    @Bindable
    public ItemCallback loadState;

    public CoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cover
        , RelativeLayout container
        , TextView titleLabel
    ) {
        // Hands the component, root view and observable slot count to ViewDataBinding, then keeps
        // the three views in final fields for direct access.
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.container = container;
        this.titleLabel = titleLabel;
    }
    /**
     * Both setters accept null, as annotated; storing the value and rebinding are left to the
     * implementing subclass.
     */
    public abstract void setUser(@Nullable JobAlertItemViewModel User);
    public abstract void setLoadState(@Nullable ItemCallback LoadState);
}
