/*
 * Fills the dependency fields of a StorePaymentQRCodeScannerFragment from nine providers set once
 * in the constructor. injectMembers reads each provider once per call and hands the first five
 * values to the base fragment injector's static setters. It then stores three view-model factories
 * and a navigator in the fragment's own fields. The three factories serve different view models:
 * the scanner's own, the shared StorePaymentViewModel and StorePaymentAccessTokenViewModel. Each
 * static setter touches one field and can be used on its own.
 */
package eu.alvilio.app.ui.storepayment.qrcodescanner;

import dagger.MembersInjector;

import eu.alvilio.app.ui.storepayment.StorePaymentAccessTokenViewModel;
import eu.alvilio.app.ui.storepayment.StorePaymentNavigator;
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StorePaymentQRCodeScannerFragment_MembersInjector implements MembersInjector<StorePaymentQRCodeScannerFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  /**
   * The three DaggerViewModelFactory providers differ only in their type argument, so the generic
   * type is all that ties each one to its target field.
   */
  private final Provider<DaggerViewModelFactory<StorePaymentQRCodeScannerViewModel>> daggerViewModelFactoryProvider;

  private final Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider;

  private final Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> storePaymentAccessTokenViewModelFactoryProvider;

  private final Provider<StorePaymentNavigator> navigatorProvider;

  public StorePaymentQRCodeScannerFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StorePaymentQRCodeScannerViewModel>> daggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> storePaymentAccessTokenViewModelFactoryProvider,
      Provider<StorePaymentNavigator> navigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.sharedDaggerViewModelFactoryProvider = sharedDaggerViewModelFactoryProvider;
    this.storePaymentAccessTokenViewModelFactoryProvider = storePaymentAccessTokenViewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Three parameters are all providers of DaggerViewModelFactory, and only their type arguments
   * stop a swapped pair from compiling, so keep this order identical to the constructor's.
   */
  public static MembersInjector<StorePaymentQRCodeScannerFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StorePaymentQRCodeScannerViewModel>> daggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> storePaymentAccessTokenViewModelFactoryProvider,
      Provider<StorePaymentNavigator> navigatorProvider) {
    return new StorePaymentQRCodeScannerFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, daggerViewModelFactoryProvider, sharedDaggerViewModelFactoryProvider, storePaymentAccessTokenViewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(StorePaymentQRCodeScannerFragment instance) {
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // The four own-field setters run after the base-class ones. Each writes a single distinct
    // field and reads nothing else, so their order among themselves does not change the outcome.
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    injectSharedDaggerViewModelFactory(instance, sharedDaggerViewModelFactoryProvider.get());
    injectStorePaymentAccessTokenViewModelFactory(instance, storePaymentAccessTokenViewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectDaggerViewModelFactory(StorePaymentQRCodeScannerFragment instance,
      DaggerViewModelFactory<StorePaymentQRCodeScannerViewModel> daggerViewModelFactory) {
    // This setter, like the other three, writes the field directly, so the fragment must keep
    // daggerViewModelFactory visible to this package.
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  public static void injectNavigator(StorePaymentQRCodeScannerFragment instance,
      StorePaymentNavigator navigator) {
    // A null navigator is stored as given; nothing here rejects it.
    instance.navigator = navigator;
  }

  public static void injectSharedDaggerViewModelFactory(
      StorePaymentQRCodeScannerFragment instance,
      DaggerViewModelFactory<StorePaymentViewModel> sharedDaggerViewModelFactory) {
    // The shared factory is typed for StorePaymentViewModel, the same type the payment-selector
    // fragment receives.
    instance.sharedDaggerViewModelFactory = sharedDaggerViewModelFactory;
  }

  public static void injectStorePaymentAccessTokenViewModelFactory(
      StorePaymentQRCodeScannerFragment instance,
      DaggerViewModelFactory<StorePaymentAccessTokenViewModel> storePaymentAccessTokenViewModelFactory) {
    // This stores the factory for the access-token view model; it is the only provider here of
    // that type.
    instance.storePaymentAccessTokenViewModelFactory = storePaymentAccessTokenViewModelFactory;
  }
}
