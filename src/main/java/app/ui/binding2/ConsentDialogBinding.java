/*
 * Binds a view model and an actions callback to a layout with a title, a subtitle and two buttons,
 * and updates only the views whose inputs changed. Setters and field-change callbacks OR bits into
 * mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and clears those bits
 * and reruns only the branches whose masks match. messageField feeds the title through
 * setHtmlText, messageLiveData feeds the subtitle, and getToShow() sets the first button's text
 * and the second button's state. Clicks come back through onItemClick, which forwards them to the
 * current actions object.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.aydo.R;

/**
 * Bits of mDirtyFlags: 0x1 means messageLiveData changed, 0x2 means messageField changed, 0x4
 * means the view model was replaced, 0x8 means the actions were replaced, and 0x10 is a full
 * refresh from invalidateAll.
 */
public class ConsentDialogBinding extends TermsFragmentBinding
        implements app.ui.callback.ViewClickListener.ClickCallback {
    /**
     * Maps view ids to slots in the array that mapBindings fills. It is static and is filled once,
     * when the class loads.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    static {
        // The toolbar is found by its id and stored at index 5, the last of the six slots.
        VIEW_ID_MAP.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mAgreeListener;
    /**
     * mAgreeListener carries source id 2, which reaches onDismissed. This listener carries id 1,
     * which reaches onSubmitted. Both ids are set in the constructor and dispatched by
     * onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mDisagreeListener;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Collects the six views of the layout into one array through mapBindings and passes that
     * array to the private constructor.
     */
    public ConsentDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private ConsentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields and matches local field ids 0 and 1 in onFieldChange.
        // The views follow in the superclass parameter order, which is slots 2, 3, 5, 4 and 1, not
        // slot order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
        );
        // Clearing the tags that were used to find these views leaves the tags free once the views
        // are bound.
        this.mApplyButton.setTag(null);
        this.mSecondaryButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubtitleText.setTag(null);
        // setRootTag ties this binding to the root view, so the binding can be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mAgreeListener = new app.ui.callback.ViewClickListener(this, 2);
        // These source ids are the keys that onItemClick switches on.
        mDisagreeListener = new app.ui.callback.ViewClickListener(this, 1);
        // Leaves only bit 0x10 set, so the first executeBindings pass runs every branch, including
        // the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen. Any nonzero value means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 (the view model) and id 1 (the actions) are accepted. A value of the wrong
        // type throws ClassCastException at the cast, and any other id returns false so the caller
        // knows it was not handled.
        if (16 == variableId) {
            setViewModel((app.obrabex.authentication.vm.SupportViewModel) variable);
        }
        else if (1 == variableId) {
            setActions((app.callbacks.ResultActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActions(@Nullable app.callbacks.ResultActions Actions) {
        this.mActions = Actions;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8. onItemClick reads mActions at click time,
            // so a new actions object takes effect without any view update.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property id 1, then requestRebind schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.obrabex.authentication.vm.SupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three view-model masks (0x15, 0x14 and 0x16), so a new view model
            // rereads every source and re-registers both observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration in executeBindings: 0 for messageLiveData
        // and 1 for messageField. An unknown slot returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageLiveData, int fieldId) {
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
    private boolean onChangeViewModelMessageField(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageField, int fieldId) {
        // Same rule as for the live data, but it sets 0x2, which only the title branch (mask 0x16)
        // tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.obrabex.authentication.vm.SupportViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageLiveData = null;
        java.lang.String viewModelToShowLearnMorePolicyScopeBOTHJavaLangStringMClose = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageField = null;
        java.lang.String viewModelMessageFieldGet = null;
        int viewModelToShowLearnMorePolicyScopeBOTHViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelToShowLearnMorePolicyScopeBOTH = false;

        // 0x17 is the union of 0x1, 0x2, 0x4 and 0x10. A pass caused only by 0x8 reads nothing.
        if ((dirtyFlags & 0x17L) != 0) {
            // Example: a new live-data value sets 0x1, which matches 0x15 but not 0x14 or 0x16.
            // Only the subtitle is reread and set.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageLiveData
                    viewModelMessageLiveData = viewModel.messageLiveData;
                }
                // Registers the live data as local field 0. With a null view model the value stays
                // null, which drops any earlier registration.
                updateLiveDataRegistration(0, viewModelMessageLiveData);

                if (viewModelMessageLiveData != null) {
                    // read viewModel.messageLiveData.getValue()
                    viewModelMessageValue = viewModelMessageLiveData.getValue();
                }
            }
            // Matches only a new view model or a full refresh. getToShow() is not observed, so its
            // result is read again only then.
            if ((dirtyFlags & 0x14L) != 0) {
                // read viewModel.getToShow() == PolicyScope.BOTH
                viewModelToShowLearnMorePolicyScopeBOTH = (viewModel != null ? viewModel.getToShow() : null) == app.learnmore.PolicyScope.BOTH;
                if((dirtyFlags & 0x14L) != 0) {
                    if(viewModelToShowLearnMorePolicyScopeBOTH) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // With PolicyScope.BOTH the second button is visible and enabled, and the first
                // button shows R.string.disagree. Any other scope, or a null view model, since
                // null never equals BOTH, makes the second button INVISIBLE (still taking up
                // layout space) and disabled, and the first button shows R.string.close.
                viewModelToShowLearnMorePolicyScopeBOTHViewVISIBLEViewINVISIBLE = ((viewModelToShowLearnMorePolicyScopeBOTH) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelToShowLearnMorePolicyScopeBOTHJavaLangStringMClose = ((viewModelToShowLearnMorePolicyScopeBOTH) ? (mApplyButton.getResources().getString(R.string.disagree)) : (mApplyButton.getResources().getString(R.string.close)));
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageField
                    viewModelMessageField = viewModel.messageField;
                }
                // Registers messageField as local field 1, whose changes set bit 0x2.
                updateRegistration(1, viewModelMessageField);

                if (viewModelMessageField != null) {
                    // read viewModel.messageField.get()
                    viewModelMessageFieldGet = viewModelMessageField.get();
                }
            }
        }
        // Runs only on a full refresh. The first button gets the id-1 listener (onSubmitted) and
        // the second button gets the id-2 listener (onDismissed).
        if ((dirtyFlags & 0x10L) != 0) {
            this.mApplyButton.setOnClickListener(mDisagreeListener);
            this.mSecondaryButton.setOnClickListener(mAgreeListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mApplyButton, viewModelToShowLearnMorePolicyScopeBOTHJavaLangStringMClose);
            this.mSecondaryButton.setEnabled(viewModelToShowLearnMorePolicyScopeBOTH);
            this.mSecondaryButton.setVisibility(viewModelToShowLearnMorePolicyScopeBOTHViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null view model or a null field passes null text here and to the subtitle below.
            app.ui.common.ViewBindingsKt.setHtmlText(this.mTitleText, viewModelMessageFieldGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleText, viewModelMessageValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.callbacks.ResultActions actions = mActions;
        boolean actionsJavaLangObjectNull = false;

        // A null actions object turns each click into a no-op. A sourceId other than 1 or 2
        // matches no case.
        switch(sourceId) {
            case 2: {
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onDismissed();
                }
                break;
            }
            case 1: {
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onSubmitted();
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of ORing it, which drops any pending field bits. Nothing
                // is lost, because 0x10 is in every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
