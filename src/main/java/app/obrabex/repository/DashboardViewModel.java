package app.obrabex.repository;

import app.obrabex.datainterfaces.models.DashboardOutput;
import app.obrabex.datainterfaces.models.Message;

public interface DashboardViewModel {
    /**
     * Reports the dashboard through onSuccess and failures through onError as a Message.
     */
    Object loadDashboard(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super DashboardOutput, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            q.p.d<? super q.m> $completion);
}
