package app.obrabex.di;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import app.api.interceptors.DateTimeAdapter;
import app.api.interceptors.LocalDateAdapter;

public final class GsonProvider implements p.a.a {
  public final AppModule module;

  @Override
  public Object get() {
    n.i.d.l_2 gsonBuilder = new n.i.d.l_2();
    gsonBuilder.b(DateTime.class, new DateTimeAdapter());
    gsonBuilder.b(LocalDate.class, new LocalDateAdapter());
    // With this pattern, Z writes the zone as a numeric offset such as +0100, and SSS always gives
    // three millisecond digits.
    gsonBuilder.g = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    gsonBuilder.c = n.i.d.d.LOWER_CASE_WITH_UNDERSCORES;
    gsonBuilder.k = true;
    n.i.d.k_2 gson = gsonBuilder.a();
    return gson;
  }

  public GsonProvider(AppModule module) {
          this.module = module;
        }
}
