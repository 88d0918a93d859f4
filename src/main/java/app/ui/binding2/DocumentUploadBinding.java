/*
 * Binds a view model with two image values and two boolean flags, plus an actions callback, to a
 * layout of image views, buttons and constraint groups. Setters and field-change callbacks OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose inputs changed. firstValue and secondValue are loaded into
 * two image views through loadImage, and hasError2 and isSubmitting each swap the visibility of a
 * pair of groups. Nine click listeners route taps by source id through onItemClick to one actions
 * method each.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.aydo.R;

/**
 * Bits of mDirtyFlags: 0x1 firstValue, 0x2 hasError2, 0x4 isSubmitting and 0x8 secondValue are
 * changes inside the view model. 0x10 means the view model was replaced, 0x20 means the actions
 * were replaced, and 0x40 is a full refresh from invalidateAll.
 */
public class DocumentUploadBinding extends IdVerificationFragmentBinding
        implements app.ui.callback.ViewClickListener.ClickCallback {
    /**
     * Eleven views are found by their ids and placed in slots 14 to 24 of the array that
     * mapBindings returns. These slots sit above slots 0 to 13, which hold the views this binding
     * updates.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.toolbar, 14);
        VIEW_ID_MAP.put(R.id.tvTitle, 15);
        VIEW_ID_MAP.put(R.id.tvText, 16);
        VIEW_ID_MAP.put(R.id.vBgImageFront, 17);
        VIEW_ID_MAP.put(R.id.tvFrontImageFront, 18);
        VIEW_ID_MAP.put(R.id.tvUploadImageFront, 19);
        VIEW_ID_MAP.put(R.id.vBgImageBack, 20);
        VIEW_ID_MAP.put(R.id.tvBackImageBack, 21);
        VIEW_ID_MAP.put(R.id.tvUploadImageBack, 22);
        VIEW_ID_MAP.put(R.id.gUploadErrorFront, 23);
        VIEW_ID_MAP.put(R.id.gUploadErrorBack, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mFrontUploadListener;
    /**
     * Attached to mInstagramTint. Its id 8 makes onItemClick call onHelpClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mFrontRemoveListener;
    /**
     * Attached to mLinkedInIcon. Its id 5 makes onItemClick call onDeleteAccount.
     */
    @Nullable
    public final android.view.View.OnClickListener mBackUploadListener;
    /**
     * Attached to mInstagramIcon. Its id 1 makes onItemClick call onChangePassword.
     */
    @Nullable
    public final android.view.View.OnClickListener mBackRemoveListener;
    /**
     * Attached to mIdIcon. Its id 6 makes onItemClick call onLogout.
     */
    @Nullable
    public final android.view.View.OnClickListener mFrontPreviewListener;
    /**
     * Attached to mPoliceCheckButton. Its id 2 makes onItemClick call onSelectLanguage.
     */
    @Nullable
    public final android.view.View.OnClickListener mExampleListener;
    /**
     * Attached to mInstagramButton. Its id 9 makes onItemClick call onToggleNotifications.
     */
    @Nullable
    public final android.view.View.OnClickListener mFrontCaptureListener;
    /**
     * Attached to mPoliceCheckIcon. Its id 3 makes onItemClick call onPrivacyClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mBackCaptureListener;
    /**
     * Attached to mFacebookIcon. Its id 7 makes onItemClick call onTermsClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mBackPreviewListener;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 25-slot array with the root layout at slot 0 and one slot for each other
     * view the superclass takes.
     */
    public DocumentUploadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, VIEW_ID_MAP));
    }

    private DocumentUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields and matches local field ids 0 to 3 in onFieldChange.
        // The views follow the superclass parameter order, not slot order. Because many share a
        // type, a swapped entry would still compile but would bind the wrong view.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
        );
        // Clears the lookup tags on the views this binding updates, so their tags are free for
        // other uses.
        this.mInstagramIcon.setTag(null);
        this.mInstagramButton.setTag(null);
        this.mInstagramGroup.setTag(null);
        this.mInstagramEditGroup.setTag(null);
        this.mIdGroup.setTag(null);
        this.mTwitterGroup.setTag(null);
        this.mInstagramTint.setTag(null);
        this.mLinkedInIcon.setTag(null);
        this.mFacebookIcon.setTag(null);
        this.mTwitterIcon.setTag(null);
        this.mIdIcon.setTag(null);
        this.mPoliceCheckIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPoliceCheckButton.setTag(null);
        // Ties this binding to the root view, so the binding can be found from that view.
        setRootTag(root);
        // listeners
        mFrontUploadListener = new app.ui.callback.ViewClickListener(this, 4);
        mFrontRemoveListener = new app.ui.callback.ViewClickListener(this, 8);
        mBackUploadListener = new app.ui.callback.ViewClickListener(this, 5);
        mBackRemoveListener = new app.ui.callback.ViewClickListener(this, 1);
        mFrontPreviewListener = new app.ui.callback.ViewClickListener(this, 6);
        mExampleListener = new app.ui.callback.ViewClickListener(this, 2);
        mFrontCaptureListener = new app.ui.callback.ViewClickListener(this, 9);
        mBackCaptureListener = new app.ui.callback.ViewClickListener(this, 3);
        mBackPreviewListener = new app.ui.callback.ViewClickListener(this, 7);
        // Replaces the all-ones initial flags with 0x40 alone and schedules the first pass, which
        // then runs every branch.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, read under the setters' lock, means executeBindings has work left.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 16 (the view model) and id 1 (the actions) are handled. A value of the wrong
        // type throws ClassCastException, and any other id returns false.
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((app.obrabex.authentication.vm.FlagViewModel) variable);
        }
        else if (1 == variableId) {
            setActions((app.callbacks.SettingsActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActions(@Nullable app.callbacks.SettingsActions Actions) {
        this.mActions = Actions;
        synchronized(this) {
            // No mask in executeBindings includes 0x20. onItemClick reads mActions at the moment
            // of a tap, so no view needs to be rebound.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of property id 1, and requestRebind schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.obrabex.authentication.vm.FlagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four field masks (0x51, 0x52, 0x54 and 0x58), so a new view model
            // rereads and re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the registrations in executeBindings: 0 is firstValue, 1 is hasError2, 2
        // is isSubmitting and 3 is secondValue. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstValue((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelHasError2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsSubmitting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSecondValue((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstValue(androidx.databinding.ObservableField<java.lang.Object> ViewModelFirstValue, int fieldId) {
        // Only fieldId 0, a change of the whole observable, counts. It sets 0x1 and returns true,
        // so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError2(androidx.databinding.ObservableBoolean ViewModelHasError2, int fieldId) {
        // Sets 0x2, which only the hasError2 branch and its two group updates test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitting(androidx.databinding.ObservableBoolean ViewModelIsSubmitting, int fieldId) {
        // Sets 0x4, which only the isSubmitting branch and its two group updates test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondValue(androidx.databinding.ObservableField<java.lang.Object> ViewModelSecondValue, int fieldId) {
        // Sets 0x8, which makes the next pass reload only mFacebookIcon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a change that arrives mid-pass sets new
        // bits and causes another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.obrabex.authentication.vm.FlagViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Object> viewModelFirstValue = null;
        java.lang.Object viewModelFirstValueGet = null;
        androidx.databinding.ObservableBoolean viewModelHasError2 = null;
        androidx.databinding.ObservableBoolean viewModelIsSubmitting = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelSecondValue = null;
        java.lang.Object viewModelSecondValueGet = null;
        boolean viewModelHasError2Get = false;
        boolean viewModelIsSubmittingGet = false;
        int viewModelHasError2ViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsSubmittingViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsSubmittingViewINVISIBLEViewVISIBLE = 0;
        int viewModelHasError2ViewVISIBLEViewINVISIBLE = 0;

        // 0x5f is 0x1 to 0x10 plus 0x40. A pass caused only by 0x20 reads nothing and touches no
        // view.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Example: a firstValue change sets 0x1, which matches 0x51 only. This branch reads
            // the new value, and below only mTwitterIcon is reloaded.
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstValue
                    viewModelFirstValue = viewModel.firstValue;
                }
                // Registers firstValue as local field 0. With a null view model the field stays
                // null, which drops the earlier registration and passes null to loadImage.
                updateRegistration(0, viewModelFirstValue);

                if (viewModelFirstValue != null) {
                    // read viewModel.firstValue.get()
                    viewModelFirstValueGet = viewModelFirstValue.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasError2
                    viewModelHasError2 = viewModel.hasError2;
                }
                // Registers hasError2 as local field 1. If it is null, viewModelHasError2Get keeps
                // its default of false.
                updateRegistration(1, viewModelHasError2);

                if (viewModelHasError2 != null) {
                    // read viewModel.hasError2.get()
                    viewModelHasError2Get = viewModelHasError2.get();
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelHasError2Get) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // True shows mInstagramGroup and hides mIdGroup as INVISIBLE, which keeps their
                // layout space. False, including a null view model, does the reverse.
                viewModelHasError2ViewVISIBLEViewINVISIBLE = ((viewModelHasError2Get) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelHasError2ViewINVISIBLEViewVISIBLE = ((viewModelHasError2Get) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSubmitting
                    viewModelIsSubmitting = viewModel.isSubmitting;
                }
                // Registers isSubmitting as local field 2. If it is null, the flag stays false.
                updateRegistration(2, viewModelIsSubmitting);

                if (viewModelIsSubmitting != null) {
                    // read viewModel.isSubmitting.get()
                    viewModelIsSubmittingGet = viewModelIsSubmitting.get();
                }
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelIsSubmittingGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // True shows mInstagramEditGroup and hides mTwitterGroup. False, including a null
                // source, reverses them.
                viewModelIsSubmittingViewVISIBLEViewINVISIBLE = ((viewModelIsSubmittingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelIsSubmittingViewINVISIBLEViewVISIBLE = ((viewModelIsSubmittingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondValue
                    viewModelSecondValue = viewModel.secondValue;
                }
                // Registers secondValue as local field 3, whose changes set bit 0x8.
                updateRegistration(3, viewModelSecondValue);

                if (viewModelSecondValue != null) {
                    // read viewModel.secondValue.get()
                    viewModelSecondValueGet = viewModelSecondValue.get();
                }
            }
        }
        // Runs only on a full refresh. It attaches all nine listeners and sets
        // mPoliceCheckButton's HTML text from R.string.view_example. Neither step depends on the
        // view model.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mInstagramIcon.setOnClickListener(mBackRemoveListener);
            this.mInstagramButton.setOnClickListener(mFrontCaptureListener);
            this.mInstagramTint.setOnClickListener(mFrontRemoveListener);
            this.mLinkedInIcon.setOnClickListener(mBackUploadListener);
            this.mFacebookIcon.setOnClickListener(mBackPreviewListener);
            this.mTwitterIcon.setOnClickListener(mFrontUploadListener);
            this.mIdIcon.setOnClickListener(mFrontPreviewListener);
            this.mPoliceCheckIcon.setOnClickListener(mBackCaptureListener);
            app.ui.common.ViewBindingsKt.setHtmlText(this.mPoliceCheckButton, mPoliceCheckButton.getResources().getString(R.string.view_example));
            this.mPoliceCheckButton.setOnClickListener(mExampleListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.mInstagramGroup.setVisibility(viewModelHasError2ViewVISIBLEViewINVISIBLE);
            this.mIdGroup.setVisibility(viewModelHasError2ViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.mInstagramEditGroup.setVisibility(viewModelIsSubmittingViewVISIBLEViewINVISIBLE);
            this.mTwitterGroup.setVisibility(viewModelIsSubmittingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Loads secondValue into mFacebookIcon as an untyped Object. It passes the
            // edit_text_bg drawable for both drawable arguments, with CENTER_INSIDE scaling.
            app.ui.common.ViewBindingsKt.loadImage(this.mFacebookIcon, viewModelSecondValueGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(mFacebookIcon.getContext(), R.drawable.edit_text_bg), androidx.appcompat.content.res.AppCompatResources.getDrawable(mFacebookIcon.getContext(), R.drawable.edit_text_bg), android.widget.ImageView.ScaleType.CENTER_INSIDE, false, true, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Loads firstValue into mTwitterIcon with the same drawable, scale and flag arguments
            // as mFacebookIcon above.
            app.ui.common.ViewBindingsKt.loadImage(this.mTwitterIcon, viewModelFirstValueGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(mTwitterIcon.getContext(), R.drawable.edit_text_bg), androidx.appcompat.content.res.AppCompatResources.getDrawable(mTwitterIcon.getContext(), R.drawable.edit_text_bg), android.widget.ImageView.ScaleType.CENTER_INSIDE, false, true, null);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.callbacks.SettingsActions actions = mActions;
        boolean actionsJavaLangObjectNull = false;

        // A null mActions turns every tap into a no-op. A source id outside 1 to 9 matches no
        // case.
        switch(sourceId) {
            case 4: {
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onEditProfile();
                }
                break;
            }
            case 8: {
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onHelpClick();
                }
                break;
            }
            case 5: {
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onDeleteAccount();
                }
                break;
            }
            case 1: {
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onChangePassword();
                }
                break;
            }
            case 6: {
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onLogout();
                }
                break;
            }
            case 2: {
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onSelectLanguage();
                }
                break;
            }
            case 9: {
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onToggleNotifications();
                }
                break;
            }
            case 3: {
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onPrivacyClick();
                }
                break;
            }
            case 7: {
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onTermsClick();
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 drops the pending field bits. Nothing is lost, because 0x40 is
                // part of every mask that executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
