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
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function0<kotlin.Unit> onComplete,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            int page,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
    );
}
