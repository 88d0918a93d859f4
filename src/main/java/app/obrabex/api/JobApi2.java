package app.obrabex.api;

import app.obrabex.datainterfaces.models.JobAssignmentInput;
import app.obrabex.datainterfaces.models.JobFilter;
import app.obrabex.datainterfaces.models.JobInput;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.JobPage;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.ReviewInput;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

public interface JobApi2 {

    /**
     * radius is an int here but a nullable Integer in getFavorites. getJobsByStatus takes no size
     * at all.
     */
    Deferred<Response<JobPage>> getJobs(int size, String cursor, int radius, JobFilter filter);

    Deferred<Response<JobPage>> getJobsByStatus(int status, String cursor);

    Deferred<Response<JobPage>> getFavorites(int size, String cursor, Integer radius);

    /**
     * The status calls (accept, decline, start, cancel, complete, release payment) each take only
     * the job id and return a JobOutput.
     */
    Deferred<Response<JobOutput>> acceptJobOffer(int id);

    Deferred<Response<JobOutput>> startJob(int id);

    Deferred<Response<JobOutput>> cancelJob(int id);

    Deferred<Response<JobOutput>> createJob(JobInput input);

    Deferred<Response<Message>> submitReview(ReviewInput input);

    Deferred<Response<JobOutput>> declineJobOffer(int id);

    /**
     * deleteJob, markAsFavorite and removeFromFavorite return only a Message, not the job.
     */
    Deferred<Response<Message>> deleteJob(int id);

    Deferred<Response<JobOutput>> updateJob(int id, JobInput input);

    Deferred<Response<Message>> markAsFavorite(int id);

    Deferred<Response<JobOutput>> markJobComplete(int id);

    Deferred<Response<JobOutput>> offerJob(JobAssignmentInput input);

    Deferred<Response<JobOutput>> releasePayment(int id);

    Deferred<Response<Message>> removeFromFavorite(int id);
}
