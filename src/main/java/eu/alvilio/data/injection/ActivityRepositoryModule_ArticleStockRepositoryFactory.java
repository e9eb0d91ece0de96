/*
 * Makes an ArticleStockRepository from an ArticleStockAPI and an ArticleStockMapper, each pulled
 * from its provider when get runs and handed to ActivityRepositoryModule.articleStockRepository.
 * The factory keeps only the module and the two providers. Every get therefore yields whatever the
 * module returns for fresh provider values rather than a stored instance.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.mapper.pos.ArticleStockMapper;
import eu.alvilio.data.remote.article.ArticleStockAPI;
import eu.alvilio.domain.repository.ArticleStockRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_ArticleStockRepositoryFactory implements Factory<ArticleStockRepository> {
  private final ActivityRepositoryModule module;

  private final Provider<ArticleStockAPI> articleStockAPIProvider;

  private final Provider<ArticleStockMapper> mapperProvider;

  public ActivityRepositoryModule_ArticleStockRepositoryFactory(ActivityRepositoryModule module,
      Provider<ArticleStockAPI> articleStockAPIProvider,
      Provider<ArticleStockMapper> mapperProvider) {
    this.module = module;
    this.articleStockAPIProvider = articleStockAPIProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ArticleStockRepository get() {
    // The API provider runs first, and an exception from it stops the mapper provider from being
    // called.
    return articleStockRepository(module, articleStockAPIProvider.get(), mapperProvider.get());
  }

  public static ArticleStockRepository articleStockRepository(ActivityRepositoryModule module,
      ArticleStockAPI articleStockAPI, ArticleStockMapper articleStockMapper) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.articleStockRepository(articleStockAPI, articleStockMapper));
  }

  /**
   * Static shorthand for the constructor; it does not call any provider.
   */
  public static ActivityRepositoryModule_ArticleStockRepositoryFactory create(
      ActivityRepositoryModule module, Provider<ArticleStockAPI> articleStockAPIProvider,
      Provider<ArticleStockMapper> mapperProvider) {
    return new ActivityRepositoryModule_ArticleStockRepositoryFactory(module, articleStockAPIProvider, mapperProvider);
  }
}
