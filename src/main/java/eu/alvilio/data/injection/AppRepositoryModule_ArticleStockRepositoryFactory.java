package eu.alvilio.data.injection;

import S4.d_2;
import S4.g_2;

import eu.alvilio.data.mapper.pos.ArticleStockMapper;
import eu.alvilio.data.remote.article.ArticleStockAPI;
import eu.alvilio.domain.repository.ArticleStockRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_ArticleStockRepositoryFactory implements d_2 {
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

  /**
   * Each call resolves the API provider and then the mapper provider, and invokes the module
   * method again. Nothing is kept between calls.
   */
  @Override
  public ArticleStockRepository get() {
    return articleStockRepository(module, articleStockAPIProvider.get(), mapperProvider.get());
  }

  /**
   * Usable without a factory instance. The cast fails at runtime if the module returns something
   * that is not an ArticleStockRepository.
   */
  public static ArticleStockRepository articleStockRepository(AppRepositoryModule instance,
      ArticleStockAPI articleStockAPI, ArticleStockMapper mapper) {
    return (ArticleStockRepository) g_2.e(instance.articleStockRepository(articleStockAPI, mapper));
  }

  public static AppRepositoryModule_ArticleStockRepositoryFactory create(AppRepositoryModule module,
      Provider<ArticleStockAPI> articleStockAPIProvider,
      Provider<ArticleStockMapper> mapperProvider) {
    return new AppRepositoryModule_ArticleStockRepositoryFactory(module, articleStockAPIProvider, mapperProvider);
  }
}
