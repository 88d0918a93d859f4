/*
 * Abstract data-binding base for a card layout: it keeps an icon view and two text views as final
 * fields, and exposes two bindable variables, a menu view model and an item callback, whose
 * setters a concrete subclass must implement.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.home.vm.MenuViewModel;
import app.ui.callbacks.ItemCallback;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @Bindable
    public MenuViewModel itemModel;
    @Bindable
    public ItemCallback cardModel;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView icon, ImageView iconView, TextView titleView, TextView subtitleView) {
        // The local field count tells ViewDataBinding how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);

        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;

    }

    public abstract void setItemModel(@Nullable MenuViewModel item);

    public abstract void setCardModel(@Nullable ItemCallback item);
}
