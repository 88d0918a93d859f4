/*
 * Holds an icon, two radio buttons and a list for a layout bound to a DashboardViewModel and a
 * LifecycleListener. Subclasses implement the two setters.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.home.vm.DashboardViewModel;

import app.obrabex.ui.callbacks.LifecycleListener;

abstract public class FilterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        // Set once in the static block to 0 and never reassigned.
        DEFAULT_VALUE = 0;
    }
    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final RecyclerView list;
    // variables
    @Bindable
    public DashboardViewModel mCategory;
    @Bindable
    public LifecycleListener mFilter;

    public FilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , RadioButton radioFirst
        , RadioButton radioSecond
        , RadioGroup root
        , RecyclerView list
        , Toolbar toolbar
        , TextView tvFilter
    ) {
        // The RadioGroup, Toolbar and TextView arguments are accepted but not kept in fields. Only
        // icon, radioFirst, radioSecond and list can be reached through this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.list = list;
    }
    /**
     * Both accept null, as annotated. The subclass that implements them decides how the stored
     * value reaches the views.
     */
    public abstract void setCategory(@Nullable DashboardViewModel Category);
    public abstract void setFilter(@Nullable LifecycleListener Filter);
}
