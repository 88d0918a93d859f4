/*
 * Binds one country row. It shows a country view model's code and name in two text views, shows or
 * hides an icon from its searching flag, and passes a row tap to a selection callback. Setters and
 * observable-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots those bits, rereads and re-registers only the observables whose masks are hit,
 * and pushes their values to the views. The tap path reads info and selectionListener when the tap
 * happens, not from a bound copy.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.Country;
import app.ui.callbacks.ItemCallback;
import app.ui.callback.ViewClickListener;
import app.obrabex.authentication.vm.CountryViewModel;

public class CountryItemBinding extends InfoItemBaseBinding implements ViewClickListener.ClickCallback {
    /**
     * Root view from slot 0 of the mapped bindings; the click listener is attached to this view.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Built once with this binding as its callback and id 1, and attached to the root only when
     * bit 0x20 is set.
     */
    @Nullable
    public final View.OnClickListener mCallback22;
    /**
     * Bits: 0x1 name changed, 0x2 isSearching changed, 0x4 code changed, 0x8 info replaced, 0x10
     * selection listener replaced, 0x20 full invalidation. The starting all-ones value is replaced
     * by 0x20 in the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    public CountryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views, the root plus three children, with no included layouts and
        // no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observable slots, 0 to 2, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
        );
        // Clears the tags mapBindings used to locate the views; setRootTag then ties the root to
        // this binding.
        this.iconView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new ViewClickListener(this, 1);
        // Schedules the first full bind, which is also the pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x20 alone hits every mask in executeBindings, so
        // other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 1 are the ids the setters pass to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException at the cast, and any other id returns false.
        if (16 == variableId) {
            setInfo((CountryViewModel) variable);
        }
        else if (1 == variableId) {
            setSelectionListener((ItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoName = null;
        String infoCodeInfo = null;
        CountryViewModel info = this.info;
        ObservableField<String> infoName1 = null;
        ObservableField<String> infoCode = null;
        ObservableBoolean isSearchingInfo = null;
        boolean isSearchingInfo1 = false;
        int isSearchingInfoAsIntGone1 = 0;

        // 0x2f covers every bit except 0x10. A selection change alone rebinds nothing, because the
        // click handler reads selectionListener at click time.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x2a = 0x20 | 0x8 | 0x2. Example: only isSearching flips, so flags = 0x2; this block
            // and the icon update run, while name and code are not reread.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (info != null) {
                        // read info.isSearching
                        isSearchingInfo = info.isSearching;
                    }
                    // Points slot 1's listener at the current info's flag; its changes come back
                    // through onFieldChange case 1.
                    updateRegistration(1, isSearchingInfo);


                    // With no info or no flag the default false stands, so the icon becomes
                    // INVISIBLE.
                    if (isSearchingInfo != null) {
                        // read info.isSearching.get()
                        isSearchingInfo1 = isSearchingInfo.get();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(isSearchingInfo1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read isSearching.get() ? View.VISIBLE : View.INVISIBLE
                    isSearchingInfoAsIntGone1 = ((isSearchingInfo1) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0x29 = 0x20 | 0x8 | 0x1: the name is reread on full invalidation, a new info or a
            // name change.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (info != null) {
                        // read info.name
                        infoName1 = info.name;
                    }
                    updateRegistration(0, infoName1);


                    if (infoName1 != null) {
                        // read info.name.get()
                        infoName = infoName1.get();
                    }
            }
            // 0x2c = 0x20 | 0x8 | 0x4, the same pattern for the code.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (info != null) {
                        // read info.code
                        infoCode = info.code;
                    }
                    updateRegistration(2, infoCode);


                    if (infoCode != null) {
                        // read info.code.get()
                        infoCodeInfo = infoCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.iconView.setVisibility(isSearchingInfoAsIntGone1);
        }
        // setInfo (0x8) does not reattach the listener, because mCallback22 never changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // labelView shows the code and valueView shows the name; a null from a missing info or
            // observable is passed to setText as is.
            TextViewBindingAdapter.setText(this.labelView, infoCodeInfo);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, infoName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is name, 1 is isSearching, 2 is
        // code. Returning true makes ViewDataBinding schedule a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInfoIsSearching((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInfoCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeInfoName(ObservableField<String> InfoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in the 0x29 mask, so only valueView is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoIsSearching(ObservableBoolean InfoIsSearching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reaches only the 0x2a mask, which sets the icon visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoCode(ObservableField<String> InfoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reaches only the 0x2c mask, which sets labelView.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View view) {
        // localize variables for thread safety
        // info
        CountryViewModel info = this.info;
        // selection
        ItemCallback selection = this.selectionListener;
        // selection != null
        boolean selectionJavaLangObjectNull = (selection) != (null);
        // info != null
        boolean infoJavaLangObjectNull = (info) != (null);

        // If either field is null when the tap happens, the tap is dropped.
        if (selectionJavaLangObjectNull && infoJavaLangObjectNull) {
            // info.country
            Country infoCountry = info.country;
            // Passes info.country on as is, even when it is null.
            selection.onItem(infoCountry);
        }
    }

    /**
     * No mask uses 0x10, so the rebind pushes nothing; the new callback takes effect on the next
     * tap.
     */
    @Override
    public void setSelectionListener(@Nullable ItemCallback Selection) {
        this.selectionListener = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * 0x8 is in all three value masks, so the next pass rereads and re-registers name, isSearching
     * and code. With a null Info the views get a null text and an INVISIBLE icon.
     */
    @Override
    public void setInfo(@Nullable CountryViewModel Info) {
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
