/*
 * Keeps one skill row's views in step with a SkillFormViewModel and routes taps on the row and on
 * the avatar to a SkillListActions handler. Setters and field-change callbacks only OR bits into
 * dirtyFlags under the binding's lock and request a rebind. executeBindings later takes and clears
 * those bits, re-registers and reads the observed fields whose bits are set, then writes only the
 * matching views. Click listeners are attached once, on the full rebind the constructor requests.
 * They carry source ids that onItemClicked switches on, reading reviewItem and handler at tap
 * time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.SkillItem;
import app.obrabex.profilesettings.vm.SkillFormViewModel;
import app.profile.view.SkillListActions;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

/**
 * Binds one skill row to a SkillFormViewModel: name, description and level go to the title, body
 * and date views, the level in errorColor. The avatar image shows only while the skill is
 * editable; a tap on it opens the skill's menu while isError marks the edit list and passes the
 * skill to the handler's onSkillItemRemoved otherwise. A tap on the row passes the skill to the handler. Dirty bits: 0x1 name, 0x2
 * description, 0x4 level, 0x8 errorColor, 0x10 isEditable, 0x20 isError, 0x40 reviewItem, 0x80
 * handler, 0x100 full rebind.
 */
public class SkillListItemBinding extends ReviewItemBaseBinding implements ClickListener.ClickCallback {
    /**
     * Maps each child view id to its slot in the array mapBindings fills; slot 0 is kept for the
     * root layout, which the constructor casts from bindings[0].
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    @Nullable
    public final View.OnClickListener rowClickListener;
    @Nullable
    public final View.OnClickListener avatarClickListener;
    /**
     * Starts as -1 (every bit set), but the constructor's invalidateAll replaces it with 0x100
     * before any pass runs; it is read and written only inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.avatarView, 1);
        viewIndexMap.put(R.id.titleView, 2);
        viewIndexMap.put(R.id.bodyView, 3);
        viewIndexMap.put(R.id.dateView, 4);
    }

    public SkillListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout plus the four ids in viewIndexMap; null means no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private SkillListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields of reviewItem, slots 0 to 5.
        super(bindingComponent, root, 6
                , (ImageView) bindings[1], (RelativeLayout) bindings[0]
                , (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]
        );
        // The root's tag is cleared once mapping has used it, and setRootTag ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new ClickListener(this, 1);
        // Source id 1 (the row listener above) and 2 (this avatar listener) are the values
        // onItemClicked switches on.
        avatarClickListener = new ClickListener(this, 2);
        // Requests a first full pass, so every view is written and both listeners are attached
        // even before any variable is set; with reviewItem still null the texts are cleared and
        // the avatar hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x100 is part of every mask in executeBindings, so it alone
            // already forces every step.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the handler bit 0x80 that rewrites no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 16 and 1 leave the binding untouched and return false; a value of the
        // wrong type for a known id fails the cast with ClassCastException.
        if (16 == variableId) {
            setReviewItem((SkillFormViewModel) variable);
        } else if (1 == variableId) {
            setHandler((SkillListActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewItem(@Nullable SkillFormViewModel reviewItem) {
        this.reviewItem = reviewItem;
        synchronized (this) {
            // 0x40 is part of every field mask, so the next pass re-registers all six observed
            // fields on the new item, or drops them all when it is null.
            dirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own property 16 before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable SkillListActions handler) {
        this.handler = handler;
        synchronized (this) {
            // The handler is read only on click, so no view is rewritten.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is reviewItem's n-th observed field and marks bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized (this) {
            // Example: errorColor is slot 3, so a change sets 1 << 3 = 0x8; only the 0x148 masks
            // match that, so just dateView's colour is rewritten.
            dirtyFlags |= 1L << localFieldId;
        }
        // Returning true tells the caller a rebind is needed.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // reviewItem is read once, so every step of this pass sees the same object even if
        // setReviewItem runs meanwhile.
        SkillFormViewModel reviewItem = this.reviewItem;
        // These defaults apply when reviewItem or a field is null: texts become null, the colour 0
        // and the avatar hidden.
        String name = null;
        String description = null;
        String level = null;
        int errorColor = 0;
        boolean isEditable = false;

        // Each read runs on its own bit, a new reviewItem (0x40) or a full rebind (0x100). isError
        // (slot 5) is only registered, since it is read at click time.
        if ((dirtyFlags & 0x141L) != 0) {
            ObservableField<String> nameField = reviewItem != null ? reviewItem.name : null;
            // Registering slot 0 on the current field makes its later changes reach onFieldChange
            // as localFieldId 0; a null field drops the old registration.
            updateRegistration(0, nameField);
            name = nameField != null ? nameField.get() : null;
        }
        // Example: a name-only change leaves 0x1, and 0x142 & 0x1 = 0, so the description is
        // neither re-read nor rewritten.
        if ((dirtyFlags & 0x142L) != 0) {
            ObservableField<String> descriptionField = reviewItem != null ? reviewItem.description : null;
            updateRegistration(1, descriptionField);
            description = descriptionField != null ? descriptionField.get() : null;
        }
        if ((dirtyFlags & 0x144L) != 0) {
            ObservableField<String> levelField = reviewItem != null ? reviewItem.level : null;
            updateRegistration(2, levelField);
            level = levelField != null ? levelField.get() : null;
        }
        if ((dirtyFlags & 0x148L) != 0) {
            ObservableInt errorColorField = reviewItem != null ? reviewItem.errorColor : null;
            updateRegistration(3, errorColorField);
            errorColor = errorColorField != null ? errorColorField.get() : 0;
        }
        if ((dirtyFlags & 0x150L) != 0) {
            ObservableBoolean isEditableField = reviewItem != null ? reviewItem.isEditable : null;
            updateRegistration(4, isEditableField);
            // A missing isEditable field counts as false, which hides the avatar.
            isEditable = isEditableField != null && isEditableField.get();
        }
        if ((dirtyFlags & 0x160L) != 0) {
            updateRegistration(5, reviewItem != null ? reviewItem.isError : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listeners never change, so they are attached only on the full rebind.
            this.rootLayout.setOnClickListener(rowClickListener);
            this.avatarView.setOnClickListener(avatarClickListener);
        }
        // View writes come after all reads and use the same masks, so a view is touched only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, name);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, description);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, level);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // The int is applied as a colour value; with no item it is 0.
            this.dateView.setTextColor(errorColor);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // GONE rather than INVISIBLE, so the avatar takes no space while the skill is not
            // editable.
            this.avatarView.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Both are read at tap time, so the click goes to the current handler and item, not to
        // those of the last binding pass.
        SkillListActions handler = this.handler;
        SkillFormViewModel reviewItem = this.reviewItem;
        // Nothing happens until both the handler and the item are set.
        if (handler == null || reviewItem == null) {
            return;
        }
        // selectedSkill is passed on as it is, null included.
        SkillItem skill = reviewItem.selectedSkill;
        switch (sourceId) {
            case 1:
                handler.onItem(skill);
                break;
            case 2:
                // true sends the skill to onSkillItemSelected and false to onSkillItemRemoved; any
                // source id other than 1 or 2 does nothing.
                if (reviewItem.isError.get()) {
                    handler.onSkillItemSelected(skill);
                } else {
                    handler.onSkillItemRemoved(skill);
                }
                break;
        }
    }
}
