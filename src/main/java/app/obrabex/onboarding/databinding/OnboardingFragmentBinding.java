/*
 * Adapts the shared onboarding pager binding to this layout. The constructor passes the five views
 * up in the same order, then keeps the video and the pager under second names. inflate builds
 * onboarding_fragment through the data binding runtime, and the getters read variables that the
 * base class stores, which are null until set.
 */
package app.obrabex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.onboarding.databinding.OnboardingPagerBinding;
import app.onboarding.viewmodel.OnboardingViewModel;
import app.ui.onboarding.controls.OnboardingControls;
import com.viewpagerindicator.CirclePageIndicator;

import com.app.aydo.R;

/**
 * The onboarding_fragment binding as OnboardingFragment uses it: the video and the pager under
 * their layout ids, and getters for the presenter and view model variables.
 */
public abstract class OnboardingFragmentBinding extends OnboardingPagerBinding {
    @NonNull
    public final VideoView vVideo;
    @NonNull
    public final ViewPager vpPager;

    public OnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button skipButton, Button nextButton, CirclePageIndicator pageIndicator, VideoView videoView,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount, skipButton, nextButton, pageIndicator, videoView,
                viewPager);
        // Both fields are aliases for views that the base class already holds, not new views.
        this.vVideo = videoView;
        this.vpPager = viewPager;
    }

    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException unless the runtime's binding for this layout extends
        // this type.
        return (OnboardingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public OnboardingControls getPresenter() {
        // Null until the presenter variable is set.
        return mPresenter;
    }

    @Nullable
    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }
}
