/*
 * Builds NextSearchRootMapper objects around a NextSearchArticleMapper obtained from a provider,
 * resolving that provider once per get call.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextSearchRootMapper_Factory implements Factory<NextSearchRootMapper> {
  private final Provider<NextSearchArticleMapper> articleMapperProvider;

  public NextSearchRootMapper_Factory(Provider<NextSearchArticleMapper> articleMapperProvider) {
    this.articleMapperProvider = articleMapperProvider;
  }

  @Override
  public NextSearchRootMapper get() {
    // Whether successive root mappers share one article mapper depends only on what the provider
    // returns.
    return newInstance(articleMapperProvider.get());
  }

  public static NextSearchRootMapper_Factory create(
      Provider<NextSearchArticleMapper> articleMapperProvider) {
    return new NextSearchRootMapper_Factory(articleMapperProvider);
  }

  /**
   * Skips the provider for callers that already hold an article mapper.
   */
  public static NextSearchRootMapper newInstance(NextSearchArticleMapper articleMapper) {
    return new NextSearchRootMapper(articleMapper);
  }
}
