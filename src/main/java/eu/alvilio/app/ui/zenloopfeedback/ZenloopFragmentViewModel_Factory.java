/*
 * Builds ZenloopFragmentViewModel instances with assisted injection. The Context, WebViewViewModel
 * and ZenloopOpenCloseController come from providers that the factory holds, and the caller
 * supplies the SavedStateHandle at creation time. create wraps the three providers, and get reads
 * them and forwards everything to newInstance, which runs the view model constructor.
 */
package eu.alvilio.app.ui.zenloopfeedback;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.ui.web.WebViewViewModel;

import javax.inject.Provider;

/**
 * This class does not implement Dagger's Factory, because every build needs the caller's
 * SavedStateHandle and so get has to take an argument.
 */
public final class ZenloopFragmentViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<WebViewViewModel> webViewViewModelProvider;

  private final Provider<ZenloopOpenCloseController> zenloopOpenCloseControllerProvider;

  public ZenloopFragmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<WebViewViewModel> webViewViewModelProvider,
      Provider<ZenloopOpenCloseController> zenloopOpenCloseControllerProvider) {
    this.contextProvider = contextProvider;
    this.webViewViewModelProvider = webViewViewModelProvider;
    this.zenloopOpenCloseControllerProvider = zenloopOpenCloseControllerProvider;
  }

  public static ZenloopFragmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<WebViewViewModel> webViewViewModelProvider,
      Provider<ZenloopOpenCloseController> zenloopOpenCloseControllerProvider) {
    return new ZenloopFragmentViewModel_Factory(contextProvider, webViewViewModelProvider, zenloopOpenCloseControllerProvider);
  }

  public static ZenloopFragmentViewModel newInstance(Context context, WebViewViewModel webViewViewModel, ZenloopOpenCloseController zenloopOpenCloseController, SavedStateHandle savedStateHandle) {
    return new ZenloopFragmentViewModel(context, webViewViewModel, zenloopOpenCloseController, savedStateHandle);
  }

  /**
   * Each call reads all three providers again, so how the providers are bound decides whether view
   * models share a context or controller.
   */
  public ZenloopFragmentViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(contextProvider.get(), webViewViewModelProvider.get(), zenloopOpenCloseControllerProvider.get(), savedStateHandle);
  }
}
