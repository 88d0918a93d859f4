/*
 * Declares the binding for a search and filter layout. It keeps the keyword and location inputs,
 * the sort radio group, a price range seek bar with its min and max labels, a result list and
 * several status text views. A search view model and a service listener are held as bindable
 * fields, assigned through abstract setters that concrete subclasses implement. The constructor
 * only stores view references; it sets no listeners or values.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.home.vm.ServiceSearchViewModel;
import app.obrabex.ui.callbacks.ServiceListener;

import com.jaygoo.widget.RangeSeekBar;

public abstract class FilterBinding2 extends ViewDataBinding {
    @NonNull public final ImageView iconView;
    @NonNull public final Button submitButton;
    @NonNull public final EditText keywordInput;
    @NonNull public final EditText locationInput;
    @NonNull public final Group filterGroup;
    @NonNull public final RadioGroup sortGroup;
    @NonNull public final RecyclerView resultsList;
    @NonNull public final RangeSeekBar priceRange;
    @NonNull public final TextView minPriceLabel;
    @NonNull public final TextView maxPriceLabel;
    @NonNull public final TextView emptyView;
    @NonNull public final TextView countView;
    @NonNull public final TextView hintView;
    @Bindable public ServiceSearchViewModel filterModel;
    @Bindable public ServiceListener searchModel;
    public static final int defaultValue = 0;

    /**
     * Parameters arrive in the layout's view order, and more views come in than are stored. The
     * three radio buttons, the toolbar and the title, results, sort and filter labels are accepted
     * but not kept, so the radio buttons are reachable here only through sortGroup.
     */
    public FilterBinding2(Object bindingComponent, View rootView, int localFieldCount,
                          ImageView iconView, Button submitButton, EditText keywordInput,
                          EditText locationInput, Group filterGroup, RadioButton optionOne,
                          RadioButton optionTwo, RadioButton optionThree, RadioGroup sortGroup,
                          RecyclerView resultsList, RangeSeekBar priceRange, Toolbar header,
                          TextView minPriceLabel, TextView maxPriceLabel, TextView titleView,
                          TextView resultsLabel, TextView emptyView, TextView sortLabel,
                          TextView countView, TextView hintView, TextView filterLabel) {
        // localFieldCount goes straight to ViewDataBinding, which uses it as the number of
        // observable slots a subclass can fill with updateRegistration.
        super(bindingComponent, rootView, localFieldCount);
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.keywordInput = keywordInput;
        this.locationInput = locationInput;
        this.filterGroup = filterGroup;
        this.sortGroup = sortGroup;
        this.resultsList = resultsList;
        this.priceRange = priceRange;
        this.minPriceLabel = minPriceLabel;
        this.maxPriceLabel = maxPriceLabel;
        this.emptyView = emptyView;
        this.countView = countView;
        this.hintView = hintView;
    }

    public abstract void setFilterModel(@Nullable ServiceSearchViewModel filterModel);

    public abstract void setSearchModel(@Nullable ServiceListener searchModel);
}
