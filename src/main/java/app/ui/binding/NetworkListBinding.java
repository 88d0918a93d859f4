/*
 * Binds a list screen's root layout to a ListViewModel and a PortfolioPagedActions, passing most
 * values on to the included status layout held in contentView. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads only the observables whose bits are set, re-registers them under
 * local ids 0 to 5, and writes the values into imageView and contentView. A tap on imageView calls
 * onReload on the current item model. invalidateAll runs at the end of construction and sets bit
 * 256, which every update mask contains, so the first pass writes every view.
 */
package app.ui.binding;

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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.databinding.StatusBinding;
import app.base.vm.ListViewModel;
import app.profile.view.PortfolioPagedActions;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

public class NetworkListBinding extends PortfolioListFragmentBinding implements ClickListener.ClickCallback {
    /**
     * Describes the one included layout: slot 2 of the bindings array is filled from
     * network_list_state_layout, placed inside the root at slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to slots 3 to 6, so mapBindings can
     * still hand them to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built with this binding as its callback and source id 1. onItemClicked does not check that
     * id.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Bits: 1 empty, 2 hasError, 4 contentView, 8 title, 16 errorCode, 32 loading, 64 new summary,
     * 128 new item model, 256 full invalidation. 512 and 1024 record the last empty result during
     * a pass.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Seven slots: root 0, imageView 1, the included status layout 2, and the four id-only
        // views 3 to 6.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"network_list_state_layout"}, new int[]{2}, new int[]{R.layout.network_list_state_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.srlRefresh, 5);
        sViewsWithIds.put(R.id.rvSelectableList, 6);
    }

    public NetworkListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns the seven views in slot order for the
        // private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private NetworkListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 6 is the number of observable local ids, 0 to 5, that onFieldChange handles.
        super(dataBindingComponent, view, 6, (ImageView) bindings[1], (StatusBinding) bindings[2], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (Toolbar) bindings[3], (TextView) bindings[4]);
        // Every bit is set here until invalidateAll below replaces the flags with 256.
        this.mDirtyFlags = -1;
        // Binding tags are only needed while mapBindings finds the views, so they are cleared once
        // the views are held.
        this.imageView.setTag(null);
        setContainedBinding(this.contentView);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Created once, so the same listener instance is attached on every full rebind.
        this.mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String title;
        int count;
        boolean visible;
        boolean enabled;
        int imageVisibility;
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListViewModel listViewModel = this.summary;
        PortfolioPagedActions portfolioPagedActions = this.itemModel;
        // 379 is 256 + 64 + 32 + 16 + 8 + 2 + 1: a full invalidation, a new summary, or any of the
        // five summary observables. A new summary sets 64, which every inner mask shares, so all
        // five fields are re-read and re-registered.
        if ((dirtyFlags & 379) != 0) {
            // 321 is 256 + 64 + 1, so the empty flag is read again only for a full pass, a new
            // summary or its own change.
            if ((dirtyFlags & 321) != 0) {
                ObservableBoolean isEmptyField = listViewModel != null ? listViewModel.empty : null;
                // Re-registering by local id moves the listener from the previous summary's field
                // to this one. With a null summary nothing is registered and the value falls back
                // to false.
                updateRegistration(0, isEmptyField);
                boolean empty = isEmptyField != null ? isEmptyField.get() : false;
                if ((dirtyFlags & 321) != 0) {
                    dirtyFlags = empty ? dirtyFlags | 1024 : dirtyFlags | 512;
                }
                // The image is only shown while the list is empty
                imageVisibility = empty ? 0 : 8;
            } else {
                // The defaults in these else branches apply only when the matching bit is clear,
                // and then the matching write below is skipped as well, so these values never
                // reach a view.
                imageVisibility = 0;
            }
            // 322 adds the hasError bit 2; this value goes to contentView.setVisible.
            if ((dirtyFlags & 322) != 0) {
                ObservableBoolean isVisibleField = listViewModel != null ? listViewModel.hasError : null;
                updateRegistration(1, isVisibleField);
                visible = isVisibleField != null ? isVisibleField.get() : false;
            } else {
                visible = false;
            }
            // 328 adds bit 8 for the title text.
            if ((dirtyFlags & 328) != 0) {
                ObservableField<String> titleField = listViewModel != null ? listViewModel.title : null;
                updateRegistration(3, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            // 336 adds bit 16. errorCode is passed to contentView.setCount and is 0 when the
            // summary or the field is null.
            if ((dirtyFlags & 336) != 0) {
                ObservableInt countField = listViewModel != null ? listViewModel.errorCode : null;
                updateRegistration(4, countField);
                count = countField != null ? countField.get() : 0;
            } else {
                count = 0;
            }
            // 352 adds bit 32; the loading value drives contentView.setEnabled.
            if ((dirtyFlags & 352) != 0) {
                ObservableBoolean isEnabledField = listViewModel != null ? listViewModel.loading : null;
                updateRegistration(5, isEnabledField);
                enabled = isEnabledField != null ? isEnabledField.get() : false;
            } else {
                enabled = false;
            }
        } else {
            title = null;
            visible = false;
            imageVisibility = 0;
            count = 0;
            enabled = false;
        }
        // Each write uses the same mask as its read, so a view is touched only when its source
        // changed. If only the empty field changed, dirty is 1 and this visibility write is the
        // only one that runs.
        if ((dirtyFlags & 321) != 0) {
            this.imageView.setVisibility(imageVisibility);
        }
        // 256 alone: the click listener is attached only on a full invalidation.
        if ((dirtyFlags & 256) != 0) {
            this.imageView.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 352) != 0) {
            this.contentView.setEnabled(enabled);
        }
        if ((dirtyFlags & 328) != 0) {
            this.contentView.setTitle(title);
        }
        if ((dirtyFlags & 336) != 0) {
            this.contentView.setCount(count);
        }
        if ((dirtyFlags & 322) != 0) {
            this.contentView.setVisible(visible);
        }
        // 384 is 256 + 128, so a new summary (64) does not pass the item model down again.
        if ((384 & dirtyFlags) != 0) {
            this.contentView.setViewModel(portfolioPagedActions);
        }
        // Runs the included binding's pending work now, so it completes within this same pass.
        ViewDataBinding.executeBindingsOn(this.contentView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // The binding counts as pending if it has unprocessed bits of its own or the included
        // layout does.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.contentView.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 256 is in every mask in executeBindings, so the next pass rewrites all views.
            this.mDirtyFlags = 256;
        }
        // The included binding is invalidated as well, since its values are set from here.
        this.contentView.invalidateAll();
        requestRebind();
    }

    @Override // app.ui.binding.RefreshListBinding
    public void setItemModel(@Nullable PortfolioPagedActions portfolioPagedActions) {
        this.itemModel = portfolioPagedActions;
        synchronized (this) {
            try {
                // Bit 128 reaches only the setViewModel write in executeBindings.
                this.mDirtyFlags |= 128;
            } catch (Throwable th) {
                throw th;
            }
        }
        // 1 matches the id that setVariable routes to setItemModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // app.ui.binding.RefreshListBinding
    public void setSummary(@Nullable ListViewModel listViewModel) {
        this.summary = listViewModel;
        synchronized (this) {
            try {
                // Bit 64 is in every summary mask, so the next pass re-reads all five observables
                // and re-registers them against the new summary.
                this.mDirtyFlags |= 64;
            } catch (Throwable th) {
                throw th;
            }
        }
        // 16 matches the summary id in setVariable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        this.contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing.
        if (16 == variableId) {
            setSummary((ListViewModel) variable);
            return true;
        } else if (1 != variableId) {
            return false;
        } else {
            setItemModel((PortfolioPagedActions) variable);
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id sets its own bit for executeBindings: 0 empty, 1 hasError, 2 contentView,
        // 3 title, 4 errorCode, 5 loading. A fieldId other than 0 returns false and leaves the
        // flags unchanged.
        if (localFieldId == 0) {
            ObservableBoolean isEmptyField = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            if (localFieldId != 2) {
                if (localFieldId != 3) {
                    if (localFieldId != 4) {
                        if (localFieldId != 5) {
                            return false;
                        }
                        ObservableBoolean isEnabledField = (ObservableBoolean) object;
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.mDirtyFlags |= 32;
                        }
                        return true;
                    } else {
                        ObservableInt countField = (ObservableInt) object;
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.mDirtyFlags |= 16;
                        }
                        return true;
                    }
                } else {
                    ObservableField titleField = (ObservableField) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
            } else {
                StatusBinding statusBinding = (StatusBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
        } else {
            ObservableBoolean isVisibleField = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override // app.ui.listeners.ClickListener.ClickCallback
    public final void onItemClicked(int sourceId, View view) {
        // The model is read at click time, so one set later is still used. With no model set, the
        // tap does nothing.
        PortfolioPagedActions portfolioPagedActions = this.itemModel;
        boolean hasActions = portfolioPagedActions != null;
        if (hasActions) {
            portfolioPagedActions.onReload();
        }
    }
}
