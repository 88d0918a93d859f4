/*
 * Immutable pair of a list fragment and one of its jobs, both set once in the constructor; it has
 * no behaviour of its own.
 */
package app.jobs.ui;

import app.obrabex.datainterfaces.models.JobOutput;

/**
 * What the delete/cancel confirmation of a job row hands to LoadJobAction: the list fragment
 * (this$0) and the job it asks about (val$e).
 */
public final class Holder {
    public final JobsListFragment this$0;
    public final JobOutput val$e;

    public Holder(JobsListFragment fragment, JobOutput job) {
        this.this$0 = fragment;
        this.val$e = job;
    }
}
