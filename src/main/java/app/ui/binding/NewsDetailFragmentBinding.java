/*
 * Gives the shared screen-header binding an inflate entry point for news_detail_fragment and an
 * extra tvDescription field. The constructor passes every view on to ScreenHeaderBinding and keeps
 * valueView a second time as tvDescription.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.aydo.R;

/**
 * The news_detail_fragment binding as NewsDetailFragment uses it: the news body under its layout
 * name.
 */
public abstract class NewsDetailFragmentBinding extends ScreenHeaderBinding {
    @NonNull
    public final TextView tvDescription;

    public NewsDetailFragmentBinding(Object component, View root, int localFieldCount, ImageView backIcon,
            Button actionButton, ImageView iconView, Toolbar parent, TextView titleView,
            TextView subtitleView, TextView valueView, TextView hintView, TextView utilView, View toolbarView) {
        super(component, root, localFieldCount, backIcon, actionButton, iconView, parent, titleView,
                subtitleView, valueView, hintView, utilView, toolbarView);
        // tvDescription holds the valueView argument, so text set through either reference lands
        // in the same view.
        this.tvDescription = valueView;
    }

    @NonNull
    public static NewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast requires the binding made for news_detail_fragment to be a
        // NewsDetailFragmentBinding. Any other type fails with a ClassCastException.
        return (NewsDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_detail_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
