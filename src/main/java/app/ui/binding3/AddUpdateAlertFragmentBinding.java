/*
 * Adds two alias fields to FilterBinding2 for the add_update_alert_fragment layout. The
 * constructor forwards all twenty-three views to the parent in the parent's order. It then points
 * rvSelectedServices and tvDistance at two of those same views. Nothing else is stored, and the
 * variables and rebinding come from FilterBinding2.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;

import com.app.aydo.R;

/**
 * The add_update_alert_fragment binding as AddUpdateAlertFragment uses it: the selected services
 * list and the distance text under their layout names.
 */
public abstract class AddUpdateAlertFragmentBinding extends FilterBinding2 {
    @NonNull
    public final RecyclerView rvSelectedServices;
    @NonNull
    public final TextView tvDistance;

    public AddUpdateAlertFragmentBinding(Object bindingComponent, View rootView, int localFieldCount,
            ImageView iconView, Button submitButton, EditText keywordInput, EditText locationInput,
            Group filterGroup, RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree,
            RadioGroup sortGroup, RecyclerView resultsList, RangeSeekBar priceRange, Toolbar header,
            TextView minPriceLabel, TextView maxPriceLabel, TextView titleView, TextView resultsLabel,
            TextView emptyView, TextView sortLabel, TextView countView, TextView hintView,
            TextView filterLabel) {
        // Every argument goes to the parent in the order received. If the order changed here, the
        // parent's fields would hold the wrong views.
        super(bindingComponent, rootView, localFieldCount, iconView, submitButton, keywordInput,
                locationInput, filterGroup, optionOne, optionTwo, optionThree, sortGroup, resultsList,
                priceRange, header, minPriceLabel, maxPriceLabel, titleView, resultsLabel, emptyView,
                sortLabel, countView, hintView, filterLabel);
        // rvSelectedServices is the resultsList instance, so an adapter set through either name
        // fills the same list.
        this.rvSelectedServices = resultsList;
        // tvDistance is the maxPriceLabel view, and text written through either name appears in
        // that single TextView.
        this.tvDistance = maxPriceLabel;
    }

    @NonNull
    public static AddUpdateAlertFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding created for add_update_alert_fragment is this
        // class or a subclass.
        return (AddUpdateAlertFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_update_alert_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
