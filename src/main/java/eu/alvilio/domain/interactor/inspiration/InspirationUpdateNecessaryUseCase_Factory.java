/*
 * Supplies InspirationUpdateNecessaryUseCase objects by resolving an
 * ApplicationPreferencesRepository and a FavoriteBooksellerRepository from two providers on each
 * get() and passing both to newInstance, which builds a new use case.
 */
package eu.alvilio.domain.interactor.inspiration;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.FavoriteBooksellerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InspirationUpdateNecessaryUseCase_Factory implements Factory<InspirationUpdateNecessaryUseCase> {
  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  private final Provider<FavoriteBooksellerRepository> favoriteBooksellerRepositoryProvider;

  // Keeps both providers unresolved; the repositories are fetched only when get() runs, so one
  // factory can yield use cases backed by different repository instances if the providers are
  // unscoped.
  public InspirationUpdateNecessaryUseCase_Factory(
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<FavoriteBooksellerRepository> favoriteBooksellerRepositoryProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.favoriteBooksellerRepositoryProvider = favoriteBooksellerRepositoryProvider;
  }

  @Override
  public InspirationUpdateNecessaryUseCase get() {
    return newInstance(appPrefsProvider.get(), favoriteBooksellerRepositoryProvider.get());
  }

  public static InspirationUpdateNecessaryUseCase_Factory create(
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<FavoriteBooksellerRepository> favoriteBooksellerRepositoryProvider) {
    return new InspirationUpdateNecessaryUseCase_Factory(appPrefsProvider, favoriteBooksellerRepositoryProvider);
  }

  // Takes the two repositories in the same order as the use case constructor, appPrefs first.
  public static InspirationUpdateNecessaryUseCase newInstance(
      ApplicationPreferencesRepository appPrefs,
      FavoriteBooksellerRepository favoriteBooksellerRepository) {
    return new InspirationUpdateNecessaryUseCase(appPrefs, favoriteBooksellerRepository);
  }
}
