/*
 * Fills the injectable fields of a StorePaymentStartScreenFragment from seven providers that are
 * held since construction. injectMembers first passes five values to the static setters of
 * HiltBaseFragment_MembersInjector, which fill fields the fragment inherits from its base class.
 * It then sets the fragment's own storePaymentOpener and viewModelFactory through the two static
 * setters of this class. Every injectMembers call asks each provider for a value again, so whether
 * fragments share an instance depends on how each provider is scoped.
 */
package eu.alvilio.app.ui.storepayment.start;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.navigation.StorePaymentOpenerInterface;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StorePaymentStartScreenFragment_MembersInjector implements MembersInjector<StorePaymentStartScreenFragment> {

  /**
   * The providers are stored unchanged and none is read until injectMembers runs, so a provider
   * that cannot supply a value fails only at injection time, not when this object is built.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;
  private final Provider<RxBus> eventBusProvider;
  private final Provider<Scheduler> mainThreadProvider;
  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;
  private final Provider<ComposeViewProvider> composeViewProvider;
  private final Provider<StorePaymentOpenerInterface> storePaymentOpenerProvider;
  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  public StorePaymentStartScreenFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<StorePaymentOpenerInterface> storePaymentOpenerProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.storePaymentOpenerProvider = storePaymentOpenerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StorePaymentStartScreenFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<StorePaymentOpenerInterface> storePaymentOpenerProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    // Same as calling the constructor; the arguments pass through in the same order.
    return new StorePaymentStartScreenFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, storePaymentOpenerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StorePaymentStartScreenFragment instance) {
    // Base-class fields come first, then the fragment's own two. Each get() runs right before its
    // setter, so a provider that throws leaves every later field unset.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // These two fields are declared by the fragment itself rather than its base class, so this
    // class's own setters fill them.
    injectStorePaymentOpener(instance, storePaymentOpenerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an instance of this class. The field is written
   * directly, so it must not be private; no null check is made.
   */
  public static void injectStorePaymentOpener(StorePaymentStartScreenFragment instance,
      StorePaymentOpenerInterface storePaymentOpener) {
    instance.storePaymentOpener = storePaymentOpener;
  }

  /**
   * Plain field write with no null check. The factory is stored for the fragment's later use and
   * is not called here.
   */
  public static void injectViewModelFactory(StorePaymentStartScreenFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
