/*
 * Binds a card row to a MenuViewModel and an ItemCallback. Three observables on the model
 * (titleText, subtitleText, count) feed the two text views and the icon. A click on the root
 * layout hands the model's item to the callback. Setters and observable change callbacks only set
 * bits in dirtyFlags and request a rebind; executeBindings later takes and clears those bits under
 * the lock and refreshes just the views whose masks match. The registration indices 0 to 2 used in
 * executeBindings must match the cases in onFieldChange.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.ItemCallback;
import app.ui.callbacks2.ClickListener;
import app.ui.model.ProfileAndSettings;
import app.obrabex.home.vm.MenuViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public class DisputeItemBinding extends CardItemBinding implements ClickListener.ClickCallback {

    /**
     * Maps the arrow view's id to slot 4 of the five-slot array mapBindings returns; the
     * constructor casts that slot to the first ImageView passed to the base class.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ivArrow, 4);
    }

    /**
     * Pending work as bits: 0x1 titleText, 0x2 subtitleText and 0x4 count changed, 0x8 itemModel
     * and 0x10 cardModel replaced, 0x20 full refresh. It starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x20.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;

    public DisputeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five view slots, so the array exists before the private constructor
        // passes its entries to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private DisputeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the number of observables this binding may register, matching registration
        // indices 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3, (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        // Clears the tag on each bound view once mapBindings has located it.
        iconView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        // The id 1 given here comes back as the position argument of onItemClick when the root
        // layout is clicked.
        clickListener = new ClickListener(this, 1);
        // Schedules the first full bind, so every view is filled even before any model is set.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copies both fields to locals, so the null checks and the call below see the same
        // objects.
        MenuViewModel itemModel = this.itemModel;
        ItemCallback cardModel = this.cardModel;
        // If either model is missing, the click is ignored without error.
        if (((cardModel != null) && (itemModel != null))) {
            ProfileAndSettings item = itemModel.item;
            // the item is a lateinit property and may not be set yet
            if (item == null) {
                // Throws Kotlin's UninitializedPropertyAccessException naming item; the throw null
                // after it is never reached and only ends the branch for Java.
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            cardModel.onItem(item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits together, so a change arriving during the bind sets fresh bits
        // and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObservableField<String> titleText = null;
        String titleTextGet = null;
        ObservableField<String> subtitleText = null;
        String subtitleTextGet = null;
        boolean subtitleVisible_titleTextIsEmpty = false;
        MenuViewModel itemModel = this.itemModel;
        int visISGONE = 0;
        ObservableInt count = null;
        int countGet = 0;

        // 0x2f is the union of the three masks below; with only 0x10 set (a new cardModel),
        // nothing is read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 means a full refresh, a new itemModel, or a titleText change.
            if (((dirtyFlags & 0x29L) != 0)) {

                if (itemModel != null) {
                    // read itemModel.titleText
                    titleText = itemModel.titleText;
                }
                // Registers titleText, or null, as observable 0 in place of any earlier one, so a
                // later set() on it reaches onFieldChange case 0.
                updateRegistration(0, titleText);

                if (titleText != null) {
                    // read itemModel.titleText.get()
                    titleTextGet = titleText.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (itemModel != null) {
                    // read itemModel.subtitleText
                    subtitleText = itemModel.subtitleText;
                }
                updateRegistration(1, subtitleText);

                if (subtitleText != null) {
                    // read itemModel.subtitleText.get()
                    subtitleTextGet = subtitleText.get();
                }


                // An empty or null string hides the view: "" gives GONE, and "Open" gives VISIBLE.
                subtitleVisible_titleTextIsEmpty = TextUtils.isEmpty(subtitleTextGet);
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (subtitleVisible_titleTextIsEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read TextUtils.isEmpty(itemModel.subtitleText.get())
                visISGONE = (subtitleVisible_titleTextIsEmpty) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (itemModel != null) {
                    // read itemModel.count
                    count = itemModel.count;
                }
                // Registers count as observable 2; with no model, countGet stays 0 and
                // setDrawableSrc receives 0.
                updateRegistration(2, count);

                if (count != null) {
                    // read itemModel.count.get()
                    countGet = count.get();
                }
            }
        }
        // Example: a count change alone sets 0x4. Since 0x4 & 0x2c is nonzero while 0x4 & 0x29 and
        // 0x4 & 0x2a are zero, only the icon is redrawn.
        if ((dirtyFlags & 0x2cL) != 0) {

            ViewBindingsKt.setDrawableSrc(this.iconView, countGet);
        }
        // The listener is attached only on a full refresh, because it reads both models when
        // clicked and needs no update when they change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        // The text and the visibility both come from subtitleText, so they share mask 0x2a.
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, subtitleTextGet);
            this.titleView.setVisibility(visISGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, titleTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is still unbound.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in; 0x20 alone matches every mask in
            // executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 and 1 are the variable ids for itemModel and cardModel, also sent by
        // notifyPropertyChanged; false tells the caller this layout has no such variable.
        if (16 == variableId) {
            setItemModel((MenuViewModel) variable);
        } else if (1 == variableId) {
            setCardModel((ItemCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the registration index used in executeBindings: 0 titleText, 1 subtitleText, 2
        // count. Any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItemModelTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemModelSubtitleText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemModelCount((ObservableInt) object, fieldId);
        }
        return false;
    }



    @Override
    public void setCardModel(@Nullable ItemCallback CardModel) {
        this.cardModel = CardModel;
        synchronized (this) {
            // No mask in executeBindings includes 0x10, so a new cardModel redraws nothing;
            // onItemClick reads it at click time.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable MenuViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    private boolean onChangeItemModelTitleText(ObservableField<String> itemModelTitleText, int fieldId) {
        // Only field id 0, which an ObservableField sends on set(), marks titleText dirty;
        // returning true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeItemModelSubtitleText(ObservableField<String> itemModelSubtitleText, int fieldId) {
        // Same rule as for titleText, marking bit 0x2, which feeds the 0x2a mask.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeItemModelCount(ObservableInt itemModelCount, int fieldId) {
        // Marks 0x4 for any whole-value change of count, which redraws only the icon.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
