/*
 * Builds OnboardingNavigator instances from three providers: two FragmentManagers and a
 * WebViewOpenerInterface. get resolves all three when called and passes them to newInstance, which
 * calls the constructor. create wraps the providers in a factory without the caller using new.
 */
package eu.alvilio.app.ui.onboarding;

import androidx.fragment.app.FragmentManager;

import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingNavigator_Factory implements Factory<OnboardingNavigator> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<WebViewOpenerInterface> webViewOpenerProvider;

  /**
   * Has the same type as fragmentManagerProvider, and the two are told apart only by position.
   * Swapping them in the constructor or in newInstance would still compile but pass the wrong
   * manager.
   */
  private final Provider<FragmentManager> onboardingFragmentManagerProvider;

  public OnboardingNavigator_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<FragmentManager> onboardingFragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.webViewOpenerProvider = webViewOpenerProvider;
    this.onboardingFragmentManagerProvider = onboardingFragmentManagerProvider;
  }

  @Override
  public OnboardingNavigator get() {
    return newInstance(fragmentManagerProvider.get(), webViewOpenerProvider.get(), onboardingFragmentManagerProvider.get());
  }

  public static OnboardingNavigator_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<FragmentManager> onboardingFragmentManagerProvider) {
    return new OnboardingNavigator_Factory(fragmentManagerProvider, webViewOpenerProvider, onboardingFragmentManagerProvider);
  }

  public static OnboardingNavigator newInstance(FragmentManager fragmentManager,
      WebViewOpenerInterface webViewOpener, FragmentManager onboardingFragmentManager) {
    return new OnboardingNavigator(fragmentManager, webViewOpener, onboardingFragmentManager);
  }
}
