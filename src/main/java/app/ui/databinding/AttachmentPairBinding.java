/*
 * The abstract binding for the attachment_list_item layout. It holds the icon, remove-button and
 * name views plus the two bindable variables, and leaves dirty tracking to
 * AttachmentItemBindingImpl.
 */
package app.ui.databinding;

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

import app.ui.callbacks.AttachmentListener;
import app.base.vm.AttachmentViewModel;

import com.app.aydo.R;

@SuppressWarnings("NullableProblems")
public abstract class AttachmentPairBinding extends ViewDataBinding {

    /**
     * Inflates attachment_list_item with the default binding component and casts the binding the
     * library creates to this type.
     */
    @NonNull
    public static AttachmentPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AttachmentPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.attachment_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view arguments come from the implementation's mapBindings slots; the local field count
     * is the number of observables the implementation tracks.
     */
    public AttachmentPairBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconView, ImageView removeButton, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.removeButton = removeButton;
        this.nameView = nameView;
    }

    public static final int ZERO_ID = 0;

    @NonNull public final android.widget.ImageView iconView;

    @NonNull public final ImageView removeButton;

    @NonNull public final TextView nameView;

    /**
     * Assign this through setAttachmentModel; that setter also sets the dirty bits and requests
     * the rebind that a direct write would skip.
     */
    @Bindable public AttachmentViewModel attachmentModel;

    @Bindable public AttachmentListener attachmentListener;

    public abstract void setAttachmentModel(@Nullable AttachmentViewModel attachmentViewModel);

    public abstract void setAttachmentListener(@Nullable AttachmentListener attachmentListener);
}
