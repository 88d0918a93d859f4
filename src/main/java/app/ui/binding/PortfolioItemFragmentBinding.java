/*
 * Keeps one portfolio item screen in step with its view model and routes its three taps. Setters
 * and field-change callbacks only OR bits into dirtyFlags under the object's lock and ask for a
 * rebind. executeBindings later takes and clears those bits and rewrites just the views whose bits
 * are set. The name, description and expanded fields are watched in local slots 0 to 2, so a
 * change in any of them comes back through onFieldChange. Taps reach onItemClicked through
 * ClickListener objects made once in the constructor and attached on the full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.profilesettings.vm.PortfolioItemViewModel;
import app.profile.view.ProgressActions;
import app.ui.common.ViewBindingsKt;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

/**
 * Binds portfolio_item_fragment to a PortfolioItemViewModel: name is the item text, description
 * the image URL loaded into ivIcon, and the menu shows only on the user's own item (expanded). The
 * back image, the image and the menu call the settings' onBackClicked, onMediaClicked and
 * onMenuClicked. Dirty bits: 0x1 account.name, 0x2 account.description, 0x4 account.expanded, 0x8
 * account, 0x10 settings, 0x20 full rebind.
 */
public class PortfolioItemFragmentBinding extends BaseSettingsBinding implements ClickListener.ClickCallback {
    /**
     * Maps each child view id to its slot in the array mapBindings fills; slot 0, the root layout,
     * is not listed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener ivBackClickListener;
    @Nullable
    public final View.OnClickListener ivIconClickListener;
    @Nullable
    public final View.OnClickListener bMenuClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.bMenu, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSubtitle, 6);
        sViewsWithIds.put(R.id.tvExtra, 7);
    }

    public PortfolioItemFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids mapped above, which the private constructor
        // casts by the same indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PortfolioItemFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, for name, description and expanded, matching the slots
        // updateRegistration uses in executeBindings.
        super(bindingComponent, root, 3, (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (Toolbar) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        ivBackClickListener = new ClickListener(this, 1);
        ivIconClickListener = new ClickListener(this, 2);
        bMenuClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: every mask in executeBindings includes 0x20, so replacing
            // pending bits loses no update.
            dirtyFlags = 0x20L;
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
        // Id 16 is the account and id 1 the settings; any other id is refused with false.
        if (16 == variableId) {
            setAccount((PortfolioItemViewModel) variable);
        }
        else if (1 == variableId) {
            setSettings((ProgressActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccount(@Nullable PortfolioItemViewModel account) {
        this.account = account;
        synchronized (this) {
            // 0x8 is in all three field masks, so a new account re-reads and re-registers name,
            // description and expanded.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable ProgressActions settings) {
        this.settings = settings;
        synchronized (this) {
            // No mask in executeBindings contains 0x10 (0x10 & 0x29, 0x2a and 0x2c are all 0), so
            // a new settings object rewrites no view; it is read at tap time.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the n-th observed field and marks bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // For example localFieldId 2, the expanded flag, sets 0x4, which only the 0x2c tests
            // pick up, so only the menu's visibility is redone.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PortfolioItemViewModel account = this.account;
        ProgressActions settings = this.settings;
        String accountName = null;
        String accountDescription = null;
        boolean accountExpanded = false;

        // Each mask is 0x20 plus 0x8 plus the field's own bit: with dirtyFlags 0x2 only the
        // description blocks run, while 0x8 runs all three.
        if ((dirtyFlags & 0x29L) != 0) {
            ObservableField<String> accountNameField = account != null ? account.name : null;
            // A null field drops the watch on the previous account's field, so a replaced model no
            // longer triggers rebinds.
            updateRegistration(0, accountNameField);
            accountName = accountNameField != null ? accountNameField.get() : null;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ObservableField<String> accountDescriptionField = account != null ? account.description : null;
            updateRegistration(1, accountDescriptionField);
            accountDescription = accountDescriptionField != null ? accountDescriptionField.get() : null;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ObservableBoolean accountExpandedField = account != null ? account.expanded : null;
            updateRegistration(2, accountExpandedField);
            // Without an account the flag reads false and the menu is hidden.
            accountExpanded = accountExpandedField != null ? accountExpandedField.get() : false;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on the full rebind and stay in place afterwards.
            this.ivBack.setOnClickListener(ivBackClickListener);
            this.ivIcon.setOnClickListener(ivIconClickListener);
            this.bMenu.setOnClickListener(bMenuClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, accountName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The description is passed as the image address, with attachment_item_bg given for
            // both drawable arguments and the rest fixed.
            ViewBindingsKt.loadImage(this.ivIcon, accountDescription,
                    AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.attachment_item_bg),
                    AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.attachment_item_bg),
                    null, false, false, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.bMenu.setVisibility(accountExpanded ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        PortfolioItemViewModel account = this.account;
        ProgressActions settings = this.settings;
        // Each tap reads settings at that moment; with none set, or for a source id other than 1
        // to 3, nothing happens.
        switch (sourceId) {
            case 1: {
                if (settings != null) {
                    settings.onBackClicked();
                }
                break;
            }
            case 2: {
                if (settings != null) {
                    settings.onMediaClicked();
                }
                break;
            }
            case 3: {
                if (settings != null) {
                    settings.onMenuClicked();
                }
                break;
            }
        }
    }
}
