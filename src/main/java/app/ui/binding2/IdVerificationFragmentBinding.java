/*
 * Declares the generated binding base for the ID verification screen. inflate builds the layout
 * and casts the result to this class. Subclasses hold the field mappings and the variable setters.
 * Fifteen of the views passed to the constructor are kept as public final fields, and the rest are
 * dropped after the super call. The two @Bindable variables are plain public fields that the
 * getters return as they stand. They stay null until something writes them.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.SettingsActions;
import app.obrabex.authentication.vm.FlagViewModel;

import com.app.aydo.R;

/**
 * Base of the id_verification_fragment binding: the upload, preview and remove controls for the
 * two sides of the ID, the two upload error groups, and the actions and view model variables.
 * DocumentUploadBinding maps the views and implements the setters.
 */
public abstract class IdVerificationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mInstagramIcon;
    @NonNull
    public final Button mInstagramButton;
    @NonNull
    public final Group mInstagramGroup;
    @NonNull
    public final Group mInstagramEditGroup;
    @NonNull
    public final Group mIdGroup;
    @NonNull
    public final Group gUploadErrorBack;
    @NonNull
    public final Group gUploadErrorFront;
    @NonNull
    public final Group mTwitterGroup;
    @NonNull
    public final ImageView mInstagramTint;
    @NonNull
    public final ImageView mLinkedInIcon;
    @NonNull
    public final ImageView mFacebookIcon;
    @NonNull
    public final ImageView mTwitterIcon;
    @NonNull
    public final ImageView mIdIcon;
    @NonNull
    public final ImageView mPoliceCheckIcon;
    @NonNull
    public final Button mPoliceCheckButton;
    /**
     * Public and non-final, so getActions returns whatever was last written here, or null if
     * nothing has been.
     */
    @Bindable
    public SettingsActions mActions;
    /**
     * Read back by getViewModel as it stands, and null until written.
     */
    @Bindable
    public FlagViewModel mViewModel;

    /**
     * The toolbar, the six labels and the two image backgrounds are passed in but not kept.
     */
    public IdVerificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mInstagramIcon, Button mInstagramButton, Group mInstagramGroup, Group mInstagramEditGroup,
            Group mIdGroup, Group gUploadErrorBack, Group gUploadErrorFront, Group mTwitterGroup,
            ImageView mInstagramTint, ImageView mLinkedInIcon, ImageView mFacebookIcon, ImageView mTwitterIcon,
            ImageView mIdIcon, ImageView mPoliceCheckIcon, Toolbar toolbar, TextView tvBackImageBack,
            TextView tvFrontImageFront, TextView tvText, TextView tvTitle, TextView tvUploadImageBack,
            TextView tvUploadImageFront, Button mPoliceCheckButton, View vBgImageBack, View vBgImageFront) {
        // The local field count goes to ViewDataBinding, which sizes its table of observed fields
        // with it. This class registers no fields itself.
        super(_bindingComponent, _root, _localFieldCount);
        // Only the views that have a field are stored. The toolbar, the labels and the backgrounds
        // in the parameter list are reachable only through the root view after this.
        this.mInstagramIcon = mInstagramIcon;
        this.mInstagramButton = mInstagramButton;
        this.mInstagramGroup = mInstagramGroup;
        this.mInstagramEditGroup = mInstagramEditGroup;
        this.mIdGroup = mIdGroup;
        this.gUploadErrorBack = gUploadErrorBack;
        this.gUploadErrorFront = gUploadErrorFront;
        this.mTwitterGroup = mTwitterGroup;
        this.mInstagramTint = mInstagramTint;
        this.mLinkedInIcon = mLinkedInIcon;
        this.mFacebookIcon = mFacebookIcon;
        this.mTwitterIcon = mTwitterIcon;
        this.mIdIcon = mIdIcon;
        this.mPoliceCheckIcon = mPoliceCheckIcon;
        this.mPoliceCheckButton = mPoliceCheckButton;
    }

    /**
     * Never returns null. The cast throws ClassCastException if the binding that inflateInternal
     * creates for the layout is not a subclass of this class.
     */
    @NonNull
    public static IdVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil, so any binding
        // adapters that need a component get that one.
        return (IdVerificationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.id_verification_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so the subclass decides how the new value is stored, marked dirty and rebound.
     */
    public abstract void setActions(@Nullable SettingsActions actions);

    public abstract void setViewModel(@Nullable FlagViewModel viewModel);

    /**
     * Does not trigger a rebind. It only reads the mActions field.
     */
    @Nullable
    public SettingsActions getActions() {
        return mActions;
    }

    /**
     * Returns mViewModel with no copy and no check, so it is null until a value has been written.
     */
    @Nullable
    public FlagViewModel getViewModel() {
        return mViewModel;
    }
}
