/*
 * Drives the dashboard screen's progress bar and list visibility from two ObservableBooleans on a
 * DashboardViewModel. Like the other bindings, the setter and the field callbacks only record
 * dirty bits and request a rebind. executeBindings swaps the bits out under the lock, re-registers
 * the affected field and sets the view to VISIBLE or GONE. The toolbar and title are only mapped
 * for outside use and are never written here.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.home.vm.DashboardViewModel;

import com.app.aydo.R;

/**
 * Binding of dashboard_fragment: maps its toolbar, title, list and progress bar. The progress bar
 * shows while viewModel.loading6 is true and the list once the counts came (viewModel.empty2).
 * Dirty bits: 0x1 full rebind, 0x2 viewModel, 0x4 viewModel.loading6, 0x8 viewModel.empty2.
 */
public class DashboardFragmentBinding extends ViewDataBinding {

    /**
     * Slot numbers for the four mapped views; slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rvDashboard, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView rvDashboard;
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    public DashboardViewModel viewModel;

    /**
     * All bits set until invalidateAll in the constructor narrows this to the full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public DashboardFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DashboardFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two observed fields: id 0 for loading6 and id 1 for empty2.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.rvDashboard = (RecyclerView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        setRootTag(root);
        // Schedules the first pass so both visibilities are applied even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x1 means full rebind, and it is part of both masks tested in executeBindings.
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setViewModel((DashboardViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 sits in both masks, so a new view model re-registers and re-applies both fields.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 (loading6) marks 0x4, 1 (empty2) 0x8.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            // Rejects property callbacks other than the field's own value and ids beyond the two
            // registered fields.
            return false;
        }
        synchronized (this) {
            // Shifting 0x4 gives 0x4 for id 0 and 0x8 for id 1, keeping clear of 0x1 and 0x2.
            dirtyFlags |= 0x4L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroed while the lock is held so concurrent changes land in a fresh set of bits.
            this.dirtyFlags = 0;
        }
        DashboardViewModel viewModel = this.viewModel;
        // 0x7 is full rebind, view model and loading6.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean viewModelLoading6 = viewModel != null ? viewModel.loading6 : null;
            updateRegistration(0, viewModelLoading6);
            // A missing view model or field counts as false, so the progress bar is hidden rather
            // than left in its old state.
            this.progressBar.setVisibility(viewModelLoading6 != null && viewModelLoading6.get() ? View.VISIBLE : View.GONE);
        }
        // 0xb is full rebind, view model and empty2 (0x8), skipping loading6's 0x4.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableBoolean viewModelEmpty2 = viewModel != null ? viewModel.empty2 : null;
            updateRegistration(1, viewModelEmpty2);
            // The list shows only while empty2 is true; with no view model it is GONE.
            this.rvDashboard.setVisibility(viewModelEmpty2 != null && viewModelEmpty2.get() ? View.VISIBLE : View.GONE);
        }
    }
}
