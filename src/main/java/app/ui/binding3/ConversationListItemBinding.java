/*
 * Keeps one conversation row's icon and five texts in step with the observable fields of a
 * ConversationViewModel, and forwards row taps to an ItemCallback. Setters, field-change callbacks
 * and invalidateAll only set bits in dirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits in one step, then re-reads and re-registers only the fields whose bits are
 * set before writing them to the views. The row's click listener is made once in the constructor
 * and attached only on a full rebind. It reads item and presenter at tap time, so whichever were
 * set last are the ones used.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.home.vm.ConversationViewModel;
import app.ui.callbacks.ItemCallback;
import app.ui.common.ViewBindingsKt;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

/**
 * Binds one conversation row to a ConversationViewModel: subtitle is the user photo URL loaded
 * into ivIcon, title the user name, locationText the job title, priceText the message preview,
 * statusText the date in textColor and footer the unread count, shown as visibility says. A tap on
 * the row passes the conversation to the presenter. Dirty bits: 0x1 item.subtitle, 0x2 item.title,
 * 0x4 item.locationText, 0x8 item.priceText, 0x10 item.statusText, 0x20 item.textColor, 0x40
 * item.footer, 0x80 item.visibility, 0x100 item, 0x200 presenter, 0x400 full rebind.
 */
public class ConversationListItemBinding extends ListItemBinding implements ClickListener.ClickCallback {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is the root
     * layout, which has no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener rootLayoutClickListener;
    /**
     * Starts with every bit set so that any check before the constructor's invalidateAll reports
     * pending work; invalidateAll then replaces it with 0x400.
     */
    public long dirtyFlags = -1L;

    static {
        // The slot numbers fixed here are the indices the private constructor casts from, so
        // moving a view to another slot means changing both places.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
    }

    /**
     * The 7 is the size of the bindings array: the root plus the six mapped views.
     */
    public ConversationListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ConversationListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many observed fields this binding tracks, matching the
        // registration ids 0 to 7 used in executeBindings.
        super(bindingComponent, root, 8, (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, which the base binding logic uses to match a view to its binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        rootLayoutClickListener = new ClickListener(this, 1);
        // Marks a full rebind so that the first executeBindings writes every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x400 is in every mask tested in executeBindings and
            // already covers all other bits.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is shared with setters and field callbacks that can run on other threads, so
        // it is read under the same lock they write it with.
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
        // Variable id 16 is the item and 1 the presenter; an unknown id returns false so the
        // caller knows this layout has no such variable.
        if (16 == variableId) {
            setItem((ConversationViewModel) variable);
        }
        else if (1 == variableId) {
            setPresenter((ItemCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ConversationViewModel item) {
        // The reference is stored before the bit is set, so a rebind that sees 0x100 also sees the
        // new item.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // Tells anyone observing this binding that variable 16 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ItemCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the n-th observed field and marks bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 7) {
            // Callbacks for other properties of an observed field, or for ids outside 0 to 7,
            // leave the flags untouched and return false.
            return false;
        }
        synchronized (this) {
            // For example textColor, registered as id 5, sets 1 << 5 = 0x20, the same bit
            // executeBindings tests for tvDate's colour.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Taking a copy and zeroing under the lock means changes that arrive while views are being
        // written set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConversationViewModel item = this.item;
        ItemCallback presenter = this.presenter;
        String itemSubtitle = null;
        String itemTitle = null;
        String itemLocationText = null;
        String itemPriceText = null;
        String itemStatusText = null;
        int itemTextColor = 0;
        String itemFooter = null;
        int itemVisibility = 0;

        // 0x501 is the field's own bit 0x1 plus 0x100 for a new item and 0x400 for a full rebind;
        // each later block uses the same pattern with its own bit.
        if ((dirtyFlags & 0x501L) != 0) {
            ObservableField<String> itemSubtitleField = item != null ? item.subtitle : null;
            // Moves the listener for id 0 onto the current item's field; with a null field the old
            // registration is simply dropped, so a replaced item stops driving this row.
            updateRegistration(0, itemSubtitleField);
            itemSubtitle = itemSubtitleField != null ? itemSubtitleField.get() : null;
        }
        if ((dirtyFlags & 0x502L) != 0) {
            ObservableField<String> itemTitleField = item != null ? item.title : null;
            updateRegistration(1, itemTitleField);
            itemTitle = itemTitleField != null ? itemTitleField.get() : null;
        }
        if ((dirtyFlags & 0x504L) != 0) {
            ObservableField<String> itemLocationTextField = item != null ? item.locationText : null;
            updateRegistration(2, itemLocationTextField);
            itemLocationText = itemLocationTextField != null ? itemLocationTextField.get() : null;
        }
        if ((dirtyFlags & 0x508L) != 0) {
            ObservableField<String> itemPriceTextField = item != null ? item.priceText : null;
            updateRegistration(3, itemPriceTextField);
            itemPriceText = itemPriceTextField != null ? itemPriceTextField.get() : null;
        }
        if ((dirtyFlags & 0x510L) != 0) {
            ObservableField<String> itemStatusTextField = item != null ? item.statusText : null;
            updateRegistration(4, itemStatusTextField);
            itemStatusText = itemStatusTextField != null ? itemStatusTextField.get() : null;
        }
        if ((dirtyFlags & 0x520L) != 0) {
            ObservableInt itemTextColorField = item != null ? item.textColor : null;
            updateRegistration(5, itemTextColorField);
            // Without an item the colour stays 0, which as an ARGB int is fully transparent.
            itemTextColor = itemTextColorField != null ? itemTextColorField.get() : 0;
        }
        if ((dirtyFlags & 0x540L) != 0) {
            ObservableField<String> itemFooterField = item != null ? item.footer : null;
            updateRegistration(6, itemFooterField);
            itemFooter = itemFooterField != null ? itemFooterField.get() : null;
        }
        if ((dirtyFlags & 0x580L) != 0) {
            ObservableInt itemVisibilityField = item != null ? item.visibility : null;
            updateRegistration(7, itemVisibilityField);
            // Without an item this stays 0, which equals View.VISIBLE, so the count view is shown.
            itemVisibility = itemVisibilityField != null ? itemVisibilityField.get() : 0;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The listener object never changes, so it only needs attaching when the whole binding
            // is invalidated.
            this.rootLayout.setOnClickListener(rootLayoutClickListener);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // Same trigger as the subtitle read above, so the image only reloads when the URL
            // field, the item or the whole binding changed; the same circular drawable is passed
            // for both drawable parameters.
            ViewBindingsKt.loadImage(this.ivIcon, itemSubtitle,
                    AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.circular_user_image_holder),
                    AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.circular_user_image_holder),
                    null, true, false, null);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, itemLocationText);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, itemPriceText);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, itemStatusText);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.tvDate.setTextColor(itemTextColor);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, itemFooter);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            this.tvCount.setVisibility(itemVisibility);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Both are copied to locals so that one tap works with a single consistent pair, even if a
        // setter runs meanwhile.
        ConversationViewModel item = this.item;
        ItemCallback presenter = this.presenter;
        switch (sourceId) {
            case 1: {
                // A tap does nothing until both presenter and item are set; the presenter gets
                // item.output, not the view model itself.
                if (presenter != null && item != null) {
                    presenter.onItem(item.output);
                }
                break;
            }
        }
    }
}
