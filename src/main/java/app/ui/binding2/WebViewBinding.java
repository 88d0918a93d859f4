/*
 * Shows a URL string as the title text and forwards icon clicks to a ClickableListener. Setters OR
 * a bit into mDirtyFlags under the instance lock and request a rebind, and executeBindings
 * snapshots and clears the bits, then writes only the views those bits cover. The click listener
 * is attached once, in the full-rebind pass the constructor queues, and the current listener is
 * looked up at click time.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.aydo.R;

import app.callbacks.ClickableListener;
import app.ui.callback.ViewClickListener;

public class WebViewBinding extends LinkedInFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // These views have ids but no binding expressions. mapBindings puts each at the given
        // index of its 7-entry array, and the constructor's casts read them back by the same
        // index.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.srlWebView, 4);
        sViewsWithIds.put(R.id.wvView, 5);
        sViewsWithIds.put(R.id.pB1, 6);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable-field registration slots, which is why onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ProgressBar) bindings[6]
                , (SwipeRefreshLayout) bindings[4]
                , (Toolbar) bindings[3]
                , (TextView) bindings[1]
                , (WebView) bindings[5]
        );
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Queues the first pass with only the full-rebind bit, which both attaches the click
        // listener and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing is enough here, because 0x4 falls inside both masks
                // executeBindings tests, so every view is rewritten anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 selects the URL and id 1 the click listener, matching the ids each setter passes
        // to notifyPropertyChanged. Any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (13 == variableId) {
            setUrl((String) variable);
        }
        else if (1 == variableId) {
            setViewModel((ClickableListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String url = this.url;

        // 0x4: full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.icon.setOnClickListener(mCallback1);
        }
        // Mask 0x5 covers a URL change and the full rebind. A listener change alone (0x2) writes
        // no view, since the listener is read only in onItemClick.
        if (((dirtyFlags & 0x5L) != 0)) {
            TextViewBindingAdapter.setText(this.title, url);
        }
    }

    /**
     * sourceId is ignored because mCallback1 is the only ViewClickListener, and a null listener
     * makes the click do nothing.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ClickableListener viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel.onClick()
        viewModelJavaLangObjectNull = ((viewModel) != (null));
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }

    @Override
    public void setUrl(@Nullable String url) {
        this.url = url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ClickableListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
