package app.obrabex.repository;

import app.obrabex.datainterfaces.models.JobFilter;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface JobListFetcher {
    /**
     * Kotlin suspend signature: the Continuation resumes the caller, and the Object result may
     * signal suspension.
     */
    Object fetchJobs(JobFilter jobFilter, int page, Function1<? super Boolean, Unit> onLoading, Function1<? super List<JobOutput>, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
}
