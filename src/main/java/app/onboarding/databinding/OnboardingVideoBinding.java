/*
 * Declares the abstract binding for the onboarding video item layout, holding its root
 * ConstraintLayout. The static inflate method inflates that layout with the default binding
 * component and casts the result to this type.
 */
package app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.aydo.R;

public abstract class OnboardingVideoBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public static OnboardingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null when not
    // attaching.
    return (OnboardingVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_item_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public OnboardingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
