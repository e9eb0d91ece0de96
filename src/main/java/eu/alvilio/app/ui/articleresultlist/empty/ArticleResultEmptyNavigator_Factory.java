/*
 * Dagger factory for ArticleResultEmptyNavigator, which needs a ProductLineOpener and an
 * AdpOpenerInterface. get resolves both providers on each call and hands them to newInstance, so
 * every call constructs a new navigator. create only stores the providers and resolves nothing
 * until get is called.
 */
package eu.alvilio.app.ui.articleresultlist.empty;

import eu.alvilio.app.ui.productline.ProductLineOpener;
import eu.alvilio.ui.navigation.AdpOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleResultEmptyNavigator_Factory implements Factory {
  private final Provider<ProductLineOpener> productLineOpenerProvider;

  private final Provider<AdpOpenerInterface> adpOpenerProvider;

  public ArticleResultEmptyNavigator_Factory(Provider<ProductLineOpener> productLineOpenerProvider,
      Provider<AdpOpenerInterface> adpOpenerProvider) {
    this.productLineOpenerProvider = productLineOpenerProvider;
    this.adpOpenerProvider = adpOpenerProvider;
  }

  @Override
  public ArticleResultEmptyNavigator get() {
    // ProductLineOpener first, AdpOpenerInterface second, matching the navigator constructor.
    return newInstance(productLineOpenerProvider.get(), adpOpenerProvider.get());
  }

  public static ArticleResultEmptyNavigator_Factory create(
      Provider<ProductLineOpener> productLineOpenerProvider,
      Provider<AdpOpenerInterface> adpOpenerProvider) {
    return new ArticleResultEmptyNavigator_Factory(productLineOpenerProvider, adpOpenerProvider);
  }

  public static ArticleResultEmptyNavigator newInstance(ProductLineOpener productLineOpener,
      AdpOpenerInterface adpOpener) {
    return new ArticleResultEmptyNavigator(productLineOpener, adpOpener);
  }
}
