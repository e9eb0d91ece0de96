/*
 * Builds DefaultWebViewNavigator from the openers for web views, ADP screens, PDFs, the reading
 * app and cookie consent, plus a general link Navigator and a Context. get pulls the seven
 * providers in constructor order and passes the values to newInstance. create and the constructor
 * only store the providers. Because resolution happens per get, each call produces a separate
 * navigator. A provider of this navigator type is what DefaultWebViewFragment_MembersInjector
 * reads when it sets the fragment's navigator field.
 */
package eu.alvilio.app.ui.activities.web.fragment;

import android.content.Context;

import dagger.internal.Factory;

import eu.alvilio.app.navigation.ReadingAppLauncher;
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentOpener;
import eu.alvilio.ui.navigation.AdpOpenerInterface;
import eu.alvilio.ui.navigation.PdfOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import javax.inject.Provider;

import app.navigation.Navigator;

public final class DefaultWebViewNavigator_Factory implements Factory<DefaultWebViewNavigator> {
  private final Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider;

  /**
   * Typed as the Navigator from app.navigation and passed to the navigator constructor as
   * linkHandlerNavigator.
   */
  private final Provider<Navigator> linkHandlerNavigatorProvider;

  private final Provider<AdpOpenerInterface> adpOpenerInterfaceProvider;

  private final Provider<PdfOpenerInterface> pdfOpenerProvider;

  /**
   * Supplies a ReadingAppLauncher under the name consumeEbookAndAudiobookOpener; both names refer
   * to the same constructor argument.
   */
  private final Provider<ReadingAppLauncher> consumeEbookAndAudiobookOpenerProvider;

  private final Provider<CookieConsentOpener> cookieConsentOpenerProvider;

  /**
   * The Context is resolved on every get like the other dependencies. Which Context is bound is
   * decided by whatever supplies this provider.
   */
  private final Provider<Context> contextProvider;

  @Override
  public DefaultWebViewNavigator get() {
    return newInstance(webViewOpenerInterfaceProvider.get(), linkHandlerNavigatorProvider.get(), adpOpenerInterfaceProvider.get(), pdfOpenerProvider.get(), consumeEbookAndAudiobookOpenerProvider.get(), cookieConsentOpenerProvider.get(), contextProvider.get());
  }

  public DefaultWebViewNavigator_Factory(Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider,
      Provider<Navigator> linkHandlerNavigatorProvider,
      Provider<AdpOpenerInterface> adpOpenerInterfaceProvider,
      Provider<PdfOpenerInterface> pdfOpenerProvider,
      Provider<ReadingAppLauncher> consumeEbookAndAudiobookOpenerProvider,
      Provider<CookieConsentOpener> cookieConsentOpenerProvider, Provider<Context> contextProvider) {
    this.webViewOpenerInterfaceProvider = webViewOpenerInterfaceProvider;
    this.linkHandlerNavigatorProvider = linkHandlerNavigatorProvider;
    this.adpOpenerInterfaceProvider = adpOpenerInterfaceProvider;
    this.pdfOpenerProvider = pdfOpenerProvider;
    this.consumeEbookAndAudiobookOpenerProvider = consumeEbookAndAudiobookOpenerProvider;
    this.cookieConsentOpenerProvider = cookieConsentOpenerProvider;
    this.contextProvider = contextProvider;
  }

  public static DefaultWebViewNavigator_Factory create(
      Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider,
      Provider<Navigator> linkHandlerNavigatorProvider,
      Provider<AdpOpenerInterface> adpOpenerInterfaceProvider,
      Provider<PdfOpenerInterface> pdfOpenerProvider,
      Provider<ReadingAppLauncher> consumeEbookAndAudiobookOpenerProvider,
      Provider<CookieConsentOpener> cookieConsentOpenerProvider, Provider<Context> contextProvider) {
    return new DefaultWebViewNavigator_Factory(webViewOpenerInterfaceProvider, linkHandlerNavigatorProvider, adpOpenerInterfaceProvider, pdfOpenerProvider, consumeEbookAndAudiobookOpenerProvider, cookieConsentOpenerProvider, contextProvider);
  }

  /**
   * Static entry point for building a navigator from values already resolved, bypassing the
   * providers. Its parameter order matches the navigator's constructor.
   */
  public static DefaultWebViewNavigator newInstance(WebViewOpenerInterface webViewOpenerInterface,
      Navigator linkHandlerNavigator, AdpOpenerInterface adpOpenerInterface,
      PdfOpenerInterface pdfOpener, ReadingAppLauncher consumeEbookAndAudiobookOpener,
      CookieConsentOpener cookieConsentOpener, Context context) {
    return new DefaultWebViewNavigator(webViewOpenerInterface, linkHandlerNavigator, adpOpenerInterface, pdfOpener, consumeEbookAndAudiobookOpener, cookieConsentOpener, context);
  }
}
