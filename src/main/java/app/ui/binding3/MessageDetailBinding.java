/*
 * Base binding for a detail row with two text views and two bindable variables, whose setters a
 * concrete subclass implements. inflate creates the concrete binding for the message_other_item
 * layout through the default binding component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.home.vm.MessageViewModel;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

/**
 * Base for a detail binding with two text views; detailModel and actionHandler are assigned by
 * the subclass setters.
 */
public abstract class MessageDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    public MessageViewModel detailModel;
    @Bindable
    public ItemCallback actionHandler;

    /**
     * The cast succeeds only if the layout's binding class extends this one. attachToRoot decides
     * whether the inflated view is added to root.
     */
    @NonNull
    public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MessageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_other_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The concrete subclass supplies the views after the layout's bindings are mapped. The local
     * field count sets how many observable slots the superclass reserves.
     */
    public MessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setDetailModel(@Nullable MessageViewModel DetailModel);
    public abstract void setActionHandler(@Nullable ItemCallback ActionHandler);

}
