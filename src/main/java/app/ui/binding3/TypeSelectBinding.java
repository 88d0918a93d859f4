/*
 * Concrete binding for the radio choice layout. It ties radioOne's checked state two ways to the
 * isLoading flag of the bound LoadingViewModel and forwards clicks and checks to a
 * DisputeDetailListener. Setters, the isLoading observable and invalidateAll OR bits into
 * dirtyFlags, and executeBindings takes and clears them, shows one of the two option layouts and
 * sets radioOne from the flag. When the user toggles radioOne, checkedListener writes the new
 * state back into isLoading, which sets bit 0x1 and leads to another pass. Listener positions 1 to
 * 3 identify which view raised an event.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.app.aydo.R;
import app.obrabex.ui.callbacks.DisputeDetailListener;
import app.ui.callbacks2.CheckedChangeListener;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.LoadingViewModel;

public class TypeSelectBinding extends RadioChoiceBinding
	implements CheckedChangeListener.CheckedChangeCallback, ClickListener.ClickCallback {

    /**
     * Layout ids for views found by id, placed in slots 6 to 8 of the nine-slot bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * These listeners are created once in the constructor and attached in executeBindings only
     * while bit 0x8 is set.
     */
    @Nullable
    public final View.OnClickListener iconClickListener;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener optionOneListener;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener optionTwoListener;

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces this with 0x8. The
     * bits are: 0x1 isLoading changed, 0x2 typeOption set, 0x4 typeActions set, 0x8 full
     * invalidation.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.toolbar, 6);
        viewIndexes.put(R.id.tvTitle, 7);
        viewIndexes.put(R.id.rgType, 8);
    }


    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TypeSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    // bindings holds the layout's views, found by their binding tags or by viewIndexes
    private TypeSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 reserves one observable registration, used for isLoading as local field 0. Slots 2
        // and 3 become radioOne and radioTwo.
        super(bindingComponent, root, 1, (ImageView)
                        bindings[1], (FrameLayout) bindings[4], (FrameLayout) bindings[5],
                (RadioButton) bindings[2], (RadioButton) bindings[3], (RadioGroup) bindings[8],
                (Toolbar) bindings[6], (TextView) bindings[7]);

        this.icon.setTag(null);
        this.optionOneLayout.setTag(null);
        this.optionTwoLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);

        setRootTag(root);
        // optionOneListener (position 3) is attached to radioTwo, and optionTwoListener (position
        // 2) to radioOne, in executeBindings.
        optionOneListener = new CheckedChangeListener(this, 3);
        optionTwoListener = new CheckedChangeListener(this, 2);
        iconClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        int optionTwoVisibility = 0;
        boolean viewModelLoadingDataValue = false;
        int optionOneVisibility = 0;

        // 0xb is 0x8, 0x2 and 0x1, so setting typeActions (0x4) alone changes no view.
        if ((dirtyFlags & 0xbL) != 0) {
            viewModelLoading = typeOption != null ? typeOption.isLoading : null;
            // Local field 0 follows the current isLoading and drops any earlier registration. With
            // no model or no flag the value stays false, so the second layout shows and radioOne
            // is unchecked.
            updateRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingDataValue = viewModelLoading.get();
            }

            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelLoadingDataValue) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // the first option's layout shows while the first radio button is checked, the second one otherwise
            optionTwoVisibility = viewModelLoadingDataValue ? View.GONE : View.VISIBLE;


            optionOneVisibility = viewModelLoadingDataValue ? View.VISIBLE : View.GONE;
        }


        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(this.iconClickListener);
            // setListeners combines optionTwoListener with checkedListener on radioOne. One check
            // change therefore both calls onItemChecked with position 2 and writes the state back
            // to isLoading, while radioTwo gets only position 3.
            CompoundButtonBindingAdapter.setListeners(this.radioOne, this.optionTwoListener, checkedListener);
            CompoundButtonBindingAdapter.setListeners(this.radioTwo, this.optionOneListener, null);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.optionOneLayout.setVisibility(optionOneVisibility);
            this.optionTwoLayout.setVisibility(optionTwoVisibility);

            // setChecked changes the button only when its state differs, so the value written back
            // by checkedListener does not bounce back.
            CompoundButtonBindingAdapter.setChecked(this.radioOne, viewModelLoadingDataValue);
        }
    }

    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies radioOne's checked state into typeOption.isLoading. Setting the observable
            // marks 0x1 through onChangeTypeOptionLoading and schedules a rebind. Does nothing
            // while typeOption or its flag is null.
            boolean radioOneIsChecked = radioOne.isChecked();
            if (typeOption != null) {
                if (typeOption.isLoading != null) {
                    typeOption.isLoading.set(radioOneIsChecked);
                }
            }
        }
    };

    /**
     * Only local field 0, the isLoading registration, is handled. A true result makes the base
     * class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTypeOptionLoading((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTypeOptionLoading(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the icon uses this callback, so the position is not checked. Nothing happens without
     * typeActions.
     */
    @Override
    public final void onItemClick(int position, View view) {
        DisputeDetailListener callback = this.typeActions;
        if (callback != null) {
            callback.onDisputeOpened();
        }
    }

    /**
     * Acts only when a button becomes checked, so a button losing its check raises nothing.
     * Position 2 (radioOne) calls onDisputeClosed and position 3 (radioTwo) calls
     * onDisputeResolved.
     */
    @Override
    public final void onItemChecked(int position, CompoundButton button, boolean checked) {
        DisputeDetailListener callback = this.typeActions;
        switch (position) {
            case 2: {
                if (checked && callback != null) {
                    callback.onDisputeClosed();
                }
                return;
            }
            case 3: {
                if (checked && callback != null) {
                    callback.onDisputeResolved();
                }
            }
        }
    }

    /**
     * Bit 0x4 lies outside every mask in executeBindings, so no view changes. The callback is read
     * at the next event.
     */
    @Override
    public void setTypeActions(@Nullable DisputeDetailListener callback) {
        this.typeActions = callback;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls in 0xb, so the layouts and radioOne are recomputed and isLoading is
     * re-registered for the new model.
     */
    @Override
    public void setTypeOption(@Nullable LoadingViewModel model) {
        this.typeOption = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
            return false;
        }
    }


    /**
     * Overwrites pending bits with 0x8, which alone drives every branch, including attaching the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }


    /**
     * Ids 16 and 1 match the notifyPropertyChanged calls in the two setters. Any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (16 == variableId) {
            setTypeOption((LoadingViewModel) value);
        } else if (1 == variableId) {
            setTypeActions((DisputeDetailListener) value);
        } else
            variableSet = false;
        return variableSet;

    }


}
