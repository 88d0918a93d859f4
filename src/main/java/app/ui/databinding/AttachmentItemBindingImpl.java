/*
 * Binds one attachment row to an AttachmentViewModel and an AttachmentListener. The row shows
 * either the name text or the loaded image, chosen by the model's enabled flag, and sends two
 * click targets to the listener. Setters and observable-field callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the flags under lock and updates
 * only the views whose bits are set. The bits are 0x1 text, 0x2 value, 0x4 enabled, 0x8 new model,
 * 0x10 new listener and 0x20 full invalidate. Clicks come back through PositionClickListener as
 * onItemClick with position 1 or 2.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.Attachment;
import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.AttachmentListener;
import app.view.click.PositionClickListener;
import app.base.vm.AttachmentViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Besides the base-class views, it owns the root layout and two click listeners that stay fixed
 * for the life of the binding.
 */
@SuppressWarnings({"unused", "NullableProblems", "SpellCheckingInspection"})
public class AttachmentItemBindingImpl extends AttachmentPairBinding implements PositionClickListener.ClickHandler {

    // This listener is attached to itemLayout on a full bind and reports position 1 to
    // onItemClick.
    @Nullable public final View.OnClickListener clickListener;

    // This listener is attached to removeButton on a full bind and reports position 2 to
    // onItemClick.
    @Nullable public final View.OnClickListener removeListener;

    // The root RelativeLayout, taken from bindings slot 0; the base class does not expose it.
    @NonNull public final RelativeLayout itemLayout;

    // Dirty flags.
    public long mDirtyFlags = -1;

    // mapBindings gathers four views into the array the private constructor expects: slot 0 is the
    // root layout, 1 the icon, 2 the name and 3 the remove button.
    public AttachmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AttachmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Three observable local fields are declared here, matching the onFieldChange slots 0 for
        // text, 1 for value and 2 for enabled.
        super(bindingComponent, root, 3,
                (android.widget.ImageView) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[2]);

        // The views' tags are cleared once mapping is done, so the views no longer carry their
        // layout binding tags.
        iconView.setTag(null);
        removeButton.setTag(null);
        itemLayout = (RelativeLayout) bindings[0];
        itemLayout.setTag(null);
        nameView.setTag(null);
        // Registers this binding on the root view so the library can find it from that view.
        setRootTag(root);

        // Both listeners are created once and reused; their ints 1 and 2 are the cases that
        // onItemClick switches on.
        clickListener = new PositionClickListener(this, 1);
        removeListener = new PositionClickListener(this, 2);

