/*
 * Supplies GetRecommendedBookseller instances to Dagger from four stored providers:
 * UserPreferences, MalibuRepository and two Schedulers. get() resolves them in that order and
 * passes them to newInstance, and create only wraps the constructor for callers that prefer a
 * static entry point.
 */
package eu.alvilio.domain.interactor.malibu;

import eu.alvilio.domain.repository.MalibuRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Differs from the single-repository factories only in also carrying user preferences, which the
 * use case receives as its first constructor argument.
 */
public final class GetRecommendedBookseller_Factory implements Factory<GetRecommendedBookseller> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<MalibuRepository> malibuRepositoryProvider;

  /**
   * Both Scheduler fields share one type, so nothing at compile time stops the executor and
   * scheduler from being passed in each other's place.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetRecommendedBookseller_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<MalibuRepository> malibuRepositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.malibuRepositoryProvider = malibuRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call resolves all four providers afresh; if any provider throws, no use case is built and
   * the exception reaches the caller.
   */
  @Override
  public GetRecommendedBookseller get() {
    return newInstance(userPreferencesProvider.get(), malibuRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetRecommendedBookseller_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MalibuRepository> malibuRepositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetRecommendedBookseller_Factory(userPreferencesProvider, malibuRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Argument order here must match the GetRecommendedBookseller constructor exactly, because the
   * two Scheduler parameters cannot be told apart by type.
   */
  public static GetRecommendedBookseller newInstance(UserPreferences userPreferences,
      MalibuRepository malibuRepository, Scheduler executor, Scheduler scheduler) {
    return new GetRecommendedBookseller(userPreferences, malibuRepository, executor, scheduler);
  }
}
