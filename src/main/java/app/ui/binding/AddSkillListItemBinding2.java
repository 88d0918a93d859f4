/*
 * Keeps one row's views in step with a SkillViewModel's observable fields. setReviewItem and
 * setHandler mark dirty bits and ask for a rebind, and onFieldChange marks the bit of whichever
 * observed field changed. executeBindings takes and clears the bits, re-registers observers on the
 * fields it reads and writes only the views those bits affect. The handler is used only by
 * onItemClicked.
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

import app.obrabex.profilesettings.vm.SkillViewModel;
import app.profile.view.SkillClickListener;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

/**
 * Binds the "add new skill" / "upload CV" row to a SkillViewModel: level is the icon's drawable,
 * description the title and name the subtitle, which shows only on the CV row (selected). A tap
 * on the row passes the item to the handler. Dirty bits: 0x1 name, 0x2 description, 0x4 level,
 * 0x8 selected, 0x10 reviewItem, 0x20 handler, 0x40 full rebind.
 */
public class AddSkillListItemBinding2 extends AddSkillListItemBinding implements ClickListener.ClickCallback {
    /**
     * Slots 1 to 3 hold the icon, title and subtitle; the root takes slot 0 without an entry.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.ivIcon, 1);
        viewIndexMap.put(R.id.tvTitle, 2);
        viewIndexMap.put(R.id.tvSubtitle, 3);
    }

    public AddSkillListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private AddSkillListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields of reviewItem, slots 0 to 3.
        super(bindingComponent, root, 4
                , (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind re-reads all four fields and reattaches the click listener, since 0x40
            // is part of every mask in executeBindings.
            dirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 16 is reviewItem and 1 is handler; other ids return false.
        if (16 == variableId) {
            setReviewItem((SkillViewModel) variable);
        } else if (1 == variableId) {
            setHandler((SkillClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewItem(@Nullable SkillViewModel reviewItem) {
        this.reviewItem = reviewItem;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable SkillClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            // The handler is read only on click, so no view is rewritten.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is reviewItem's n-th observed field and marks bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            // Reached for a field id other than 0 or a slot outside 0 to 3; observable fields
            // report a set with id 0.
            return false;
        }
        synchronized (this) {
            // For example, a change to level arrives as localFieldId 2 and sets 0x4, so the next
            // pass re-reads only level and updates the icon.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taken and cleared under the lock, so a field change during the pass keeps its bit
            // for the next pass.
            this.dirtyFlags = 0;
        }
        // Read once, so every field in this pass comes from the same item.
        SkillViewModel reviewItem = this.reviewItem;
        String name = null;
        String description = null;
        int level = 0;
        boolean selected = false;

        // 0x51 is name, reviewItem and full rebind. For example, setReviewItem gives 0x10, which
        // matches all four field masks, so every field is re-read and re-registered; setHandler's
        // 0x20 matches none.
        if ((dirtyFlags & 0x51L) != 0) {
            ObservableField<String> nameField = reviewItem != null ? reviewItem.name : null;
            // Moves slot 0's observer to the new item's name field, or removes it when there is
            // none.
            updateRegistration(0, nameField);
            name = nameField != null ? nameField.get() : null;
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ObservableField<String> descriptionField = reviewItem != null ? reviewItem.description : null;
            updateRegistration(1, descriptionField);
            description = descriptionField != null ? descriptionField.get() : null;
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ObservableInt levelField = reviewItem != null ? reviewItem.level : null;
            updateRegistration(2, levelField);
            level = levelField != null ? levelField.get() : 0;
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ObservableBoolean selectedField = reviewItem != null ? reviewItem.selected : null;
            updateRegistration(3, selectedField);
            // A missing field counts as not selected, which hides the subtitle.
            selected = selectedField != null && selectedField.get();
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only on a full rebind: the listener reads the handler and item when tapped, so later
            // changes need no new listener.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, name);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, description);
        }
        // Level 0, before the adapter sets a drawable, leaves the icon empty.
        if ((dirtyFlags & 0x54L) != 0) {
            this.ivIcon.setImageResource(level);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Runs only when selected, the item or a full rebind is dirty, so a name change alone
            // keeps the current visibility.
            this.tvSubtitle.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Only id 1 is created. Nothing happens until both the handler and the item are set.
        SkillClickListener handler = this.handler;
        // Both are read at tap time, so the latest setters apply without a rebind, and the handler
        // gets the item's selectedSkill as it is then.
        SkillViewModel reviewItem = this.reviewItem;
        if (handler != null && reviewItem != null) {
            handler.onSkillSelected(reviewItem.selectedSkill);
        }
    }
}
