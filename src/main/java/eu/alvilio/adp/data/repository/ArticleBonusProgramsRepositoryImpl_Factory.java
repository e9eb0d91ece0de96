/*
 * Builds ArticleBonusProgramsRepositoryImpl from a BonusProgramsAPI, an ArticleBonusProgramsMapper
 * and UserPreferences. The mapper is itself constructed with a BaseURLBuilder, as
 * ArticleBonusProgramsMapper_Factory shows, so obtaining it may create that helper too.
 */
package eu.alvilio.adp.data.repository;

import eu.alvilio.adp.data.mapper.ArticleBonusProgramsMapper;
import eu.alvilio.adp.data.remote.BonusProgramsAPI;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleBonusProgramsRepositoryImpl_Factory implements Factory<ArticleBonusProgramsRepositoryImpl> {
  private final Provider<BonusProgramsAPI> apiProvider;

  private final Provider<ArticleBonusProgramsMapper> articleBonusProgramsMapperProvider;

  /**
   * UserPreferences is resolved at get time like the other dependencies, so the repository
   * receives whatever instance the provider returns at that moment.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  public ArticleBonusProgramsRepositoryImpl_Factory(Provider<BonusProgramsAPI> apiProvider,
      Provider<ArticleBonusProgramsMapper> articleBonusProgramsMapperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.articleBonusProgramsMapperProvider = articleBonusProgramsMapperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * The providers are called in constructor-argument order (API, then mapper, then preferences),
   * and each call yields a fresh repository.
   */
  @Override
  public ArticleBonusProgramsRepositoryImpl get() {
    return newInstance(apiProvider.get(), articleBonusProgramsMapperProvider.get(), userPreferencesProvider.get());
  }

  public static ArticleBonusProgramsRepositoryImpl_Factory create(
      Provider<BonusProgramsAPI> apiProvider,
      Provider<ArticleBonusProgramsMapper> articleBonusProgramsMapperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ArticleBonusProgramsRepositoryImpl_Factory(apiProvider, articleBonusProgramsMapperProvider, userPreferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static ArticleBonusProgramsRepositoryImpl newInstance(BonusProgramsAPI api,
      ArticleBonusProgramsMapper articleBonusProgramsMapper, UserPreferences userPreferences) {
    return new ArticleBonusProgramsRepositoryImpl(api, articleBonusProgramsMapper, userPreferences);
  }
}
