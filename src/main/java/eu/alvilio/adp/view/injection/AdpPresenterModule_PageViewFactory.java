/*
 * Supplies AdpPageView to Dagger by passing an AdpPageFragment to pageView on the held
 * AdpPresenterModule, so the module decides how a fragment becomes the page view. The fragment
 * comes from a provider rather than a stored instance.
 */
package eu.alvilio.adp.view.injection;

import eu.alvilio.adp.AdpPageFragment;
import eu.alvilio.adp.AdpPageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdpPresenterModule_PageViewFactory   implements Factory<AdpPageView> {
  private final AdpPresenterModule module;

  private final Provider<eu.alvilio.adp.AdpPageFragment> adpPageFragmentProvider;

  public AdpPresenterModule_PageViewFactory(
      AdpPresenterModule module, Provider<eu.alvilio.adp.AdpPageFragment> adpPageFragmentProvider) {
    this.module = module;
    this.adpPageFragmentProvider = adpPageFragmentProvider;
  }

  @Override public AdpPageView get() {
    // The fragment provider is read on every call, so each resolution uses whatever fragment the
    // provider returns at that moment. A null page view is rejected by checkNotNullFromProvides.
    return pageView(module, adpPageFragmentProvider.get());
  }

  public static AdpPresenterModule_PageViewFactory create(
      AdpPresenterModule module, Provider<eu.alvilio.adp.AdpPageFragment> adpPageFragmentProvider) {
    return new AdpPresenterModule_PageViewFactory(module, adpPageFragmentProvider);
  }

  public static AdpPageView pageView(AdpPresenterModule module, AdpPageFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.pageView(fragment));
  }
}
