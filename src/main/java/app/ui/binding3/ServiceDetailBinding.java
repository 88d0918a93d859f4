/*
 * Abstract data-binding base for a job add or update form. It declares two bindable variables, an
 * AddUpdateJobViewModel and a JobActionListener, and exposes the form's inputs, groups, lists,
 * spinner and labels as fields. No binding logic lives here: the two setters are abstract. The
 * constructor hands its first three arguments to ViewDataBinding and assigns each view field from
 * the argument of the same name.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.ui.callbacks.JobActionListener;
import app.obrabex.home.vm.AddUpdateJobViewModel;

public abstract class ServiceDetailBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int defaultState;
    @Bindable
    public AddUpdateJobViewModel viewModel;
    @Bindable
    public JobActionListener state;
    @NonNull
    public final ImageView add;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etStreet;
    @NonNull
    public final EditText etTown;
    @NonNull
    public final EditText etZipCode;
    @NonNull
    public final EditText txtInfo;
    /**
     * ConstraintLayout Group views set the visibility of all the views they reference together, so
     * showing or hiding a group affects a whole block of the form.
     */
    @NonNull
    public final Group groupA;
    @NonNull
    public final Group groupB;
    @NonNull
    public final Group groupC;
    @NonNull
    public final RadioButton option1;
    @NonNull
    public final RadioButton option2;
    /**
     * options is a RadioGroup, which keeps at most one of its child radio buttons checked.
     */
    @NonNull
    public final RadioGroup options;
    @NonNull
    public final RecyclerView rvA;
    @NonNull
    public final RecyclerView rvB;
    @NonNull
    public final RecyclerView rvC;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvPaymentInfo;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeStr;
    @NonNull
    public final TextView tvServiceType;

    /**
     * Implemented by a subclass; nothing in this class reads viewModel or state.
     */
    public abstract void setViewModel(@Nullable final AddUpdateJobViewModel viewModel);

    public abstract void setState(@Nullable final JobActionListener state);

    static {
        defaultState = 0;
    }

    /**
     * Arguments are positional, so a caller must pass every view in this exact order; each one
     * whose name matches a field is stored there.
     */
    public ServiceDetailBinding(final Object localFieldCount, final View root, final int localDataBinding, final ImageView add, final Button btnSend, final EditText etName, final EditText etNumber, final EditText etPhone, final EditText etStreet, final EditText etTown, final EditText etZipCode, final EditText txtInfo, final Group groupA, final Group groupB, final Group groupC, final RadioButton option1, final RadioButton option2, final RadioGroup options, final RecyclerView rvA, final RecyclerView rvB, final RecyclerView rvC, final AppCompatSpinner spinner, final Toolbar toolbar, final TextView tvName1, final TextView title, final TextView tvName2, final TextView tvCategory, final TextView tvCategory2, final TextView tvError, final TextView tvId, final TextView tvName3, final TextView tvName4, final TextView tvInfo, final TextView tvName5, final TextView tvPaymentInfo, final TextView tvName6, final TextView tvTime, final TextView tvTimeLabel, final TextView tvTimeStr, final TextView tvServiceType, final TextView tvName7, final TextView tvName8) {
        super(localFieldCount, root, localDataBinding);
        this.add = add;
        this.btnSend = btnSend;
        this.etName = etName;
        this.etNumber = etNumber;
        this.etPhone = etPhone;
        this.etStreet = etStreet;
        this.etTown = etTown;
        this.etZipCode = etZipCode;
        this.txtInfo = txtInfo;
        this.groupA = groupA;
        this.groupB = groupB;
        this.groupC = groupC;
        this.option1 = option1;
        this.option2 = option2;
        this.options = options;
        this.rvA = rvA;
        this.rvB = rvB;
        this.rvC = rvC;
        this.spinner = spinner;
        this.title = title;
        this.tvCategory = tvCategory;
        this.tvError = tvError;
        this.tvInfo = tvInfo;
        this.tvPaymentInfo = tvPaymentInfo;
        this.tvTime = tvTime;
        this.tvTimeStr = tvTimeStr;
        this.tvServiceType = tvServiceType;
    }
}
