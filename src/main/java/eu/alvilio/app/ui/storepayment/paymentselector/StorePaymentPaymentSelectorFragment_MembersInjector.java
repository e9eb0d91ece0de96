/*
 * Fills the dependency fields of a StorePaymentPaymentSelectorFragment from eight providers that
 * are stored when the injector is constructed. injectMembers takes one value from each provider on
 * every call. The first five values go to the base fragment injector's static setters. The last
 * three are written straight into fields of this fragment through this class's own static setters,
 * which can also be called alone to set a single field without building the injector.
 */
package eu.alvilio.app.ui.storepayment.paymentselector;

import dagger.MembersInjector;

import eu.alvilio.app.ui.storepayment.StorePaymentNavigator;
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StorePaymentPaymentSelectorFragment_MembersInjector implements MembersInjector<StorePaymentPaymentSelectorFragment> {
  /**
   * Only the first five providers, up to composeViewProvider, feed the base fragment's setters;
   * the remaining three target fields declared on this fragment type.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  private final Provider<StorePaymentNavigator> storePayNavigatorProvider;

  public StorePaymentPaymentSelectorFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<StorePaymentNavigator> storePayNavigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.sharedDaggerViewModelFactoryProvider = sharedDaggerViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storePayNavigatorProvider = storePayNavigatorProvider;
  }

  /**
   * Takes the providers in the constructor's order and keeps no state of its own, so each call
   * returns a separate injector that shares the given providers.
   */
  public static MembersInjector<StorePaymentPaymentSelectorFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<StorePaymentNavigator> storePayNavigatorProvider) {
    return new StorePaymentPaymentSelectorFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, sharedDaggerViewModelFactoryProvider, viewModelFactoryProvider, storePayNavigatorProvider);
  }

  @Override
  public void injectMembers(StorePaymentPaymentSelectorFragment instance) {
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // From here on, values land in fields declared by the selector fragment itself rather than by
    // its base class.
    injectSharedDaggerViewModelFactory(instance, sharedDaggerViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStorePayNavigator(instance, storePayNavigatorProvider.get());
  }

  public static void injectSharedDaggerViewModelFactory(
      StorePaymentPaymentSelectorFragment instance,
      DaggerViewModelFactory<StorePaymentViewModel> sharedDaggerViewModelFactory) {
    // Writing the field directly requires it to be visible from this package, so making
    // sharedDaggerViewModelFactory private in the fragment would stop this class from compiling.
    instance.sharedDaggerViewModelFactory = sharedDaggerViewModelFactory;
  }

  public static void injectStorePayNavigator(StorePaymentPaymentSelectorFragment instance,
      StorePaymentNavigator storePayNavigator) {
    // A null navigator is stored as given; nothing here rejects it.
    instance.storePayNavigator = storePayNavigator;
  }

  public static void injectViewModelFactory(StorePaymentPaymentSelectorFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    // The same visibility rule applies here: viewModelFactory must stay non-private for this
    // assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
