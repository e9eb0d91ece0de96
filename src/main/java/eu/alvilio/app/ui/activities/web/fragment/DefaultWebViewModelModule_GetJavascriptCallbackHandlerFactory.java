/*
 * Supplies the JavascriptCallbackHandler binding by calling the module's
 * getJavascriptCallbackHandler. It passes a default callback handler, a crash-reporting wrapper, a
 * Moshi instance and web-callback tracking. get resolves the four providers in that order and
 * hands them, together with the stored module instance, to the static method. That method rejects
 * a null result. The module object is held directly rather than through a provider because its
 * instance method is what builds the handler.
 */
package eu.alvilio.app.ui.activities.web.fragment;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.app.ui.activities.web.callback.DefaultCallbackHandler;
import eu.alvilio.app.ui.activities.web.callback.JavascriptCallbackHandler;
import eu.alvilio.app.ui.activities.web.callback.WebCallbackTracking;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import javax.inject.Provider;

public final class DefaultWebViewModelModule_GetJavascriptCallbackHandlerFactory implements Factory<JavascriptCallbackHandler> {
  /**
   * The module instance whose method is invoked; one object is shared by every get.
   */
  private final DefaultWebViewModelModule module;

  private final Provider<DefaultCallbackHandler> defaultCallbackHandlerProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<WebCallbackTracking> webCallbackTrackingProvider;

  @Override
  public JavascriptCallbackHandler get() {
    // The field crashlyticsRepositoryProvider supplies a CrashlyticsWrapper, which becomes the
    // module method's crashlyticsRepository argument.
    return getJavascriptCallbackHandler(module, defaultCallbackHandlerProvider.get(), crashlyticsRepositoryProvider.get(), moshiProvider.get(), webCallbackTrackingProvider.get());
  }

  public DefaultWebViewModelModule_GetJavascriptCallbackHandlerFactory(
      DefaultWebViewModelModule module,
      Provider<DefaultCallbackHandler> defaultCallbackHandlerProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider, Provider<Moshi> moshiProvider,
      Provider<WebCallbackTracking> webCallbackTrackingProvider) {
    this.module = module;
    this.defaultCallbackHandlerProvider = defaultCallbackHandlerProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.webCallbackTrackingProvider = webCallbackTrackingProvider;
  }

  public static DefaultWebViewModelModule_GetJavascriptCallbackHandlerFactory create(
      DefaultWebViewModelModule module,
      Provider<DefaultCallbackHandler> defaultCallbackHandlerProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider, Provider<Moshi> moshiProvider,
      Provider<WebCallbackTracking> webCallbackTrackingProvider) {
    return new DefaultWebViewModelModule_GetJavascriptCallbackHandlerFactory(module, defaultCallbackHandlerProvider, crashlyticsRepositoryProvider, moshiProvider, webCallbackTrackingProvider);
  }

  public static JavascriptCallbackHandler getJavascriptCallbackHandler(
      DefaultWebViewModelModule instance, DefaultCallbackHandler defaultCallbackHandler,
      CrashlyticsWrapper crashlyticsRepository, Moshi moshi,
      WebCallbackTracking webCallbackTracking) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null handler therefore fails here at injection time rather than later, wherever the handler
    // is used.
    return Preconditions.checkNotNullFromProvides(instance.getJavascriptCallbackHandler(defaultCallbackHandler, crashlyticsRepository, moshi, webCallbackTracking));
  }
}
