/*
 * Binds the portfolio list layout to a ListViewModel and a PortfolioPagedListActions callbacks
 * object, with a pending-change bitmask, dirtyFlags, tying the parts together. Observable changes
 * arriving through onFieldChange, the two setters and invalidateAll all set bits in it.
 * executeBindings takes and clears the mask under a lock, re-reads only the observables whose bits
 * are set, and writes the values into ivEmpty, bNext, tvTitle and the included StatusBinding
 * before running that child binding. Click listeners built in the constructor route back through
 * onItemClicked to the callbacks. The constructor ends with invalidateAll so the first pass binds
 * everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.aydo.R;

import app.ui.callbacks.ItemActionListener;
import app.ui.databinding.StatusBinding;
import app.base.vm.ListViewModel;
import app.ui.listeners.ClickListener;
import app.profile.view.PortfolioPagedListActions;

/**
 * The data binding.
 */
public class MyPortfolioListFragmentBinding extends ListBinding
        implements ClickListener.ClickCallback  {

    /**
     * Describes the one include: inside the view in slot 0, the network_list_state_layout include
     * is bound into slot 4, which is why bindings[4] is cast to StatusBinding. The 8 is the total
     * number of binding slots.
     */
    public static final @Nullable ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"network_list_state_layout"}, new int[] {4}, new
                int[] {R.layout.network_list_state_layout});
    }public static final @Nullable SparseIntArray viewIdsMap;

    static {
        // Maps view ids to their slots in the bindings array, so mapBindings can place those views
        // by id.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.toolbar, 5);
        viewIdsMap.put(R.id.srlRefresh, 6);
        viewIdsMap.put(R.id.rvSelectableList, 7);
    }
    /**
     * The layout's root view, taken from slot 0 of the bindings array.
     */
    public final @NonNull ConstraintLayout rootLayout;

    // listeners.
    public final @Nullable android.view.View.OnClickListener retryClickListener;
    /**
     * Both listeners are ClickListener objects carrying source ids 1 and 2. Those ids, not the
     * listener objects, pick the branch that runs in onItemClicked.
     */
    public final @Nullable android.view.View.OnClickListener refreshClickListener;

    // pending change flags.
    public long dirtyFlags = -1;

    /**
     * mapBindings walks the view tree once and fills an 8-element array using the include
     * description and viewIdsMap. The private constructor then unpacks that array by slot.
     */
    public MyPortfolioListFragmentBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewIdsMap));
    }

    // the bound views are looked up once and passed on to the super constructor.
    private MyPortfolioListFragmentBinding(@Nullable DataBindingComponent component, @NonNull View view,
            Object[] bindings) {
        // Slots: 0 root, 1 tvTitle, 2 ivEmpty, 3 bNext, 4 includedState, 5 toolbar, 6
        // srlRefresh, 7 rvSelectableList.
        super(component, view, 8, (ImageView) bindings[2]
                , (Button) bindings[3],
                (StatusBinding) bindings[4]
                , (RecyclerView) bindings[7],
                (SwipeRefreshLayout) bindings[6],
                (Toolbar) bindings[5],
                (TextView) bindings[1]
        );
        // Clears the tag that mapBindings used to find each view, so the tag no longer holds
        // binding data.
        ivEmpty.setTag(null);
        bNext.setTag(null);
        // Makes includedState a child binding of this one.
        this.setContainedBinding(this.includedState);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvTitle.setTag(null);
        // Stores this binding on the root view, so the binding can later be recovered from that
        // view.
        setRootTag(view);

        // click listener.
        retryClickListener = new ClickListener(this, 1);
        // Both listeners must exist before invalidateAll, so that the 0x400 pass in
        // executeBindings attaches non-null listeners.
        refreshClickListener = new ClickListener(this, 2);
        // Replaces the -1 from the field initializer with 0x400 and requests the first rebind.
        // Every mask in executeBindings contains 0x400, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x80 mark observable slots 0 to 7: title, hasError, includedState, errorMessage,
     * hasError again, loading, empty and errorCode. 0x100 marks a new model, 0x200 new callbacks,
     * and 0x400 invalidateAll. Each read mask is its slot bit plus 0x100 and 0x400. For example, a
     * title change alone sets 0x1, which matches only 0x501, so only the title is re-read and
     * written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the same lock the setters and change handlers use. A
        // change arriving during this pass sets a bit in the field and is handled on the next
        // pass, not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int showEmpty_getValueGetIvEmpty02_getVisibility = 0;
        java.lang.String listStateModelTitleGet = null;
        boolean listStateModelRetryVisibleGet = false;
        // The model and callbacks are copied into locals once, so the whole pass works on one pair
        // even if a setter runs on another thread.
        ListViewModel listStateModel = this.listStateModel;
        java.lang.String listStateModelStateTitleGet = null;
        int listStateModelRetryVisibleGet0_getVisibility = 0;
        int listStateModelCount = 0;
        boolean listStateModelEnabledGet = false;
        boolean listStateModelVisibleGet = false;
        PortfolioPagedListActions listCallbacks = this.listCallbacks;
        boolean listStateModelShowEmptyGet = false;

        // 0x5fb is the union of all the read masks. It contains neither 0x4 nor 0x200, so a change
        // in the included binding alone, or a callbacks-only change, skips every model read.
        if ((dirtyFlags & 0x5fbL) != 0) {


            if ((dirtyFlags & 0x501L) != 0) {
                    ObservableField listStateModelTitle = null;
                    if (listStateModel != null) {
                        // read listStateModel.title
                        listStateModelTitle = listStateModel.title;
                    }
                    // Points slot 0 at the current title field; with a null model the slot holds
                    // nothing. Later changes to that field reach onFieldChange with localFieldId
                    // 0.
                    updateRegistration(0, listStateModelTitle);
                    if (listStateModelTitle != null) {
                        // With a null model or field the local stays null, and null is what
                        // tvTitle receives.
                        listStateModelTitleGet = (String) listStateModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                    ObservableBoolean listStateModelVisible = null;
                    if (listStateModel != null) {
                        // read listStateModel.hasError
                        listStateModelVisible = listStateModel.hasError;
                    }
                    // Slots 1 and 4 both register listStateModel.hasError. Here its value drives
                    // includedState.setVisible; in the slot-4 block it drives bNext's visibility.
                    updateRegistration(1, listStateModelVisible);
                    if (listStateModelVisible != null) {
                        listStateModelVisibleGet = listStateModelVisible.get();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                    ObservableField<String> listStateModelStateTitle = null;
                    if (listStateModel != null) {
                        // read listStateModel.errorMessage
                        listStateModelStateTitle = listStateModel.errorMessage;
                    }
                    updateRegistration(3, listStateModelStateTitle);
                    if (listStateModelStateTitle != null) {
                        listStateModelStateTitleGet = listStateModelStateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                    ObservableBoolean listStateModelRetryVisible = null;
                    if (listStateModel != null) {
                        // read listStateModel.hasError
                        listStateModelRetryVisible = listStateModel.hasError;
                    }
                    updateRegistration(4, listStateModelRetryVisible);
                    if (listStateModelRetryVisible != null) {
                        listStateModelRetryVisibleGet = listStateModelRetryVisible.get();
                    }
                if((dirtyFlags & 0x510L) != 0) {
                    if(listStateModelRetryVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read listStateModel.retryVisible ? View.VISIBLE : View.GONE
                    listStateModelRetryVisibleGet0_getVisibility = (listStateModelRetryVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                    ObservableBoolean listStateModelEnabled = null;
                    if (listStateModel != null) {
                        // read listStateModel.loading
                        listStateModelEnabled = listStateModel.loading;
                    }
                    // The loading flag becomes includedState's enabled value.
                    updateRegistration(5, listStateModelEnabled);
                    if (listStateModelEnabled != null) {
                        listStateModelEnabledGet = listStateModelEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                    ObservableBoolean listStateModelShowEmpty = null;
                    if (listStateModel != null) {
                        // read listStateModel.empty
                        listStateModelShowEmpty = listStateModel.empty;
                    }
                    // Slot 6 watches the empty flag, which decides ivEmpty's visibility.
                    updateRegistration(6, listStateModelShowEmpty);
                    if (listStateModelShowEmpty != null) {
                        listStateModelShowEmptyGet = listStateModelShowEmpty.get();
                    }
                if((dirtyFlags & 0x540L) != 0) {
                    if(listStateModelShowEmptyGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read listStateModel.showEmpty ? View.VISIBLE : View.GONE
                    showEmpty_getValueGetIvEmpty02_getVisibility = (listStateModelShowEmptyGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x580L) != 0) {
                    ObservableInt listStateModelCountField = null;
                    if (listStateModel != null) {
                        // read listStateModel.errorCode
                        listStateModelCountField = listStateModel.errorCode;
                    }
                    updateRegistration(7, listStateModelCountField);
                    // With no model or field, the count passed to includedState stays 0.
                    if (listStateModelCountField != null) {
                        listStateModelCount = listStateModelCountField.get();
                    }
            }
        }
        // empty true makes ivEmpty VISIBLE; false makes it GONE, so it takes no layout space.
        if ((dirtyFlags & 0x540L) != 0) {
            this.ivEmpty.setVisibility(showEmpty_getValueGetIvEmpty02_getVisibility);
        }
        // Only the 0x400 pass from invalidateAll attaches the listeners, because the listener
        // objects never change after construction.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ivEmpty.setOnClickListener(retryClickListener);
            this.bNext.setOnClickListener(refreshClickListener);
        }
        // hasError true shows bNext, and false sets it to GONE.
        if ((dirtyFlags & 0x510L) != 0) {
            this.bNext.setVisibility(listStateModelRetryVisibleGet0_getVisibility);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            // Each includedState write uses the same mask as the read of its value above. A local
            // that was not read, and so still holds its default of false, null or 0, is therefore
            // never written.
            this.includedState.setEnabled(listStateModelEnabledGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            this.includedState.setTitle(listStateModelStateTitleGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            this.includedState.setCount(listStateModelCount);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            this.includedState.setVisible(listStateModelVisibleGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // 0x600 matches a new listCallbacks (0x200) or invalidateAll (0x400). The callbacks
            // object is passed to the included layout as its view model.
            this.includedState.setViewModel(listCallbacks);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, listStateModelTitleGet);
        }
        // Runs the included binding's pending work now, after its variables were set above, so the
        // child updates in this same pass.
        executeBindingsOn(includedState);
    }

    /**
     * Also reports pending work when only the included binding has some, since executeBindings
     * finishes by running it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x400L;
        }
        includedState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setListStateModel((ListViewModel) variable);
        }
        else if (1 == variableId) {
            setListCallbacks((PortfolioPagedListActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListStateModelTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeListStateModelVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludedState((StatusBinding) object, fieldId);
            case 3 :
                return onChangeListStateModelStateTitle((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeListStateModelRetryVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeListStateModelEnabled((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeListStateModelShowEmpty((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeListStateModelCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListStateModelTitle(ObservableField object, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListStateModelVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedState(StatusBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListStateModelStateTitle(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListStateModelRetryVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListStateModelEnabled(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListStateModelShowEmpty(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListStateModelCount(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the ivEmpty listener and calls onToolbarFirst.
            case 1: {
                // localize variables for thread safety
                ItemActionListener listCallbacks = this.listCallbacks;
                // With no callbacks set, the click is ignored.
                if (listCallbacks != null) {
                    listCallbacks.onToolbarFirst();
                }
                break;
            }
            // Source 2 is the bNext listener and calls onToolbarSecond.
            case 2: {
                ItemActionListener listCallbacks = this.listCallbacks;
                if (listCallbacks != null) {
                    listCallbacks.onToolbarSecond();
                }
                break;
            }
        }
    }

    @Override
    public void setListStateModel(@Nullable ListViewModel ListStateModel) {
        this.listStateModel = ListStateModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListCallbacks(@Nullable PortfolioPagedListActions ListCallbacks) {
        this.listCallbacks = ListCallbacks;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
