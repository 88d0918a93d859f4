/*
 * Binds a PoliceVerificationViewModel and an UploadActions presenter onto the views inherited from
 * ButtonPairBindingBase. Setters and observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed: the first button's enabled state from isFileSelected, and the second button's
 * visibility from isLoading. Four click listeners are wired on a full pass and route through
 * onItemClick by numeric id to the presenter, which is read at click time.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.aydo.R;

public class PoliceCheckBindingImpl extends ButtonPairBindingBase implements app.ui.callback.ViewClickListener.ClickCallback {

    /**
     * Maps layout ids of views referenced by id alone to their slots, 5 to 10, in the bindings
     * array. Slots 0 to 4 hold the root and the bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvPoliceCheckDesc, 7);
        sViewsWithIds.put(R.id.tvUploadCertificate, 8);
        sViewsWithIds.put(R.id.ivButtonImage, 9);
        sViewsWithIds.put(R.id.tvSkipSignIn, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @Nullable
    public final android.view.View.OnClickListener uploadClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    public final android.view.View.OnClickListener signInClickListener;

    public PoliceCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 views, slots 0 to 10. The private constructor passes
        // these on to the superclass by index, so each index must match its parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PoliceCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registration 0 (isLoading) and
        // registration 1 (isFileSelected) in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings has already located the bound views, so their layout tags are cleared. The
        // root instead is registered with this binding through setRootTag.
        this.icon.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        uploadClickListener = new app.ui.callback.ViewClickListener(this, 3);
        backClickListener = new app.ui.callback.ViewClickListener(this, 1);
        cancelClickListener = new app.ui.callback.ViewClickListener(this, 4);
        signInClickListener = new app.ui.callback.ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is in every mask executeBindings tests, so
                // this one bit forces a full pass and makes any earlier bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 selects the view model and id 1 the presenter. Any other id returns
        // false. An object of the wrong type fails the cast with ClassCastException.
        if (16 == variableId) {
            setViewModel((app.obrabex.authentication.vm.PoliceVerificationViewModel) variable);
        }
        else if (1 == variableId) {
            setPresenter((app.callbacks.UploadActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.obrabex.authentication.vm.PoliceVerificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks. A new view model therefore rereads
            // isLoading and isFileSelected and moves both registrations to its own observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.callbacks.UploadActions Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8. A presenter change updates no view,
            // because onItemClick reads the field only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Only fieldId 0 on either
        // observable marks a bit. Returning true makes the library schedule a rebind; returning
        // false leaves the views alone.
        switch (localFieldId) {
            case 0: {
                // viewModel.isLoading
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                // viewModel.isFileSelected
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.obrabex.authentication.vm.PoliceVerificationViewModel viewModel = this.viewModel;
        boolean viewModelIsFileSelectedGet = false;
        int viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableBoolean viewModelIsFileSelected = null;

        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // This is called even when the view model is null, so slot 0 drops any previous
                // observable and stops receiving its changes.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingGetViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x16L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isFileSelected
                        viewModelIsFileSelected = viewModel.isFileSelected;
                    }
                updateRegistration(1, viewModelIsFileSelected);


                    if (viewModelIsFileSelected != null) {
                        // read viewModel.isFileSelected.get()
                        viewModelIsFileSelectedGet = viewModelIsFileSelected.get();
                    }
            }
        }
        // Listeners are attached only on passes that include 0x10, which only invalidateAll sets.
        if ((dirtyFlags & 0x10L) != 0) {

            this.icon.setOnClickListener(backClickListener);
            this.firstButton.setOnClickListener(cancelClickListener);
            this.secondButton.setOnClickListener(signInClickListener);
            this.container.setOnClickListener(uploadClickListener);
        }
        // A null view model or isFileSelected leaves the value false, which disables the first
        // button.
        if ((dirtyFlags & 0x16L) != 0) {

            this.firstButton.setEnabled(viewModelIsFileSelectedGet);
        }
        // Trace: when only isLoading fires, only bit 0x1 is set and only the 0x15 blocks run. The
        // second button's visibility changes, while the first button and the isFileSelected
        // registration stay untouched.
        if ((dirtyFlags & 0x15L) != 0) {

            this.secondButton.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        app.callbacks.UploadActions presenter = this.presenter;
        // presenter != null


        boolean presenterJavaLangObjectNull = false;



        // With a null presenter every click is ignored. Ids outside 1 to 4 fall through the switch
        // and do nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
                switch(callbackId) {
                    case 1: {
                            presenter.openGallery();
                        break;
                    }
                    case 2: {
                            presenter.onReset();
                        break;
                    }
                    case 3: {
                            presenter.onUploadButtonClicked();
                        break;
                    }
                    case 4: {
                            presenter.onRemove();
                        break;
                    }
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
