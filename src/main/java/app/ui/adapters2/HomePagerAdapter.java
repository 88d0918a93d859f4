/*
 * Supplies the five fixed pages of the home screen's view pager. getItem creates a new fragment
 * for each requested position. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged rebuilds all pages instead of keeping the existing fragments.
 */
package app.ui.adapters2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.jobs.ui.AllJobsMapFragment;
import app.jobs.ui.CategoryListFragment;
import app.jobs.ui.ConversationListFragment;
import app.jobs.ui.DocumentsFragment;
import app.jobs.ui.MyJobsFragment;
import app.jobs.ui.SelectableListFragment;

public final class HomePagerAdapter extends FragmentPagerAdapter {
    @Override
    public int getCount() {
        return 5;
    }

    public HomePagerAdapter(FragmentManager fm) {
        // Behavior 1 lets only the current page reach the resumed state, while the other pages
        // stop at started.
        super(fm, 1);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Page order: 0 categories, 1 my jobs, 2 map, 3 conversations, 4 selectable list. getCount
        // keeps positions within 0 to 4, so the DocumentsFragment fallback is never requested.
        if (position == 0) {
            // The categories page is built with two null arguments and the string HomeActivity.
            fragment = CategoryListFragment.Companion.newInstance(null, null, "HomeActivity");
        } else if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    fragment = position != 4 ? new DocumentsFragment() : new SelectableListFragment();
                } else {
                    fragment = new ConversationListFragment();
                }
                return fragment;
            }
            fragment = new AllJobsMapFragment();
            return fragment;
        } else {
            fragment = new MyJobsFragment();
            return fragment;
        }
        return fragment;
    }

    // POSITION_NONE: pages are always recreated on notifyDataSetChanged
    @Override
    public int getItemPosition(Object obj) {
        return -2;
    }
}
