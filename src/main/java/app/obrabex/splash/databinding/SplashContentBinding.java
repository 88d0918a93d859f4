/*
 * Holds the single FrameLayout container of the splash content layout, and passes the binding
 * component, root and observed-field count on to ViewDataBinding.
 */
package app.obrabex.splash.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SplashContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  public SplashContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }
}
