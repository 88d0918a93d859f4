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
     * Each list call takes the page and its timestamp; getJobs adds a limit and the filter,
     * getJobsByStatus an optional job state.
     */
    Deferred<Response<JobPage>> getJobs(int page, String timestamp, int limit, JobFilter filter);

    Deferred<Response<JobPage>> getJobsByStatus(int page, String timestamp, Integer jobState);

    Deferred<Response<JobPage>> getFavorites(int page, String timestamp);

    /**
     * The job call and the status calls (accept, decline, cancel, complete, release payment) take only
     * the job id and return a JobOutput.
     */
    Deferred<Response<JobOutput>> acceptJobOffer(int id);

    Deferred<Response<JobOutput>> getJob(int id);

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
