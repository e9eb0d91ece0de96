/*
 * Binds WebViewViewModel by passing a WebViewViewModelDelegate from its provider to the module's
 * webViewViewModelDelegate method. The module decides how the delegate is exposed as the interface
 * type. This factory only fetches the delegate on each get and forwards it.
 */
package eu.alvilio.app.ui.activities.web.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.ui.web.WebViewViewModel;
import eu.alvilio.ui.web.WebViewViewModelDelegate;

import javax.inject.Provider;

public final class DefaultWebViewModelModule_WebViewViewModelDelegateFactory implements Factory<WebViewViewModel> {
  private final DefaultWebViewModelModule module;

  private final Provider<WebViewViewModelDelegate> webViewViewModelDelegateProvider;

  @Override
  public WebViewViewModel get() {
    return webViewViewModelDelegate(module, webViewViewModelDelegateProvider.get());
  }

  public DefaultWebViewModelModule_WebViewViewModelDelegateFactory(
      DefaultWebViewModelModule module,
      Provider<WebViewViewModelDelegate> webViewViewModelDelegateProvider) {
    this.module = module;
    this.webViewViewModelDelegateProvider = webViewViewModelDelegateProvider;
  }

  public static DefaultWebViewModelModule_WebViewViewModelDelegateFactory create(
      DefaultWebViewModelModule module,
      Provider<WebViewViewModelDelegate> webViewViewModelDelegateProvider) {
    return new DefaultWebViewModelModule_WebViewViewModelDelegateFactory(module, webViewViewModelDelegateProvider);
  }

  public static WebViewViewModel webViewViewModelDelegate(DefaultWebViewModelModule instance,
      WebViewViewModelDelegate webViewViewModelDelegate) {
    // Throws a NullPointerException if the module returns null, which keeps the WebViewViewModel
    // binding non-null.
    return Preconditions.checkNotNullFromProvides(instance.webViewViewModelDelegate(webViewViewModelDelegate));
  }
}
