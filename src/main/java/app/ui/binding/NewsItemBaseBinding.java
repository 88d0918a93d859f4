/*
 * Declares the abstract data-binding contract for a news row: it exposes the title and date text
 * views and two bindable variables, an ItemCallback listener and a SelectionViewModel, whose
 * setters a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.profilesettings.vm.SelectionViewModel;
import app.ui.callbacks.ItemCallback;

public abstract class NewsItemBaseBinding extends ViewDataBinding {
    public static final int layoutId;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public ItemCallback listener;
    @Bindable
    public SelectionViewModel newsItem;

    static {
        layoutId = 0;
    }

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding and keeps tvTitle
     * as titleView and tvDate as dateView.
     */
    public NewsItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivIcon, TextView tvTitle, TextView tvDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = tvTitle;
        this.dateView = tvDate;
    }
    // setters
    public abstract void setHandler(@Nullable ItemCallback listener);
    public abstract void setNewsItem(@Nullable SelectionViewModel newsItem);
}