        // Sets only the full-bind bit, so the first executeBindings reads every field and attaches
        // the click listeners.
        invalidateAll();
    }

    // Sends the model's attachment to the listener by position: 1 calls onItem and 2 calls
    // onAttachmentClick. The fields are copied into locals first, so the null check and the call
    // both use the same references.
    @Override
    public final void onItemClick(int position, View v) {

        switch (position) {
            case 1: {
                // attachmentModel
                AttachmentViewModel attachmentModel = this.attachmentModel;
                // attachmentListener != null
                AttachmentListener attachmentListener = this.attachmentListener;

                boolean androidDatabindingInverseFunctionBooleanAttachmentListenerJavaLangObjectNull = false;
                // attachmentListener != null
                // attachmentModel != null

                boolean androidDatabindingInverseFunctionBooleanAttachmentListenerJavaLangObjectNullAttachmentModelJavaLangObjectNull = false;
                // attachmentModel.attachment

                Attachment attachmentModelAttachment = null;

                // The model is checked only once the listener is known to be non-null, so a null
                // listener skips every read and the click does nothing.
                androidDatabindingInverseFunctionBooleanAttachmentListenerJavaLangObjectNull = (attachmentListener) != (null);
                if (androidDatabindingInverseFunctionBooleanAttachmentListenerJavaLangObjectNull) {
                    androidDatabindingInverseFunctionBooleanAttachmentListenerJavaLangObjectNullAttachmentModelJavaLangObjectNull = (attachmentModel) != (null);
                }
                if (androidDatabindingInverseFunctionBooleanAttachmentListenerJavaLangObjectNullAttachmentModelJavaLangObjectNull) {


                    attachmentModelAttachment = attachmentModel.attachment;
                    // A null attachment throws the Kotlin uninitialized-property exception named
                    // item rather than passing null to the listener.
                    if (attachmentModelAttachment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                    }

                    attachmentListener.onItem(attachmentModelAttachment);
                }
                break;
            }
            // Uses the same null guards as position 1, but hands the attachment to
            // onAttachmentClick instead.
            case 2: {
                // attachmentModel
                AttachmentViewModel attachmentModel = this.attachmentModel;
                // attachmentListener != null
                AttachmentListener attachmentListener = this.attachmentListener;

                boolean androidDatabindingInverseFunctionBooleanAttachmentListenerJavaLangObjectNull = false;
                // attachmentListener != null
                // attachmentModel != null

                boolean androidDatabindingInverseFunctionBooleanAttachmentListenerJavaLangObjectNullAttachmentModelJavaLangObjectNull = false;
                // attachmentModel.attachment

                Attachment attachmentModelAttachment = null;

                androidDatabindingInverseFunctionBooleanAttachmentListenerJavaLangObjectNull = (attachmentListener) != (null);
                if (androidDatabindingInverseFunctionBooleanAttachmentListenerJavaLangObjectNull) {
                    androidDatabindingInverseFunctionBooleanAttachmentListenerJavaLangObjectNullAttachmentModelJavaLangObjectNull = (attachmentModel) != (null);
                }
                if (androidDatabindingInverseFunctionBooleanAttachmentListenerJavaLangObjectNullAttachmentModelJavaLangObjectNull) {


                    attachmentModelAttachment = attachmentModel.attachment;
                    if (attachmentModelAttachment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                    }

                    attachmentListener.onAttachmentClick(attachmentModelAttachment);
                }
                break;
            }
        }
    }

    // Replaces all pending bits with 0x20 alone. Every mask in executeBindings includes 0x20, so
    // this single bit refreshes text, image and visibility and re-attaches both click listeners.
    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    // Returns true while any dirty bit is still set, that is, between a setter or field change and
    // the next executeBindings.
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Routes by variable id: 16 goes to the model setter and 1 to the listener setter. Any other
    // id returns false so the caller knows it was not handled here.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (16 == variableId) {
            setAttachmentModel((AttachmentViewModel) variable);
        } else if (1 == variableId) {
            setAttachmentListener((AttachmentListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Bit 0x8 is in every view mask, so a new model re-reads text, value and enabled and moves
    // their observers onto the new fields. The property id sent matches the id that setVariable
    // uses.
    @Override
    public void setAttachmentModel(@Nullable AttachmentViewModel attachmentModel) {

        this.attachmentModel = attachmentModel;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // Bit 0x10 is in no view mask, so a new listener redraws nothing; onItemClick reads this field
    // only when a click happens.
    @Override
    public void setAttachmentListener(@Nullable AttachmentListener attachmentListener) {

        this.attachmentListener = attachmentListener;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // Called when a registered observable changes. localFieldId is the slot given to
    // updateRegistration in executeBindings, and returning true asks the library for a rebind.
    // Unknown slots return false.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0: {
                return onChangeAttachmentModelText((ObservableField<String>) object, fieldId);
            }

            case 1: {
                return onChangeAttachmentModelValue((ObservableField<Object>) object, fieldId);
            }

            case 2: {
                return onChangeAttachmentModelEnabled((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    // Only fieldId 0 marks the text bit 0x1; any other id returns false and causes no rebind.
    private boolean onChangeAttachmentModelText(ObservableField<String> AttachmentModelText, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    // Only fieldId 0 marks the value bit 0x2, which the image-loading block reads.
    private boolean onChangeAttachmentModelValue(ObservableField<Object> AttachmentModelValue, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    // Only fieldId 0 marks the enabled bit 0x4, which the visibility block reads.
    private boolean onChangeAttachmentModelEnabled(ObservableBoolean AttachmentModelEnabled, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    // For each group whose mask matches, this reads the model's observable, re-registers it in its
    // slot and pushes its value to the views. For example, if only the enabled ObservableBoolean
    // changed, the flags are 0x4, so only the 0x2c block runs and only the icon and name
    // visibility change. A null model or field leaves the defaults in place: null text, a null
    // image value and enabled false.
    @Override
    public void executeBindings() {

        long dirtyFlags;
        Object attachmentModelValueGet = null;
        int attachmentModelEnabledGetAndroidViewViewVISIBLEAttachmentModelEnabledGetAndroidViewViewGONE = 0;
        boolean attachmentModelEnabledGet = false;
        String attachmentModelTextGet = null;
        int attachmentModelEnabledGetAndroidViewViewGONEAttachmentModelEnabledGetAndroidViewViewVISIBLE = 0;
        // Clearing the flags inside the same lock means a change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttachmentViewModel attachmentModel = this.attachmentModel;
        ObservableField<String> attachmentModelText = null;
        ObservableField<Object> attachmentModelValue = null;
        ObservableBoolean attachmentModelEnabled = null;
        if ((dirtyFlags & 0x2fL) != 0) {


            // Mask 0x29 is the text bit plus a new model or a full invalidate.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (attachmentModel != null) {
                        // read attachmentModel.text
                        attachmentModelText = attachmentModel.text;
                    }
                    // The registration runs even when the field is null, which takes down any
                    // observer still attached to a previous model's field.
                    updateRegistration(0, attachmentModelText);

                    if (attachmentModelText != null) {
                        attachmentModelTextGet = attachmentModelText.get();
                    }
            }
            // Mask 0x2a is the value bit plus a new model or a full invalidate; it drives the
            // image load below.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (attachmentModel != null) {
                        // read attachmentModel.value
                        attachmentModelValue = attachmentModel.value;
                    }
                    updateRegistration(1, attachmentModelValue);

                    if (attachmentModelValue != null) {
                        attachmentModelValueGet = attachmentModelValue.get();
                    }
            }
            // Mask 0x2c is the enabled bit plus a new model or a full invalidate.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (attachmentModel != null) {
                        // read attachmentModel.enabled
                        attachmentModelEnabled = attachmentModel.enabled;
                    }
                    updateRegistration(2, attachmentModelEnabled);

                    if (attachmentModelEnabled != null) {
                        attachmentModelEnabledGet = attachmentModelEnabled.get();
                    }
                    if ((dirtyFlags & 0x2cL) != 0) {
                        if (attachmentModelEnabledGet) {
                                dirtyFlags |= 0x80L | 0x200L;
                        } else {
                                dirtyFlags |= 0x40L | 0x100L;
                        }
                    }

                    // When enabled is true, the icon is shown and the name is hidden; when it is
                    // false, including for a null model or field, the name is shown and the icon
                    // is hidden.
                    if (attachmentModelEnabledGet) {
                        attachmentModelEnabledGetAndroidViewViewGONEAttachmentModelEnabledGetAndroidViewViewVISIBLE = View.GONE;
                    } else {
                        attachmentModelEnabledGetAndroidViewViewGONEAttachmentModelEnabledGetAndroidViewViewVISIBLE = View.VISIBLE;
                    }

                    if (attachmentModelEnabledGet) {
                        attachmentModelEnabledGetAndroidViewViewVISIBLEAttachmentModelEnabledGetAndroidViewViewGONE = View.VISIBLE;
                    } else {
                        attachmentModelEnabledGetAndroidViewViewVISIBLEAttachmentModelEnabledGetAndroidViewViewGONE = View.GONE;
                    }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                this.iconView.setVisibility(attachmentModelEnabledGetAndroidViewViewVISIBLEAttachmentModelEnabledGetAndroidViewViewGONE);
                this.nameView.setVisibility(attachmentModelEnabledGetAndroidViewViewGONEAttachmentModelEnabledGetAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                // Hands the value, the attachment_item_bg drawable (twice) and CENTER_INSIDE
                // scaling to loadImage; a null value is passed through as it is.
                ViewBindingsKt.loadImage(this.iconView, attachmentModelValueGet, AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.attachment_item_bg), AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.attachment_item_bg), ImageView.ScaleType.CENTER_INSIDE, false, true, null);
        }
        // The listeners are final, so they are attached only on a full invalidate and need no
        // re-attaching on later partial binds.
        if ((dirtyFlags & 0x20L) != 0) {

                this.removeButton.setOnClickListener(this.removeListener);
                this.itemLayout.setOnClickListener(this.clickListener);
        }
        // Null text, from a null model or field, is passed to setText as it is.
        if ((dirtyFlags & 0x29L) != 0) {

                TextViewBindingAdapter.setText(this.nameView, attachmentModelTextGet);
        }
    }
}
