package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.DocumentListener;
import app.base.vm.DocumentViewModel;

/**
 * Abstract base for an attachment row: icon and name views, plus the attachmentItem and
 * attachmentHandler variables.
 */
public abstract class AttachmentBaseBinding extends ViewDataBinding {
    public AttachmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView attachmentIcon
        , TextView attachmentName
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentIcon = attachmentIcon;
        this.attachmentName = attachmentName;
    }
    // variables
    @Bindable
    public DocumentViewModel attachmentItem;

    /**
     * AttachmentItemBinding's version stores the value, sets dirty bit 0x8 and requests a rebind.
     */
    public abstract void setAttachmentItem(@Nullable DocumentViewModel attachmentItem);
    @Bindable
    public DocumentListener attachmentHandler;

    public abstract void setAttachmentHandler(@Nullable DocumentListener attachmentHandler);

    // views
    @NonNull
    public final ImageView attachmentIcon;
    @NonNull
    public final TextView attachmentName;

    public static final int ZERO_ID = 0;

}
