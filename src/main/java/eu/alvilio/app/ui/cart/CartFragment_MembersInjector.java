/*
 * Fills the injected fields of a CartFragment: the five fields it shares with its base fragment
 * are set through the static setters of HiltBaseFragment_MembersInjector, and the view-model
 * factory and cart navigator through this class's own static setters. The seven providers are
 * taken at construction and each is asked for one value per injectMembers() call, so a provider
 * without scoping yields new objects for every fragment injected. The static setters write the
 * fields directly, so those fields must be visible from this package.
 */
package eu.alvilio.app.ui.cart;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  private final Provider<CartNavigator> cartNavigatorProvider;

  public CartFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<CartNavigator> cartNavigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cartNavigatorProvider = cartNavigatorProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<CartNavigator> cartNavigatorProvider) {
    return new CartFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, viewModelFactoryProvider, cartNavigatorProvider);
  }

  /**
   * Base-fragment fields are set first, then this fragment's own two; a provider that throws stops
   * the sequence and leaves every later field unset.
   */
  @Override
  public void injectMembers(CartFragment instance) {
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCartNavigator(instance, cartNavigatorProvider.get());
  }

  /**
   * Static so other injection code can set the field without building this injector; no null check
   * is made, so a null navigator is stored as is.
   */
  public static void injectCartNavigator(CartFragment instance, CartNavigator cartNavigator) {
    instance.cartNavigator = cartNavigator;
  }

  /**
   * Writes the factory field directly; as with the navigator setter, the value is not checked.
   */
  public static void injectViewModelFactory(CartFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
