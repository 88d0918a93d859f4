package app.obrabex.repository;

import app.obrabex.datainterfaces.models.IdBadgesInput;
import app.obrabex.datainterfaces.models.IdBadgesOutput;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.SocialInput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SocialRepository {
    /**
     * fetchIdBadges and verifyIdBadges deliver an IdBadgesOutput on success; the four
     * social-account operations report success with no value.
     */
    Object fetchIdBadges(Function1<? super Boolean, Unit> onLoading, Function1<? super IdBadgesOutput, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);

    /**
     * All four social-account methods share one signature, taking a SocialInput after the three
     * callbacks and before the Continuation.
     */
    Object linkSocialAccount(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, SocialInput socialInput, Continuation<? super Unit> continuation);

    Object saveSocialInput(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, SocialInput socialInput, Continuation<? super Unit> continuation);

    Object syncSocialAccount(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, SocialInput socialInput, Continuation<? super Unit> continuation);

    Object unlinkSocialAccount(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, SocialInput socialInput, Continuation<? super Unit> continuation);

    Object verifyIdBadges(Function1<? super Boolean, Unit> onLoading, Function1<? super IdBadgesOutput, Unit> onSuccess, Function1<? super Message, Unit> onError, IdBadgesInput idBadgesInput, Continuation<? super Unit> continuation);
}
