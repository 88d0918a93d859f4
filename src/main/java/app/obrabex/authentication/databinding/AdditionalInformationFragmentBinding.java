/*
 * Gives the additional_information_fragment layout a typed binding on top of the generic form
 * binding. Every view goes to FormBinding unchanged, and three are kept again under the names this
 * screen reads. inflate builds an instance from that layout through the default binding component.
 */
package app.obrabex.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.FormBinding;

import com.app.aydo.R;

/**
 * The additional_information_fragment binding as AdditionalInformationFragment uses it: the two
 * choice checks and the means-of-transportation list under their layout names.
 */
public abstract class AdditionalInformationFragmentBinding extends FormBinding {
    /**
     * The view passed as list.
     */
    @NonNull
    public final RecyclerView rvMeansOfTransportation;
    /**
     * The same object passed as termsCheck, so a change through either name shows through the
     * other.
     */
    @NonNull
    public final CheckedTextView tvMakeMoney;
    /**
     * The object passed as policyCheck.
     */
    @NonNull
    public final CheckedTextView tvPostingJobs;

    /**
     * Each parameter is forwarded to FormBinding in the same order, so reordering here without
     * reordering there silently swaps views of the same type.
     */
    public AdditionalInformationFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, Button submitButton, EditText emailInput, EditText phoneInput, EditText codeInput,
            Group formGroup, RecyclerView list, Toolbar toolbar, TextView toolbarTitle, TextView title,
            TextView emailLabel, TextView phoneLabel, TextView subtitle, CheckedTextView termsCheck,
            CheckedTextView policyCheck, TextView termsLabel, TextView policyLabel, TextView codeLabel,
            TextView errorText, View emailLine, View phoneLine, View codeLine) {
        super(bindingComponent, root, localFieldCount, icon, submitButton, emailInput, phoneInput, codeInput,
                formGroup, list, toolbar, toolbarTitle, title, emailLabel, phoneLabel, subtitle, termsCheck,
                policyCheck, termsLabel, policyLabel, codeLabel, errorText, emailLine, phoneLine, codeLine);
        // Set after super returns; during the superclass constructor these fields are still null.
        this.rvMeansOfTransportation = list;
        this.tvMakeMoney = termsCheck;
        this.tvPostingJobs = policyCheck;
    }

    @NonNull
    public static AdditionalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding created for this layout is of another
        // type.
        return (AdditionalInformationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.additional_information_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
