/*
 * Builds ArticleScannerViewModel instances for Dagger from four providers. get() pulls one value
 * from each provider and hands them to newInstance, which calls the view model constructor
 * directly. create only bundles the providers into a factory, while newInstance lets a caller that
 * already holds the dependencies skip the providers. Nothing is cached, so every get() call makes
 * a new view model and asks each provider again.
 */
package eu.alvilio.app.ui.fragments.scanner;

import dagger.internal.Factory;

import eu.alvilio.app.navigation.linkhandler.DynamicLinkHandler;
import eu.alvilio.app.navigation.linkhandler.LinkHandlerDelegate;
import eu.alvilio.domain.interactor.article.GetArticleUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;

import javax.inject.Provider;

public final class ArticleScannerViewModel_Factory implements Factory<ArticleScannerViewModel> {
  /**
   * The four provider fields are fixed at construction and only read in get(), so the factory
   * holds no other state.
   */
  private final Provider<GetArticleUseCase> getArticleUseCaseProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<DynamicLinkHandler> dynamicLinkHandlerProvider;

  private final Provider<LinkHandlerDelegate> linkHandlerDelegateProvider;

  public ArticleScannerViewModel_Factory(
      Provider<GetArticleUseCase> getArticleUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<DynamicLinkHandler> dynamicLinkHandlerProvider,
      Provider<LinkHandlerDelegate> linkHandlerDelegateProvider) {
    this.getArticleUseCaseProvider = getArticleUseCaseProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.dynamicLinkHandlerProvider = dynamicLinkHandlerProvider;
    this.linkHandlerDelegateProvider = linkHandlerDelegateProvider;
  }

  @Override
  public ArticleScannerViewModel get() {
    // Arguments are fetched in constructor order (use case, tracking, dynamic link handler, link
    // delegate); if any provider throws, no view model is created.
    return newInstance(getArticleUseCaseProvider.get(), trackingFacadeProvider.get(), dynamicLinkHandlerProvider.get(), linkHandlerDelegateProvider.get());
  }

  public static ArticleScannerViewModel_Factory create(
      Provider<GetArticleUseCase> getArticleUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<DynamicLinkHandler> dynamicLinkHandlerProvider,
      Provider<LinkHandlerDelegate> linkHandlerDelegateProvider) {
    return new ArticleScannerViewModel_Factory(getArticleUseCaseProvider, trackingFacadeProvider, dynamicLinkHandlerProvider, linkHandlerDelegateProvider);
  }

  /**
   * Passes its arguments straight through without null checks, so a null dependency reaches the
   * constructor unchanged.
   */
  public static ArticleScannerViewModel newInstance(GetArticleUseCase getArticleUseCase,
      TrackingFacade trackingFacade, DynamicLinkHandler dynamicLinkHandler,
      LinkHandlerDelegate linkHandlerDelegate) {
    return new ArticleScannerViewModel(getArticleUseCase, trackingFacade, dynamicLinkHandler, linkHandlerDelegate);
  }
}
