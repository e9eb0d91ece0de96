/*
 * Builds ProductLineNavigator instances from four providers: tracking, a web view opener, an
 * article result list opener and a search suggestion opener. get reads each provider at call time
 * and passes the values to newInstance, the single place the navigator's constructor is called, so
 * a change to that constructor needs changes only there and in the provider list. create and the
 * constructor are two equivalent ways to build the factory.
 */
package eu.alvilio.app.ui.productline;

import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionOpener;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductLineNavigator_Factory implements Factory {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<WebViewOpenerInterface> defaultWebViewFragmentOpenerProvider;

  private final Provider<ArticleResultListOpenerInterface> articleResultListOpenerInterfaceProvider;

  private final Provider<SearchSuggestionOpener> searchSuggestionOpenerProvider;

  public ProductLineNavigator_Factory(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<WebViewOpenerInterface> defaultWebViewFragmentOpenerProvider,
      Provider<ArticleResultListOpenerInterface> articleResultListOpenerInterfaceProvider,
      Provider<SearchSuggestionOpener> searchSuggestionOpenerProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.defaultWebViewFragmentOpenerProvider = defaultWebViewFragmentOpenerProvider;
    this.articleResultListOpenerInterfaceProvider = articleResultListOpenerInterfaceProvider;
    this.searchSuggestionOpenerProvider = searchSuggestionOpenerProvider;
  }

  @Override
  public ProductLineNavigator get() {
    // Each call builds a new navigator and asks every provider again; caching, if wanted, has to
    // wrap this factory.
    return newInstance(trackingFacadeProvider.get(), defaultWebViewFragmentOpenerProvider.get(), articleResultListOpenerInterfaceProvider.get(), searchSuggestionOpenerProvider.get());
  }

  public static ProductLineNavigator_Factory create(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<WebViewOpenerInterface> defaultWebViewFragmentOpenerProvider,
      Provider<ArticleResultListOpenerInterface> articleResultListOpenerInterfaceProvider,
      Provider<SearchSuggestionOpener> searchSuggestionOpenerProvider) {
    return new ProductLineNavigator_Factory(trackingFacadeProvider, defaultWebViewFragmentOpenerProvider, articleResultListOpenerInterfaceProvider, searchSuggestionOpenerProvider);
  }

  /**
   * Usable without any providers, for example to build a navigator from hand-made dependencies.
   */
  public static ProductLineNavigator newInstance(TrackingFacade trackingFacade,
      WebViewOpenerInterface defaultWebViewFragmentOpener,
      ArticleResultListOpenerInterface articleResultListOpenerInterface,
      SearchSuggestionOpener searchSuggestionOpener) {
    return new ProductLineNavigator(trackingFacade, defaultWebViewFragmentOpener, articleResultListOpenerInterface, searchSuggestionOpener);
  }
}
