/*
 * Abstract data binding base for the message_mine_item layout. It holds a status icon and two text
 * views and declares two @Bindable variables, itemInfo (ItemCallback) and summary
 * (MessageViewModel), whose setters the concrete binding implements. inflate is the entry point:
 * it asks the data binding library for that layout's binding, using the default component, and
 * casts the result to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.home.vm.MessageViewModel;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

public abstract class ItemSummaryBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;

    public static final int BINDING_ID;

    @Bindable
    public ItemCallback itemInfo;

    public abstract void setItemInfo(@Nullable ItemCallback presenter);

    @Bindable
    public MessageViewModel summary;

    @NonNull
    public final ImageView statusIcon;

    public abstract void setSummary(@Nullable MessageViewModel model);

    static {
        BINDING_ID = 0;
    }

    /**
     * When attachToRoot is true the new view is added to root; otherwise root, which may be null,
     * only supplies layout parameters.
     */
    @NonNull
    public static ItemSummaryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemSummaryBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.message_mine_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Views are matched by position: the first text view becomes contentText and the second
     * timeText.
     */
    public ItemSummaryBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
                               LinearLayout rootLayout, TextView btn1, TextView btn2) {
        // localFieldCount tells ViewDataBinding how many observables the concrete binding can
        // register.
        super(bindingComponent, root, localFieldCount);

        this.statusIcon = imageView;
        this.contentText = btn1;
        this.timeText = btn2;
    }
}
