/*
 * Abstract data-binding base for a notification row: it keeps the avatar, title, time and divider
 * views and declares an ItemCallback slot and a NotificationViewModel slot, written through
 * abstract setters that NotificationItemBindingImpl implements.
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
import app.obrabex.home.vm.NotificationViewModel;

public abstract class NotificationItemBinding extends ViewDataBinding {
    @NonNull public final ImageView ivAvatar;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvTime;
    @NonNull public final View divider;

    @Bindable public ItemCallback viewModel;
    @Bindable public NotificationViewModel item;

    /**
     * Arguments are stored by position; ivAvatar, tvTitle, tvTime and divider must arrive in that
     * order, and swapping the two TextViews compiles without error.
     */
    public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, TextView tvTitle, TextView tvTime, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable ItemCallback viewModel);
    public abstract void setItem(@Nullable NotificationViewModel item);

    public static final int DEFAULT_FLAG = 0;
}
