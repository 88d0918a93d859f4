/*
 * Concrete binding for the loader item. It observes the state field of the PageStateViewModel and
 * shows the retry button only for ERROR and the progress bar only for LOADING. Any other state, or
 * a missing one, hides both. Setters and the state-change callback set bits in dirtyFlags, and
 * executeBindings takes and clears those bits before applying the visibilities. A retry click, the
 * only click source, calls onVisible on the current loaderViewModel.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.obrabex.datainterfaces.models.PageState;
import app.ui.callbacks.VisibilityCallback;
import app.view.click.PositionClickListener;
import app.base.vm.PageStateViewModel;

public class PageStateBinding extends LoaderBinding implements PositionClickListener.ClickHandler {

    /**
     * Bit meanings: 0x1 means the state changed, 0x2 pageState was replaced, 0x4 loaderViewModel
     * was replaced, and 0x8 is a full invalidate. invalidateAll in the constructor replaces the
     * all-ones start with 0x8.
     */
    public long dirtyFlags = -1;
    // listeners
    @Nullable
    public final View.OnClickListener retryClickListener;

    public PageStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: 0 is the container, 1 the progress bar and 2 the retry button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PageStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One listener slot, 0, for pageState.pageState.
        super(bindingComponent, root, 1
                , (Button) bindings[2], (ProgressBar) bindings[1], (RelativeLayout) bindings[0]);
        this.retryButton.setTag(null);
        this.progressBar.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a state change during this pass schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PageStateViewModel pageState = this.pageState;
        int retryButtonVisibility = 0;
        int progressBarVisibility;
        // Mask 0xb covers a full invalidate, a new view model or a state change.
        long pageStateDirty = dirtyFlags & 0xbL;

        if (pageStateDirty != 0) {
            PageState pageStatePageStateGet = null;
            // read pageState.pageState
            ObservableField<PageState> pageStatePageState = (pageState != null) ? pageState.pageState : null;
            // Moves slot 0 to the current state field, or unregisters it when the field is null.
            updateRegistration(0, pageStatePageState);
            if (pageStatePageState != null) {
                // read pageState.pageState.get()
                pageStatePageStateGet = pageStatePageState.get();
            }
            // A null view model, field or value makes both flags false. For example, LOADING gives
            // isError false and isLoading true, so the retry button is GONE and the progress bar
            // VISIBLE.
            boolean isError = pageStatePageStateGet == PageState.ERROR;
            boolean isLoading = pageStatePageStateGet == PageState.LOADING;
            if (pageStateDirty != 0) {
                // Bits 0x10 to 0x80 record the branch taken, on the local copy only. The masks
                // used below, 0x8 and 0xb, don't include them.
                dirtyFlags |= isError ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= isLoading ? 0x20L : 0x10L;
            }
            retryButtonVisibility = isError ? View.VISIBLE : View.GONE;
            progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
        } else {
            // With pageStateDirty 0, the visibility block below is skipped as well, so this value
            // is not applied.
            progressBarVisibility = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full invalidate.
            this.retryButton.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.retryButton.setVisibility(retryButtonVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits. Bit 0x8 is in every mask, so everything is redone.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the page state and 1 is the loader callback; any other id returns
        // false.
        if (16 == variableId) {
            setPageState((PageStateViewModel) variable);
        }
        else if (1 == variableId) {
            setLoaderViewModel((VisibilityCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageState(@Nullable PageStateViewModel pageState) {
        this.pageState = pageState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLoaderViewModel(@Nullable VisibilityCallback loaderViewModel) {
        this.loaderViewModel = loaderViewModel;
        synchronized (this) {
            // Bit 0x4 is in no mask, because loaderViewModel is read only when retry is clicked.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageStatePageState((ObservableField<PageState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageStatePageState(ObservableField<PageState> pageStatePageState, int fieldId) {
        // Field id 0 is the whole-object change; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        VisibilityCallback loaderViewModel = this.loaderViewModel;
        // The callback is read at click time, and sourceId is not checked because retry is the
        // only source. A null callback makes the click do nothing.
        boolean loaderViewModelNotNull = loaderViewModel != null;

        if (loaderViewModelNotNull) {
            loaderViewModel.onVisible();
        }
    }
}
