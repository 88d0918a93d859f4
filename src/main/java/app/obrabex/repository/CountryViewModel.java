package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Country;
import app.obrabex.datainterfaces.models.Message;

import java.util.List;

public interface CountryViewModel {
    /**
     * The country list arrives through onSuccess; failures come through onError as a Message.
     */
    Object loadCountries(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super List<Country>, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            q.p.d<? super q.m> $completion);
}
