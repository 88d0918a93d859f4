package app.obrabex.authentication.vm;

import app.obrabex.datainterfaces.models.Country;

import java.util.List;

/**
 * Picks a Country from a list by name or ISO code, falling back to the UAE entry. onCountryFound
 * runs only when some entry was picked.
 */
public final class CountryMatcher extends q.r.c.k_2 implements q.r.b.l_2 {
    public final String countryName;
    public final q.r.b.l_2 onCountryFound;
    public final String isoCode;

    public CountryMatcher(String countryName, String isoCode, q.r.b.l_2 onCountryFound) {
        super(1);
        this.countryName = countryName;
        this.isoCode = isoCode;
        this.onCountryFound = onCountryFound;
    }

    @Override
    public Object invoke(Object countries) {
        List list = (List) countries;
        q.r.c.j.e(list, "it");
        int size = list.size();
        Country country = null;
        // The first name or ISO match wins and ends the loop. If nothing matches, the last
        // fallback entry seen is kept.
        for (int i = 0; i < size; i++) {
            if (q.w.f_2.c(((Country) list.get(i)).getName(), countryName, false, 2) || q.w.f_2.e(((Country) list.get(i)).getIsoCode(), isoCode, true)) {
                country = (Country) list.get(i);
                break;
            }
            // Falls back to the UAE entry while no other country matches
            if (q.r.c.j.a(((Country) list.get(i)).getCountryCode(), "971") || q.w.f_2.e(((Country) list.get(i)).getIsoCode(), "AE", true)) {
                country = (Country) list.get(i);
            }
        }

        // An empty list, or one with neither a match nor a fallback, leaves country null and skips
        // the callback.
        if (country != null) {
            this.onCountryFound.invoke(country);
        }
        return q.m.a;
    }
}
