/*
 * Concrete binding for the location-search screen, built on ListScreenBinding, whose view fields
 * and listItem and listHandler variables it fills and drives. Setters and the address-change
 * callback set bits in dirtyFlags. executeBindings takes and clears those bits, writes
 * listItem.address to emptyText and, on a full invalidate, attaches the click listeners. Clicks on
 * the empty image, retry button and add button reach onItemClick as ids 1, 2 and 3. These call
 * onFirstAction, onSecondAction and onMore on the current listHandler.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.base.utils.EditText;
import app.ui.callbacks.ActionCallbacks;
import app.view.click.PositionClickListener;
import app.base.vm.PlacesViewModel;

import com.app.aydo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LocationSearchBinding extends ListScreenBinding implements PositionClickListener.ClickHandler {

    /**
     * Maps layout view ids to slots of the bindings array for views that are found by id rather
     * than by binding tag; here these are slots 5 to 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.ivPinMap, 7);
        sViewsWithIds.put(R.id.rvLocationsList, 8);
        sViewsWithIds.put(R.id.viewOnly, 9);
        sViewsWithIds.put(R.id.mapGroup, 10);
        sViewsWithIds.put(R.id.listGroup, 11);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener thirdClickListener;
    @Nullable
    public final View.OnClickListener firstClickListener;
    /**
     * Bit meanings: 0x1 means the address changed, 0x2 listItem was replaced, 0x4 listHandler was
     * replaced, and 0x8 is a full invalidate. invalidateAll in the constructor overwrites the
     * all-ones start with 0x8.
     */
    public long dirtyFlags = -1;

    public LocationSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 4 are views found by binding tag, and 5 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LocationSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One listener slot, 0, for listItem.address.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (Button) bindings[3], (EditText) bindings[6],
                (FloatingActionButton) bindings[4], (ImageView) bindings[7], (Group) bindings[11],
                (Group) bindings[10], (RecyclerView) bindings[8], (Toolbar) bindings[5],
                (TextView) bindings[1], (Group) bindings[9]);
        this.emptyImage.setTag(null);
        this.retryButton.setTag(null);
        this.addButton.setTag(null);
        // Slot 0 is the root layout, which this class keeps in its own field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new PositionClickListener(this, 2);
        thirdClickListener = new PositionClickListener(this, 3);
        // The ids 1, 2 and 3 select the cases in onItemClick.
        firstClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made during this pass schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlacesViewModel listItem = this.listItem;
        String listItemAddressGet = null;

        // Mask 0xb covers a full invalidate, a new listItem or an address change. A new
        // listHandler alone (0x4) gives 0x4 & 0xb = 0, so nothing is re-read.
        if ((dirtyFlags & 0xbL) != 0) {
            // read listItem.address
            ObservableField<String> listItemAddress = (listItem != null) ? listItem.address : null;
            // Moves slot 0 to the new address field, or unregisters it when the field is null.
            updateRegistration(0, listItemAddress);
            if (listItemAddress != null) {
                // read listItem.address.get()
                listItemAddressGet = listItemAddress.get();
            }
        }
        // The listeners are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyImage.setOnClickListener(firstClickListener);
            this.retryButton.setOnClickListener(secondClickListener);
            this.addButton.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no listItem or no address field, null is written to emptyText.
            TextViewBindingAdapter.setText(this.emptyText, listItemAddressGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits. Bit 0x8 is in both masks, so everything is redone.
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
        // Variable id 16 is the list item and 1 is the handler; any other id leaves variableSet
        // false.
        if (16 == variableId) {
            setListItem((PlacesViewModel) variable);
        }
        else if (1 == variableId) {
            setListHandler((ActionCallbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable PlacesViewModel listItem) {
        this.listItem = listItem;
        synchronized (this) {
            // Bit 0x2 is in 0xb, so the new item's address is re-read and re-registered.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setListHandler(@Nullable ActionCallbacks listHandler) {
        this.listHandler = listHandler;
        synchronized (this) {
            // Bit 0x4 is in no mask, because listHandler is read only when a view is clicked.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered for the address field.
        switch (localFieldId) {
            case 0 :
                return onChangeListItemAddress((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListItemAddress(ObservableField<String> listItemAddress, int fieldId) {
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
        ActionCallbacks listHandler = this.listHandler;
        boolean listHandlerNotNull;

        switch(sourceId) {
            case 1: {
                // The handler is read at click time. If it is null, the click is ignored.
                listHandlerNotNull = listHandler != null;
                if (listHandlerNotNull) {
                    listHandler.onFirstAction();
                }
                break;
            }
            case 2: {
                listHandlerNotNull = listHandler != null;
                if (listHandlerNotNull) {
                    listHandler.onSecondAction();
                }
                break;
            }
            case 3: {
                listHandlerNotNull = listHandler != null;
                if (listHandlerNotNull) {
                    listHandler.onMore();
                }
                break;
            }
        }
    }
}
