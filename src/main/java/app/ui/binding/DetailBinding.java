/*
 * Binds a news detail layout to a NewsDetailViewModel and routes taps to a RetryActions listener.
 * The model setter, the listener setter, invalidateAll and changes to the model's five observable
 * fields set bits in mDirtyFlags and lead to a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads only the fields whose masks match, and writes text, HTML and
 * an image into the views. Three ClickListeners built in the constructor call onItemClicked with
 * fixed source ids, which then calls whatever listener is current at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.common.ViewBindingsKt;
import app.ui.listeners.ClickListener;
import app.obrabex.profilesettings.vm.NewsDetailViewModel;
import app.profile.view.RetryActions;

import com.app.aydo.R;

public class DetailBinding extends NewsDetailFragmentBinding implements ClickListener.ClickCallback {
    /**
     * Gives views that carry no binding expression fixed slots 8, 9 and 10 in the array that
     * mapBindings fills; the constructor reads those slots as the toolbar, a text view and a plain
     * view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.vLine, 10);
    }
    // bits 0x1-0x10: observed model fields, 0x20: toolbar model, 0x40: view model, 0x80: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener actionClickListener;
    @Nullable
    public final View.OnClickListener imageClickListener;

    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an 11-slot array, with slots 8 to 10 taken from
        // sViewsWithIds. The private constructor casts every slot, so a layout whose views have
        // other types fails here with ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the registration ids 0 to 4 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5, (ImageView) bindings[1], (Button) bindings[7], (ImageView) bindings[2],
                (Toolbar) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[9], (View) bindings[10]);
        // Clears the tag that each bound view carried for mapBindings, which frees the view's tag
        // once the view has been mapped.
        this.backIcon.setTag(null);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // Each source id must match a case in onItemClicked: 1 is back, 3 is action and 2 is image.
        backClickListener = new ClickListener(this, 1);
        actionClickListener = new ClickListener(this, 3);
        imageClickListener = new ClickListener(this, 2);
        // Replaces the initial -1 flags with 0x80 alone and schedules the first pass, which sets
        // every view and attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the same lock the setters use means a bit set during
        // this pass is kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every branch below works on the same reference.
        NewsDetailViewModel toolbarModel = viewModel;
        // Each value stays null when its branch is skipped, but it is only written by a setter
        // guarded by the same mask, so a skipped value never reaches a view.
        String toolbarModelTitleGet = null;
        String toolbarModelBodyGet = null;
        String toolbarModelDateGet = null;
        String toolbarModelImageUrlGet = null;
        String authorText = null;

        // 0xbf is every bit except 0x40. A change to the view model alone needs no model reads,
        // because the click listeners read listener when clicked.
        if ((dirtyFlags & 0xbf) != 0) {
            // Example: a title change sets 0x1. That matches 0xa1 but none of the other masks, so
            // only the title is re-read and only hintView is rewritten. 0x20 and 0x80 appear in
            // every mask, so a new model or a full rebind re-reads all five fields.
            if ((dirtyFlags & 0xa1) != 0) {
                ObservableField<String> toolbarModelTitle = null;
                if (toolbarModel != null) {
                    toolbarModelTitle = toolbarModel.title;
                }
                // Moves slot 0 onto the current title field, so later changes to that field reach
                // onFieldChange with id 0. With a null model the slot gets null.
                updateRegistration(0, toolbarModelTitle);
                if (toolbarModelTitle != null) {
                    toolbarModelTitleGet = toolbarModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xa2) != 0) {
                ObservableField<String> toolbarModelBody = null;
                if (toolbarModel != null) {
                    toolbarModelBody = toolbarModel.body;
                }
                updateRegistration(1, toolbarModelBody);
                if (toolbarModelBody != null) {
                    toolbarModelBodyGet = toolbarModelBody.get();
                }
            }
            if ((dirtyFlags & 0xa4) != 0) {
                ObservableField<String> toolbarModelDate = null;
                if (toolbarModel != null) {
                    toolbarModelDate = toolbarModel.date;
                }
                updateRegistration(2, toolbarModelDate);
                if (toolbarModelDate != null) {
                    toolbarModelDateGet = toolbarModelDate.get();
                }
            }
            if ((dirtyFlags & 0xa8) != 0) {
                ObservableField<String> toolbarModelImageUrl = null;
                if (toolbarModel != null) {
                    toolbarModelImageUrl = toolbarModel.imageUrl;
                }
                updateRegistration(3, toolbarModelImageUrl);
                if (toolbarModelImageUrl != null) {
                    toolbarModelImageUrlGet = toolbarModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xb0) != 0) {
                ObservableField<String> toolbarModelSubtitle = null;
                if (toolbarModel != null) {
                    toolbarModelSubtitle = toolbarModel.subtitle;
                }
                updateRegistration(4, toolbarModelSubtitle);
                String toolbarModelSubtitleGet = toolbarModelSubtitle != null ? toolbarModelSubtitle.get() : null;
                // The subtitle is shown only through the author_by format string, and that string
                // is built even when the model or the subtitle is null.
                authorText = titleView.getResources().getString(R.string.author_by, toolbarModelSubtitleGet);
            }
        }
        // Listeners are attached only on a full rebind. They stay valid across view model swaps
        // because onItemClicked reads listener each time.
        if ((dirtyFlags & 0x80) != 0) {
            this.backIcon.setOnClickListener(backClickListener);
            this.actionButton.setOnClickListener(actionClickListener);
            this.iconView.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0xa8) != 0) {
            // The same drawable is passed in both drawable positions. The URL is null when the
            // model or its field is null.
            ViewBindingsKt.loadImage(this.iconView, toolbarModelImageUrlGet, AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.attachment_item_bg), AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.attachment_item_bg), null, false, true, null);
        }
        if ((dirtyFlags & 0xb0) != 0) {
            // titleView receives the formatted author line, not the model title; the title goes to
            // hintView.
            TextViewBindingAdapter.setText(this.titleView, authorText);
        }
        if ((dirtyFlags & 0xa4) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, toolbarModelDateGet);
        }
        if ((dirtyFlags & 0xa2) != 0) {
            // The body goes through setHtmlText instead of plain setText.
            ViewBindingsKt.setHtmlText(this.valueView, toolbarModelBodyGet);
        }
        if ((dirtyFlags & 0xa1) != 0) {
            TextViewBindingAdapter.setText(this.hintView, toolbarModelTitleGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            case 3:
                flag = 0x8L;
                break;
            case 4:
                flag = 0x10L;
                break;
            default:
                return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                RetryActions viewModel = listener;
                if (viewModel != null) {
                    viewModel.onRetryStart();
                }
                break;
            }
            case 2: {
                RetryActions viewModel = listener;
                if (viewModel != null) {
                    viewModel.onRetryEnd();
                }
                break;
            }
            case 3: {
                RetryActions viewModel = listener;
                if (viewModel != null) {
                    viewModel.onRetryClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((NewsDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setListener((RetryActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsDetailViewModel ToolbarModel) {
        this.viewModel = ToolbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable RetryActions ViewModel) {
        this.listener = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

}
