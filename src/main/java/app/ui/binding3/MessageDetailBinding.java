package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.home.vm.MessageViewModel;
import app.ui.callbacks.ItemCallback;

/**
 * Base for a detail binding with two text views; mDetailModel and mActionHandler are assigned by
 * the subclass setters.
 */
public abstract class MessageDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    public MessageViewModel mDetailModel;
    @Bindable
    public ItemCallback mActionHandler;

    /**
     * _localFieldCount is the number of observable slots the subclass may register.
     */
    public MessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setDetailModel(@Nullable MessageViewModel DetailModel);
    public abstract void setActionHandler(@Nullable ItemCallback ActionHandler);

}
