/*
 * Sets the fragment's daggerViewModelFactory field from a provider: injectMembers takes one
 * factory from the provider and hands it to the static injectDaggerViewModelFactory, which writes
 * the field. The provider is asked again on every injectMembers call, so whether two fragments
 * share one factory is decided by that provider's scope, not by this class.
 */
package eu.alvilio.app.ui.activities.web.giftcardscanner;

import dagger.MembersInjector;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardScannerFragment_MembersInjector implements MembersInjector<GiftCardScannerFragment> {
  private final Provider<DaggerViewModelFactory<GiftCardScannerViewModel>> daggerViewModelFactoryProvider;

  public GiftCardScannerFragment_MembersInjector(
      Provider<DaggerViewModelFactory<GiftCardScannerViewModel>> daggerViewModelFactoryProvider) {
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
  }

  public static MembersInjector<GiftCardScannerFragment> create(
      Provider<DaggerViewModelFactory<GiftCardScannerViewModel>> daggerViewModelFactoryProvider) {
    return new GiftCardScannerFragment_MembersInjector(daggerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GiftCardScannerFragment instance) {
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  // Callers that already hold a factory can use this without a provider; it writes the field with
  // no check, so a later call replaces the earlier value.
  public static void injectDaggerViewModelFactory(GiftCardScannerFragment instance,
      DaggerViewModelFactory<GiftCardScannerViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }
}
