/*
 * Abstract binding for the message_other_attachment_item layout, exposing one image view and one
 * title text view. inflate builds it through the default binding component. Concrete subclasses
 * supply setViewModel and setHandler, which take the MessageItemViewModel and ItemCallback types
 * of the two bindable fields.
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

public abstract class ItemPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;

    @NonNull
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only when the binding created for this layout extends this class;
        // otherwise it throws ClassCastException.
        return (ItemPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_other_attachment_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The local field count sizes the slots ViewDataBinding uses to track observed values, and the
     * two views are kept as given.
     */
    public ItemPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView imageView,
                              TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }


    public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

    public abstract void setHandler(@Nullable ItemCallback handler);

    @Bindable
    public MessageItemViewModel viewModel;

    @Bindable
    public ItemCallback handler;

    public static final int layoutId;
    static {
        layoutId = 0;
    }
}
