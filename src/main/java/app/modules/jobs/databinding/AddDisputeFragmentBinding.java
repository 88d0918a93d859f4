/*
 * Narrows the shared dispute form binding to the add_dispute_fragment layout. The constructor
 * forwards every view to DisputeFragmentBinding unchanged and keeps two of them again under the
 * names this screen reads. inflate builds an instance from the layout through the default binding
 * component.
 */
package app.modules.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.DisputeFragmentBinding;

import com.app.aydo.R;

/**
 * The add_dispute_fragment binding as AddDisputeFragment uses it: the reason spinner and the
 * images list under their layout ids.
 */
public abstract class AddDisputeFragmentBinding extends DisputeFragmentBinding {
    /**
     * Holds the spinner passed as againstSpinner, not the reasonInput EditText, so both names
     * reach one view.
     */
    @NonNull
    public final AppCompatSpinner etDisputeReason;
    /**
     * The same RecyclerView that the superclass receives as rvImages.
     */
    @NonNull
    public final RecyclerView rvImages;

    public AddDisputeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, Button submitButton, ConstraintLayout clJobDetail, EditText reasonInput,
            AppCompatSpinner againstSpinner, EditText summaryInput, EditText titleInput,
            RecyclerView rvImages, Toolbar toolbar, TextView tvDisputeAgainst, TextView tvDisputeReason,
            TextView reasonLabel, TextView tvDisputeSummary, TextView jobTitleLabel, TextView tvImages,
            TextView tvJobTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount, icon, submitButton, clJobDetail, reasonInput,
                againstSpinner, summaryInput, titleInput, rvImages, toolbar, tvDisputeAgainst,
                tvDisputeReason, reasonLabel, tvDisputeSummary, jobTitleLabel, tvImages, tvJobTitle, tvTitle);
        // These assignments run after super returns, so the fields are still null while the
        // superclass constructor runs.
        this.etDisputeReason = againstSpinner;
        this.rvImages = rvImages;
    }

    @NonNull
    public static AddDisputeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding created for add_dispute_fragment is
        // not an AddDisputeFragmentBinding.
        return (AddDisputeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_dispute_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
