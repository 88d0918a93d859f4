/*
 * Creates a new ChatServiceConnection on each get call from a ParseErrors supplied by its
 * provider.
 */
package app.di.modules;

import app.obrabex.repositories.usecases.ChatServiceConnection;
import app.obrabex.data.paging.ParseErrors;

import javax.inject.Provider;

public final class ParseErrorsRepositoryProvider implements Provider {
  public final ParseModuleHolder module;

  public final Provider<ParseErrors> parseErrorsProvider;

  public ParseErrorsRepositoryProvider(ParseModuleHolder module,
      Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // ParseErrors is resolved on every call, so each connection receives whatever the provider
    // returns at that time.
    ParseErrors parseErrors = parseErrorsProvider.get();
    return new ChatServiceConnection(parseErrors);
  }
}
