/*
 * Fills four fields of an ArticleScannerFragment: a Navigator, an InAppUpdateObserver, a
 * TrackingFacade and an AdpOpenerInterface, each taken from its own provider. injectMembers pulls
 * one value per provider and hands it to the matching static setter. Each setter writes the
 * fragment field directly, so those fields must stay visible to this package. The setters can also
 * be called one at a time to set a single field.
 */
package eu.alvilio.app.ui.scanner.article;

import app.inappupdate.InAppUpdateObserver;

import dagger.MembersInjector;

import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.navigation.AdpOpenerInterface;

import javax.inject.Named;
import javax.inject.Provider;

import app.navigation.Navigator;

public final class ArticleScannerFragment_MembersInjector implements MembersInjector<ArticleScannerFragment> {
  private final Provider<Navigator> linkHandlerNavigatorProvider;

  private final Provider<InAppUpdateObserver> appUpdateHandlerProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<AdpOpenerInterface> adpFragmentOpenerProvider;

  public ArticleScannerFragment_MembersInjector(
      Provider<Navigator> linkHandlerNavigatorProvider,
      Provider<InAppUpdateObserver> appUpdateHandlerProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<AdpOpenerInterface> adpFragmentOpenerProvider) {
    this.linkHandlerNavigatorProvider = linkHandlerNavigatorProvider;
    this.appUpdateHandlerProvider = appUpdateHandlerProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.adpFragmentOpenerProvider = adpFragmentOpenerProvider;
  }

  public static MembersInjector<ArticleScannerFragment> create(
      Provider<Navigator> linkHandlerNavigatorProvider,
      Provider<InAppUpdateObserver> appUpdateHandlerProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<AdpOpenerInterface> adpFragmentOpenerProvider) {
    return new ArticleScannerFragment_MembersInjector(linkHandlerNavigatorProvider, appUpdateHandlerProvider, trackingFacadeProvider, adpFragmentOpenerProvider);
  }

  @Override
  public void injectMembers(ArticleScannerFragment instance) {
    injectLinkHandlerNavigator(instance, linkHandlerNavigatorProvider.get());
    injectAppUpdateHandler(instance, appUpdateHandlerProvider.get());
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectAdpFragmentOpener(instance, adpFragmentOpenerProvider.get());
  }

  public static void injectLinkHandlerNavigator(ArticleScannerFragment instance,
      Navigator linkHandlerNavigator) {
    instance.linkHandlerNavigator = linkHandlerNavigator;
  }

  @Named("DI_IMMEDIATE_APP_UPDATE_HANDLER_ARTICLE_SCANNER")
  public static void injectAppUpdateHandler(ArticleScannerFragment instance,
      InAppUpdateObserver appUpdateHandler) {
    instance.appUpdateHandler = appUpdateHandler;
  }

  public static void injectTrackingFacade(ArticleScannerFragment instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }

  public static void injectAdpFragmentOpener(ArticleScannerFragment instance,
      AdpOpenerInterface adpFragmentOpener) {
    instance.adpFragmentOpener = adpFragmentOpener;
  }
}
