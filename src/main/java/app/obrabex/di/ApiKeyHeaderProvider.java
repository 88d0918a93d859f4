/*
 * Each get() call builds a new ParamInterceptor created with the strings "header" and "ApiKey" and
 * gives it a fixed paramValue.
 */
package app.obrabex.di;

import app.api.interceptors.ParamInterceptor;

public final class ApiKeyHeaderProvider implements javax.inject.Provider {
  public final AppModule module;

  @Override
  public Object get() {
    ParamInterceptor paramInterceptor = new ParamInterceptor("header", "ApiKey");
    paramInterceptor.paramValue = "YOUR_API_KEY";
    return paramInterceptor;
  }

  public ApiKeyHeaderProvider(AppModule module) {
          this.module = module;
        }
}
