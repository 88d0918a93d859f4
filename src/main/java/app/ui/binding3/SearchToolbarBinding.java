/*
 * Declares the view references of a search toolbar layout and a bindable listener, as an abstract
 * base whose concrete subclass implements the setters. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding, then stores the kept views in
 * final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.base.utils.EditText;
import app.obrabex.ui.callbacks.JobStatusListener;
import app.obrabex.home.vm.MapViewModel;

public abstract class SearchToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView micIcon;
    /**
     * Typed as the EditText class from app.obrabex.base.utils, not android.widget.EditText.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final ImageView sortIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView cancelText;
    @Bindable
    public JobStatusListener listener;

    public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView backIcon,
        ImageView searchIcon, ImageView clearIcon, ImageView micIcon, EditText searchInput, FrameLayout searchContainer, ImageView filterIcon,
        ImageView sortIcon, ImageView moreIcon, Toolbar toolbar, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.micIcon = micIcon;
        this.searchInput = searchInput;
        this.filterIcon = filterIcon;
        this.sortIcon = sortIcon;
        this.moreIcon = moreIcon;
        this.cancelText = cancelText;
    }
    /**
     * Implemented by the concrete subclass; null is accepted.
     */
    public abstract void setListener(@Nullable JobStatusListener listener);
    /**
     * Unlike listener, this setter has no field in this class to hold its value.
     */
    public abstract void setSearchModel(@Nullable MapViewModel SearchModel);
}
