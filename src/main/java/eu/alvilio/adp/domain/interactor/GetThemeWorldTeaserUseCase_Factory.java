/*
 * Creates GetThemeWorldTeaserUseCase objects by resolving a ThemeWorldRepository and two
 * Schedulers from their Providers and passing them, in that order, to the use case constructor.
 */
package eu.alvilio.adp.domain.interactor;

import eu.alvilio.adp.domain.repository.ThemeWorldRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetThemeWorldTeaserUseCase_Factory implements Factory<GetThemeWorldTeaserUseCase> {
  private final Provider<ThemeWorldRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The two Scheduler providers have identical types, so the compiler cannot catch them being
   * passed in reverse; keep executorProvider second and schedulerProvider third here and in
   * create.
   */
  public GetThemeWorldTeaserUseCase_Factory(Provider<ThemeWorldRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetThemeWorldTeaserUseCase get() {
    // Every get call asks all three providers again and builds a fresh use case, with no null
    // check on what they return.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetThemeWorldTeaserUseCase_Factory create(
      Provider<ThemeWorldRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetThemeWorldTeaserUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetThemeWorldTeaserUseCase newInstance(ThemeWorldRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetThemeWorldTeaserUseCase(repository, executor, scheduler);
  }
}
