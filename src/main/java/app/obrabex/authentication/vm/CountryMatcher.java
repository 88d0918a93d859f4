/*
 * Callback that picks one country from a list and hands it to onCountryFound. An entry wins when
 * its name contains countryName, with case respected, or when its ISO code equals isoCode,
 * ignoring case. The first such entry stops the scan.
 */
package app.obrabex.authentication.vm;

import app.obrabex.datainterfaces.models.Country;

import java.util.List;

public final class CountryMatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String countryName;
    public final kotlin.jvm.functions.Function1 onCountryFound;
    public final String isoCode;

    public CountryMatcher(String countryName, String isoCode, kotlin.jvm.functions.Function1 onCountryFound) {
        super(1);
        this.countryName = countryName;
        this.isoCode = isoCode;
        this.onCountryFound = onCountryFound;
    }

    @Override
    public Object invoke(Object countries) {
        List list = (List) countries;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        int size = list.size();
        Country country = null;
        // Example: for [X, an entry with code "971", Y] where only Y matches, Y is passed on. If
        // nothing matches, the "971" entry is passed on, and among several such entries the last
        // one wins.
        for (int i = 0; i < size; i++) {
            if (kotlin.text.StringsKt.contains(((Country) list.get(i)).getName(), countryName, false) || kotlin.text.StringsKt.equals(((Country) list.get(i)).getIsoCode(), isoCode, true)) {
                country = (Country) list.get(i);
                break;
            }
            // Falls back to the UAE entry while no other country matches
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Country) list.get(i)).getCountryCode(), "971") || kotlin.text.StringsKt.equals(((Country) list.get(i)).getIsoCode(), "AE", true)) {
                country = (Country) list.get(i);
            }
        }

        // When nothing matches and no fallback entry exists, onCountryFound is not called.
        if (country != null) {
            this.onCountryFound.invoke(country);
        }
        return kotlin.Unit.INSTANCE;
    }
}
