package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.profilesettings.vm.ProfileViewModel;
import app.profile.view.ScreenActions;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Binds profile_fragment to a ProfileViewModel (listModel): name goes to the toolbar title. The
 * options image calls itemModel.onLoading, which opens the profile menu, and the Aydoer and Poster
 * buttons call onReset and onAccept, which switch the profile kind; the report text calls onDecline and the favourite text onClear. The layout holds only the
 * views the profile screen reads, so the base fields with no view here are null. Dirty bits: 0x1
 * listModel.getName(), 0x2 listModel, 0x4 itemModel, 0x8 full rebind.
 */
public class ProfileFragmentBinding extends ItemListBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    public final View.OnClickListener ivOptionsClickListener;
    @Nullable
    public final View.OnClickListener rbAydoerClickListener;
    @Nullable
    public final View.OnClickListener rbPosterClickListener;
    @Nullable
    public final View.OnClickListener tvReportClickListener;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivOptions, 3);
        sViewsWithIds.put(R.id.rbAydoer, 4);
        sViewsWithIds.put(R.id.rbPoster, 5);
        sViewsWithIds.put(R.id.cgLanguage, 6);
        sViewsWithIds.put(R.id.cgTransport, 7);
        sViewsWithIds.put(R.id.rvSkills, 8);
        sViewsWithIds.put(R.id.rvPortfolio, 9);
        sViewsWithIds.put(R.id.rvReviews, 10);
        sViewsWithIds.put(R.id.rlToolbar, 11);
        sViewsWithIds.put(R.id.clProfile, 12);
        sViewsWithIds.put(R.id.tvReport, 13);
        sViewsWithIds.put(R.id.tvFavourite, 14);
    }

    public ProfileFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, null, null, null, null, null, null, null, null, null,
                (ChipGroup) bindings[6], (ChipGroup) bindings[7], (ConstraintLayout) bindings[12], null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                (ImageView) bindings[3], null, (RadioButton) bindings[4], (RadioButton) bindings[5], null,
                null, (RelativeLayout) bindings[11], (RecyclerView) bindings[9], (RecyclerView) bindings[10],
                (RecyclerView) bindings[8], (Toolbar) bindings[1], null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // listeners
        ivOptionsClickListener = new ClickListener(this, 1);
        rbAydoerClickListener = new ClickListener(this, 2);
        rbPosterClickListener = new ClickListener(this, 3);
        ((View) bindings[13]).setOnClickListener(tvReportClickListener = new ClickListener(this, 4));
        ((View) bindings[14]).setOnClickListener(new ClickListener(this, 5));
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        if (16 == variableId) {
            setListModel((ProfileViewModel) variable);
        }
        else if (1 == variableId) {
            setItemModel((ScreenActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListModel(@Nullable ProfileViewModel listModel) {
        this.listModel = listModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable ScreenActions itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the n-th observed field and marks bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileViewModel listModel = this.listModel;
        ScreenActions itemModel = this.itemModel;
        String listModelName = null;

        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<String> listModelNameField = listModel != null ? listModel.getName() : null;
            updateRegistration(0, listModelNameField);
            listModelName = listModelNameField != null ? listModelNameField.get() : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivOptions.setOnClickListener(ivOptionsClickListener);
            this.rbAydoer.setOnClickListener(rbAydoerClickListener);
            this.rbPoster.setOnClickListener(rbPosterClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, listModelName);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        ProfileViewModel listModel = this.listModel;
        ScreenActions itemModel = this.itemModel;
        switch (sourceId) {
            case 1: {
                if (itemModel != null) {
                    itemModel.onLoading();
                }
                break;
            }
            case 2: {
                if (itemModel != null) {
                    itemModel.onReset();
                }
                break;
            }
            case 3: {
                if (itemModel != null) {
                    itemModel.onAccept();
                }
                break;
            }
            case 4: {
                if (itemModel != null) {
                    itemModel.onDecline();
                }
                break;
            }
            case 5: {
                if (itemModel != null) {
                    itemModel.onClear();
                }
                break;
            }
        }
    }
}
