/*
 * Routes a click on the onboarding pager buttons to the presenter held by the owning binding. Each
 * listener stores its owner and a click id. On a click it casts the owner to the pager binding and
 * reads its presenter at that moment. If a presenter is set, it calls onBack for id 1 or onFinish
 * for id 2, and does nothing for any other id or a null presenter.
 */
package app.onboarding.listeners;

import android.view.View;

import app.ui.onboarding.controls.OnboardingControls;
import app.onboarding.databinding.OnboardingPagerBinding;
import app.onboarding.databinding.OnboardingPagerBindingImpl;

import java.util.Objects;

public final class OnboardingClickListener implements View.OnClickListener {
    // 1: skipButton
    // 2: nextButton
    public final ClickHandler handler;
    public final int clickId;

    public OnboardingClickListener(ClickHandler handler, int clickId) {
        this.handler = handler;
        this.clickId = clickId;
    }

    @Override
    public void onClick(View view) {
        ClickHandler handler = this.handler;
        int clickId = this.clickId;
        // The handler must be the pager binding; any other type makes the first click throw a
        // ClassCastException.
        OnboardingPagerBinding binding = (OnboardingPagerBindingImpl) handler;
        Objects.requireNonNull(binding);
        if (clickId != 1) {
            if (clickId == 2) {
                OnboardingControls presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.onFinish();
                }
            }
        } else {
            OnboardingControls presenter = binding.mPresenter;
            if (presenter != null) {
                presenter.onBack();
            }
        }
    }

    // implemented by the binding that owns these listeners
    public interface ClickHandler {
    }
}
