/*
 * Builds an ArticleStockRepository from the stock API and its mapper by calling the module method
 * articleStockRepository. get fetches both dependencies from their providers each time and
 * forwards them to the static helper, which rejects a null result from the module; create is the
 * static constructor that takes the module and the providers.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.mapper.pos.ArticleStockMapper;
import eu.alvilio.data.remote.article.ArticleStockAPI;
import eu.alvilio.domain.repository.ArticleStockRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_ArticleStockRepositoryFactory implements Factory<ArticleStockRepository> {
  private final AppRepositoryModule module;

  private final Provider<ArticleStockAPI> articleStockAPIProvider;

  private final Provider<ArticleStockMapper> mapperProvider;

  public AppRepositoryModule_ArticleStockRepositoryFactory(AppRepositoryModule module,
      Provider<ArticleStockAPI> articleStockAPIProvider,
      Provider<ArticleStockMapper> mapperProvider) {
    this.module = module;
    this.articleStockAPIProvider = articleStockAPIProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ArticleStockRepository get() {
    // No instance is kept, so two get calls invoke the module method twice and may yield distinct
    // repositories.
    return articleStockRepository(module, articleStockAPIProvider.get(), mapperProvider.get());
  }

  /**
   * Usable without a factory instance.
   */
  public static ArticleStockRepository articleStockRepository(AppRepositoryModule instance,
      ArticleStockAPI articleStockAPI, ArticleStockMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.articleStockRepository(articleStockAPI, mapper));
  }

  public static AppRepositoryModule_ArticleStockRepositoryFactory create(AppRepositoryModule module,
      Provider<ArticleStockAPI> articleStockAPIProvider,
      Provider<ArticleStockMapper> mapperProvider) {
    return new AppRepositoryModule_ArticleStockRepositoryFactory(module, articleStockAPIProvider, mapperProvider);
  }
}
