/*
 * Concrete binding for the category list layout: it finds the views by slot index, copies
 * PostJobViewModel observables into the heading text, the item list's visibility and the included
 * status layout, and forwards icon clicks to the ClickListener. Each observable and variable owns
 * one bit of dirtyFlags: heading 0x1, hasError 0x2, included layout 0x4, errorMessage 0x8, isEmpty
 * 0x10, loading 0x20, errorCode 0x40, view model 0x80, listener 0x100 and full rebind 0x200.
 * Setters and onFieldChange OR in bits and request a rebind. executeBindings then takes and clears
 * the bits, reads and re-registers only the dirty values, writes the matching views and finally
 * runs the included binding.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.base.utils.EditText;
import app.obrabex.ui.callbacks.ClickListener;
import app.obrabex.home.vm.PostJobViewModel;
import app.ui.databinding.StatusBinding;

import com.app.aydo.R;
import app.obrabex.jobs.databinding.CategoryListFragmentBinding;

public class CategoryListBindingImpl extends CategoryListFragmentBinding implements app.ui.callbacks2.ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Nine binding slots: slot 0 is the root, which includes the state layout into slot 4.
        // Views found by id take slots 5 to 8, and mapBindings fills the rest from the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"network_list_state_layout"}, new int[]{4}, new int[]{R.layout.network_list_state_layout});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 5);
        sViewIds.put(R.id.etSearch, 6);
        sViewIds.put(R.id.tvLabel, 7);
        sViewIds.put(R.id.rvCategories, 8);
    }

    @NonNull
    public final ConstraintLayout clRoot;
    @Nullable
    public final View.OnClickListener mIconCallback;

    public CategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 9-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
    }

    private CategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 matches the registration slots 0 to 6 handled in onFieldChange. The casts
        // follow the slot layout; for example, slot 3 is the item RecyclerView and slot 2 the
        // heading.
        super(bindingComponent, root, 7, (ImageView) bindings[1], (EditText) bindings[6],
                (StatusBinding) bindings[4], (RecyclerView) bindings[8], (RecyclerView) bindings[3],
                (Toolbar) bindings[5], (TextView) bindings[7], (TextView) bindings[2]);
        // Clears the tags that mapBindings used to locate these bound views.
        this.ivIcon.setTag(null);
        // Registers the included status binding as a child of this one.
        setContainedBinding(this.stateLayout);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.rvItems.setTag(null);
        this.tvHeading.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Id 1 is the only one created, which matches the unchecked sourceId in
        // onItemClick.
        mIconCallback = new app.ui.callbacks2.ClickListener(this, 1);
        // Field initializers run before this body, so dirtyFlags starts as all ones. invalidateAll
        // replaces that with 0x200, which every mask in executeBindings contains, so the first
        // pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any own bit is set or the included binding has work. The flags are read under
        // the same lock the setters use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x200 alone selects every block of executeBindings.
            // The included binding is invalidated too, as these bits do not cover its views.
            dirtyFlags = 0x200L;
        }
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 routes to setViewModel and id 1 to setListener. Any other id returns false and
        // changes nothing, so the caller can tell the variable does not belong to this layout.
        if (16 == variableId) {
            setViewModel((PostJobViewModel) variable);
        } else if (1 == variableId) {
            setListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostJobViewModel ViewModel) {
        // Bit 0x80 is in every view model mask, so a new model, or null, makes every observable
        // block run again. Each block re-registers its slot, which drops the old model's
        // observers. notifyPropertyChanged tells observers of this binding, and requestRebind
        // schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ClickListener Listener) {
        // Bit 0x100 reaches only the 0x300 block, so changing the listener alone reads no view
        // model value. The icon callback reads mListener on each click, so it needs no reset.
        this.mListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets bit 1 << slot.
        // For example, a change reported on slot 5, loading, sets 0x20. An unknown slot returns
        // false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeading((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasError((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStateLayout((StatusBinding) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelErrorCode((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeading(ObservableField<String> ViewModelHeading, int fieldId) {
        // fieldId 0 is what an observable reports when its whole value is set. Only that case
        // marks the heading dirty and returns true, so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(ObservableBoolean ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLayout(StatusBinding StateLayout, int fieldId) {
        // Bit 0x4 appears in no mask of executeBindings; the included binding's own views are
        // handled by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableField<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorCode(ObservableInt ViewModelErrorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The defaults below (null, false, 0) are what the views receive when the view model or
        // one of its observables is null.
        PostJobViewModel viewModel = mViewModel;
        String viewModelErrorMessageGet = null;
        ClickListener listener = mListener;
        String viewModelHeadingGet = null;
        ObservableField<String> viewModelErrorMessage = null;
        ObservableBoolean viewModelHasError = null;
        ObservableBoolean viewModelIsEmpty = null;
        ObservableBoolean viewModelLoading = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelHasErrorGet = false;
        int viewModelErrorCodeGet = 0;
        ObservableField<String> viewModelHeading = null;
        ObservableInt viewModelErrorCode = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelIsEmptyGet = false;

        // 0x2fb is every view model bit plus 0x80 and 0x200. It leaves out 0x4 and 0x100, so a
        // listener change alone skips all reads. Example: if only loading changed, the flags are
        // 0x20, so just the 0x2a0 block runs and only setEnabled is called below.
        if ((dirtyFlags & 0x2fbL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heading
                        viewModelHeading = viewModel.heading;
                    }
                    // updateRegistration moves slot 0 onto the current heading observable, or
                    // clears it for null, so a replaced view model's field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelHeading);


                    if (viewModelHeading != null) {
                        // read viewModel.heading.get()
                        viewModelHeadingGet = viewModelHeading.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasError
                        viewModelHasError = viewModel.hasError;
                    }
                    updateRegistration(1, viewModelHasError);


                    if (viewModelHasError != null) {
                        // read viewModel.hasError.get()
                        viewModelHasErrorGet = viewModelHasError.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateRegistration(3, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }

            if ((dirtyFlags & 0x290L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                updateRegistration(4, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                if((dirtyFlags & 0x290L) != 0) {
                    // isEmpty true makes rvItems VISIBLE and false makes it GONE. With a null view
                    // model, the default false hides the list.
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(5, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.errorCode;
                }
                updateRegistration(6, viewModelErrorCode);


                if (viewModelErrorCode != null) {
                    // read viewModel.errorCode.get()
                    viewModelErrorCodeGet = viewModelErrorCode.get();
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The icon listener is set only on a full rebind. mIconCallback is created once and
            // reads mListener at click time.
            this.ivIcon.setOnClickListener(mIconCallback);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Runs on a listener change or a full rebind, and hands the listener to the included
            // binding's setViewModel setter.
            this.stateLayout.setViewModel(listener);
        }
        // Each included-layout setter runs only when its own source bit or 0x200 is set:
        // errorMessage goes to setTitle, errorCode to setCount, loading to setEnabled and hasError
        // to setVisible.
        if ((dirtyFlags & 0x288L) != 0) {
            this.stateLayout.setTitle(viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.stateLayout.setCount(viewModelErrorCodeGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.stateLayout.setEnabled(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.stateLayout.setVisible(viewModelHasErrorGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.rvItems.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // A null heading is passed as is to the text adapter.
            TextViewBindingAdapter.setText(this.tvHeading, viewModelHeadingGet);
        }
        // Runs after the included variables are set above, so the status layout applies those
        // values in this same pass.
        executeBindingsOn(stateLayout);
    }

    // callback impls; the only source is the icon, so sourceId is not checked
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // listener
        ClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A click while mListener is null is dropped; the clicked view argument is not used.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onAttached();
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
