/*
 * Implements JobApi2 over the job API held in its one final field. It covers job create, edit,
 * delete, cancel and lookup, paged listings, favourites, reviews, offers, and the completion and
 * payment steps. Most methods forward their arguments unchanged. getJobs is the one that reshapes
 * its input, unpacking an optional filter into the many separate query values the listing call
 * takes. The class keeps no state of its own, so calls need no particular order.
 */
package app.obrabex.repositories.remote.impl;

import app.obrabex.datainterfaces.models.JobAssignmentInput;
import app.obrabex.datainterfaces.models.JobFilter;
import app.obrabex.datainterfaces.models.JobInput;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.JobPage;
import app.obrabex.datainterfaces.models.LocationModel;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.ReviewInput;
import app.obrabex.api.JobApi2;
import app.obrabex.repositories.remote.api.JobApi;

import com.google.android.gms.maps.model.LatLng;

import kotlinx.coroutines.Deferred;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class JobRepositoryImpl implements JobApi2 {
    public final JobApi jobApi;

    public JobRepositoryImpl(JobApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        jobApi = api;
    }

    @Override
    public Deferred<Response<JobOutput>> createJob(JobInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return jobApi.createJob(body);
    }

    @Override
    public Deferred<Response<Message>> deleteJob(int jobId) {
        return jobApi.deleteJob(jobId);
    }

    @Override
    public Deferred<Response<JobOutput>> updateJob(int jobId, JobInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // Updates go through the API's editJob method with the id and body as given.
        return jobApi.editJob(jobId, body);
    }

    /**
     * Flattens the optional filter into separate arguments. A null filter sends every filter value
     * as null. Latitude and longitude need the filter and its location to be non-null; otherwise
     * both are null.
     */
    @Override
    public Deferred<Response<JobPage>> getJobs(int page, String timestamp, int limit,
                                   JobFilter filter) {
        JobApi api = jobApi;
        LocationModel location;
        LatLng latLng;
        Double latitude;
        // The coordinate is read by walking filter, location and LatLng, stopping at the first
        // null. For example, a filter whose location has no LatLng gives null, while a LatLng of
        // 52.2, 21.0 sends 52.2 here.
        if (filter != null && (location = filter.getLocation()) != null && (latLng = location.getLatLng()) != null) {
            latitude = latLng.latitude;
        } else {
            latitude = null;
        }
        LocationModel location2;
        LatLng latLng2;
        Double longitude;
        // Repeats the latitude walk for the longitude, reading the filter's location again.
        if (filter != null && (location2 = filter.getLocation()) != null && (latLng2 = location2.getLatLng()) != null) {
            longitude = latLng2.longitude;
        } else {
            longitude = null;
        }
        // The arguments are positional, so they must match the API method's parameter order:
        // paging values, the two coordinates, then distance, sort, query, jobs done, satisfied
        // clients, the price range and job type.
        return api.getAllJobList(page, timestamp, limit, latitude, longitude,
                filter == null ? null : filter.getDistance(),
                filter == null ? null : filter.getSortBy(),
                filter == null ? null : filter.getQuery(),
                filter == null ? null : filter.getJobDone(),
                filter == null ? null : filter.getSatisfiedClients(),
                filter == null ? null : filter.getPriceLower(),
                filter == null ? null : filter.getPriceHigher(),
                filter == null ? null : filter.getJobType());
    }

    @Override
    public Deferred<Response<JobPage>> getJobsByStatus(int page, String timestamp, Integer jobState) {
        // The job state is a boxed Integer and may be null; it is forwarded to the API's
        // getMyJobList.
        return jobApi.getMyJobList(page, timestamp, jobState);
    }

    @Override
    public Deferred<Response<JobOutput>> cancelJob(int jobId) {
        return jobApi.cancelJob(jobId);
    }

    @Override
    public Deferred<Response<JobOutput>> getJob(int jobId) {
        return jobApi.getJob(jobId);
    }

    @Override
    public Deferred<Response<Message>> submitReview(ReviewInput reviewInput) {
        Intrinsics.checkNotNullParameter(reviewInput, "reviewInput");
        // The reviewed user's id is taken from the input itself and sent alongside the whole
        // input, so the input must carry that id.
        return jobApi.reviewUser(reviewInput.getUserId(), reviewInput);
    }

    @Override
    public Deferred<Response<JobPage>> getFavorites(int page, String timestamp) {
        return jobApi.getFavoriteJobList(page, timestamp);
    }

    @Override
    public Deferred<Response<Message>> markAsFavorite(int jobId) {
        return jobApi.markAsFavorite(jobId);
    }

    @Override
    public Deferred<Response<Message>> removeFromFavorite(int jobId) {
        return jobApi.removeFromFavorite(jobId);
    }

    @Override
    public Deferred<Response<JobOutput>> offerJob(JobAssignmentInput input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The offer input is null-checked and forwarded whole; the accept, decline, complete and
        // release calls below take only the job id.
        return jobApi.offerJob(input);
    }

    @Override
    public Deferred<Response<JobOutput>> acceptJobOffer(int jobId) {
        return jobApi.acceptJobOffer(jobId);
    }

    @Override
    public Deferred<Response<JobOutput>> declineJobOffer(int jobId) {
        return jobApi.declineJobOffer(jobId);
    }

    @Override
    public Deferred<Response<JobOutput>> markJobComplete(int jobId) {
        return jobApi.markJobComplete(jobId);
    }

    @Override
    public Deferred<Response<JobOutput>> releasePayment(int jobId) {
        return jobApi.releasePayment(jobId);
    }
}
