/*
 * Sets the injected fields of a ProductLineChildFragment from six providers. Five of them are
 * inherited base-fragment fields, and injectMembers delegates those to
 * HiltBaseFragment_MembersInjector. The sixth, the navigator, is written directly through the
 * static helper. Each injectMembers call invokes get() on every provider once, so whether two
 * fragments share an instance depends on how each provider is scoped.
 */
package eu.alvilio.app.ui.productline.child;

import dagger.MembersInjector;

import eu.alvilio.app.ui.productline.ProductLineNavigator;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProductLineChildFragment_MembersInjector implements MembersInjector<ProductLineChildFragment> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;
  private final Provider<RxBus> eventBusProvider;
  private final Provider<Scheduler> mainThreadProvider;
  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;
  private final Provider<ComposeViewProvider> composeViewProvider;
  private final Provider<ProductLineNavigator> productLineNavigatorProvider;

  public ProductLineChildFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<ProductLineNavigator> productLineNavigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.productLineNavigatorProvider = productLineNavigatorProvider;
  }

  /**
   * Static creation point with the same parameter order as the constructor; it only stores the
   * providers.
   */
  public static MembersInjector<ProductLineChildFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<ProductLineNavigator> productLineNavigatorProvider) {
    return new ProductLineChildFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, productLineNavigatorProvider);
  }

  @Override
  public void injectMembers(ProductLineChildFragment instance) {
    // The base-class fields are set before the subclass's navigator, so the inherited fields are
    // already in place when productLineNavigator is assigned.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectProductLineNavigator(instance, productLineNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so productLineNavigator cannot be private on
   * ProductLineChildFragment. There is no null check, and whatever the provider returned is
   * stored.
   */
  public static void injectProductLineNavigator(ProductLineChildFragment instance,
      ProductLineNavigator productLineNavigator) {
    instance.productLineNavigator = productLineNavigator;
  }
}
