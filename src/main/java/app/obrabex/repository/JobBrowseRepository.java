package app.obrabex.repository;

import app.obrabex.datainterfaces.models.AppSetttingsOutput;
import app.obrabex.datainterfaces.models.JobFilter;
import app.obrabex.datainterfaces.models.JobListType;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface JobBrowseRepository {
    /**
     * Takes the whole JobOutput, whereas cancelJob takes only an int id.
     */
    Object acceptJobOffer(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, JobOutput jobOutput, Continuation<? super Unit> continuation);

    Object cancelJob(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, int id, Continuation<? super Unit> continuation);

    Object fetchAppSettings(Function1<? super Boolean, Unit> onLoading, Function1<? super AppSetttingsOutput, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);

    /**
     * id is a boxed Integer, so null can be passed; unlike the other methods here, listJobs does
     * not suspend.
     */
    Listing<JobOutput> listJobs(JobListType jobListType, Integer id, JobFilter jobFilter);
}
