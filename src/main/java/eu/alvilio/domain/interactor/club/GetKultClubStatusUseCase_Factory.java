/*
 * Builds GetKultClubStatusUseCase instances for Dagger. The constructor or create stores four
 * providers, and each get() call resolves all four and passes them to newInstance, which calls the
 * use case constructor. The factory keeps no instance of its own, so every get() yields a new use
 * case.
 */
package eu.alvilio.domain.interactor.club;

import eu.alvilio.domain.repository.AlvilioClubRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetKultClubStatusUseCase_Factory implements Factory<GetKultClubStatusUseCase> {
  private final Provider<AlvilioClubRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * executorProvider and schedulerProvider share the type Provider<Scheduler>, so only argument
   * position tells them apart, and swapping them in create or the constructor would still compile.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetKultClubStatusUseCase_Factory(Provider<AlvilioClubRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetKultClubStatusUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order; a null
    // provider stored by the constructor surfaces here as a NullPointerException.
    return newInstance(repositoryProvider.get(), userPreferencesProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetKultClubStatusUseCase_Factory create(
      Provider<AlvilioClubRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetKultClubStatusUseCase_Factory(repositoryProvider, userPreferencesProvider, executorProvider, schedulerProvider);
  }

  public static GetKultClubStatusUseCase newInstance(AlvilioClubRepository repository,
      UserPreferences userPreferences, Scheduler executor, Scheduler scheduler) {
    return new GetKultClubStatusUseCase(repository, userPreferences, executor, scheduler);
  }
}
