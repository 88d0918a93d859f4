/*
 * Binds my_jobs_fragment through the shared spinner binding. All views go to the parent, and this
 * class also keeps the spinner under a second name.
 */
package client.app.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.BaseSpinnerBinding;

import com.app.aydo.R;

/**
 * The my_jobs_fragment binding as MyJobsFragment uses it: the job state spinner under its layout
 * id.
 */
public abstract class MyJobsFragmentBinding extends BaseSpinnerBinding {
    @NonNull
    public final AppCompatSpinner etJobState;

    public MyJobsFragmentBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton,
            AppCompatSpinner spinnerView, FrameLayout fragmentContainer, Toolbar toolbar, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount, actionButton, spinnerView, fragmentContainer, toolbar,
                tvTitle);
        // etJobState and the parent's spinner are the same view; it is the only field this class
        // adds.
        this.etJobState = spinnerView;
    }

    @NonNull
    public static MyJobsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflate goes through inflateInternal with the default component, and the cast holds
        // because the layout's generated binding extends this class.
        return (MyJobsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_jobs_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
