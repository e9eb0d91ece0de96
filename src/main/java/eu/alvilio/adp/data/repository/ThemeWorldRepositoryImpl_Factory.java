/*
 * Supplies ThemeWorldRepositoryImpl assembled from a ThemeWorldAPI and a ThemeWorldTeaserMapper.
 * The mapper arrives through a provider whose type matches what ThemeWorldTeaserMapper_Factory
 * produces.
 */
package eu.alvilio.adp.data.repository;

import eu.alvilio.adp.data.mapper.ThemeWorldTeaserMapper;
import eu.alvilio.adp.data.remote.article.ThemeWorldAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeWorldRepositoryImpl_Factory implements Factory<ThemeWorldRepositoryImpl> {
  private final Provider<ThemeWorldAPI> themeWorldAPIProvider;

  private final Provider<ThemeWorldTeaserMapper> themeWorldTeaserMapperProvider;

  public ThemeWorldRepositoryImpl_Factory(Provider<ThemeWorldAPI> themeWorldAPIProvider,
      Provider<ThemeWorldTeaserMapper> themeWorldTeaserMapperProvider) {
    this.themeWorldAPIProvider = themeWorldAPIProvider;
    this.themeWorldTeaserMapperProvider = themeWorldTeaserMapperProvider;
  }

  /**
   * Resolves the API and then the mapper on each call; nothing is cached here, so repeated calls
   * build separate repositories.
   */
  @Override
  public ThemeWorldRepositoryImpl get() {
    return newInstance(themeWorldAPIProvider.get(), themeWorldTeaserMapperProvider.get());
  }

  public static ThemeWorldRepositoryImpl_Factory create(
      Provider<ThemeWorldAPI> themeWorldAPIProvider,
      Provider<ThemeWorldTeaserMapper> themeWorldTeaserMapperProvider) {
    return new ThemeWorldRepositoryImpl_Factory(themeWorldAPIProvider, themeWorldTeaserMapperProvider);
  }

  /**
   * Builds the repository straight from supplied objects, without going through providers.
   */
  public static ThemeWorldRepositoryImpl newInstance(ThemeWorldAPI themeWorldAPI,
      ThemeWorldTeaserMapper themeWorldMapper) {
    return new ThemeWorldRepositoryImpl(themeWorldAPI, themeWorldMapper);
  }
}
