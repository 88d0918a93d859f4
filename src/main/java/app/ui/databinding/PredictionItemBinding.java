/*
 * Abstract binding for a prediction list row with an icon and a title. It holds an ItemCallback
 * presenter and a PredictionViewModel as bindable variables; the concrete subclass implements the
 * setters and fills the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.base.vm.PredictionViewModel;

public abstract class PredictionItemBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    @Bindable
    public ItemCallback presenter;

    @Bindable
    public PredictionViewModel itemViewModel;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Passes the number of observed-field slots on to ViewDataBinding; the subclass uses 2.
     */
    public PredictionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView icon,
                                 TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setPresenter(@Nullable ItemCallback presenter);

    public abstract void setItemViewModel(@Nullable PredictionViewModel itemViewModel);
}
