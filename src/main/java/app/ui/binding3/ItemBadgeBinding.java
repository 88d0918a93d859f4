/*
 * Base holder for a message attachment item layout. It keeps three views supplied by a subclass
 * and declares a bindable model and presenter, whose setters subclasses implement. Callers create
 * one with inflate and then set presenter and model.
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

import app.obrabex.home.vm.MessageItemViewModel;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

public abstract class ItemBadgeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView label;
    @Bindable
    public MessageItemViewModel model;
    @Bindable
    public ItemCallback presenter;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_mine_attachment_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * localFieldCount goes to ViewDataBinding as the number of observables the subclass tracks;
     * the views must come from that layout.
     */
    public ItemBadgeBinding(Object component, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, TextView label) {
        super(component, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

    public abstract void setPresenter(@Nullable ItemCallback presenter);

    public abstract void setModel(@Nullable MessageItemViewModel model);
}
