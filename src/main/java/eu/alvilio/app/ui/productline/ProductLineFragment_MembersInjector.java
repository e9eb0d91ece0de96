/*
 * Fills a ProductLineFragment's injected fields from seven providers: five for fields declared on
 * HiltBaseFragment, set through that class's own injector, and two for the fragment's own
 * tabStyler and navigator fields. Providers are stored at construction and read again on every
 * injectMembers call, so each call gets whatever its provider returns at that moment. The static
 * inject methods let other code set a single field without building an injector.
 */
package eu.alvilio.app.ui.productline;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.tablayout.TabSelectionStyle;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProductLineFragment_MembersInjector implements MembersInjector<ProductLineFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<TabSelectionStyle> tabStylerProvider;

  private final Provider<ProductLineNavigator> navigatorProvider;

  public ProductLineFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider, Provider<TabSelectionStyle> tabStylerProvider,
      Provider<ProductLineNavigator> navigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.tabStylerProvider = tabStylerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Equivalent to calling the constructor with the same seven providers in the same order.
   */
  public static MembersInjector<ProductLineFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider, Provider<TabSelectionStyle> tabStylerProvider,
      Provider<ProductLineNavigator> navigatorProvider) {
    return new ProductLineFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, tabStylerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ProductLineFragment instance) {
    // Base-class fields are set first, through HiltBaseFragment's injector, then the subclass
    // fields; get is called once per field, so any sharing of instances is left to each provider.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // These two fields are written directly, so they must stay visible from this package.
    injectTabStyler(instance, tabStylerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns as given with no null check; a null argument leaves the field null.
   */
  public static void injectTabStyler(ProductLineFragment instance, TabSelectionStyle tabStyler) {
    instance.tabStyler = tabStyler;
  }

  public static void injectNavigator(ProductLineFragment instance, ProductLineNavigator navigator) {
    instance.navigator = navigator;
  }
}
