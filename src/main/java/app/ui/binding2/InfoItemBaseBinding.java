/*
 * Declares the abstract data binding for the country list item layout. It holds three view
 * references and two bindable variables, a CountryViewModel and an ItemCallback, and a concrete
 * subclass must implement their setters.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.authentication.vm.CountryViewModel;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

public abstract class InfoItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    @Bindable
    public ItemCallback selectionListener;

    @Bindable
    public CountryViewModel info;


    /**
     * Inflates R.layout.country_list_item through ViewDataBinding.inflateInternal with the default
     * binding component and casts the result. The cast holds only if the binding made for that
     * layout extends this class.
     */
    @NonNull
    public static InfoItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (InfoItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.country_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the three views already located by the subclass; localFieldCount tells
     * ViewDataBinding how many observables the subclass may register for change callbacks.
     */
    public InfoItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView iconView, TextView labelView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setInfo(@Nullable CountryViewModel info);

    public abstract void setSelectionListener(@Nullable ItemCallback selectionListener);

    public static final int NO_ID = 0;

}
