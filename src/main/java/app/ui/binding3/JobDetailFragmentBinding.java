package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BindingAdapters;
import app.obrabex.home.vm.JobDetailViewModel;
import app.obrabex.ui.callbacks.JobMenuListener;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

/**
 * Binds job_detail_fragment to a JobDetailViewModel: title goes to tvTitle, and the four status
 * steps show status and expired through BindingAdapters.setJobStatusText. The menu button calls
 * viewModel.onOptionsOpened. Dirty bits: 0x1 item.getTitle(), 0x2 item.getStatus(), 0x4
 * item.getExpired(), 0x8 item, 0x10 viewModel, 0x20 full rebind.
 */
public class JobDetailFragmentBinding extends app.obrabex.jobs.databinding.JobDetailFragmentBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener bMenuClickListener;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.bMenu, 3);
        sViewsWithIds.put(R.id.srlRefreshJob, 4);
        sViewsWithIds.put(R.id.tvOpen, 5);
        sViewsWithIds.put(R.id.tvAssigned, 6);
        sViewsWithIds.put(R.id.tvCompleted, 7);
        sViewsWithIds.put(R.id.tvReviewed, 8);
        sViewsWithIds.put(R.id.layoutPrompt, 9);
        sViewsWithIds.put(R.id.textPrompt, 10);
        sViewsWithIds.put(R.id.rvAttachments, 11);
        sViewsWithIds.put(R.id.rvOffers, 12);
        sViewsWithIds.put(R.id.rvQuestions, 13);
    }

    public JobDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private JobDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (Toolbar) bindings[1], (TextView) bindings[2],
                (ImageView) bindings[3], (SwipeRefreshLayout) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (LinearLayout) bindings[9], (TextView) bindings[10], (RecyclerView) bindings[11],
                (RecyclerView) bindings[12], (RecyclerView) bindings[13]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        bMenuClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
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
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((JobDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((JobMenuListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable JobDetailViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable JobMenuListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the n-th observed field and marks bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JobDetailViewModel item = this.item;
        JobMenuListener viewModel = this.viewModel;
        String itemTitle = null;
        int itemStatus = 0;
        boolean itemExpired = false;

        if ((dirtyFlags & 0x29L) != 0) {
            ObservableField<String> itemTitleField = item != null ? item.getTitle() : null;
            updateRegistration(0, itemTitleField);
            itemTitle = itemTitleField != null ? itemTitleField.get() : null;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ObservableInt itemStatusField = item != null ? item.getStatus() : null;
            updateRegistration(1, itemStatusField);
            itemStatus = itemStatusField != null ? itemStatusField.get() : 0;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ObservableBoolean itemExpiredField = item != null ? item.getExpired() : null;
            updateRegistration(2, itemExpiredField);
            itemExpired = itemExpiredField != null ? itemExpiredField.get() : false;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.bMenu.setOnClickListener(bMenuClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            BindingAdapters.setJobStatusText(this.tvOpen, itemStatus, itemExpired);
            BindingAdapters.setJobStatusText(this.tvAssigned, itemStatus, itemExpired);
            BindingAdapters.setJobStatusText(this.tvCompleted, itemStatus, itemExpired);
            BindingAdapters.setJobStatusText(this.tvReviewed, itemStatus, itemExpired);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        JobDetailViewModel item = this.item;
        JobMenuListener viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onOptionsOpened();
                }
                break;
            }
        }
    }
}
