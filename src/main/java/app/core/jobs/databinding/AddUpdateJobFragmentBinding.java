/*
 * Exposes the job add/update layout's binding under the view names its fragment uses, built on the
 * shared ServiceDetailBinding. The constructor hands every view to the superclass and then keeps
 * the option group, three lists and spinner again as final fields pointing at the same objects.
 * The fragment and model accessors are typed wrappers over the superclass's state and viewModel
 * variables, and this class stores no copy of its own.
 */
package app.core.jobs.databinding;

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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.home.vm.AddUpdateJobViewModel;
import app.obrabex.ui.callbacks.JobActionListener;
import app.ui.binding3.ServiceDetailBinding;

import com.app.aydo.R;

/**
 * The add_update_job_fragment binding as AddUpdateJobFragment uses it: the job type group, the
 * three attachment lists and the currency spinner under their layout names, and the fragment and
 * view model variables.
 */
public abstract class AddUpdateJobFragmentBinding extends ServiceDetailBinding {
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final RecyclerView rvDocs;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final RecyclerView rvVideos;
    @NonNull
    public final AppCompatSpinner spCurrency;

    /**
     * The first and third parameters are named localFieldCount and localDataBinding, but they are
     * passed straight through as the superclass's first and third arguments; only their position
     * matters.
     */
    public AddUpdateJobFragmentBinding(Object localFieldCount, View root, int localDataBinding, ImageView add,
            Button btnSend, EditText etName, EditText etNumber, EditText etPhone, EditText etStreet,
            EditText etTown, EditText etZipCode, EditText txtInfo, Group groupA, Group groupB, Group groupC,
            RadioButton option1, RadioButton option2, RadioGroup options, RecyclerView rvA, RecyclerView rvB,
            RecyclerView rvC, AppCompatSpinner spinner, Toolbar toolbar, TextView tvName1, TextView title,
            TextView tvName2, TextView tvCategory, TextView tvCategory2, TextView tvError, TextView tvId,
            TextView tvName3, TextView tvName4, TextView tvInfo, TextView tvName5, TextView tvPaymentInfo,
            TextView tvName6, TextView tvTime, TextView tvTimeLabel, TextView tvTimeStr,
            TextView tvServiceType, TextView tvName7, TextView tvName8) {
        super(localFieldCount, root, localDataBinding, add, btnSend, etName, etNumber, etPhone, etStreet,
                etTown, etZipCode, txtInfo, groupA, groupB, groupC, option1, option2, options, rvA, rvB, rvC,
                spinner, toolbar, tvName1, title, tvName2, tvCategory, tvCategory2, tvError, tvId, tvName3,
                tvName4, tvInfo, tvName5, tvPaymentInfo, tvName6, tvTime, tvTimeLabel, tvTimeStr,
                tvServiceType, tvName7, tvName8);
        this.optionGroup = options;
        // rvDocs, rvImages and rvVideos take rvA, rvB and rvC in that order, so the layout order
        // of the three lists decides which name each gets.
        this.rvDocs = rvA;
        this.rvImages = rvB;
        this.rvVideos = rvC;
        // The currency spinner is the one spinner the superclass receives, so spCurrency and that
        // superclass view are the same object.
        this.spCurrency = spinner;
    }

    @NonNull
    public static AddUpdateJobFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AddUpdateJobFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_update_job_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Typed read of the superclass field state; it may be null.
     */
    @Nullable
    public JobActionListener getFragment() {
        return state;
    }

    /**
     * Delegates to the superclass setter setState; this class keeps no field of its own for the
     * fragment.
     */
    public void setFragment(@Nullable JobActionListener fragment) {
        setState(fragment);
    }

    /**
     * Typed read of the superclass field viewModel; it may be null.
     */
    @Nullable
    public AddUpdateJobViewModel getModel() {
        return viewModel;
    }

    /**
     * Delegates to the superclass setter setViewModel, so the value lives only in the superclass.
     */
    public void setModel(@Nullable AddUpdateJobViewModel model) {
        setViewModel(model);
    }
}
