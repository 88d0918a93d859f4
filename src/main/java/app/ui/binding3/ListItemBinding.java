/*
 * Abstract binding base for a row showing a ConversationViewModel. The constructor keeps the icon
 * and five text views in final fields. Subclasses implement setters that store an ItemCallback
 * presenter and the item in the bindable fields.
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
import app.obrabex.home.vm.ConversationViewModel;

public abstract class ListItemBinding extends ViewDataBinding {
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, TextView tvTitle, TextView tvSubtitle,
            TextView tvMessage,
            TextView tvDate, TextView tvCount) {
        // Hands the observable count to ViewDataBinding, then stores each view under its own name.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvMessage = tvMessage;
        this.tvDate = tvDate;
        this.tvCount = tvCount;
    }

    public abstract void setPresenter(@Nullable ItemCallback presenter);

    public abstract void setItem(@Nullable ConversationViewModel item);

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvCount;

    @Bindable
    public ItemCallback presenter;
    @Bindable
    public ConversationViewModel item;

    public static final int layoutId = 0;
}
