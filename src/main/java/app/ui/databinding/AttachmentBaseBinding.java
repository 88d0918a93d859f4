/*
 * Abstract data-binding base for an attachment row. It inflates the document_list_item layout,
 * keeps the row's icon and name views, and declares two bindable variables: a DocumentViewModel
 * item and a DocumentListener handler. A concrete binding must implement their abstract setters so
 * that setting either one refreshes the row.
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

import app.ui.callbacks.DocumentListener;
import app.base.vm.DocumentViewModel;

import com.app.aydo.R;

public abstract class AttachmentBaseBinding extends ViewDataBinding {
    @NonNull
    public static AttachmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the library with the default binding component and casts the result, so
        // the layout has to produce this type or a subclass of it.
        return (AttachmentBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.document_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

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
