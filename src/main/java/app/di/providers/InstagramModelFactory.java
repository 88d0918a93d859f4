/*
 * Builds an InstagramModel from a fixed verification URL literal and a client id. The client id is
 * read from the app's string resources through the Context that the stored provider supplies.
 */
package app.di.providers;

import android.content.Context;

import app.obrabex.datainterfaces.models.InstagramModel;

import com.app.aydo.R;

public final class InstagramModelFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public InstagramModelFactory(RepositoryModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // The client id is read on every get(), so it follows the resources of whichever Context the
    // provider returns.
    String clientId = context.getString(R.string.instagram_client_id);
    return new InstagramModel("https://app.example/verification", clientId);
  }
}
