/*
 * Abstract data-binding base for a service item row with an icon, a close image and a label. It
 * also holds bindable FormViewModel2 and ItemCallback variables whose setters a subclass
 * implements. The constructor passes its first three arguments to ViewDataBinding and stores the
 * three views.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.obrabex.home.vm.FormViewModel2;

public abstract class ServiceItemBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int defaultState;
    @Bindable
    public FormViewModel2 viewModel;
    @Bindable
    public ItemCallback presenter;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final TextView txtLabel;

    public abstract void setViewModel(@Nullable final FormViewModel2 viewModel);

    public abstract void setPresenter(@Nullable final ItemCallback presenter);

    static {
        defaultState = 0;
    }

    public ServiceItemBinding(final Object localFieldCount, final View root, final int localDataBinding, final ImageView icon, final ImageView imgClose, final TextView txtLabel) {
        super(localFieldCount, root, localDataBinding);
        this.icon = icon;
        this.imgClose = imgClose;
        this.txtLabel = txtLabel;
    }
}
