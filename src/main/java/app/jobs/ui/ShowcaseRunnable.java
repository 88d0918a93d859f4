package app.jobs.ui;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.app.aydo.R;

/**
 * Builds three showcase steps on the filter, search and notification buttons and queues them;
 * $color$inlined is the tint each step's listener puts on its button.
 */
public final class ShowcaseRunnable implements Runnable {
    public final int $color$inlined;
    public final AllJobsMapFragment owner;

    public ShowcaseRunnable(AllJobsMapFragment allJobsMapFragment, int color) {
        this.owner = allJobsMapFragment;
        this.$color$inlined = color;
    }

    @Override
    public final void run() {
        // The steps touch views, so the work runs on the UI thread; requireActivity throws
        // IllegalStateException if the fragment is no longer attached.
        this.owner.requireActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Three showcase steps in a row: filter, search and notification buttons
                FragmentActivity activity = ShowcaseRunnable.this.owner.requireActivity();
                r.a.a.p.m firstProperties = new r.a.a.p.m(null, null, 0.0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, null, 0L,
                        false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, null, null, null, null, -1, 15);
                r.a.a.p.a firstOptions = new r.a.a.p.a(null, null, null, null, 15);
                // All three steps share these settings and differ only in layout, target button
                // and the keys one, two and three; keep them matched when editing one.
                firstProperties.m_2 = true;
                firstProperties.r_3 = true;
                firstProperties.f = 16;
                firstProperties.g = R.style.showCaseTitleStyle;
                // The same shape value is reused by all three steps.
                r.a.a.m focusShape = r.a.a.m.ROUNDED_RECTANGLE;
                firstProperties.p = focusShape;
                firstProperties.j_2 = R.layout.showcase_first_view;
                firstProperties.D = null;
                ImageView filterButton = ShowcaseRunnable.this.owner.getBinding().bFilter;
                // The target is the live filter button from the binding, so the binding must exist
                // when this runs.
                firstProperties.I = new r.a.a.p.i(filterButton);
                firstProperties.b = "one";
                r.a.a.q.a firstListener = new r.a.a.q.a() {
                    @Override
                    public void a() {
                        // Tints the filter button with the given color; SRC_IN keeps the icon's
                        // shape and replaces its colors.
                        ShowcaseRunnable.this.owner.getBinding().bFilter.setColorFilter(ShowcaseRunnable.this.$color$inlined, PorterDuff.Mode.SRC_IN);
                    }

                    @Override
                    public void b() {
                        ImageView button = ShowcaseRunnable.this.owner.getBinding().bFilter;
                        // Passing null removes the tint and gives the button its normal look back.
                        button.setColorFilter(null);
                    }
                };
                firstProperties.E = firstListener;
                r.a.a.b firstShowcase = new r.a.a.b(activity, firstProperties, firstOptions, null);

                FragmentActivity activity1 = ShowcaseRunnable.this.owner.requireActivity();
                r.a.a.p.m secondProperties = new r.a.a.p.m(null, null, 0.0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, null, 0L,
                        false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, null, null, null, null, -1, 15);
                r.a.a.p.a secondOptions = new r.a.a.p.a(null, null, null, null, 15);
                secondProperties.m_2 = true;
                secondProperties.r_3 = true;
                secondProperties.f = 16;
                secondProperties.g = R.style.showCaseTitleStyle;
                secondProperties.p = focusShape;
                secondProperties.j_2 = R.layout.showcase_second_view;
                secondProperties.D = null;
                ImageView searchButton = ShowcaseRunnable.this.owner.getBinding().bSearch;
                secondProperties.I = new r.a.a.p.i(searchButton);
                secondProperties.b = "two";
                r.a.a.q.a secondListener = new r.a.a.q.a() {
                    @Override
                    public void a() {
                        ShowcaseRunnable.this.owner.getBinding().bSearch.setColorFilter(ShowcaseRunnable.this.$color$inlined, PorterDuff.Mode.SRC_IN);
                    }

                    @Override
                    public void b() {
                        ImageView button = ShowcaseRunnable.this.owner.getBinding().bSearch;
                        button.setColorFilter(null);
                    }
                };
                secondProperties.E = secondListener;
                r.a.a.b secondShowcase = new r.a.a.b(activity1, secondProperties, secondOptions, null);

                FragmentActivity activity2 = ShowcaseRunnable.this.owner.requireActivity();
                r.a.a.p.m thirdProperties = new r.a.a.p.m(null, null, 0.0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, null, 0L,
                        false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, null, null, null, null, -1, 15);
                r.a.a.p.a thirdOptions = new r.a.a.p.a(null, null, null, null, 15);
                thirdProperties.m_2 = true;
                thirdProperties.r_3 = true;
                thirdProperties.f = 16;
                thirdProperties.g = R.style.showCaseTitleStyle;
                thirdProperties.p = focusShape;
                thirdProperties.j_2 = R.layout.showcase_third_view;
                thirdProperties.D = null;
                ImageView notificationButton = ShowcaseRunnable.this.owner.getBinding().bNotification;
                thirdProperties.I = new r.a.a.p.i(notificationButton);
                thirdProperties.b = "three";
                r.a.a.q.a thirdListener = new r.a.a.q.a() {
                    @Override
                    public void a() {
                        ShowcaseRunnable.this.owner.getBinding().bNotification.setColorFilter(ShowcaseRunnable.this.$color$inlined, PorterDuff.Mode.SRC_IN);
                    }

                    @Override
                    public void b() {
                        ImageView button = ShowcaseRunnable.this.owner.getBinding().bNotification;
                        button.setColorFilter(null);
                    }
                };
                thirdProperties.E = thirdListener;
                r.a.a.b thirdShowcase = new r.a.a.b(activity2, thirdProperties, thirdOptions, null);

                // Steps are added in filter, search, notification order, and c() is called only
                // after all three are in.
                r.a.a.a queue = new r.a.a.a();
                queue.b(firstShowcase);
                queue.b(secondShowcase);
                queue.b(thirdShowcase);
                queue.c();
            }
        });
    }
}
