package app.obrabex.repository;

import androidx.databinding.ObservableBoolean;
import androidx.paging.PagedList;

import app.obrabex.datainterfaces.models.AppSetttingsOutput;
import app.obrabex.datainterfaces.models.JobDetail;
import app.obrabex.datainterfaces.models.JobInquries;
import app.obrabex.datainterfaces.models.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface JobRepository {
    Object closeJob(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, int id, Continuation<? super Unit> continuation);

    Object fetchAppSettings(Function1<? super Boolean, Unit> onLoading, Function1<? super AppSetttingsOutput, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);

    /**
     * fetchJobDetail, fetchJobDetails, fetchJobStatus, fetchJobSummary and fetchJobOwner share one
     * signature and all deliver a JobDetail, so the compiler cannot catch a call to the wrong one.
     */
    Object fetchJobDetail(Function1<? super Boolean, Unit> onLoading, Function1<? super JobDetail, Unit> onSuccess, Function1<? super Message, Unit> onError, int id, Continuation<? super Unit> continuation);

    Object fetchJobDetails(Function1<? super Boolean, Unit> onLoading, Function1<? super JobDetail, Unit> onSuccess, Function1<? super Message, Unit> onError, int id, Continuation<? super Unit> continuation);

    Object fetchJobStatus(Function1<? super Boolean, Unit> onLoading, Function1<? super JobDetail, Unit> onSuccess, Function1<? super Message, Unit> onError, int id, Continuation<? super Unit> continuation);

    Object fetchJobSummary(Function1<? super Boolean, Unit> onLoading, Function1<? super JobDetail, Unit> onSuccess, Function1<? super Message, Unit> onError, int id, Continuation<? super Unit> continuation);

    Object hideJob(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, int id, Continuation<? super Unit> continuation);

    Object fetchJobOwner(Function1<? super Boolean, Unit> onLoading, Function1<? super JobDetail, Unit> onSuccess, Function1<? super Message, Unit> onError, int id, Continuation<? super Unit> continuation);

    /**
     * Builds a PagedList from a list the caller already holds.
     */
    PagedList<JobInquries> pageJobInquiries(List<JobInquries> inquiries);

    /**
     * Data-binding loading flag, separate from the onLoading callbacks each suspend call receives.
     */
    ObservableBoolean getLoadingState();

    /**
     * Takes an id plus a boolean flag; success carries no value, as with closeJob and hideJob.
     */
    Object updateJobStatus(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, int id, boolean flag, Continuation<? super Unit> continuation);
}
