package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.home.vm.MessageViewModel;
import app.ui.callbacks.ItemCallback;

/**
 * Base for a summary item. itemInfo and summary are layout variables, set only through the
 * abstract setters.
 */
public abstract class ItemSummaryBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public static final int BINDING_ID;

    @Bindable
    public ItemCallback itemInfo;

    public abstract void setItemInfo(@Nullable ItemCallback presenter);

    @Bindable
    public MessageViewModel summary;

    @NonNull
    public final ImageView image;

    public abstract void setSummary(@Nullable MessageViewModel model);

    static {
        BINDING_ID = 0;
    }

    /**
     * Views are matched by position: the first text view becomes titleView and the second
     * subtitleView.
     */
    public ItemSummaryBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
                               LinearLayout rootLayout, TextView btn1, TextView btn2) {
        super(bindingComponent, root, localFieldCount);

        this.image = imageView;
        this.titleView = btn1;
        this.subtitleView = btn2;
    }
}
