/*
 * Builds a new Gson on each get() call, with Joda date adapters, a date pattern, snake_case field
 * names and support for special float values.
 */
package app.obrabex.di;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import app.api.interceptors.DateTimeAdapter;
import app.api.interceptors.LocalDateAdapter;

public final class GsonProvider implements javax.inject.Provider {
  public final AppModule module;

  @Override
  public Object get() {
    com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
    gsonBuilder.registerTypeAdapter(DateTime.class, new DateTimeAdapter());
    gsonBuilder.registerTypeAdapter(LocalDate.class, new LocalDateAdapter());
    // This pattern applies to java.util.Date values, while DateTime and LocalDate go through the
    // adapters registered above.
    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    // A Java field named firstName maps to the JSON key first_name, for both reading and writing.
    gsonBuilder.setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    // Without this setting, writing NaN or Infinity makes Gson throw instead of emitting those
    // tokens.
    gsonBuilder.serializeSpecialFloatingPointValues();
    com.google.gson.Gson gson = gsonBuilder.create();
    return gson;
  }

  public GsonProvider(AppModule module) {
          this.module = module;
        }
}
