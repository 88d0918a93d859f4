/*
 * A list callback that chooses a country and passes it to onCountryFound. Walking the list in
 * order, it stops at the first entry whose name contains dialCode or whose ISO code matches
 * isoCode without regard to case. Entries coded "971" or "AE" that come before that entry are kept
 * only as a fallback, and the last one wins. If no entry qualifies, no callback is made.
 */
package app.obrabex.authentication.vm;

import app.obrabex.datainterfaces.models.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;

public final class CountryLookupAction2 extends Lambda implements Function1 {
    public final String $dialCode;
    public final String $isoCode;
    public final Function1 $onCountryFound;

    @Override
    public final Object invoke(Object obj) {
        // Each element is cast to Country as it is read, so a list holding other types throws part
        // way through the loop.
        List list = (List) obj;
        Country country = null;
        int size = list.size();
        // A direct match wins; otherwise the last UAE entry is used as a fallback
        for (int i = 0; i < size; i++) {
            // Name matching respects case (false) but ISO matching does not, so "gb" matches "GB".
            if (StringsKt.contains(((Country) list.get(i)).getName(), $dialCode, false) ||
                    StringsKt.equals(((Country) list.get(i)).getIsoCode(), $isoCode, true)) {
                country = (Country) list.get(i);
                break;
            } else if (Intrinsics.areEqual(((Country) list.get(i)).getCountryCode(), "971") ||
                    StringsKt.equals(((Country) list.get(i)).getIsoCode(), "AE", true)) {
                country = (Country) list.get(i);
            }
        }
        if (country != null) {
            $onCountryFound.invoke(country);
        }
        return Unit.INSTANCE;
    }

    public CountryLookupAction2(String dialCode, String isoCode, Function1 onCountryFound) {
        super(1);
        this.$dialCode = dialCode;
        this.$isoCode = isoCode;
        this.$onCountryFound = onCountryFound;
    }

}
