package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.UserShort;

public interface UserListViewModel {
    Listing<UserShort> getUserList();

    /**
     * Takes the page number; completion carries no data, so rows are read from getUserList.
     */
    Object loadUsers(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.a<q.m> onComplete,
            q.r.b.l_2<? super Message, q.m> onError,
            int page,
            q.p.d<? super q.m> $completion
    );
}
