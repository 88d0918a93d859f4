package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Country;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PasswordRequestCreateInput;

import java.util.List;

public interface PasswordViewModel {
    /**
     * onComplete carries no value; only a failure returns a Message.
     */
    Object changePassword(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function0<kotlin.Unit> onComplete,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            PasswordRequestCreateInput postData,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion

    );

    /**
     * Has the same signature as CountryViewModel.loadCountries.
     */
    Object loadCountries(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super List<Country>, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
