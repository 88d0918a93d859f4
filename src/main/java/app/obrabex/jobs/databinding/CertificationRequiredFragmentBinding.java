/*
 * Adapts the shared header binding to this layout. The constructor passes every view up unchanged,
 * and inflate builds certification_required_fragment through the data binding runtime.
 * getViewModel reads the variable that the base class stores, which is null until set.
 */
package app.obrabex.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.ui.callbacks.ToggleRefreshListener;
import app.ui.binding3.HeaderBinding;

import com.app.aydo.R;

/**
 * The certification_required_fragment binding as CertificationRequiredFragment uses it: the
 * description under its layout id, and a getter for the view model variable.
 */
public abstract class CertificationRequiredFragmentBinding extends HeaderBinding {
    @NonNull
    public final TextView tvCertificationRequiredDesc;

    public CertificationRequiredFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, Button btnBack, ImageView ivImage, Toolbar toolbar, TextView tvText,
            TextView tvTitle, TextView tvText2) {
        super(_bindingComponent, _root, _localFieldCount, ivIcon, btnBack, ivImage, toolbar, tvText, tvTitle,
                tvText2);
        // An alias, not a second view: the title view given to the base class also serves as the
        // description.
        this.tvCertificationRequiredDesc = tvTitle;
    }

    @NonNull
    public static CertificationRequiredFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException unless the runtime's binding for this layout extends
        // this type.
        return (CertificationRequiredFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.certification_required_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ToggleRefreshListener getViewModel() {
        // Reads the base class's variable as a ToggleRefreshListener.
        return mViewModel;
    }
}
