/*
 * Fills the three dependency fields of a StorePaymentArticleSheetDialog: a view-model factory, a
 * navigator and a tracking facade. injectMembers asks each stored provider for one value and
 * writes it through a static setter. Unlike the fragment injector in this package, it calls no
 * base-class injector, so these three are the only values it sets.
 */
package eu.alvilio.app.ui.storepayment.articlescanner;

import dagger.MembersInjector;

import eu.alvilio.app.ui.storepayment.StorePaymentNavigator;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import javax.inject.Provider;

public final class StorePaymentArticleSheetDialog_MembersInjector implements MembersInjector<StorePaymentArticleSheetDialog> {
  /**
   * Has the same factory type the scanner fragment receives, so the dialog obtains the same kind
   * of view model. Whether the instance is shared depends on the binding's scope, not on this
   * class.
   */
  private final Provider<DaggerViewModelFactory<StorePaymentArticleScannerViewModel>> daggerViewModelFactoryProvider;

  private final Provider<StorePaymentNavigator> storePaymentNavigatorProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  public StorePaymentArticleSheetDialog_MembersInjector(
      Provider<DaggerViewModelFactory<StorePaymentArticleScannerViewModel>> daggerViewModelFactoryProvider,
      Provider<StorePaymentNavigator> storePaymentNavigatorProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.storePaymentNavigatorProvider = storePaymentNavigatorProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
  }

  public static MembersInjector<StorePaymentArticleSheetDialog> create(
      Provider<DaggerViewModelFactory<StorePaymentArticleScannerViewModel>> daggerViewModelFactoryProvider,
      Provider<StorePaymentNavigator> storePaymentNavigatorProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    return new StorePaymentArticleSheetDialog_MembersInjector(daggerViewModelFactoryProvider, storePaymentNavigatorProvider, trackingFacadeProvider);
  }

  /**
   * Resolves each provider once per call and assigns the values in this order: factory, navigator,
   * tracking facade. Values are written as returned, including null.
   */
  @Override
  public void injectMembers(StorePaymentArticleSheetDialog instance) {
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    injectStorePaymentNavigator(instance, storePaymentNavigatorProvider.get());
    injectTrackingFacade(instance, trackingFacadeProvider.get());
  }

  /**
   * Direct field writes require these dialog fields to be non-private. The static setters let each
   * field be set on its own.
   */
  public static void injectDaggerViewModelFactory(StorePaymentArticleSheetDialog instance,
      DaggerViewModelFactory<StorePaymentArticleScannerViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  public static void injectStorePaymentNavigator(StorePaymentArticleSheetDialog instance,
      StorePaymentNavigator storePaymentNavigator) {
    instance.storePaymentNavigator = storePaymentNavigator;
  }

  public static void injectTrackingFacade(StorePaymentArticleSheetDialog instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }
}
