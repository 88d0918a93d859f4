package app.obrabex.api;

import app.obrabex.datainterfaces.models.JobAssignmentInput;
import app.obrabex.datainterfaces.models.JobFilter;
import app.obrabex.datainterfaces.models.JobInput;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.JobPage;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.ReviewInput;

import k.a.j0;

import w.a0;

public interface JobApi2 {

    /**
     * radius is an int here but a nullable Integer in getFavorites. getJobsByStatus takes no size
     * at all.
     */
    j0<a0<JobPage>> getJobs(int size, String cursor, int radius, JobFilter filter);

    j0<a0<JobPage>> getJobsByStatus(int status, String cursor);

    j0<a0<JobPage>> getFavorites(int size, String cursor, Integer radius);

    /**
     * The status calls (accept, decline, start, cancel, complete, release payment) each take only
     * the job id and return a JobOutput.
     */
    j0<a0<JobOutput>> acceptJobOffer(int id);

    j0<a0<JobOutput>> startJob(int id);

    j0<a0<JobOutput>> cancelJob(int id);

    j0<a0<JobOutput>> createJob(JobInput input);

    j0<a0<Message>> submitReview(ReviewInput input);

    j0<a0<JobOutput>> declineJobOffer(int id);

    /**
     * deleteJob, markAsFavorite and removeFromFavorite return only a Message, not the job.
     */
    j0<a0<Message>> deleteJob(int id);

    j0<a0<JobOutput>> updateJob(int id, JobInput input);

    j0<a0<Message>> markAsFavorite(int id);

    j0<a0<JobOutput>> markJobComplete(int id);

    j0<a0<JobOutput>> offerJob(JobAssignmentInput input);

    j0<a0<JobOutput>> releasePayment(int id);

    j0<a0<Message>> removeFromFavorite(int id);
}
