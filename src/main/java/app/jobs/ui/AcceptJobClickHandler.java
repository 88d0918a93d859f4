/*
 * Runs the accept action for its fragment on each tap. Every click builds a new AcceptJobAction
 * from this handler and invokes it at once, and the action reaches the fragment through the public
 * this$0 field.
 */
package app.jobs.ui;

import android.view.View;

/**
 * The job detail's Accept, shown to the assigned aydoer before acceptance: AcceptJobAction accepts
 * and starts the job.
 */
public final class AcceptJobClickHandler implements View.OnClickListener {
    public final JobDetailFragment this$0;

    public AcceptJobClickHandler(JobDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View view) {
        new AcceptJobAction(this).invoke();
    }
}
