/*
 * A swipe-to-refresh handler for the job alerts fragment: each pull calls invalidateDataSource on
 * the fragment's list view model.
 */
package app.jobs.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.vm.ListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final JobAlertsFragment owner;

    public ViewModelRefreshListener(JobAlertsFragment jobAlertsFragment) {
        this.owner = jobAlertsFragment;
    }

    @Override
    public final void onRefresh() {
        ListViewModel listViewModel = this.owner.vm;
        if (listViewModel != null) {
            listViewModel.invalidateDataSource();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            // A pull that happens before vm is assigned throws
            // UninitializedPropertyAccessException naming vm.
            throw null;
        }
    }
}
