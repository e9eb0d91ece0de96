/*
 * Builds an ArticleScannerViewModel from a GetArticleSuspendUseCase, a TrackingFacade, a
 * DynamicLinkHandler and a LinkHandlerFacade. The constructor only stores the four providers, and
 * nothing is resolved until get is called. get asks each provider once and passes the results to
 * newInstance, so each call produces a new view model. create mirrors the constructor for callers
 * that prefer a static entry point.
 */
package eu.alvilio.app.ui.scanner.article;

import eu.alvilio.domain.interactor.article.GetArticleSuspendUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.navigation.DynamicLinkHandler;
import app.navigation.LinkHandlerFacade;

public final class ArticleScannerViewModel_Factory implements Factory<ArticleScannerViewModel> {
  private final Provider<GetArticleSuspendUseCase> getArticleUseCaseProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<DynamicLinkHandler> dynamicLinkHandlerProvider;

  private final Provider<LinkHandlerFacade> linkHandlerDelegateProvider;

  public ArticleScannerViewModel_Factory(Provider<GetArticleSuspendUseCase> getArticleUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<DynamicLinkHandler> dynamicLinkHandlerProvider,
      Provider<LinkHandlerFacade> linkHandlerDelegateProvider) {
    this.getArticleUseCaseProvider = getArticleUseCaseProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.dynamicLinkHandlerProvider = dynamicLinkHandlerProvider;
    this.linkHandlerDelegateProvider = linkHandlerDelegateProvider;
  }

  @Override
  public ArticleScannerViewModel get() {
    // Because all four parameter types differ, putting these arguments in the wrong order fails to
    // compile rather than silently miswiring the view model.
    return newInstance(getArticleUseCaseProvider.get(), trackingFacadeProvider.get(), dynamicLinkHandlerProvider.get(), linkHandlerDelegateProvider.get());
  }

  public static ArticleScannerViewModel_Factory create(
      Provider<GetArticleSuspendUseCase> getArticleUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<DynamicLinkHandler> dynamicLinkHandlerProvider,
      Provider<LinkHandlerFacade> linkHandlerDelegateProvider) {
    return new ArticleScannerViewModel_Factory(getArticleUseCaseProvider, trackingFacadeProvider, dynamicLinkHandlerProvider, linkHandlerDelegateProvider);
  }

  /**
   * get routes through newInstance, so a change to the view model's constructor signature only
   * needs updating in this method within this factory.
   */
  public static ArticleScannerViewModel newInstance(GetArticleSuspendUseCase getArticleUseCase,
      TrackingFacade trackingFacade, DynamicLinkHandler dynamicLinkHandler,
      LinkHandlerFacade linkHandlerDelegate) {
    return new ArticleScannerViewModel(getArticleUseCase, trackingFacade, dynamicLinkHandler, linkHandlerDelegate);
  }
}
