/*
 * Binds the transaction_filter_fragment layout through the ExperienceFormBinding fields, reusing
 * that form's structure, and adds rbAll as another name for rb1. All views go to the superclass in
 * the order it declares them. inflate inflates the layout with the default binding component and
 * casts the result.
 */
package app.client.profilesettings.databinding;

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

import app.ui.binding.ExperienceFormBinding;

import com.app.aydo.R;

/**
 * The transaction_filter_fragment binding as TransactionFilterFragment uses it: the all-types
 * radio button under its layout id.
 */
public abstract class TransactionFilterFragmentBinding extends ExperienceFormBinding {
    @NonNull
    public final RadioButton rbAll;

    /**
     * Arguments must arrive in the superclass's order. Swapping two views of the same type would
     * still compile but would bind the wrong ones.
     */
    public TransactionFilterFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backIcon, Button saveButton, EditText titleInput, EditText descriptionInput,
            Group gExpiryDate, RadioButton rb1, RadioButton rb2, RadioGroup radioButton, Toolbar toolbar,
            TextView content, TextView titleLabel, TextView tvAttachDocsRules, TextView errorText,
            TextView labelText) {
        super(bindingComponent, root, localFieldCount, backIcon, saveButton, titleInput, descriptionInput,
                gExpiryDate, rb1, rb2, radioButton, toolbar, content, titleLabel, tvAttachDocsRules,
                errorText, labelText);
        // rbAll and rb1 are one radio button, so checking it through either name checks the same
        // view.
        this.rbAll = rb1;
    }

    @NonNull
    public static TransactionFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Throws ClassCastException if the binding made for this layout is not a
        // TransactionFilterFragmentBinding.
        return (TransactionFilterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_filter_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
