/*
 * Wraps WebPageBinding for the linked_in_fragment layout. The constructor hands the icon, progress
 * bar, refresh layout, toolbar, title and web view to the parent unchanged. It then exposes three
 * of them again under extra field names. No new views are added, so each extra field points at the
 * same object that the parent already holds.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.aydo.R;

/**
 * The linked_in_fragment binding as LinkedInFragment and LinkedInFragment2 use it: the refresh
 * layout, the web view and the progress bar under their layout ids.
 */
public abstract class LinkedInFragmentBinding extends WebPageBinding {
    @NonNull
    public final SwipeRefreshLayout srlWebView;
    @NonNull
    public final WebView wvView;
    @NonNull
    public final ProgressBar pB1;

    public LinkedInFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
            ProgressBar progressBar, SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView title,
            WebView webView) {
        // The parent receives the views in the order of its own signature, which is why the
        // aliases below are taken from the parameters and not from the parent.
        super(bindingComponent, root, localFieldCount, icon, progressBar, refreshLayout, toolbar, title,
                webView);
        // srlWebView, wvView and pB1 are the same instances as refreshLayout, webView and
        // progressBar. Listeners or visibility set through one name act on the view shared with
        // the parent.
        this.srlWebView = refreshLayout;
        this.wvView = webView;
        this.pB1 = progressBar;
    }

    @NonNull
    public static LinkedInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding created for linked_in_fragment is this class or a
        // subclass of it.
        return (LinkedInFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.linked_in_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
