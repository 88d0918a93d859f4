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
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.a<q.m> onComplete,
            q.r.b.l_2<? super Message, q.m> onError,
            PasswordRequestCreateInput postData,
            q.p.d<? super q.m> $completion

    );

    /**
     * Has the same signature as CountryViewModel.loadCountries.
     */
    Object loadCountries(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super List<Country>, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            q.p.d<? super q.m> $completion);
}
