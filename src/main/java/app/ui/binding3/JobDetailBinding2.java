/*
 * Binds a job application form to a JobInquiryViewModel4 (listModel) and a PagedListener
 * (viewModel) with the data binding dirty-bit scheme. Setters, observable callbacks and
 * invalidateAll each OR a bit into dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, reads only the model parts whose bits are set and pushes
 * them into the views. Four observables are registered as local fields 0 to 3 (description
 * validator, input text, loading flag, amount validator), and onFieldChange maps their property
 * ids back to bits. Typed text flows back to the validators through the two inverse listeners, and
 * clicks on the image and the apply button call the PagedListener.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aydo.R;
import app.obrabex.ui.callbacks.PagedListener;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.JobInquiryViewModel4;
import app.ui.common.ViewBindingsKt;
import app.widget.Position;

import app.validation.ValidatedField;
import app.validation.fields.FieldState;

public class JobDetailBinding2 extends SearchFragmentBinding implements ClickListener.ClickCallback {
    /**
     * Gives the layout ids of views found by id rather than by binding tag fixed slots 9 to 12 of
     * the 13-slot bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Both listeners are set on their views in executeBindings only when bit 0x800 is set, which
     * happens after invalidateAll.
     */
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener firstClickListener;

    // input field
    public InverseBindingListener titleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the amount field's current text and hands it to amountValidator, so typing
            // updates the model. It is installed as amountInput's text watcher, and nothing
            // happens while listModel or its validator is null.
            String text = TextViewBindingAdapter.getTextString(amountInput);
            if (listModel != null && listModel.amountValidator != null) {
                listModel.amountValidator.setFromText(text);
            }
        }
    };
    public InverseBindingListener descriptionInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the description field, which feeds descriptionValidator.
            String text = TextViewBindingAdapter.getTextString(descriptionInput);
            if (listModel != null && listModel.descriptionValidator != null) {
                listModel.descriptionValidator.setFromText(text);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x800
     * before any binding runs. Bits 0x1 to 0x800 come from setters, observable callbacks and
     * invalidateAll, and zero means nothing is pending.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        viewIndexes.put(R.id.toolbar, 9);
        viewIndexes.put(R.id.tvDescription, 10);
        viewIndexes.put(R.id.tvImages, 11);
        viewIndexes.put(R.id.rvImages, 12);
    }

    public JobDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills 13 slots: tagged views by their tag index, and
        // the ids listed in viewIndexes by those indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndexes));
    }

    // bindings holds the layout's views, found by their binding tags or by viewIndexes
    private JobDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 gives the base class room for the four observables registered as local fields 0 to
        // 3. Slot 0 holds the root layout.
        super(bindingComponent, root, 4, (ImageView) bindings[2], (Button) bindings[8], (EditText) bindings[6],
                (EditText) bindings[3], (RecyclerView) bindings[12], (Toolbar) bindings[9], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[11],
                (TextView) bindings[1]);
        // Each view has been located by now, so the binding tags mapBindings relied on are
        // cleared.
        imageView.setTag(null);
        applyButton.setTag(null);
        amountInput.setTag(null);
        descriptionInput.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        priceView.setTag(null);
        amountErrorView.setTag(null);
        descriptionErrorView.setTag(null);
        applyLabel.setTag(null);

        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);

        // Position 2 is used for the apply button and position 1 for the image, matching the cases
        // in onItemClick.
        secondClickListener = new ClickListener(this, 2);
        firstClickListener = new ClickListener(this, 1);

        // 0x800 lies inside every mask checked in executeBindings, so the first pass fills every
        // view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int descriptionErrorViewTextColor = 0;
        String viewModelDescriptionValidatorUiText = null;
        ValidatedField viewModelAmountValidator = null;
        boolean viewModelAmountValidatorValid = false;
        String priceViewText = null;
        String viewModelAmountValidatorUiText = null;
        ObservableField<String> viewModelInputText = null;
        String viewModelInputTextValue = null;
        String viewModelAmountValidatorErrorMessage = null;
        String applyLabelText = null;
        String descriptionErrorViewErrorMessage = null;
        boolean descriptionErrorViewErrorMessageEmpty = false;
        ValidatedField viewModelDescriptionValidator = null;
        ObservableBoolean viewModelLoading = null;

        // 0xfdf is every bit from 0x1 to 0x800 except 0x20, so a change to the PagedListener alone
        // reads nothing from the model.
        if ((dirtyFlags & 0xfdfL) != 0) {
            // 0x8d1 groups the description validator bits: 0x1 (property id 0, a change to all
            // properties), 0x40 (property 4) and 0x80 (property 15), plus a new listModel (0x10)
            // or full invalidation (0x800).
            if ((dirtyFlags & 0x8d1L) != 0) {
                viewModelDescriptionValidator = listModel != null ? listModel.descriptionValidator : null;
                // updateRegistration observes the current validator as local field 0 and drops the
                // listener on any earlier one, so replacing listModel moves the observation along.
                updateRegistration(0, viewModelDescriptionValidator);
                // The error message and label colour depend on property 4 (0x40), and the display
                // text below depends on property 15 (0x80).
                if ((dirtyFlags & 0x851L) != 0) {
                    if (viewModelDescriptionValidator != null) {
                        descriptionErrorViewErrorMessage = viewModelDescriptionValidator.errorMessage;
                    }

                    // A null message and an empty string both count as empty. Empty selects
                    // label_color_for_field, and any other message selects
                    // error_label_clr_for_field.
                    descriptionErrorViewErrorMessageEmpty = TextUtils.isEmpty(descriptionErrorViewErrorMessage);
                    if ((dirtyFlags & 0x851L) != 0) {
                        if (descriptionErrorViewErrorMessageEmpty) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    descriptionErrorViewTextColor = getColorFromResource(descriptionErrorView,
                            descriptionErrorViewErrorMessageEmpty ? R.color.label_color_for_field : R.color.error_label_clr_for_field);
                }
                if ((dirtyFlags & 0x891L) != 0) {
                    if (viewModelDescriptionValidator != null) {
                        viewModelDescriptionValidatorUiText = viewModelDescriptionValidator.getDisplayText();
                    }
                }
            }
            // Runs when the input text observable changes (0x2), on a new listModel or on
            // invalidateAll. The observable is registered as local field 1.
            if ((dirtyFlags & 0x812L) != 0) {
                viewModelInputText = listModel != null ? listModel.inputText : null;
                updateRegistration(1, viewModelInputText);
                if (viewModelInputText != null) {
                    viewModelInputTextValue = viewModelInputText.get();
                }

                // The observable's value fills the format argument of fixed_price_aed. When
                // listModel or inputText is null, that argument is null.
                priceViewText = this.priceView.getResources().getString(R.string.fixed_price_aed, viewModelInputTextValue);
            }
            if ((dirtyFlags & 0x814L) != 0) {
                // Registered as local field 2. Its value picks the label text: edit_application
                // when true, apply_for_job when false or when no flag exists.
                viewModelLoading = listModel != null ? listModel.loading5 : null;
                updateRegistration(2, viewModelLoading);
                boolean viewModelLoadingViewModelLoading = false;
                if (viewModelLoading != null) {
                    viewModelLoadingViewModelLoading = viewModelLoading.get();
                }
                if ((dirtyFlags & 0x814L) != 0) {
                    if (viewModelLoadingViewModelLoading) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                applyLabelText = this.applyLabel.getResources().getString(viewModelLoadingViewModelLoading ? R.string.edit_application : R.string.apply_for_job);
            }
            // 0xf18 groups the amount validator bits: 0x8, 0x100 (property 4), 0x200 (property 15)
            // and 0x400 (property 14), plus 0x10 and 0x800. Each inner mask re-reads only the
            // value tied to its property.
            if ((dirtyFlags & 0xf18L) != 0) {
                viewModelAmountValidator = listModel != null ? listModel.amountValidator : null;
                updateRegistration(3, viewModelAmountValidator);
                if ((dirtyFlags & 0xa18L) != 0) {
                    if (viewModelAmountValidator != null) {
                        viewModelAmountValidatorUiText = viewModelAmountValidator.getDisplayText();
                    }
                }
                if ((dirtyFlags & 0xc18L) != 0) {
                    if (viewModelAmountValidator != null) {
                        // With no validator, this stays false and the apply button below is
                        // disabled.
                        viewModelAmountValidatorValid = viewModelAmountValidator.isValid();
                    }
                }
                if ((dirtyFlags & 0x918L) != 0) {
                    if (viewModelAmountValidator != null) {
                        viewModelAmountValidatorErrorMessage = viewModelAmountValidator.errorMessage;
                    }
                }
            }
        }
        // without an error the label shows the length hint
        String descriptionErrorViewText = (dirtyFlags & 0x851L) != 0
                ? (descriptionErrorViewErrorMessageEmpty ? descriptionErrorView.getResources().getString(R.string.max_1000_chars) : descriptionErrorViewErrorMessage)
                : null;

        // Only invalidateAll sets 0x800, so click listeners and text watchers are installed once
        // per full invalidation rather than on every model change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.imageView.setOnClickListener(this.firstClickListener);
            this.applyButton.setOnClickListener(this.secondClickListener);

            // Only the after-change callback is given, so the inverse listener runs after each
            // edit.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, titleInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, descriptionInverseListener);
        }
        // The apply button is enabled exactly when the amount validator reports valid.
        if ((dirtyFlags & 0xc18L) != 0) {
            this.applyButton.setEnabled(viewModelAmountValidatorValid);
        }
        if ((dirtyFlags & 0xa18L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one. This stops text that came from the watcher from being written back in a
            // loop.
            TextViewBindingAdapter.setText(this.amountInput, viewModelAmountValidatorUiText);
        }
        if ((dirtyFlags & 0x918L) != 0) {
            // The same error message drives both the input's background and the error label, so
            // the two change together.
            ViewBindingsKt.setEditTextBackground(this.amountInput, viewModelAmountValidatorErrorMessage, Position.ALL);
            TextViewBindingAdapter.setText(this.amountErrorView, viewModelAmountValidatorErrorMessage);
        }
        if ((dirtyFlags & 0x891L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, viewModelDescriptionValidatorUiText);
        }
        if ((dirtyFlags & 0x851L) != 0) {
            ViewBindingsKt.setEditTextBackground(this.descriptionInput, descriptionErrorViewErrorMessage, Position.ALL);
            TextViewBindingAdapter.setText(this.descriptionErrorView, descriptionErrorViewText);
            this.descriptionErrorView.setTextColor(descriptionErrorViewTextColor);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceViewText);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            TextViewBindingAdapter.setText(this.applyLabel, applyLabelText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings. Returning true
        // makes the base class request a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0: {
                return onChangeDescriptionValidator((FieldState) object, fieldId);
            }
            case 1: {
                return onChangeInputText((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeLoading((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeAmountValidator((FieldState) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Property 0 maps to 0x1, 4 to 0x40 and 15 to 0x80. Any other property id is ignored, so it
     * causes no rebind.
     */
    private boolean onChangeDescriptionValidator(FieldState fieldState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            case 4:
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            case 15:
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Only property id 0, the id an observable field reports for a change of its value, marks 0x2.
     */
    private boolean onChangeInputText(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean observableBool, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Property 0 maps to 0x8, 4 to 0x100, 15 to 0x200 and 14 to 0x400. Each bit matches one of the
     * inner amount-validator masks in executeBindings.
     */
    private boolean onChangeAmountValidator(FieldState formData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            case 4:
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            case 15:
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                return true;
            case 14:
                synchronized (this) {
                    this.dirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }

    /**
     * Position 1 comes from the image and calls loadFirstPage, and position 2 comes from the apply
     * button and calls loadNextPage. With no PagedListener set, or with any other position,
     * nothing happens.
     */
    @Override
    public final void onItemClick(int position, View view) {
        PagedListener listener = this.viewModel;
        if (listener != null) {
            switch (position) {
                case 1:
                    listener.loadFirstPage();
                    return;
                case 2:
                    listener.loadNextPage();
            }
        }
    }

    /**
     * Sets 0x20, which no mask in executeBindings reads, so the new listener changes no view and
     * is simply used on the next click. The id 1 matches setVariable.
     */
    @Override
    public void setViewModel(@Nullable PagedListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * 0x10 is part of every model mask, so all model-derived views are recomputed and the four
     * observables are re-registered against the new model. The id 16 matches setVariable.
     */
    @Override
    public void setListModel(@Nullable JobInquiryViewModel4 model) {
        this.listModel = model;
        synchronized (this) {
            dirtyFlags |= 0x10L;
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
     * Replaces pending bits with 0x800 rather than adding to them, because 0x800 alone already
     * triggers every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }


    /**
     * Any id other than 16 or 1 returns false, telling the caller this layout has no such
     * variable. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (16 == variableId) {
            setListModel((JobInquiryViewModel4) value);
        } else if (1 == variableId) {
            setViewModel((PagedListener) value);
        } else
            variableSet = false;
        return variableSet;

    }
}
