/*
 * Base holder for a list item with an icon, a nested RecyclerView and four text views, bound to a
 * DisputeResponseViewModel and an ItemCallback presenter. A concrete subclass passes the views to
 * the constructor and implements both setters.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.home.vm.DisputeResponseViewModel;
import app.ui.callbacks.ItemCallback;

public abstract class ItemListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView footerText;
    @Bindable
    public ItemCallback presenter;
    @Bindable
    public DisputeResponseViewModel listModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views are stored in argument order, so a subclass must pass them in this order;
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * registers.
     */
    public ItemListBinding(Object component, View root, int localFieldCount, ImageView iconImage, RecyclerView itemsList, TextView titleText, TextView subtitleText, TextView timeText, TextView footerText) {
        super(component, root, localFieldCount);
        this.iconImage = iconImage;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.footerText = footerText;
    }

    public abstract void setPresenter(@Nullable ItemCallback presenter);

    public abstract void setModel(@Nullable DisputeResponseViewModel model);
}
