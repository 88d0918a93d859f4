/*
 * Binds one nationality row. The view model's input text fills tvWelcome, its valid flag shows or
 * hides ivLogo, and a tap on the row passes the view model's nationality to an ItemCallback
 * handler. Both variables live in inherited fields. Setter calls and changes in the observed
 * objects set dirty bits and request a rebind; executeBindings takes and clears the bits and
 * updates only the views whose mask matches.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.callback.ViewClickListener;

/**
 * Binds a NationalityViewModel's input text and valid flag to tvWelcome and ivLogo, and forwards
 * row clicks to the handler. Dirty bits: 0x1 input changed, 0x2 valid changed, 0x4 view model
 * set, 0x8 handler set, 0x10 full rebind.
 */
public class NationalityItemBinding extends WelcomeBinding implements ViewClickListener.ClickCallback {

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public NationalityItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the root RelativeLayout, and 1 and 2 go to the base
        // constructor. No map of id-only views is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private NationalityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.ivLogo.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both variables are read once, and the click is dropped unless the handler and the view
        // model are both set.
        final app.obrabex.authentication.vm.NationalityViewModel viewModel = this.viewModel;
        // items presenter != null
        boolean itemsPresenterJavaLangObjectNull = false;
        final app.ui.callbacks.ItemCallback itemsPresenter = this.handler;

        itemsPresenterJavaLangObjectNull = (itemsPresenter) != (null);
        if (itemsPresenterJavaLangObjectNull && (viewModel) != (null)) {


            // the getter throws while the nationality is not initialized
            itemsPresenter.onItem(viewModel.nationality);
        }
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock so that a change arriving during the
        // update schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables of viewModel
        app.obrabex.authentication.vm.NationalityViewModel viewModel = this.viewModel;
        // variables of viewModel.input
        androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
        // variables of viewModel.valid
        androidx.databinding.ObservableBoolean viewModelValid = null;
        boolean viewModelValidGet = false;
        // binding expressions
        java.lang.String viewModelInputGet = null;
        // integers
        int viewModelValidVISIBLEViewINVISIBLE = 0;

        // 0x17 leaves out the handler bit 0x8, so setting only the handler reads nothing.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.input
                    viewModelInput = viewModel.input;
                }
                // Slot 0 follows the current input field. A null view model clears the
                // registration.
                updateRegistration(0, viewModelInput);

                if (viewModelInput != null) {
                    // read viewModel.input.get()
                    viewModelInputGet = viewModelInput.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.valid
                    viewModelValid = viewModel.valid;
                }
                updateRegistration(1, viewModelValid);

                if (viewModelValid != null) {
                    // read viewModel.valid.get()
                    viewModelValidGet = viewModelValid.get();
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelValidGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // A null view model or valid field leaves the flag false, so the logo is hidden.
                // INVISIBLE keeps the logo's space in the layout, where GONE would not.
                viewModelValidVISIBLEViewINVISIBLE = ((viewModelValidGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.ivLogo.setVisibility(viewModelValidVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The row listener is set only on a full rebind because it reads the variables at
            // click time.
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // tvWelcome gets null text when the view model or its input is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcome, viewModelInputGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is input and slot 1 is valid. Each is handled only for whole-value changes, id 0,
        // which return true to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInput(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelValid(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValid(androidx.databinding.ObservableBoolean ViewModelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable app.ui.callbacks.ItemCallback Handler) {
        // Bit 0x8 is in no update mask, so the rebind requested here changes no view; the new
        // handler is used on the next tap.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.obrabex.authentication.vm.NationalityViewModel ViewModel) {
        // Bit 0x4 matches both the input mask and the valid mask, so both views refresh and both
        // observer slots move to the new view model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so assigning it on its own forces a full refresh,
                // including the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 selects the view model and 1 the handler; any other id returns false.
        if (16 == variableId) {
            setViewModel((app.obrabex.authentication.vm.NationalityViewModel) variable);
        }
        else if (1 == variableId) {
            setHandler((app.ui.callbacks.ItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
