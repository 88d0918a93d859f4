/*
 * Keeps the support answer screen's two texts in step with a TitleSubtitleViewModel and forwards
 * taps on the back image to a CloseActions presenter. Setters and field-change callbacks OR bits
 * into dirtyFlags under the lock and request a rebind. executeBindings takes and clears the bits,
 * re-registers and reads title and subtitle where needed, and rewrites only the matching text
 * views. The back listener is attached once, on the full rebind the constructor requests, and the
 * presenter is looked up only when tapped.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.profilesettings.vm.TitleSubtitleViewModel;
import app.profile.view.CloseActions;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

/**
 * Binds support_answer_fragment to a TitleSubtitleViewModel: title goes to tvTitle and subtitle to
 * tvDescription; the back image calls presenter.onDismissed. Dirty bits: 0x1 viewModel.title, 0x2
 * viewModel.subtitle, 0x4 viewModel, 0x8 presenter, 0x10 full rebind.
 */
public class SupportAnswerFragmentBinding2 extends SupportAnswerFragmentBinding implements ClickListener.ClickCallback {
    /**
     * Child ids map to slots 1 to 4 of the mapped array; slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener ivBackClickListener;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
    }

    public SupportAnswerFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, the root plus four ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SupportAnswerFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is viewModel.title and 1 is viewModel.subtitle.
        super(bindingComponent, root, 2, (Toolbar) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The mapping tag is cleared and setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        ivBackClickListener = new ClickListener(this, 1);
        // The first full pass attaches the back listener and sets both texts to null until a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask, so it alone forces every step.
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
        // Only ids 16 and 1 are accepted; others return false and leave the binding untouched.
        if (16 == variableId) {
            setViewModel((TitleSubtitleViewModel) variable);
        }
        else if (1 == variableId) {
            setPresenter((CloseActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TitleSubtitleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both text masks (0x15 and 0x16), so a new model re-registers and re-reads
            // both title and subtitle.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CloseActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x8 is in no mask, so a presenter change writes no view; the presenter is read fresh
            // on each tap.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the n-th observed field and marks bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Example: a subtitle change is slot 1, giving 1 << 1 = 0x2; 0x16 & 0x2 is nonzero and
            // 0x15 & 0x2 is 0, so only tvDescription is rewritten.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes during this pass set new bits and
        // trigger a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleSubtitleViewModel viewModel = this.viewModel;
        CloseActions presenter = this.presenter;
        String viewModelTitle = null;
        String viewModelSubtitle = null;

        // 0x15 is the full rebind (0x10), a new model (0x4) and the title (0x1).
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableField<String> viewModelTitleField = viewModel != null ? viewModel.title : null;
            // Moves slot 0's listener to the current title field, or drops it when there is none,
            // so later title changes reach onFieldChange.
            updateRegistration(0, viewModelTitleField);
            viewModelTitle = viewModelTitleField != null ? viewModelTitleField.get() : null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ObservableField<String> viewModelSubtitleField = viewModel != null ? viewModel.subtitle : null;
            updateRegistration(1, viewModelSubtitleField);
            viewModelSubtitle = viewModelSubtitleField != null ? viewModelSubtitleField.get() : null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on the full rebind.
            this.ivBack.setOnClickListener(ivBackClickListener);
        }
        // Writes follow all reads and reuse the same masks, so a view changes only when its value
        // was re-read.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, viewModelSubtitle);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        TitleSubtitleViewModel viewModel = this.viewModel;
        CloseActions presenter = this.presenter;
        switch (sourceId) {
            case 1: {
                // A tap before a presenter is set does nothing; source ids other than 1 are
                // ignored.
                if (presenter != null) {
                    presenter.onDismissed();
                }
                break;
            }
        }
    }
}
