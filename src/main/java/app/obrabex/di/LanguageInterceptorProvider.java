/*
 * Builds a ParamInterceptor2 created with the strings "header" and "locale" that carries the
 * language code of the default locale.
 */
package app.obrabex.di;

import java.util.Locale;

import app.api.interceptors.ParamInterceptor2;

public final class LanguageInterceptorProvider implements javax.inject.Provider {
  public final AppModule module;

  @Override
  public Object get() {
    ParamInterceptor2 paramInterceptor = new ParamInterceptor2("header", "locale");
    Locale locale = Locale.getDefault();
    // The language is read once per get() call, so a default locale of en_US gives "en", and this
    // code does not refresh it after a later locale change.
    paramInterceptor.value = locale.getLanguage();
    return paramInterceptor;
  }

  public LanguageInterceptorProvider(AppModule module) {
          this.module = module;
        }
}
