/*
 * Binds a list screen's view model and action listener to an included status layout (filterModel)
 * and to two clickable views, using dirty bits. Bits 0x1 to 0x10 belong to the observable slots,
 * 0x20 to listData, 0x40 to listActions and 0x80 to a full rebind. executeBindings reads hasError,
 * errorMessage, errorCode and loading from the model, passes them to filterModel's setters, and
 * then runs filterModel's pending bindings in the same pass. Clicks on placeholder and emptyLabel
 * come back through ClickListener ids 1 and 2 and call the retry and empty callbacks.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.obrabex.base.utils.EditText;
import app.ui.databinding.StatusBinding;
import app.base.vm.BaseViewModel;
import app.obrabex.ui.callbacks.ConversationStateListener;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.ConversationListViewModel;

import com.app.aydo.R;

public class ConversationListBinding extends RefreshListBinding implements ClickListener.ClickCallback {

    /**
     * The root (index 0) includes network_list_state_layout, whose binding is placed at
     * bindings[3] and becomes filterModel; 9 is the size of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"network_list_state_layout"}, new int[]{3}, new int[]{R.layout.network_list_state_layout});
        // Views with ids but no expressions take indexes 4 to 8: toolbar, title, search field,
        // refresh layout and list.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.tvTitle, 5);
        viewsWithIds.put(R.id.etSearch, 6);
        viewsWithIds.put(R.id.srlRefresh, 7);
        viewsWithIds.put(R.id.rvConversationList, 8);
    }

    /**
     * Attached to emptyLabel on a full rebind; its id 2 leads onItemClick to onConversationsEmpty.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    /**
     * Attached to placeholder on a full rebind; its id 1 leads onItemClick to
     * onConversationsRetry.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConversationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private ConversationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 5 is the slot count, matching cases 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5, (TextView) bindings[2], (ImageView) bindings[1], (EditText) bindings[6],
                (StatusBinding) bindings[3], (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7],
                (Toolbar) bindings[4], (TextView) bindings[5]);
        dirtyFlags = -1L;
        emptyLabel.setTag(null);
        placeholder.setTag(null);
        // Makes filterModel a child of this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(filterModel);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        clickListener2 = new ClickListener(this, 2);
        clickListener1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Slot 0 (hasError), bit 0x1. Each handler here reacts only to property id 0.
     */
    private boolean onChangeListDataField0(ObservableBoolean observableboolean, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 is the included StatusBinding itself, bit 0x2.
     */
    private boolean onChangeListDataField1(StatusBinding statusbinding, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 (errorMessage), bit 0x4.
     */
    private boolean onChangeListDataField2(ObservableField<String> observablefield, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 (errorCode), bit 0x8.
     */
    private boolean onChangeListDataField3(ObservableInt observableint, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 (loading), bit 0x10.
     */
    private boolean onChangeListDataField4(ObservableBoolean observableboolean, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long l;
        boolean flag = false;
        String s = null;
        int i = 0;
        boolean enabled = false;
        // Same take-and-clear as elsewhere: bits set during the pass cause another pass.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // listData is read as a BaseViewModel, since all four fields read here are on that type.
        BaseViewModel viewModel = listData;
        ConversationStateListener listActions = this.listActions;
        // 0xbd is 0x1, 0x4, 0x8 and 0x10 plus 0x20 and 0x80; a change to listActions alone (0x40)
        // skips every model read.
        if ((0xbdL & l) != 0L) {
            // 0xa1 is hasError joined with listData replaced (0x20) and full rebind (0x80); the
            // masks below follow the same pattern.
            if ((l & 0xa1L) != 0L) {
                ObservableBoolean observableBoolean = null;
                if (viewModel != null) {
                    observableBoolean = viewModel.hasError;
                }
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    flag = observableBoolean.get();
                }
            }
            if ((l & 0xa4L) != 0L) {
                ObservableField observablefield2 = null;
                if (viewModel != null) {
                    observablefield2 = viewModel.errorMessage;
                }
                updateRegistration(2, observablefield2);
                if (observablefield2 != null) {
                    s = (String) observablefield2.get();
                }
            }
            if ((l & 0xa8L) != 0L) {
                ObservableInt observableint = null;
                if (viewModel != null) {
                    observableint = viewModel.errorCode;
                }
                updateRegistration(3, observableint);
                if (observableint != null) {
                    i = observableint.get();
                }
            }
            if ((l & 0xb0L) != 0L) {
                ObservableBoolean observableboolean2 = null;
                if (viewModel != null) {
                    observableboolean2 = viewModel.loading;
                }
                updateRegistration(4, observableboolean2);
                if (observableboolean2 != null) {
                    enabled = observableboolean2.get();
                }
            }
        }
        // Listeners hold no data, so they are attached only on a full rebind.
        if ((l & 0x80L) != 0L) {
            emptyLabel.setOnClickListener(clickListener2);
            placeholder.setOnClickListener(clickListener1);
        }
        if ((l & 0xb0L) != 0L) {
            // The loading value goes to filterModel.setEnabled; with no model, false is passed.
            filterModel.setEnabled(enabled);
        }
        if ((l & 0xa4L) != 0L) {
            filterModel.setTitle(s);
        }
        if ((l & 0xa8L) != 0L) {
            filterModel.setCount(i);
        }
        if ((l & 0xa1L) != 0L) {
            filterModel.setVisible(flag);
        }
        // 0xc0 is listActions (0x40) plus full rebind; replacing listData does not hand the
        // listener to the child again.
        if ((l & 0xc0L) != 0L) {
            filterModel.setViewModel(listActions);
        }
        // Runs after the setters above, so the child's pass sees the values just set.
        executeBindingsOn(filterModel);
    }

    /**
     * Reports pending work if this binding or the included child has any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return filterModel.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the full-rebind bit present in every mask; the child is invalidated
            // too, so both rewrite everything.
            dirtyFlags = 128L;
        }
        filterModel.invalidateAll();
        requestRebind();
    }

    /**
     * Id 1 calls onConversationsRetry and id 2 onConversationsEmpty; a null listActions or any
     * other id does nothing.
     */
    @Override
    public final void onItemClick(int i, android.view.View view) {
        switch (i) {
            case 1:
                ConversationStateListener listactions = listActions;
                boolean flag = false;
                if (listactions != null)
                    flag = true;
                if (flag) {
                    listactions.onConversationsRetry();
                }
                return;

            case 2:
                ConversationStateListener listactions1 = listActions;
                boolean flag1 = false;
                if (listactions1 != null)
                    flag1 = true;
                if (flag1) {
                    listactions1.onConversationsEmpty();
                }
                return;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        // An index outside 0 to 4 returns false and requests no rebind.
        switch (i) {
            case 0:
                return onChangeListDataField0((ObservableBoolean) obj, j);

            case 1:
                return onChangeListDataField1((StatusBinding) obj, j);

            case 2:
                return onChangeListDataField2((ObservableField) obj, j);

            case 3:
                return onChangeListDataField3((ObservableInt) obj, j);

            case 4:
                return onChangeListDataField4((ObservableBoolean) obj, j);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleowner) {
        super.setLifecycleOwner(lifecycleowner);
        // Hands the same owner to the child binding so both use one lifecycle.
        filterModel.setLifecycleOwner(lifecycleowner);
    }

    /**
     * Bit 0x40 re-applies only the listener to filterModel; 1 is the variable id setVariable
     * routes here.
     */
    @Override
    public void setListActions(@Nullable ConversationStateListener conversationState) {
        this.listActions = conversationState;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x20 re-reads all four model fields; 16 is the variable id setVariable routes here.
     */
    @Override
    public void setListData(@Nullable ConversationListViewModel conversationListViewModel) {
        listData = conversationListViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Id 16 sets listData and id 1 sets listActions; any other id returns false, and an object of
     * the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (16 == i) {
            setListData((ConversationListViewModel) obj);
        } else if (1 == i) {
            setListActions((ConversationStateListener) obj);
        } else {
            return false;
        }
        return true;
    }
}
