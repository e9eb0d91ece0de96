/*
 * Creates RecommendationsRepositoryImpl from a RecommendationsMapper, a RecommendationsAPI,
 * UserPreferences and a Kotlin CoroutineDispatcher, each held as a provider. get resolves the four
 * in that order and hands them to newInstance, which invokes the repository constructor, so each
 * call returns a new repository.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.RecommendationsMapper;
import eu.alvilio.data.remote.search.RecommendationsAPI;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecommendationsRepositoryImpl_Factory implements Factory<RecommendationsRepositoryImpl> {
  private final Provider<RecommendationsMapper> recoMapperProvider;

  private final Provider<RecommendationsAPI> recommendationsAPIProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  /**
   * The dispatcher is injected rather than chosen inside the repository, so the repository
   * receives whichever dispatcher the binding provides.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RecommendationsRepositoryImpl_Factory(
      Provider<RecommendationsMapper> recoMapperProvider,
      Provider<RecommendationsAPI> recommendationsAPIProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.recoMapperProvider = recoMapperProvider;
    this.recommendationsAPIProvider = recommendationsAPIProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RecommendationsRepositoryImpl get() {
    return newInstance(recoMapperProvider.get(), recommendationsAPIProvider.get(), userPrefsProvider.get(), ioDispatcherProvider.get());
  }

  public static RecommendationsRepositoryImpl_Factory create(
      Provider<RecommendationsMapper> recoMapperProvider,
      Provider<RecommendationsAPI> recommendationsAPIProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RecommendationsRepositoryImpl_Factory(recoMapperProvider, recommendationsAPIProvider, userPrefsProvider, ioDispatcherProvider);
  }

  /**
   * Accepts values that are already resolved. The parameter order is mapper, API, preferences,
   * dispatcher, matching both get and the repository constructor.
   */
  public static RecommendationsRepositoryImpl newInstance(RecommendationsMapper recoMapper,
      RecommendationsAPI recommendationsAPI, UserPreferences userPrefs, CoroutineDispatcher ioDispatcher) {
    return new RecommendationsRepositoryImpl(recoMapper, recommendationsAPI, userPrefs, ioDispatcher);
  }
}
