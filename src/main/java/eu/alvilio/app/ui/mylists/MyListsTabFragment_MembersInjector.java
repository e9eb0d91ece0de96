/*
 * Fills the injectable fields of a MyListsTabFragment from seven providers. injectMembers first
 * sets the five fields inherited from the base fragment through HiltBaseFragment_MembersInjector's
 * static setters: tracking facade, event bus, main-thread scheduler, application preferences and
 * compose view provider. It then sets the fragment's own androidInjector and tabStyler. Providers
 * are resolved on every injectMembers call, so injecting the same fragment twice overwrites each
 * field with whatever the providers return at that moment.
 */
package eu.alvilio.app.ui.mylists;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.tablayout.TabSelectionStyle;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MyListsTabFragment_MembersInjector implements MembersInjector<MyListsTabFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<TabSelectionStyle> tabStylerProvider;

  public MyListsTabFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<TabSelectionStyle> tabStylerProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.tabStylerProvider = tabStylerProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector<MyListsTabFragment>, so callers depend on
   * the interface rather than this class.
   */
  public static MembersInjector<MyListsTabFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<TabSelectionStyle> tabStylerProvider) {
    return new MyListsTabFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, androidInjectorProvider, tabStylerProvider);
  }

  /**
   * Each setter writes an independent field, so the order only groups base-class fields before the
   * fragment's own. All seven fields are set before the method returns.
   */
  @Override
  public void injectMembers(MyListsTabFragment instance) {
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTabStyler(instance, tabStylerProvider.get());
  }

  /**
   * Assigns the field directly, so androidInjector must stay non-private and reachable from this
   * package; making it private would break this setter.
   */
  public static void injectAndroidInjector(MyListsTabFragment instance,
      DispatchingAndroidInjector androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Same direct field write for tabStyler, with the same visibility requirement on the fragment's
   * field.
   */
  public static void injectTabStyler(MyListsTabFragment instance, TabSelectionStyle tabStyler) {
    instance.tabStyler = tabStyler;
  }
}
