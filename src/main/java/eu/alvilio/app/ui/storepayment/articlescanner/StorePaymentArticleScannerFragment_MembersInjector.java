/*
 * Fills the dependency fields of a StorePaymentArticleScannerFragment after the fragment object
 * already exists. The constructor or create keeps eight javax.inject providers. injectMembers then
 * asks each provider for one value and writes it into the fragment: five values go through the
 * static methods of HiltBaseFragment_MembersInjector, then three view-model factories go through
 * this class's own static setters. Nothing is cached here, so every injectMembers call asks all
 * providers again. The fragment's injected fields hold nothing until injectMembers has run.
 */
package eu.alvilio.app.ui.storepayment.articlescanner;

import dagger.MembersInjector;

import eu.alvilio.app.ui.storepayment.StorePaymentAccessTokenViewModel;
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StorePaymentArticleScannerFragment_MembersInjector implements MembersInjector<StorePaymentArticleScannerFragment> {
  /**
   * Providers are stored unresolved. Whether get() returns a shared or a fresh object depends on
   * how each binding is scoped, not on this class.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<DaggerViewModelFactory<StorePaymentArticleScannerViewModel>> daggerViewModelFactoryProvider;

  private final Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider;

  private final Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> storePaymentAccessTokenVmDaggerViewModelFactoryProvider;

  /**
   * No argument is checked for null. A null provider only surfaces as a NullPointerException when
   * injectMembers calls its get().
   */
  public StorePaymentArticleScannerFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StorePaymentArticleScannerViewModel>> daggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> storePaymentAccessTokenVmDaggerViewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.sharedDaggerViewModelFactoryProvider = sharedDaggerViewModelFactoryProvider;
    this.storePaymentAccessTokenVmDaggerViewModelFactoryProvider = storePaymentAccessTokenVmDaggerViewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order and storing
   * them unchanged.
   */
  public static MembersInjector<StorePaymentArticleScannerFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StorePaymentArticleScannerViewModel>> daggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> storePaymentAccessTokenVmDaggerViewModelFactoryProvider) {
    return new StorePaymentArticleScannerFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, daggerViewModelFactoryProvider, sharedDaggerViewModelFactoryProvider, storePaymentAccessTokenVmDaggerViewModelFactoryProvider);
  }

  /**
   * For one fragment, calls get() exactly once on each of the eight providers and writes the
   * results as returned; a null value would be stored, not rejected.
   */
  @Override
  public void injectMembers(StorePaymentArticleScannerFragment instance) {
    // The five values handled by HiltBaseFragment_MembersInjector are written before the three
    // fragment-specific factories, so those factories are the last fields set.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // The three factories differ only in their view-model type argument:
    // StorePaymentArticleScannerViewModel here, then StorePaymentViewModel and
    // StorePaymentAccessTokenViewModel. Each goes into its own field, so swapping the providers
    // would fail to compile.
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    injectSharedDaggerViewModelFactory(instance, sharedDaggerViewModelFactoryProvider.get());
    injectStorePaymentAccessTokenVmDaggerViewModelFactory(instance, storePaymentAccessTokenVmDaggerViewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment's field directly, which requires that field to be non-private. Being
   * static, it can set this one field without building an injector.
   */
  public static void injectDaggerViewModelFactory(StorePaymentArticleScannerFragment instance,
      DaggerViewModelFactory<StorePaymentArticleScannerViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  /**
   * Holds the factory for StorePaymentViewModel, kept apart from the scanner's own factory field.
   */
  public static void injectSharedDaggerViewModelFactory(StorePaymentArticleScannerFragment instance,
      DaggerViewModelFactory<StorePaymentViewModel> sharedDaggerViewModelFactory) {
    instance.sharedDaggerViewModelFactory = sharedDaggerViewModelFactory;
  }

  public static void injectStorePaymentAccessTokenVmDaggerViewModelFactory(
      StorePaymentArticleScannerFragment instance,
      DaggerViewModelFactory<StorePaymentAccessTokenViewModel> storePaymentAccessTokenVmDaggerViewModelFactory) {
    instance.storePaymentAccessTokenVmDaggerViewModelFactory = storePaymentAccessTokenVmDaggerViewModelFactory;
  }
}
