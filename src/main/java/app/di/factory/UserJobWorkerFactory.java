package app.di.factory;

import app.obrabex.api.JobApi2;
import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.FavoritesUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/**
 * Each get() builds a new FavoritesUsecaseImp. Nothing is cached here.
 */
public final class UserJobWorkerFactory implements p.a.a {
  public final RepositoryModule module;
  public final p.a.a<JobApi2> jobsRepositoryProvider;
  public final p.a.a<ProfileApi> userRepositoryProvider;
  public final p.a.a<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    // All three providers run before the module check, so a null module fails only after they are
    // queried.
    JobApi2 jobsRepository = this.jobsRepositoryProvider.get();
    ProfileApi userRepository = this.userRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    j.e(jobsRepository, "jobsRepository");
    j.e(userRepository, "userRepository");
    j.e(parseErrors, "parseErrors");
    // The profile API goes first and the jobs API second, the reverse of the order they are
    // fetched and stored.
    return new FavoritesUsecaseImp(userRepository, jobsRepository, parseErrors);
  }

  public UserJobWorkerFactory(RepositoryModule module, p.a.a<JobApi2> jobsRepositoryProvider,
      p.a.a<ProfileApi> userRepositoryProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.jobsRepositoryProvider = jobsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
