/*
 * Data binding for one job alert row. Each of the five observables of JobAlertItemViewModel owns a
 * bit: keywords 0x1, isVisible 0x2, locationText 0x4, distanceText 0x8 and hasLocation 0x10. The
 * checked listener has 0x20, the view model 0x40, the selection listener 0x80 and a full rebind
 * 0x100. Setters and onFieldChange OR in bits and request a rebind, and executeBindings takes and
 * clears them, reads and re-registers only dirty observables, then writes the views. Two
 * ClickListener instances carry source ids into onItemClick, and swVisibleCheckedAttrChanged
 * copies the switch state back, closing a loop through onFieldChange that stops once the value no
 * longer changes.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.ui.callbacks.JobAlertSelectionListener;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.JobAlertItemViewModel;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

/**
 * Binds one job alert row. Texts and switch state come from the row's view model, and clicks go to
 * selectionListener. Toggling the switch writes back into viewModel.isVisible.
 */
public class SettingsSwitchBindingImpl extends BaseUsersBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Only the vBLine view is located by id, in slot 8; mapBindings fills the other slots from
        // the layout.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.vBLine, 8);
    }

    @NonNull
    public final ConstraintLayout clRoot;
    @Nullable
    public final View.OnClickListener mEditCallback;
    @Nullable
    public final View.OnClickListener mRootCallback;

    public SettingsSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots and no included layouts; the private constructor unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private SettingsSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches the registration slots 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5, (ImageView) bindings[6], (ImageView) bindings[1],
                (SwitchCompat) bindings[7], (TextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[2], (View) bindings[8], (View) bindings[4]);
        // Clears the tags that mapBindings used to locate these bound views.
        this.avatarView.setTag(null);
        this.avatarEditView.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.switchView.setTag(null);
        this.nameView.setTag(null);
        this.roleView.setTag(null);
        this.statusView.setTag(null);
        this.divider.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Ids 2 and 1 are the sourceId values switched on in onItemClick.
        // Swapping them here swaps edit clicks and row clicks.
        mEditCallback = new ClickListener(this, 2);
        mRootCallback = new ClickListener(this, 1);
        // Field initializers run before this body, so dirtyFlags starts as all ones. invalidateAll
        // replaces that with 0x100, which every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the flags; the flags are read under the lock the
        // setters use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x100 alone already selects every block.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 sets the checked listener, 16 the view model and 1 the selection listener. Any
        // other id returns false and stores nothing.
        if (11 == variableId) {
            setCheckedChangeListener((CompoundButton.OnCheckedChangeListener) variable);
        } else if (16 == variableId) {
            setViewModel((JobAlertItemViewModel) variable);
        } else if (1 == variableId) {
            setUser((JobAlertSelectionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener CheckedChangeListener) {
        // Bit 0x20 selects only the 0x120 block, so the switch listeners are rebuilt without
        // reading the view model.
        this.checkedChangeListener = CheckedChangeListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable JobAlertItemViewModel ViewModel) {
        // Bit 0x40 is in every view model mask, so all five observable blocks run again and
        // re-register their slots on the new model, or clear them for null.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable JobAlertSelectionListener User) {
        this.selectionListener = User;
        synchronized (this) {
            // Bit 0x80 is in no mask of executeBindings. selectionListener is read only when a click arrives,
            // so this rebind updates no view.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit 1 << slot for the observable registered there. For example, a change
        // on slot 3, distanceText, sets 0x8, which reruns the 0x148 block. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywords((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLocationText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDistanceText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelHasLocation((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeywords(ObservableField<String> ViewModelKeywords, int fieldId) {
        // fieldId 0 is what an observable reports when its value is set. Other ids are ignored and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(ObservableBoolean ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationText(ObservableField<String> ViewModelLocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceText(ObservableField<String> ViewModelDistanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLocation(ObservableBoolean ViewModelHasLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The defaults (null, false, 0) are what the views receive when the view model or an
        // observable is null.
        CompoundButton.OnCheckedChangeListener CheckedChangeListener = this.checkedChangeListener;
        boolean viewModelIsVisibleGet = false;
        int viewModelHasLocationViewVISIBLEViewGONE = 0;
        String viewModelKeywordsGet = null;
        int viewModelHasLocationViewGONEViewVISIBLE = 0;
        String viewModelLocationTextGet = null;
        String viewModelDistanceTextGet = null;
        JobAlertItemViewModel viewModel = this.viewModel;
        int viewModelDistanceTextIsEmptyViewINVISIBLEViewVISIBLE = 0;
        ObservableField<String> viewModelLocationText = null;
        ObservableBoolean viewModelIsVisible = null;
        ObservableBoolean viewModelHasLocation = null;
        ObservableField<String> viewModelDistanceText = null;
        ObservableField<String> viewModelKeywords = null;
        boolean viewModelHasLocationGet = false;
        boolean viewModelDistanceTextIsEmpty = false;

        // 0x15f covers the five field bits plus 0x40 and 0x100, so with only 0x20 or 0x80 dirty no
        // view model value is read. For example, a change to keywords alone sets 0x1, so only the
        // 0x141 block runs and only statusView is set.
        if ((dirtyFlags & 0x15fL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keywords
                        viewModelKeywords = viewModel.keywords;
                    }
                    // Moves slot 0 onto the current keywords observable, or clears it, so a
                    // replaced view model stops triggering rebinds.
                    updateRegistration(0, viewModelKeywords);


                    if (viewModelKeywords != null) {
                        // read viewModel.keywords.get()
                        viewModelKeywordsGet = viewModelKeywords.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible;
                    }
                    // Keeping isVisible registered lets the switch follow the value when it is set
                    // from code or by the inverse listener.
                    updateRegistration(1, viewModelIsVisible);


                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.get()
                        viewModelIsVisibleGet = viewModelIsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationText
                        viewModelLocationText = viewModel.locationText;
                    }
                    updateRegistration(2, viewModelLocationText);


                    if (viewModelLocationText != null) {
                        // read viewModel.locationText.get()
                        viewModelLocationTextGet = viewModelLocationText.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distanceText
                        viewModelDistanceText = viewModel.distanceText;
                    }
                    updateRegistration(3, viewModelDistanceText);


                    if (viewModelDistanceText != null) {
                        // read viewModel.distanceText.get()
                        viewModelDistanceTextGet = viewModelDistanceText.get();
                    }


                    // read TextUtils.isEmpty(viewModel.distanceText.get())
                    viewModelDistanceTextIsEmpty = TextUtils.isEmpty(viewModelDistanceTextGet);
                // TextUtils.isEmpty is true for null and for an empty string. So a missing view
                // model or empty distance text makes the divider INVISIBLE, which keeps its space,
                // while any non-empty text makes it VISIBLE.
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelDistanceTextIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.distanceText.get()) ? View.INVISIBLE : View.VISIBLE
                    viewModelDistanceTextIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelDistanceTextIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasLocation
                        viewModelHasLocation = viewModel.hasLocation;
                    }
                    updateRegistration(4, viewModelHasLocation);


                    if (viewModelHasLocation != null) {
                        // read viewModel.hasLocation.get()
                        viewModelHasLocationGet = viewModelHasLocation.get();
                    }
                // hasLocation true shows the avatar and edit views and hides the switch with GONE.
                // False, including a null view model, does the reverse, so exactly one side is
                // shown.
                if((dirtyFlags & 0x150L) != 0) {
                    if(viewModelHasLocationGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.hasLocation.get() ? View.VISIBLE : View.GONE
                    viewModelHasLocationViewVISIBLEViewGONE = ((viewModelHasLocationGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.hasLocation.get() ? View.GONE : View.VISIBLE
                    viewModelHasLocationViewGONEViewVISIBLE = ((viewModelHasLocationGet) ? (View.GONE) : (View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x150L) != 0) {
            this.avatarView.setVisibility(viewModelHasLocationViewVISIBLEViewGONE);
            this.avatarEditView.setVisibility(viewModelHasLocationViewVISIBLEViewGONE);
            this.switchView.setVisibility(viewModelHasLocationViewGONEViewVISIBLE);
        }
        // Click listeners are set only on a full rebind. The callbacks read viewModel and selectionListener
        // at click time, so later setters need not reset them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.avatarEditView.setOnClickListener(mEditCallback);
            this.clRoot.setOnClickListener(mRootCallback);
        }
        // On the first pass this runs before the listeners below are attached, so the initial
        // state is not written back. Later, setChecked changes the switch only when the value
        // differs, so a value that came from the switch itself stops here.
        if ((dirtyFlags & 0x142L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelIsVisibleGet);
        }
        // Runs on a listener change or a full rebind. setListeners installs one wrapper that calls
        // CheckedChangeListener, when set, and then the inverse listener.
        if ((dirtyFlags & 0x120L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.switchView, CheckedChangeListener, swVisibleCheckedAttrChanged);
        }
        // distanceText feeds nameView and, through whether it is empty, the divider's visibility.
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelDistanceTextGet);
            this.divider.setVisibility(viewModelDistanceTextIsEmptyViewINVISIBLEViewVISIBLE);
        }
        // locationText goes to roleView and keywords to statusView; a null string is passed as is.
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.roleView, viewModelLocationTextGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, viewModelKeywordsGet);
        }
    }
    // callback impls; sourceId 2 is the edit icon, 1 is the whole row
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // viewModel
        JobAlertItemViewModel viewModel = this.viewModel;
        // user != null
        boolean userJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source id 2 comes from mEditCallback and 1 from mRootCallback; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                JobAlertSelectionListener user = this.selectionListener;
                userJavaLangObjectNull = (user) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click is dropped while either selectionListener or the view model is null.
                if (userJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    // Passes the item from the row's current view model, read at click time.
                    user.onJobAlertSelected(viewModel.getItem());
                }
                break;
            }
            case 1: {
                // Row clicks use the same selectionListener, through its ItemCallback type.
                ItemCallback user = this.selectionListener;
                userJavaLangObjectNull = (user) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (userJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    // Same null guard as the edit case. Both cases read the fields on each click
                    // rather than values captured at bind time.
                    user.onItem(viewModel.getItem());
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener swVisibleCheckedAttrChanged = new InverseBindingListener() {
        // Called through the wrapper installed by setListeners whenever the switch's checked state
        // changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.isVisible
            boolean swVisibleIsChecked = switchView.isChecked();
            JobAlertItemViewModel viewModel = SettingsSwitchBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isVisible != null
            boolean viewModelIsVisibleJavaLangObjectNull = false;
            // viewModel.isVisible
            ObservableBoolean viewModelIsVisible = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model or a null isVisible, the change is dropped and the switch
            // keeps its new state with no model update.
            if (viewModelJavaLangObjectNull) {
                viewModelIsVisible = viewModel.isVisible;

                viewModelIsVisibleJavaLangObjectNull = (viewModelIsVisible) != (null);
                if (viewModelIsVisibleJavaLangObjectNull) {
                    // Setting isVisible reports on slot 1, which sets 0x2 and schedules a rebind;
                    // setChecked then sees the same value and stops. ObservableBoolean.set
                    // notifies only when the value changes, so an unchanged value triggers
                    // nothing.
                    viewModelIsVisible.set(swVisibleIsChecked);
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
