/*
 * Binds one attachment row to a DocumentViewModel. The item's description, name and enabled
 * observables drive the name text, the icon image and which of the two views is shown, and a tap
 * on the root layout hands the item's document to the DocumentListener. Setters and observable
 * callbacks record what changed as bits in dirtyFlags: 0x1 description, 0x2 name, 0x4 enabled, 0x8
 * item, 0x10 handler and 0x20 full refresh. executeBindings later takes and clears those bits
 * under the lock and touches only the views whose bits are set.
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

import app.obrabex.datainterfaces.models.DocumentOutput;
import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.DocumentListener;
import app.view.click.PositionClickListener;
import app.base.vm.DocumentViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public class AttachmentItemBinding extends AttachmentBaseBinding implements PositionClickListener.ClickHandler {

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener itemClickListener;
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x20, so the first pass refreshes every view and attaches the click listener.
     */
    public long dirtyFlags = -1L;

    public AttachmentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, which the private constructor reads as root layout
        // (0), icon (1) and name (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AttachmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.attachmentIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attachmentName.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new PositionClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone already satisfies every mask in
            // executeBindings: 0x2f, 0x29, 0x2a, 0x2c and 0x20 all contain it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 and 1 are the ids this class also passes to notifyPropertyChanged for the item and
        // the handler; any other id changes nothing and returns false.
        if (16 == variableId) {
            setAttachmentItem((DocumentViewModel) variable);
        } else if (1 == variableId) {
            setAttachmentHandler((DocumentListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttachmentItem(@Nullable DocumentViewModel Item) {
        this.attachmentItem = Item;
        synchronized (this) {
            // 0x8 lies inside 0x29, 0x2a and 0x2c, so a new item makes the next pass reread and
            // re-register all three of its observables.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setAttachmentHandler(@Nullable DocumentListener Handler) {
        this.attachmentHandler = Handler;
        synchronized (this) {
            // No mask in executeBindings tests 0x10, because the handler is read only when a tap
            // arrives, so swapping it needs no view refresh.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemDescription((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeItemName((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeItemEnabled((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeItemDescription(ObservableField<String> ItemDescription, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField or ObservableBoolean reports when
        // set; returning true lets the library request a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnabled(ObservableBoolean ItemEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemDescriptionJavaLangObjectNull = null;
        String itemNameJavaLangObjectNull = null;
        int attachmentIconVisibility = 0;
        int attachmentNameVisibility = 0;
        boolean itemEnabled = false;
        DocumentViewModel item = this.attachmentItem;
        ObservableBoolean item3Enabled = null;
        ObservableField<String> item1Name = null;
        ObservableField<String> item2Description = null;

        // 0x2f is every bit except the handler's 0x10. For example, a change to only the name
        // field sets 0x2, which passes 0x2f and 0x2a but not 0x29 or 0x2c, so only the icon image
        // is reloaded.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.description
                    item2Description = item.description;
                }
                // Passing null here, when the item or its field is missing, drops the listener on
                // any previously tracked description field, so an old item no longer triggers
                // rebinds.
                updateRegistration(0, item2Description);

                if (item2Description != null) {
                    // read item.description.get()
                    itemDescriptionJavaLangObjectNull = item2Description.get();
                }
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                if (item != null) {
                    // read item.name
                    item1Name = item.name;
                }
                updateRegistration(1, item1Name);

                if (item1Name != null) {
                    // read item.name.get()
                    itemNameJavaLangObjectNull = item1Name.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (item != null) {
                    // read item.enabled
                    item3Enabled = item.enabled;
                }
                updateRegistration(2, item3Enabled);

                if (item3Enabled != null) {
                    // read item.enabled.get()
                    itemEnabled = item3Enabled.get();
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(itemEnabled) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // With a null item or enabled field, itemEnabled stays false, so the icon is GONE
                // and the name is VISIBLE; when enabled is true the two swap.
                attachmentIconVisibility = ((itemEnabled) ? (View.VISIBLE) : (View.GONE));
                attachmentNameVisibility = ((itemEnabled) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.attachmentIcon.setVisibility(attachmentIconVisibility);
            this.attachmentName.setVisibility(attachmentNameVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // loadImage receives the item's name string, or null when the item or field is
            // missing, together with attachment_item_bg in both drawable positions and
            // CENTER_INSIDE.
            ViewBindingsKt.loadImage(this.attachmentIcon, itemNameJavaLangObjectNull,
                    AppCompatResources.getDrawable(this.attachmentIcon.getContext(), R.drawable.attachment_item_bg),
                    AppCompatResources.getDrawable(this.attachmentIcon.getContext(), R.drawable.attachment_item_bg),
                    ImageView.ScaleType.CENTER_INSIDE, false, true, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full refresh, since the listener instance never changes and reads the
            // handler and item for itself at click time.
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The name view shows the description field, not the name;
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.attachmentName, itemDescriptionJavaLangObjectNull);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        DocumentListener handler = this.attachmentHandler;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        DocumentViewModel item = this.attachmentItem;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                DocumentOutput document = item.document;
                // lateinit property not yet initialized
                if (document == null) {
                    // Throws Kotlin's UninitializedPropertyAccessException, so a tap on a row
                    // whose document is still null fails rather than passing null to
                    // onDocumentSelected; the throw below is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                handler.onDocumentSelected(document);
            }
        }
    }
}
