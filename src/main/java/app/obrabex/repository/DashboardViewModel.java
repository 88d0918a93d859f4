package app.obrabex.repository;

import app.obrabex.datainterfaces.models.DashboardOutput;
import app.obrabex.datainterfaces.models.Message;

public interface DashboardViewModel {
    /**
     * Reports the dashboard through onSuccess and failures through onError as a Message.
     */
    Object loadDashboard(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super DashboardOutput, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
