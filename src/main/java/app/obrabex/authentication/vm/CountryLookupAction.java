/*
 * A callback that takes a list of countries and hands one of them to onCountryFound. It scans the
 * list in order. The first country whose name contains the dial code, or whose ISO code equals
 * isoCode ignoring case, ends the scan and wins. Until then, each entry with country code "971" or
 * ISO "AE" replaces the previous pick. If nothing matches, onCountryFound is not called.
 */
package app.obrabex.authentication.vm;

import app.obrabex.datainterfaces.models.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;

public final class CountryLookupAction extends Lambda implements Function1 {
    public final String $dialCode;
    public final String $isoCode;
    public final Function1 $onCountryFound;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a List of Country; any other element type fails at the cast inside
        // the loop.
        List list = (List) obj;
        Country country = null;
        int size = list.size();
        // A direct match wins; otherwise the last UAE entry is used as a fallback
        for (int i = 0; i < size; i++) {
            // The name check is case-sensitive (false) while the ISO check ignores case, so
            // isoCode "ae" matches an entry stored as "AE".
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

    public CountryLookupAction(String dialCode, String isoCode, Function1 onCountryFound) {
        super(1);
        this.$dialCode = dialCode;
        this.$isoCode = isoCode;
        this.$onCountryFound = onCountryFound;
    }

}
