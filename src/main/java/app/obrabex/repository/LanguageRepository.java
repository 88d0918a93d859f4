package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Language;
import app.obrabex.datainterfaces.models.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface LanguageRepository {
    /**
     * Suspend call; success delivers a List of Language items, failure a Message.
     */
    Object fetchLanguages(Function1<? super Boolean, Unit> onLoading, Function1<? super List<Language>, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
}
