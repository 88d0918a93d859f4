/*
 * Keeps one notification setting row in step with a SelectionViewModel using a dirty-bit mask.
 * Setting newsItem or the handler, or a change in either of two observed fields, ORs in a bit and
 * requests a rebind. executeBindings takes and clears the mask, re-registers the fields it reads,
 * and writes only the text views whose bits are set. A tap on the row goes through onItemClicked
 * to the listener.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.profilesettings.vm.SelectionViewModel;
import app.ui.callbacks.ItemCallback;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

/**
 * Binds one notification setting row to a SelectionViewModel: label goes to titleView and hint,
 * the enabled channels, to dateView. A tap on the row passes the selected notification to the
 * listener. Dirty bits: 0x1 label, 0x2 hint, 0x4 newsItem, 0x8 listener, 0x10 full rebind.
 */
public class NotificationSettingListItemBinding extends NewsItemBaseBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.ivIcon, 1);
        viewIndexMap.put(R.id.titleView, 2);
        viewIndexMap.put(R.id.dateView, 3);
    }

    public NotificationSettingListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers index 0 plus the three ids in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private NotificationSettingListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields of newsItem, slots 0 and 1.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask below. Assigning it alone rereads both fields and sets
            // the click listener.
            dirtyFlags = 0x10L;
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
        // Ids other than 16 and 1 return false and leave both fields unchanged.
        if (16 == variableId) {
            setNewsItem((SelectionViewModel) variable);
        } else if (1 == variableId) {
            setHandler((ItemCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable SelectionViewModel newsItem) {
        this.newsItem = newsItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies under id 16, the same id setVariable routes to setNewsItem.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ItemCallback listener) {
        this.listener = listener;
        synchronized (this) {
            // The listener is read only on click, so no view is rewritten.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is newsItem's n-th observed field and marks bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            // Only fieldId 0 from slots 0 and 1 is handled. Any other combination returns false.
            return false;
        }
        synchronized (this) {
            // Example: hint is registered in slot 1, so a change sets 0x2. The 0x16 branch then
            // rewrites only dateView.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means bits set during the view writes survive
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectionViewModel newsItem = this.newsItem;
        String label = null;
        String hint = null;

        // 0x15 is label 0x1, newsItem 0x4 and full rebind 0x10. The handler bit 0x8 is in no mask,
        // so a new handler rewrites nothing.
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableField<String> labelField = newsItem != null ? newsItem.label : null;
            // Slot 0 must stay with label, because onFieldChange turns slot 0 into bit 0x1 and
            // 0x15 is the mask that picks it up.
            updateRegistration(0, labelField);
            label = labelField != null ? labelField.get() : null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ObservableField<String> hintField = newsItem != null ? newsItem.hint : null;
            updateRegistration(1, hintField);
            // With no newsItem, the hint slot is cleared and dateView gets null text.
            hint = hintField != null ? hintField.get() : null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full rebind attaches the listener. clickListener is final, so this single
            // attachment lasts.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, label);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, hint);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Only id 1 is created. Nothing happens until both the listener and the item are set.
        ItemCallback listener = this.listener;
        SelectionViewModel newsItem = this.newsItem;
        if (listener != null && newsItem != null) {
            // selectedItem is read at click time. The tap is dropped silently if either the
            // listener or the item is null.
            listener.onItem(newsItem.selectedItem);
        }
    }
}
