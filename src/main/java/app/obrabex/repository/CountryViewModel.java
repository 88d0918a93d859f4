package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Country;
import app.obrabex.datainterfaces.models.Message;

import java.util.List;

public interface CountryViewModel {
    /**
     * The country list arrives through onSuccess; failures come through onError as a Message.
     */
    Object loadCountries(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super List<Country>, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
