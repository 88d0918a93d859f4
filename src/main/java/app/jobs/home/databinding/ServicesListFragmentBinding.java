/*
 * Gives the services list layout's binding the two names its fragment uses, over the shared
 * SpinnerBinding. The constructor passes every view up unchanged and keeps the spinner and the
 * list again as final fields pointing at the same objects. Instances come from inflate, which has
 * data binding build the generated class for services_list_fragment and casts it to this type.
 */
package app.jobs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.SpinnerBinding;
import app.ui.databinding.StatusBinding;

import com.app.aydo.R;

/**
 * The services_list_fragment binding as ServicesListFragment uses it: the category spinner and the
 * services list under their layout ids.
 */
public abstract class ServicesListFragmentBinding extends SpinnerBinding {
    @NonNull
    public final AppCompatSpinner etCategory;
    @NonNull
    public final RecyclerView rvServices;

    public ServicesListFragmentBinding(Object bindingComponent, View rootView, int localFieldCount,
            ImageView iconView, AppCompatSpinner accountSpinner, StatusBinding statusView,
            RecyclerView accountList, Toolbar header, TextView titleView, TextView fundsLabel,
            TextView totalLabel, TextView totalView, View divider) {
        super(bindingComponent, rootView, localFieldCount, iconView, accountSpinner, statusView, accountList,
                header, titleView, fundsLabel, totalLabel, totalView, divider);
        // etCategory is the spinner passed second among the views and rvServices the list passed
        // fourth; they are matched by position, whatever the parameter names say.
        this.etCategory = accountSpinner;
        this.rvServices = accountList;
    }

    @NonNull
    public static ServicesListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ServicesListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.services_list_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
