/*
 * Fills the injectable fields of a StorePaymentThankYouFragment from eight providers kept since
 * construction. injectMembers sets five inherited fields through HiltBaseFragment_MembersInjector.
 * It then sets three fields of the fragment's own: the StorePaymentNavigator and two
 * DaggerViewModelFactory objects, one for StorePaymentViewModel and one for
 * StorePaymentAccessTokenViewModel. Each provider is read once per injectMembers call and at no
 * other time.
 */
package eu.alvilio.app.ui.storepayment.thankyou;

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

public final class StorePaymentThankYouFragment_MembersInjector implements MembersInjector<StorePaymentThankYouFragment> {

  private final Provider<TrackingFacade> trackingFacadeProvider;
  private final Provider<RxBus> eventBusProvider;
  private final Provider<Scheduler> mainThreadProvider;
  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;
  private final Provider<ComposeViewProvider> composeViewProvider;
  private final Provider<StorePaymentNavigator> storePaymentNavigatorProvider;
  /**
   * These two providers differ only in their type argument. Generics are checked at compile time,
   * so swapping them in a call does not compile, but both are plain DaggerViewModelFactory objects
   * at run time.
   */
  private final Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider;
  private final Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> storePaymentAccessTokenDaggerViewModelFactoryProvider;

  /**
   * Only stores the providers; none is asked for a value here.
   */
  public StorePaymentThankYouFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<StorePaymentNavigator> storePaymentNavigatorProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> storePaymentAccessTokenDaggerViewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.storePaymentNavigatorProvider = storePaymentNavigatorProvider;
    this.sharedDaggerViewModelFactoryProvider = sharedDaggerViewModelFactoryProvider;
    this.storePaymentAccessTokenDaggerViewModelFactoryProvider = storePaymentAccessTokenDaggerViewModelFactoryProvider;
  }

  public static MembersInjector<StorePaymentThankYouFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<StorePaymentNavigator> storePaymentNavigatorProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> storePaymentAccessTokenDaggerViewModelFactoryProvider) {
    // Passes the arguments to the constructor unchanged and in the same order.
    return new StorePaymentThankYouFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, storePaymentNavigatorProvider, sharedDaggerViewModelFactoryProvider, storePaymentAccessTokenDaggerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StorePaymentThankYouFragment instance) {
    // Inherited fields are set first, then navigator, shared factory and access-token factory. The
    // order of the setter methods below plays no part; only this sequence decides when each
    // provider is called. A provider that throws leaves all later fields unset.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // The fragment declares these three fields itself, so this class's static setters fill them.
    injectStorePaymentNavigator(instance, storePaymentNavigatorProvider.get());
    injectSharedDaggerViewModelFactory(instance, sharedDaggerViewModelFactoryProvider.get());
    injectStorePaymentAccessTokenDaggerViewModelFactory(instance, storePaymentAccessTokenDaggerViewModelFactoryProvider.get());
  }

  /**
   * Static field write with no null check; the field must be visible to this package, so it cannot
   * be private.
   */
  public static void injectSharedDaggerViewModelFactory(
      StorePaymentThankYouFragment instance,
      DaggerViewModelFactory<StorePaymentViewModel> sharedDaggerViewModelFactory) {
    instance.sharedDaggerViewModelFactory = sharedDaggerViewModelFactory;
  }

  /**
   * Same as the setter above, for the factory typed to StorePaymentAccessTokenViewModel.
   */
  public static void injectStorePaymentAccessTokenDaggerViewModelFactory(
      StorePaymentThankYouFragment instance,
      DaggerViewModelFactory<StorePaymentAccessTokenViewModel> storePaymentAccessTokenDaggerViewModelFactory) {
    instance.storePaymentAccessTokenDaggerViewModelFactory = storePaymentAccessTokenDaggerViewModelFactory;
  }

  /**
   * Direct field write with no null check; nothing is done with the navigator here.
   */
  public static void injectStorePaymentNavigator(StorePaymentThankYouFragment instance,
      StorePaymentNavigator storePaymentNavigator) {
    instance.storePaymentNavigator = storePaymentNavigator;
  }
}
