/*
 * Runs a three-step onboarding tour on the all-jobs map screen with the FancyShowCase library. run
 * posts its work to the UI thread. There, one builder per step is set to close on touch, place its
 * text automatically, use a rounded-rectangle focus and a custom layout, and focus one button from
 * the fragment's binding. Each step's animation listener tints its button with the color given to
 * the constructor while the step is shown, and clears the tint when the step leaves. The three
 * views go into a queue, which shows them one after another.
 */
package app.jobs.ui;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.app.aydo.R;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;
import me.toptas.fancyshowcase.listener.AnimationListener;

public final class ShowcaseRunnable implements Runnable {
    /**
     * The tint applied to each focused button while its step is on screen, as a color int for
     * setColorFilter.
     */
    public final int $color$inlined;
    public final AllJobsMapFragment owner;

    public ShowcaseRunnable(AllJobsMapFragment allJobsMapFragment, int color) {
        this.owner = allJobsMapFragment;
        this.$color$inlined = color;
    }

    @Override
    public final void run() {
        // runOnUiThread keeps the building of views and the lookups on the main thread; when run
        // is already on that thread, the block runs at once.
        this.owner.requireActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Three showcase steps in a row: filter, search and notification buttons
                FragmentActivity activity = ShowcaseRunnable.this.owner.requireActivity();
                FancyShowCaseView.Builder firstProperties = new FancyShowCaseView.Builder(activity);
                firstProperties.closeOnTouch(true);
                firstProperties.enableAutoTextPosition();
                firstProperties.titleStyle(R.style.showCaseTitleStyle, 16);
                // All three builders share this one shape value.
                FocusShape focusShape = FocusShape.ROUNDED_RECTANGLE;
                firstProperties.focusShape(focusShape);
                firstProperties.customView(R.layout.showcase_first_view, null);
                ImageView filterButton = ShowcaseRunnable.this.owner.getBinding().bFilter;
                firstProperties.focusOn(filterButton);
                // With showOnce, the library skips a step whose id has already been shown, so each
                // step needs its own id; here they are one, two and three.
                firstProperties.showOnce("one");
                AnimationListener firstListener = new AnimationListener() {
                    @Override
                    public void onEnterAnimationEnd() {
                        // The tint is added only after the enter animation ends, so the button is
                        // highlighted only while the step is fully shown.
                        ShowcaseRunnable.this.owner.getBinding().bFilter.setColorFilter(ShowcaseRunnable.this.$color$inlined, PorterDuff.Mode.SRC_IN);
                    }

                    @Override
                    public void onExitAnimationEnd() {
                        // The button is looked up through getBinding when the animation fires and
                        // not when the step is built; null removes the tint.
                        ImageView button = ShowcaseRunnable.this.owner.getBinding().bFilter;
                        button.setColorFilter(null);
                    }
                };
                firstProperties.animationListener(firstListener);
                FancyShowCaseView firstShowcase = firstProperties.build();

                FragmentActivity activity1 = ShowcaseRunnable.this.owner.requireActivity();
                FancyShowCaseView.Builder secondProperties = new FancyShowCaseView.Builder(activity1);
                secondProperties.closeOnTouch(true);
                secondProperties.enableAutoTextPosition();
                secondProperties.titleStyle(R.style.showCaseTitleStyle, 16);
                secondProperties.focusShape(focusShape);
                secondProperties.customView(R.layout.showcase_second_view, null);
                ImageView searchButton = ShowcaseRunnable.this.owner.getBinding().bSearch;
                secondProperties.focusOn(searchButton);
                // A distinct id for the second step, so that it has its own record of having been
                // shown.
                secondProperties.showOnce("two");
                AnimationListener secondListener = new AnimationListener() {
                    @Override
                    public void onEnterAnimationEnd() {
                        // The same tint-on-enter rule as the first step, applied to the search
                        // button.
                        ShowcaseRunnable.this.owner.getBinding().bSearch.setColorFilter(ShowcaseRunnable.this.$color$inlined, PorterDuff.Mode.SRC_IN);
                    }

                    @Override
                    public void onExitAnimationEnd() {
                        ImageView button = ShowcaseRunnable.this.owner.getBinding().bSearch;
                        button.setColorFilter(null);
                    }
                };
                secondProperties.animationListener(secondListener);
                FancyShowCaseView secondShowcase = secondProperties.build();

                FragmentActivity activity2 = ShowcaseRunnable.this.owner.requireActivity();
                FancyShowCaseView.Builder thirdProperties = new FancyShowCaseView.Builder(activity2);
                thirdProperties.closeOnTouch(true);
                thirdProperties.enableAutoTextPosition();
                thirdProperties.titleStyle(R.style.showCaseTitleStyle, 16);
                thirdProperties.focusShape(focusShape);
                thirdProperties.customView(R.layout.showcase_third_view, null);
                ImageView notificationButton = ShowcaseRunnable.this.owner.getBinding().bNotification;
                thirdProperties.focusOn(notificationButton);
                // A distinct id for the third step, so that it has its own record of having been
                // shown.
                thirdProperties.showOnce("three");
                AnimationListener thirdListener = new AnimationListener() {
                    @Override
                    public void onEnterAnimationEnd() {
                        ShowcaseRunnable.this.owner.getBinding().bNotification.setColorFilter(ShowcaseRunnable.this.$color$inlined, PorterDuff.Mode.SRC_IN);
                    }

                    @Override
                    public void onExitAnimationEnd() {
                        ImageView button = ShowcaseRunnable.this.owner.getBinding().bNotification;
                        // Passing null clears the notification button's tint once this step's exit
                        // animation ends.
                        button.setColorFilter(null);
                    }
                };
                thirdProperties.animationListener(thirdListener);
                FancyShowCaseView thirdShowcase = thirdProperties.build();

                // Steps are added in filter, search, notification order, and show() is called only
                // after all three are in.
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                queue.add(firstShowcase);
                queue.add(secondShowcase);
                queue.add(thirdShowcase);
                // The queue shows one view at a time and moves to the next when the current one
                // closes; steps already shown once under their id are skipped.
                queue.show();
            }
        });
    }
}
