package app.obrabex.repository;

import app.obrabex.datainterfaces.models.ConversationOutput;
import app.obrabex.datainterfaces.models.DisputeOutput;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.SelfUserOutput;
import app.obrabex.datainterfaces.models.UserFull;

import kotlin.coroutines.Continuation;

public interface UserApi2 {
    Object checkSession(Continuation<? super Boolean> continuation);

    /**
     * These id-based fetches declare throws Exception, so Java callers must handle it;
     * checkSession and fetchSelf declare no checked exception.
     */
    Object fetchConversation(int id, Continuation<? super retrofit2.Response<ConversationOutput>> continuation) throws Exception;

    Object fetchDispute(int id, Continuation<? super retrofit2.Response<DisputeOutput>> continuation) throws Exception;

    Object fetchJob(int id, Continuation<? super retrofit2.Response<JobOutput>> continuation) throws Exception;

    Object fetchSelf(Continuation<? super SelfUserOutput> continuation);

    Object fetchUser(int id, Continuation<? super retrofit2.Response<UserFull>> continuation) throws Exception;
}
