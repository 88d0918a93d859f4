/*
 * Declares the abstract binding for one account-setting row. It holds the row's icon, badge and
 * title views and two bindable variables: a FilterViewModel row model and an ItemCallback.
 * Concrete subclasses store these variables through the two abstract setters and render them into
 * the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.obrabex.profilesettings.vm.FilterViewModel;

public abstract class AccountSettingItemBinding extends ViewDataBinding {
  public static final int NONE = 0;
  @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ImageView iconView;
    @Bindable
    public FilterViewModel mItem;
    @Bindable
    public ItemCallback mViewModel;
    @NonNull
    public final TextView titleView;

    /**
     * The three views arrive already looked up by the subclass. localFieldCount goes to
     * ViewDataBinding as the number of observable slots the subclass may register.
     */
    public AccountSettingItemBinding(Object component, View root, int localFieldCount, ImageView iconView, ImageView badgeView, TextView titleView) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
    }

    public abstract void setItem(@Nullable FilterViewModel itemViewModel);

    public abstract void setViewModel(@Nullable ItemCallback callback);
}
