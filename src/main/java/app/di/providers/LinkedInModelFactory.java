/*
 * Constructs a LinkedInModel from a fixed verification URL literal and an API key. The key is
 * looked up in string resources through the Context that the stored provider supplies.
 */
package app.di.providers;

import android.content.Context;

import app.obrabex.datainterfaces.models.LinkedInModel;

import com.app.aydo.R;

public final class LinkedInModelFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public LinkedInModelFactory(RepositoryModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // The key is fetched from resources on each get() rather than held in a field.
    String apiKey = context.getString(R.string.linked_in_api_key);
    return new LinkedInModel("https://app.example/verification", apiKey);
  }
}
