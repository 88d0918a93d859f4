/*
 * Holds the onboarding screen's state: a fixed list of five pages built in the constructor, the
 * current page index, and the next-button label. The label is LiveData that the pager binding
 * observes and writes to its next button. Each page pairs a number and a raw video resource with a
 * title and description read through getString2 when the view model is built.
 */
package app.onboarding.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.vm.BaseViewModel;
import app.obrabex.repository.PreferenceViewModel;
import app.ui.onboarding.model.OnboardingItem;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModel extends BaseViewModel {

    public final
    PreferenceViewModel onboardingUseCase;
    public final
    List<OnboardingItem> pages;
    /**
     * Starts as the next label; any value set here reaches the next button through the binding's
     * observation.
     */
    public final
    MutableLiveData<String> nextButtonText;
    /**
     * Index into pages; as an int field it starts at 0, the first page.
     */
    public int currentPage;

    public OnboardingViewModel(Application application,
                               PreferenceViewModel onboardingUsecase) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(onboardingUsecase, "onboardingUsecase");
        onboardingUseCase = onboardingUsecase;
        pages = new ArrayList<>();
        nextButtonText = new MutableLiveData<>(
                getString2(R.string.next)
        );

        // Pages are appended to the list created empty above, so after the constructor it holds
        // exactly these five, with index 0 being the screen_1 page.
        pages.add(
                new OnboardingItem(
                        1,
                        R.raw.screen_1,
                        getString2(R.string.onboarding_title_1),
                        getString2(R.string.onboarding_description_1)
                ));
        pages.add(
                new OnboardingItem(
                        2,
                        R.raw.screen_2,
                        getString2(R.string.onboarding_title_2),
                        getString2(R.string.onboarding_description_2)
                ));
        pages.add(
                new OnboardingItem(
                        3,
                        R.raw.screen_3,
                        getString2(R.string.onboarding_title_3),
                        getString2(R.string.onboarding_description_3)
                ));
        pages.add(
                new OnboardingItem(
                        3,
                        R.raw.screen_4,
                        getString2(R.string.onboarding_title_3),
                        getString2(R.string.onboarding_description_3)
                ));
        pages.add(
                new OnboardingItem(
                        3,
                        R.raw.screen_5,
                        getString2(R.string.onboarding_title_3),
                        getString2(R.string.onboarding_description_3)
                ));
    }
}
