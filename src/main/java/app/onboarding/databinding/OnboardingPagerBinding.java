/*
 * Declares the abstract data-binding class for the onboarding pager screen. It holds final
 * references to the skip and next buttons, the page indicator, the video view and the view pager,
 * plus two bindable variables: a presenter and a view model. Subclasses receive the views through
 * the constructor and implement the two setters, which store the variables and request a rebind.
 */
package app.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.onboarding.controls.OnboardingControls;
import app.onboarding.viewmodel.OnboardingViewModel;

import com.viewpagerindicator.CirclePageIndicator;

public abstract class OnboardingPagerBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by the click listener when a button is pressed rather than bound to a view; it may be
   * null until setPresenter is called.
   */
  @Bindable
  public OnboardingControls mPresenter;

  @Bindable
  public OnboardingViewModel mViewModel;

  public OnboardingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button skipButton, Button nextButton, CirclePageIndicator pageIndicator, VideoView videoView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipButton = skipButton;
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  public abstract void setPresenter(@Nullable OnboardingControls presenter);

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);
}
