package app.obrabex.repository;

import app.obrabex.datainterfaces.models.JobAlertInput;
import app.obrabex.datainterfaces.models.JobAlertOutput;
import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface JobAlertRepository {
    /**
     * Takes both an id and a JobAlertInput, while deleteJobAlert needs only the id; both report
     * success with no value.
     */
    Object createJobAlert(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, int id, JobAlertInput jobAlertInput, Continuation<? super Unit> continuation);

    Object deleteJobAlert(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, int id, Continuation<? super Unit> continuation);

    Listing<JobAlertOutput> getJobAlerts();
}
