/*
 * Each get() call builds a new ParamInterceptor created with the strings "query" and "key" and
 * gives it a fixed paramValue.
 */
package app.obrabex.di;

import app.api.interceptors.ParamInterceptor;

public final class ApiKeyQueryProvider implements javax.inject.Provider {
  public final AppModule module;

  @Override
  public Object get() {
    ParamInterceptor paramInterceptor = new ParamInterceptor("query", "key");
    paramInterceptor.paramValue = "YOUR_GOOGLE_API_KEY";
    return paramInterceptor;
  }

  public ApiKeyQueryProvider(AppModule module) {
          this.module = module;
        }
}
