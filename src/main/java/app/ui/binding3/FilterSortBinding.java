/*
 * Binds a job filter and sort form to two variables: a JobFilterViewModel item whose observable
 * fields drive the views, and a LoadingListener that receives button clicks. Setters and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes the
 * flags, rereads only the item fields whose bits are set, and pushes the values into the views.
 * Three inverse listeners carry edits from the search text and the two switches back into the
 * item. Three ClickListener callbacks route clicks to the LoadingListener, read at click time.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.common.ViewBindingsKt;
import app.widget.Position;
import app.binding.BindingAdapters;
import app.obrabex.ui.callbacks.LoadingListener;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.JobFilterViewModel;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;

import com.app.aydo.R;

public class FilterSortBinding extends FilterFormBinding2 implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These ids fill slots 9 to 30 of the bindings array. Slots 0 to 8 are not listed here,
        // yet the constructor reads them too.
        viewIds.put(R.id.toolbar, 9);
        viewIds.put(R.id.tvTitle, 10);
        viewIds.put(R.id.tvSortBy, 11);
        viewIds.put(R.id.spSortBy, 12);
        viewIds.put(R.id.tvType, 13);
        viewIds.put(R.id.rbAll, 14);
        viewIds.put(R.id.rbOnSite, 15);
        viewIds.put(R.id.rbOnline, 16);
        viewIds.put(R.id.tvLocation, 17);
        viewIds.put(R.id.tvDistanceLabel, 18);
        viewIds.put(R.id.tvDistance, 19);
        viewIds.put(R.id.sbDistance, 20);
        viewIds.put(R.id.tvPriceLabel, 21);
        viewIds.put(R.id.tvPrice, 22);
        viewIds.put(R.id.sbPrice, 23);
        viewIds.put(R.id.vSb, 24);
        viewIds.put(R.id.tvJobDoneLabel, 25);
        viewIds.put(R.id.tvJobDone, 26);
        viewIds.put(R.id.vDone, 27);
        viewIds.put(R.id.tvSatisfiedClientsLabel, 28);
        viewIds.put(R.id.tvSatisfiedClients, 29);
        viewIds.put(R.id.vSatisfiedClients, 30);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    public InverseBindingListener textListener = new InverseBindingListener() {
        // This runs once executeBindings has installed it with setTextWatcher. The edited text
        // goes to item.keyword through setFromText, and the edit is dropped while item or keyword
        // is null.
        @Override
        public void onChange() {
            // Inverse of item.keyword's display text is item.keyword.setFromText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchWord);
            // viewModel
            JobFilterViewModel viewModel = item;
            // viewModel.keyword != null
            boolean viewModelSearchFieldJavaLangObjectNull = false;
            // viewModel.keyword
            ValidatedField viewModelSearchField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchField = viewModel.keyword;
                // viewModel.keyword != null
                viewModelSearchFieldJavaLangObjectNull = (viewModelSearchField) != (null);
                if (viewModelSearchFieldJavaLangObjectNull) {


                    viewModelSearchField.setFromText(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes offeredSwitch back into item.isUrgent. The edit is dropped while the item or
     * isUrgent is null.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isUrgent
            //         is viewModel.isUrgent.set(callbackArg_0)
            boolean callbackArg_0 = offeredSwitch.isChecked();
            // viewModel
            JobFilterViewModel viewModel = item;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isUrgent
            ObservableBoolean viewModelIsUrgent = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsUrgent = viewModel.isUrgent;
                if (viewModelIsUrgent != null) {
                    viewModelIsUrgent.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes availableNowSwitch back into item.isFeatured. The edit is dropped while the item or
     * isFeatured is null.
     */
    public InverseBindingListener checkedListener1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isFeatured
            //         is viewModel.isFeatured.set(callbackArg_0)
            boolean callbackArg_0 = availableNowSwitch.isChecked();
            // viewModel
            JobFilterViewModel viewModel = item;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isFeatured
            ObservableBoolean viewModelIsFeatured = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsFeatured = viewModel.isFeatured;
                if (viewModelIsFeatured != null) {
                    viewModelIsFeatured.set(callbackArg_0);
                }
            }
        }
    };

    public FilterSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, one slot for each index 0 to 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIds));
    }
    private FilterSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of watched observable slots: localFieldIds 0 to 4, used by
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[2]
            , (com.jaygoo.widget.RangeSeekBar) bindings[20]
            , (com.jaygoo.widget.RangeSeekBar) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[24]
            );
        this.logo.setTag(null);
        this.applyButton.setTag(null);
        this.searchWord.setTag(null);
        this.filterContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortContainer.setTag(null);
        this.offeredSwitch.setTag(null);
        this.availableNowSwitch.setTag(null);
        this.sortBy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 2);
        mCallback9 = new ClickListener(this, 1);
        mCallback12 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is in every mask that executeBindings tests, so the next pass rereads every
            // item field and attaches all listeners; assigning discards the all-ones start value.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40, which executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 sets item and id 1 sets viewModel; any other id returns false and changes
        // nothing.
        if (16 == variableId) {
            setItem((JobFilterViewModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((LoadingListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable JobFilterViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // 0x20 is in each item-reading mask (0x3a1, 0x222, 0x224, 0x228, 0x230), so a new item
            // rereads all five fields and moves each watcher to the new item's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoadingListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in no mask that executeBindings checks. The click listeners read
            // viewModel when clicked, so a new view model takes effect without a rebind.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 keyword, 1 isFeatured, 2
        // columnCount, 3 isUrgent, 4 showOnline. The casts rely on each slot holding the type
        // registered for it.
        switch (localFieldId) {
            case 0 :
                return onChangeItemKeyword((FieldState) object, fieldId);
            case 1 :
                return onChangeItemIsFeatured((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemColumnCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemIsUrgent((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemShowOnline((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole keyword changed, and its bit 0x1 rereads both errorMessage and
     * displayText. fieldId 4 sets 0x80, which rereads only errorMessage. fieldId 15 sets 0x100,
     * which rereads only displayText. Any other id is ignored and returns false.
     */
    private boolean onChangeItemKeyword(FieldState Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled for isFeatured; any other id returns false.
     * onChangeItemColumnCount, onChangeItemIsUrgent and onChangeItemShowOnline follow the same
     * pattern with bits 0x4, 0x8 and 0x10.
     */
    private boolean onChangeItemIsFeatured(ObservableBoolean Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemColumnCount(ObservableInt Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsUrgent(ObservableBoolean Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowOnline(ObservableBoolean Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemKeywordErrorMessage = null;
        boolean itemIsFeatured = false;
        int itemColumnCount = 0;
        java.lang.String itemKeywordDisplayText = null;
        boolean itemIsUrgent = false;
        JobFilterViewModel item = this.item;
        boolean itemShowOnline = false;
        int itemShowOnlineViewVISIBLEViewGONE = 0;
        ValidatedField itemKeyword = null;
        ObservableBoolean itemIsFeaturedObservable = null;
        ObservableInt itemColumnCountObservable = null;
        ObservableBoolean itemIsUrgentObservable = null;
        ObservableBoolean itemShowOnlineObservable = null;

        // 0x3bf covers every bit except 0x40, so a change to viewModel alone reads nothing and
        // touches no view.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // For example, a keyword notification with fieldId 4 leaves flags at 0x80. 0x80 &
            // 0x3a1 is nonzero, so keyword is reread. 0x80 & 0x2a1 is also nonzero, so the error
            // message is read and shown. 0x80 & 0x321 is zero, so the search text is not reset.
            if ((dirtyFlags & 0x3a1L) != 0) {

                if (item != null) {
                    // read item.keyword
                    itemKeyword = item.keyword;
                }
                // This runs even when item is null, so the watcher on a previous keyword is
                // dropped rather than left attached.
                updateRegistration(0, itemKeyword);


                // With a null item or keyword, the error message stays null and is still pushed to
                // the views below.
                if ((dirtyFlags & 0x2a1L) != 0 && itemKeyword != null) {
                    // read item.keyword.errorMessage
                    itemKeywordErrorMessage = itemKeyword.errorMessage;
                }
                if ((dirtyFlags & 0x321L) != 0 && itemKeyword != null) {
                    // read item.keyword.displayText
                    itemKeywordDisplayText = itemKeyword.getDisplayText();
                }
            }
            // Each block below repeats the keyword pattern with its own bit joined to 0x20 and
            // 0x200: 0x2 isFeatured, 0x4 columnCount, 0x8 isUrgent, 0x10 showOnline. A null item
            // or observable yields false or 0.
            if ((dirtyFlags & 0x222L) != 0) {

                    if (item != null) {
                        // read item.isFeatured
                        itemIsFeaturedObservable = item.isFeatured;
                    }
                    updateRegistration(1, itemIsFeaturedObservable);


                    if (itemIsFeaturedObservable != null) {
                        // read item.isFeatured.get()
                        itemIsFeatured = itemIsFeaturedObservable.get();
                    }
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (item != null) {
                        // read item.columnCount
                        itemColumnCountObservable = item.columnCount;
                    }
                    updateRegistration(2, itemColumnCountObservable);


                    if (itemColumnCountObservable != null) {
                        // read item.columnCount.get()
                        itemColumnCount = itemColumnCountObservable.get();
                    }
            }
            if ((dirtyFlags & 0x228L) != 0) {

                    if (item != null) {
                        // read item.isUrgent
                        itemIsUrgentObservable = item.isUrgent;
                    }
                    updateRegistration(3, itemIsUrgentObservable);


                    if (itemIsUrgentObservable != null) {
                        // read item.isUrgent.get()
                        itemIsUrgent = itemIsUrgentObservable.get();
                    }
            }
            // showOnline true gives VISIBLE; false, or a null item or field, gives GONE.
            if ((dirtyFlags & 0x230L) != 0) {

                    if (item != null) {
                        // read item.showOnline
                        itemShowOnlineObservable = item.showOnline;
                    }
                    updateRegistration(4, itemShowOnlineObservable);


                    if (itemShowOnlineObservable != null) {
                        // read item.showOnline.get()
                        itemShowOnline = itemShowOnlineObservable.get();
                    }
                if((dirtyFlags & 0x230L) != 0) {
                    if(itemShowOnline) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read item.showOnline ? View.VISIBLE : View.GONE
                    itemShowOnlineViewVISIBLEViewGONE = ((itemShowOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on a pass that includes 0x200, so replacing the item or
            // viewModel does not attach them again.
            this.applyButton.setOnClickListener(mCallback12);
            this.logo.setOnClickListener(mCallback9);
            this.searchWord.setOnClickListener(mCallback11);
            // Only the after-change hook is given, which runs textListener after each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
            // The two switches get checkedListener and checkedListener1, which write their checked
            // state back to isUrgent and isFeatured.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.offeredSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.availableNowSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkedListener1);
        }
        if ((dirtyFlags & 0x321L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so text written back by textListener is not pushed in again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchWord, itemKeywordDisplayText);
        }
        if ((dirtyFlags & 0x2a1L) != 0) {

            // A null error message shows the search field without the error state. The same
            // message is shown in sortBy.
            ViewBindingsKt.setEditTextBackground(this.searchWord, itemKeywordErrorMessage, Position.ALL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortBy, itemKeywordErrorMessage);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            // filterContainer is hidden whenever showOnline is false or missing.
            this.filterContainer.setVisibility(itemShowOnlineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            // columnCount falls back to 0 while item or columnCount is null.
            BindingAdapters.setPresenceType(this.sortContainer, itemColumnCount);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs, so a value just written back by checkedListener is not set again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.offeredSwitch, itemIsUrgent);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.availableNowSwitch, itemIsFeatured);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {

        // Id 1 (logo) calls onStart, id 2 (searchWord) calls onReset and id 3 (applyButton) calls
        // onStop; while viewModel is null, the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                LoadingListener viewModel1 = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.onStart();
                }
                break;
            }
            case 2: {
                // viewModel
                LoadingListener viewModel2 = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {

                    viewModel2.onReset();
                }
                break;
            }
            case 3: {
                // viewModel
                LoadingListener viewModel3 = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull3) {

                    viewModel3.onStop();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
