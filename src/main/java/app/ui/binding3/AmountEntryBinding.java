/*
 * Binds a tip and price entry screen to an OfferEditViewModel (formItem) and a NavigationListener
 * (formData). Setters and observable callbacks only set bits in mDirtyFlags and queue a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the observables whose masks
 * match, and pushes text, visibility, backgrounds, the rating and the image into the views. Edits
 * in the two text inputs and the rating bar flow back into formItem through three inverse
 * listeners, and clicks on seven views pass through ClickListener into onItemClick, which calls
 * formData. Bit 0x8000, set by invalidateAll, forces every block to run, including the one-time
 * attachment of listeners.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.home.vm.OfferEditViewModel;

import app.obrabex.ui.callbacks.NavigationListener;

import app.ui.callbacks2.ClickListener;

import app.ui.common.ViewBindingsKt;

import app.validation.ValidatedField;

import app.validation.fields.FieldState;

import com.app.aydo.R;
import com.app.aydo.databinding.RateUserFragmentBinding;

/**
 * Implements ClickCallback so each ClickListener built in the constructor can call back into
 * onItemClick with its own source id.
 */
public class AmountEntryBinding extends RateUserFragmentBinding implements ClickListener.ClickCallback {
    /**
     * Views that get a fixed slot in the bindings array without being bound: tvTip, vLine2 and
     * vLine3 land at indexes 16, 17 and 18, which the constructor casts to TextView and View.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTip,16);
        sViewsWithIds.put(R.id.vLine2,17);
        sViewsWithIds.put(R.id.vLine3,18);
    }
    // views
    @NonNull
    public final LinearLayout buttonRow;
    /**
     * Shown only while formItem.isPriceSet is true.
     */
    @NonNull
    public final LinearLayout priceContainer;
    /**
     * Clicks go through mCallback6, source id 5, to formData.onCloseClicked.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Its visibility is always the reverse of priceContainer's: it is gone while a price is set.
     */
    @NonNull
    public final LinearLayout footerLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;
    /**
     * Attached to basePriceText; source id 1 makes onItemClick call formData.onDismiss.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Attached to midPriceText; source id 2 leads to formData.onClose.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Attached to maxPriceText; source id 3 leads to formData.onSubmit.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Attached to amountButton; source id 6 leads to formData.onHideCustomTip.
     */
    @Nullable
    public final View.OnClickListener mCallback7;
    /**
     * Attached to chooseButton; source id 4 leads to formData.onOpen.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * Attached to saveButton; source id 7 leads to formData.onSendTip.
     */
    @Nullable
    public final View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    public InverseBindingListener primaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into formItem.titleInput
            String callbackArg0 = TextViewBindingAdapter.getTextString(primaryInput);
            // formItem is read when the text changes, not when the listener was attached, so the
            // edit goes to whichever view model is set at that moment. With no formItem or no
            // titleInput, the typed text is not stored.
            OfferEditViewModel formItem = AmountEntryBinding.this.formItem;
            if (formItem != null) {
                ValidatedField formItemTitleInput = formItem.titleInput;
                if (formItemTitleInput != null) {
                    // Any later property-15 notification from titleInput sets 0x1000 and sends its
                    // display text back into primaryInput on the next rebind.
                    formItemTitleInput.setFromText(callbackArg0);
                }
            }
        }
    };
    /**
     * Follows the same flow as primaryTextListener, but for secondaryInput and descriptionInput. A
     * null formItem or descriptionInput drops the text.
     */
    public InverseBindingListener secondaryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into formItem.descriptionInput
            String callbackArg0 = TextViewBindingAdapter.getTextString(secondaryInput);
            OfferEditViewModel formItem = AmountEntryBinding.this.formItem;
            if (formItem != null) {
                ValidatedField formItemDescriptionInput = formItem.descriptionInput;
                if (formItemDescriptionInput != null) {
                    formItemDescriptionInput.setFromText(callbackArg0);
                }
            }
        }
    };
    /**
     * Runs when the user moves ratingBar, through the listener that
     * RatingBarBindingAdapter.setListeners attaches on a full rebind.
     */
    public InverseBindingListener ratingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the chosen rating back into formItem.lengthCount
            float callbackArg0 = ratingBar.getRating();
            OfferEditViewModel formItem = AmountEntryBinding.this.formItem;
            if (formItem != null) {
                ObservableInt formItemLengthCount = formItem.lengthCount;
                if (formItemLengthCount != null) {
                    // The cast drops the fraction, so a rating of 3.5 is stored as 3. When
                    // lengthCount reports the change, executeBindings sets the bar back to that
                    // whole number.
                    formItemLengthCount.set((int) callbackArg0);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree from root and fills a 19-slot array. The slots hold the
     * tagged views plus the three untagged ids from sViewsWithIds, at 16 to 18.
     */
    public AmountEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private AmountEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching ids 0 to 8 in onFieldChange. The array
        // entries are passed in the order the parent constructor declares its views.
        super(bindingComponent, root, 9
                , (Button) bindings[14]
                , (Button) bindings[10]
                , (Button) bindings[15]
                , (EditText) bindings[4]
                , (EditText) bindings[12]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (RatingBar) bindings[3]
                , (TextView) bindings[16]
                , (CheckedTextView) bindings[9]
                , (CheckedTextView) bindings[7]
                , (CheckedTextView) bindings[8]
                , (TextView) bindings[1]
                , (View) bindings[17]
                , (View) bindings[18]
        );
        // mapBindings finds views through their layout tags; clearing each tag afterwards leaves
        // the views untagged.
        this.amountButton.setTag(null);
        this.chooseButton.setTag(null);
        this.saveButton.setTag(null);
        this.primaryInput.setTag(null);
        this.secondaryInput.setTag(null);
        this.photoView.setTag(null);
        this.editContainer.setTag(null);
        // These four views are not part of the parent type, so they are kept in this class's own
        // final fields.
        this.buttonRow = (LinearLayout) bindings[0];
        this.buttonRow.setTag(null);
        this.priceContainer = (LinearLayout) bindings[11];
        this.priceContainer.setTag(null);
        this.imageView = (ImageView) bindings[13];
        this.imageView.setTag(null);
        this.footerLayout = (LinearLayout) bindings[6];
        this.footerLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.maxPriceText.setTag(null);
        this.basePriceText.setTag(null);
        this.midPriceText.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view, so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 3);
        mCallback7 = new ClickListener(this, 6);
        mCallback5 = new ClickListener(this, 4);
        mCallback8 = new ClickListener(this, 7);
        // Every view starts unbound, so the first pass must run every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. 0x8000 alone is enough because
                // every mask tested in executeBindings includes it.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the all-ones start value before the
        // constructor calls invalidateAll. Reading under the lock keeps this consistent with the
        // setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 16 selects formItem and id 1 selects formData. Any other id returns false,
        // telling the caller this layout has no such variable. A value of the wrong type fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setFormItem((OfferEditViewModel) variable);
        }
        else if (1 == variableId) {
            setFormData((NavigationListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormItem(@Nullable OfferEditViewModel FormItem) {
        this.formItem = FormItem;
        synchronized(this) {
            // Bit 0x200 is in every value mask. A new formItem therefore re-reads and re-registers
            // all nine observables, which moves change tracking from the old view model to the new
            // one.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 16 changed before the rebind is queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFormData(@Nullable NavigationListener FormData) {
        this.formData = FormData;
        synchronized(this) {
            // Bit 0x400 is excluded by the 0xfbff guard and tested by no view block, so a new
            // formData changes no view. The click handler reads formData only when a click
            // arrives.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 to 8. Each
        // handler returns true only for the property ids it tracks, and an unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeFormItemIsNegotiable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFormItemSelectedCategory((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFormItemTitleText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFormItemTitleInput((FieldState) object, fieldId);
            case 4 :
                return onChangeFormItemDescriptionInput((FieldState) object, fieldId);
            case 5 :
                return onChangeFormItemMinTip((ObservableDouble) object, fieldId);
            case 6 :
                return onChangeFormItemLengthCount((ObservableInt) object, fieldId);
            case 7 :
                return onChangeFormItemCurrency((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeFormItemIsPriceSet((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties of the observable changed
    private boolean onChangeFormItemIsNegotiable(ObservableBoolean FormItemIsNegotiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormItemSelectedCategory(ObservableField<String> FormItemSelectedCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormItemTitleText(ObservableField<String> FormItemTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormItemTitleInput(FieldState FormItemTitleInput, int fieldId) {
        // Splits FieldState changes by property. 0 sets 0x8, which reaches both title blocks; 4
        // sets 0x800, which reaches only the error background; 15 sets 0x1000, which reaches only
        // the display text. For example, a property-4 change leaves primaryInput's text untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormItemDescriptionInput(FieldState FormItemDescriptionInput, int fieldId) {
        // Uses the same split as the title input: 0x10 for all properties, 0x2000 for the error
        // background and 0x4000 for the display text of secondaryInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormItemMinTip(ObservableDouble FormItemMinTip, int fieldId) {
        // Shares its output block with currency (0x80), so a new minimum tip also re-reads the
        // currency and rewrites all three price texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormItemLengthCount(ObservableInt FormItemLengthCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormItemCurrency(ObservableField<String> FormItemCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormItemIsPriceSet(ObservableBoolean FormItemIsPriceSet, int fieldId) {
        // One bit drives the visibility of three views at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock first. A change that arrives while views
        // are being updated then sets fresh bits and gets its own pass instead of being lost.
        // Values are read in the first half, then written to views in blocks guarded by the same
        // masks.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // formItem is read once into a local, so every block works on one view model even if
        // setFormItem runs during the pass.
        OfferEditViewModel formItem = AmountEntryBinding.this.formItem;
        String formItemTitleInputErrorMessage = null;
        String androidStringIntMStringLParenMinTipMinTip = null;
        String stringValueOfFormDataMinTipPlusTenD = null;
        int formItemLengthCountGet = 0;
        String formItemSelectedCategoryGet = null;
        int viewVisibleFormItemIsPriceSet0 = 0;
        String fieldStateFormItemTitleInputGetDisplayText = null;
        String formItemDescriptionInputGetDisplayText = null;
        int textViewVisibleFormItemIsPriceSet0 = 0;
        String formItemDescriptionInputErrorMessage = null;
        int textViewVisibleFormItemIsNegotiable0 = 0;
        String formItemTitleTextGet = null;
        String minTipFivePlusAndroidStringIntMStringLParenCurrencyJavaLangStringRParen = null;

        // 0xfbff covers every observable and variable bit below 0x10000 except 0x400. A
        // formData-only change therefore skips all reads.
        if ((dirtyFlags & 0xfbffL) != 0) {

                // 0x8201 is full rebind, new formItem or an isNegotiable change.
                if ((dirtyFlags & 0x8201L) != 0) {
                        ObservableBoolean formItemIsNegotiable = null;
                        if (formItem != null) {
                            formItemIsNegotiable = formItem.isNegotiable;
                        }
                        // Points slot 0 at the current formItem's isNegotiable, so later changes
                        // to it reach onFieldChange. With no formItem, null is passed.
                        updateRegistration(0, formItemIsNegotiable);

                        boolean formItemIsNegotiableGet = false;
                        if (formItemIsNegotiable != null) {
                            formItemIsNegotiableGet = formItemIsNegotiable.get();
                        }
                if((dirtyFlags & 0x8201L) != 0) {
                    if(formItemIsNegotiableGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                        // True shows editContainer; false or a missing observable hides it with
                        // GONE.
                        textViewVisibleFormItemIsNegotiable0 = ((formItemIsNegotiableGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x8202L) != 0) {
                        ObservableField<String> formItemSelectedCategory = null;
                        if (formItem != null) {
                            formItemSelectedCategory = formItem.selectedCategory;
                        }
                        updateRegistration(1, formItemSelectedCategory);

                        if (formItemSelectedCategory != null) {
                            formItemSelectedCategoryGet = formItemSelectedCategory.get();
                        }
                }
                if ((dirtyFlags & 0x8204L) != 0) {
                        ObservableField<String> formItemTitleText = null;
                        if (formItem != null) {
                            formItemTitleText = formItem.titleText;
                        }
                        updateRegistration(2, formItemTitleText);

                        if (formItemTitleText != null) {
                            formItemTitleTextGet = formItemTitleText.get();
                        }
                }
                // 0x9a08 adds both titleInput property bits, 0x1000 and 0x800, to the shared ones,
                // so the field is re-registered for either. The two inner masks then read only
                // what changed.
                if ((dirtyFlags & 0x9a08L) != 0) {
                        ValidatedField formItemTitleInput = null;
                        if (formItem != null) {
                            formItemTitleInput = formItem.titleInput;
                        }
                        updateRegistration(3, formItemTitleInput);

                        // Example: if only property 15 changed, the flags are 0x1000. They pass
                        // 0x9208 but not 0x8a08, so the error message stays null here and its view
                        // block below is skipped as well.
                        if ((dirtyFlags & 0x9208L) != 0 && formItemTitleInput != null) {
                            fieldStateFormItemTitleInputGetDisplayText = formItemTitleInput.getDisplayText();
                        }
                        if ((dirtyFlags & 0x8a08L) != 0 && formItemTitleInput != null) {
                            formItemTitleInputErrorMessage = formItemTitleInput.errorMessage;
                        }
                }
                // Same pattern as the title block: 0xc210 guards the display text and 0xa210
                // guards the error message.
                if ((dirtyFlags & 0xe210L) != 0) {
                        ValidatedField formItemDescriptionInput = null;
                        if (formItem != null) {
                            formItemDescriptionInput = formItem.descriptionInput;
                        }
                        updateRegistration(4, formItemDescriptionInput);

                        if ((dirtyFlags & 0xc210L) != 0 && formItemDescriptionInput != null) {
                            formItemDescriptionInputGetDisplayText = formItemDescriptionInput.getDisplayText();
                        }
                        if ((dirtyFlags & 0xa210L) != 0 && formItemDescriptionInput != null) {
                            formItemDescriptionInputErrorMessage = formItemDescriptionInput.errorMessage;
                        }
                }
                // The minimum tip and currency share one block, so a change to either reformats all three
                // prices. For a minimum tip of 100, the base, mid and max texts get 100, 105 and 110,
                // each formatted through aed_price with the same currency.
                if ((dirtyFlags & 0x82a0L) != 0) {
                        ObservableDouble formItemMinTip = null;
                        ObservableField<String> formItemCurrency = null;
                        if (formItem != null) {
                            formItemMinTip = formItem.minTip;
                            formItemCurrency = formItem.currency;
                        }
                        updateRegistration(5, formItemMinTip);
                        updateRegistration(7, formItemCurrency);

                        // A missing minTip counts as 0.0, which gives prices 0, 5 and 10. A
                        // missing currency passes null into the format.
                        double formItemMinTipGet = 0.0;
                        if (formItemMinTip != null) {
                            formItemMinTipGet = formItemMinTip.get();
                        }
                        String formItemCurrencyGet = null;
                        if (formItemCurrency != null) {
                            formItemCurrencyGet = formItemCurrency.get();
                        }
                        double formDataMinTipPlusFiveD = formItemMinTipGet + 5.0;
                        double formDataMinTipPlusTenD = formItemMinTipGet + 10.0;
                        androidStringIntMStringLParenMinTipMinTip = this.basePriceText.getResources().getString(R.string.aed_price, Double.valueOf(formItemMinTipGet), formItemCurrencyGet);
                        minTipFivePlusAndroidStringIntMStringLParenCurrencyJavaLangStringRParen = this.midPriceText.getResources().getString(R.string.aed_price, Double.valueOf(formDataMinTipPlusFiveD), formItemCurrencyGet);
                        stringValueOfFormDataMinTipPlusTenD = this.maxPriceText.getResources().getString(R.string.aed_price, Double.valueOf(formDataMinTipPlusTenD), formItemCurrencyGet);
                }
                // Reads the whole-number rating that ratingListener wrote. A missing observable
                // leaves 0, which clears the bar.
                if ((dirtyFlags & 0x8240L) != 0) {
                        ObservableInt formItemLengthCount = null;
                        if (formItem != null) {
                            formItemLengthCount = formItem.lengthCount;
                        }
                        updateRegistration(6, formItemLengthCount);

                        if (formItemLengthCount != null) {
                            formItemLengthCountGet = formItemLengthCount.get();
                        }
                }
                // When isPriceSet is true, priceContainer becomes VISIBLE and chooseButton and
                // footerLayout become GONE. False or a missing observable does the reverse.
                if ((dirtyFlags & 0x8300L) != 0) {
                        ObservableBoolean formItemIsPriceSet = null;
                        if (formItem != null) {
                            formItemIsPriceSet = formItem.isPriceSet;
                        }
                        updateRegistration(8, formItemIsPriceSet);

                        boolean formItemIsPriceSetGet = false;
                        if (formItemIsPriceSet != null) {
                            formItemIsPriceSetGet = formItemIsPriceSet.get();
                        }
                if((dirtyFlags & 0x8300L) != 0) {
                    if(formItemIsPriceSetGet) {
                            dirtyFlags |= 0x20000L | 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L | 0x40000L;
                    }
                }

                        viewVisibleFormItemIsPriceSet0 = ((formItemIsPriceSetGet) ? (View.VISIBLE) : (View.GONE));
                        textViewVisibleFormItemIsPriceSet0 = ((formItemIsPriceSetGet) ? (View.GONE) : (View.VISIBLE));
                }
        }

        // Listeners and text watchers are attached only on a full rebind. They read formItem and
        // formData when they fire, so swapping either variable needs no re-attachment.
        if ((dirtyFlags & 0x8000L) != 0) {
            // Each clickable view gets its own ClickListener, and the listeners are told apart
            // only by their source id.
            this.amountButton.setOnClickListener(mCallback7);
            // This label comes from a fixed string resource, so it is set on a full rebind only.
            TextViewBindingAdapter.setText(this.chooseButton, this.chooseButton.getResources().getString(R.string.choose_another_amount));
            this.chooseButton.setOnClickListener(mCallback5);
            this.saveButton.setOnClickListener(mCallback8);
            // Only the inverse listener is given. The three null callbacks mean there are no
            // before, on or after text hooks.
            TextViewBindingAdapter.setTextWatcher(this.primaryInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, primaryTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondaryInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondaryTextListener);
            this.imageView.setOnClickListener(mCallback6);
            RatingBarBindingAdapter.setListeners(this.ratingBar, (RatingBarBindingAdapter.OnRatingChanged)null, ratingListener);
            this.maxPriceText.setOnClickListener(mCallback4);
            this.basePriceText.setOnClickListener(mCallback2);
            this.midPriceText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x8300L) != 0) {
            this.chooseButton.setVisibility(textViewVisibleFormItemIsPriceSet0);
            this.priceContainer.setVisibility(viewVisibleFormItemIsPriceSet0);
            this.footerLayout.setVisibility(textViewVisibleFormItemIsPriceSet0);
        }
        if ((dirtyFlags & 0x8a08L) != 0) {
            // TextUtils.isEmpty treats null and zero-length alike. No error message keeps
            // review_edit_text_bg, and any message switches the background to edit_text_error_bg.
            this.primaryInput.setBackgroundResource(TextUtils.isEmpty(formItemTitleInputErrorMessage) ? R.drawable.review_edit_text_bg : R.drawable.edit_text_error_bg);
        }
        if ((dirtyFlags & 0x9208L) != 0) {
            TextViewBindingAdapter.setText(this.primaryInput, fieldStateFormItemTitleInputGetDisplayText);
        }
        if ((dirtyFlags & 0xa210L) != 0) {
            this.secondaryInput.setBackgroundResource(TextUtils.isEmpty(formItemDescriptionInputErrorMessage) ? R.drawable.review_edit_text_bg : R.drawable.edit_text_error_bg);
        }
        if ((dirtyFlags & 0xc210L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryInput, formItemDescriptionInputGetDisplayText);
        }
        if ((dirtyFlags & 0x8202L) != 0) {
            // selectedCategory is passed as the image source, and the same placeholder drawable
            // fills two arguments. loadImage is called even when the category is null.
            ViewBindingsKt.loadImage(this.photoView, formItemSelectedCategoryGet, AppCompatResources.getDrawable(this.photoView.getContext(), R.drawable.ic_user_image_placeholder), AppCompatResources.getDrawable(this.photoView.getContext(), R.drawable.ic_user_image_placeholder), null, true, false, null);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            this.editContainer.setVisibility(textViewVisibleFormItemIsNegotiable0);
        }
        if ((dirtyFlags & 0x8240L) != 0) {
            // Writes the stored whole number back to the bar. This is also the path that shows a
            // truncated user rating.
            RatingBarBindingAdapter.setRating(this.ratingBar, formItemLengthCountGet);
        }
        if ((dirtyFlags & 0x82a0L) != 0) {
            TextViewBindingAdapter.setText(this.maxPriceText, stringValueOfFormDataMinTipPlusTenD);
            TextViewBindingAdapter.setText(this.basePriceText, androidStringIntMStringLParenMinTipMinTip);
            TextViewBindingAdapter.setText(this.midPriceText, minTipFivePlusAndroidStringIntMStringLParenCurrencyJavaLangStringRParen);
        }
        if ((dirtyFlags & 0x8204L) != 0) {
            // titleText is the only text here set straight from a plain observable string without
            // formatting.
            TextViewBindingAdapter.setText(this.titleText, formItemTitleTextGet);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // formData is read when the click happens, so with none set every click is ignored. Source
        // ids 1 to 7 map to onDismiss, onClose, onSubmit, onOpen, onCloseClicked, onHideCustomTip
        // and onSendTip; any other id does nothing.
        boolean formDataJavaLangObjectNull = false;
        NavigationListener formData = this.formData;

        switch(sourceId) {
            case 5: {
                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {
                    formData.onCloseClicked();
                }
                break;
            }
            case 1: {
                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {
                    formData.onDismiss();
                }
                break;
            }
            case 2: {
                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {
                    formData.onClose();
                }
                break;
            }
            case 3: {
                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {
                    formData.onSubmit();
                }
                break;
            }
            case 4: {
                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {
                    formData.onOpen();
                }
                break;
            }
            case 6: {
                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {
                    formData.onHideCustomTip();
                }
                break;
            }
            case 7: {
                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {
                    formData.onSendTip();
                }
                break;
            }
        }
    }
    // dirty flag: one bit per observable, 0x200 formItem, 0x400 formData, 0x8000 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
