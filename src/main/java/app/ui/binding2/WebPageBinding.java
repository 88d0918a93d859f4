/*
 * Declares the views and two bindable variables, a listener and a URL, of a layout holding a web
 * view, progress bar, pull-to-refresh container, icon and title for Android data binding. Both
 * variables are set through abstract setters that a subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.ClickableListener;

public abstract class WebPageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final TextView title;
  @Bindable
  public ClickableListener viewModel;
  @NonNull
  public final WebView webView;
  @Bindable
  public String url;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The toolbar argument is accepted but kept in no field; the other five views are stored as
   * given.
   */
  public WebPageBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, ProgressBar progressBar, SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView title, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ClickableListener viewModel);

  public abstract void setUrl(@Nullable String url);
}
