/*
 * Binds a news row to a NewsItemViewModel and an ItemCallback: six observable fields of the view
 * model drive the icon, the subtitle, detail, info and title texts, and the divider's visibility,
 * and a click on the root layout hands the model's item to the callback. Setters and onFieldChange
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and rewrites only the views whose bits are set. Each field it reads is
 * re-registered with updateRegistration, so later changes reach onFieldChange under the same local
 * id.
 */
package app.ui.binding;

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

import app.obrabex.datainterfaces.models.NewsOutput;
import app.obrabex.profilesettings.vm.NewsItemViewModel;
import app.ui.callbacks.ItemCallback;
import app.ui.common.ViewBindingsKt;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public class NewsItemBinding extends ItemInfoBinding implements ClickListener.ClickCallback{

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the divider line is found by id, into slot 7; slots 0 to 6 come from the layout's
        // binding tags, with slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 7);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    @Nullable
    public final View.OnClickListener rootClickCallback;
    // dirty flag
    public long mDirtyFlags = -1L;

    public NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, matching local ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[2]
            );
        // Clearing each view's tag removes the binding marker that mapBindings used to find it.
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.infoView.setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // listeners
        rootClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the all-views flag: every mask in executeBindings contains it, so a full
            // invalidate rereads every field and reattaches the click listener.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 selects the view model and id 1 the callback; other ids return false.
        if (16 == variableId) {
            setViewModel((NewsItemViewModel) variable);
        }
        else if (1 == variableId) {
            setCallback((ItemCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    // --- setters ---
    @Override
    public void setCallback(@Nullable ItemCallback handler) {
        this.callback = handler;
        synchronized(this) {
            // Flag 0x80 lies outside 0x17f, so a new callback makes executeBindings reread no
            // field; onItemClicked reads the callback at click time instead.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NewsItemViewModel newsItem) {
        this.viewModel = newsItem;
        synchronized(this) {
            // Flag 0x40 is in every field mask, so a new view model rereads all six fields and
            // moves each registration to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every field in this pass comes from the same model reference even if
        // setViewModel runs meanwhile.
        NewsItemViewModel newsItem = viewModel;
        int newsItemVisibility = 0;
        String newsItemTitle = null;
        String newsItemBody = null;
        String newsItemFooter = null;
        String newsItemIconImageUrl = null;
        String authorText = null;

        // Each mask is one field's own bit plus 0x40 for a new model and 0x100 for a full
        // invalidate. For example, a title change sets 0x1: 0x1 & 0x141 is non-zero while 0x1 &
        // 0x142 is zero, so only the title is reread.
        if ((dirtyFlags & 0x17fL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                // read newsItem.title
                ObservableField<String> titleField = (newsItem != null) ? newsItem.title : null;
                // With a null model the field is null, which drops any earlier registration under
                // id 0, and the title view is then set to null.
                updateRegistration(0, titleField);
                newsItemTitle = (titleField != null) ? titleField.get() : null;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                // read newsItem.body
                ObservableField<String> bodyField = (newsItem != null) ? newsItem.body : null;
                updateRegistration(1, bodyField);
                newsItemBody = (bodyField != null) ? bodyField.get() : null;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                // read newsItem.footer
                ObservableField<String> footerField = (newsItem != null) ? newsItem.footer : null;
                updateRegistration(2, footerField);
                newsItemFooter = (footerField != null) ? footerField.get() : null;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                // read newsItem.visibility
                ObservableInt visibilityField = (newsItem != null) ? newsItem.visibility : null;
                updateRegistration(3, visibilityField);
                // A null model yields 0, which is View.VISIBLE, so the divider shows.
                newsItemVisibility = (visibilityField != null) ? visibilityField.get() : 0;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                // read newsItem.imageUrl
                ObservableField<String> iconImageUrlField = (newsItem != null) ? newsItem.imageUrl : null;
                updateRegistration(4, iconImageUrlField);
                newsItemIconImageUrl = (iconImageUrlField != null) ? iconImageUrlField.get() : null;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                // read newsItem.subtitle
                ObservableField<String> subtitleField = (newsItem != null) ? newsItem.subtitle : null;
                // The subtitle is read only to build the author line; a null subtitle is still
                // passed as the format argument rather than skipping the line.
                updateRegistration(5, subtitleField);
                String newsItemSubtitle = (subtitleField != null) ? subtitleField.get() : null;
                // R.string.author_by formatted with the subtitle
                authorText = this.subtitleView.getResources().getString(R.string.author_by, newsItemSubtitle);
            }
        }
        // Uses the same mask as the imageUrl read, so the image is reloaded only when the URL may
        // have changed; the same drawable resource is passed for both drawable arguments.
        if ((dirtyFlags & 0x150L) != 0) {
            ViewBindingsKt.loadImage(this.iconView, newsItemIconImageUrl,
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.attachment_item_bg),
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.attachment_item_bg),
                    null, false, true, null);
        }
        // Runs only on a full invalidate, which the constructor requests, so the listener is
        // attached in the first binding pass and never again on data changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.rootLayout.setOnClickListener(rootClickCallback);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // Shows the formatted author line, not the raw subtitle.
            TextViewBindingAdapter.setText(this.subtitleView, authorText);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, newsItemFooter);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.infoView, newsItemBody);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, newsItemTitle);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.dividerView.setVisibility(newsItemVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id registered in executeBindings to its dirty bit; returning true tells
        // ViewDataBinding to schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeNewsItemBody((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeNewsItemFooter((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeNewsItemVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeNewsItemIconImageUrl((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeNewsItemSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemTitle(ObservableField<String> NewsItemTitle, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports; any other id leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemBody(ObservableField<String> NewsItemBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemFooter(ObservableField<String> NewsItemFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemVisibility(ObservableInt NewsItemVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x8, the bit that only the visibility mask 0x148 contains, so only the
                    // divider is updated.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemIconImageUrl(ObservableField<String> NewsItemIconImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemSubtitle(ObservableField<String> NewsItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClicked(int position, View view) {
        // localize variables for thread safety
        // handler
        ItemCallback handler = callback;
        // newsItem != null
        boolean newsItemJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // newsItem
        NewsItemViewModel newsItem = viewModel;

        newsItemJavaLangObjectNull = (newsItem) != (null);
        handlerJavaLangObjectNull = (handler) != (null);
        // Both the model and the callback must be set; otherwise the click is dropped silently.
        if ((newsItemJavaLangObjectNull) && (handlerJavaLangObjectNull)) {
            // item is a lateinit property of the view model
            NewsOutput newsOutput = newsItem.item;
            if (newsOutput == null) {
                // Throws Kotlin's uninitialized-property exception; the throw null after it is
                // never reached but ends the branch for the method's flow.
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // Passes the model's NewsOutput, not the view model itself, to the callback.
            handler.onItem(newsOutput);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): newsItem.title
        flag 1 (0x2L): newsItem.body
        flag 2 (0x4L): newsItem.footer
        flag 3 (0x8L): newsItem.visibility
        flag 4 (0x10L): newsItem.imageUrl
        flag 5 (0x20L): newsItem.subtitle
        flag 6 (0x40L): newsItem
        flag 7 (0x80L): handler
        flag 8 (0x100L): null
    flag mapping end*/
}
