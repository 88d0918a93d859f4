/*
 * Obtains a MessagesApi through Strings.createService, given the module, the Retrofit instance
 * resolved on this call, the interface class and two strings. The cast throws if anything else is
 * returned.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.MessagesApi;

import app.support.Strings;

public final class MessagesApiProvider implements javax.inject.Provider {
  public final ComponentModule module;
  public final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return (MessagesApi) Strings.createService(module, this.retrofitProvider.get(), "retrofit", MessagesApi.class, "retrofit.create(MessagesApi::class.java)");
  }

  public MessagesApiProvider(ComponentModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
}
