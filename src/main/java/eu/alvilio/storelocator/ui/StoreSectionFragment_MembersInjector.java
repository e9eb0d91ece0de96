/*
 * Fills the injectable fields of a StoreSectionFragment. injectMembers first sets the five fields
 * held by the base fragment through HiltBaseFragment_MembersInjector, then sets the fragment's own
 * trackingFacade from a second TrackingFacade provider. Because the base fragment and the subclass
 * each hold a tracking facade, they receive values resolved separately. Whether those values are
 * the same object depends on how the two providers are scoped. create and the constructor only
 * store the six providers, and each injectMembers call resolves every one of them once.
 */
package eu.alvilio.storelocator.ui;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StoreSectionFragment_MembersInjector implements MembersInjector<StoreSectionFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  /**
   * Feeds the fragment's own trackingFacade field. It is kept apart from trackingFacadeProvider,
   * which feeds the base fragment's field of the same type.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider2;

  public StoreSectionFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<TrackingFacade> trackingFacadeProvider2) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.trackingFacadeProvider2 = trackingFacadeProvider2;
  }

  public static MembersInjector<StoreSectionFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<TrackingFacade> trackingFacadeProvider2) {
    return new StoreSectionFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, trackingFacadeProvider2);
  }

  @Override
  public void injectMembers(StoreSectionFragment instance) {
    // Base-fragment fields are set first, in the order of the constructor's providers, and the
    // subclass field is set last.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // This second tracking facade goes to the field declared on StoreSectionFragment itself, not
    // the one injectTrackingFacade in the base injector set above.
    injectTrackingFacade(instance, trackingFacadeProvider2.get());
  }

  /**
   * Writes the field directly, so trackingFacade must be visible from this package. Calling this
   * method alone sets only this field and leaves every base-fragment field unset.
   */
  public static void injectTrackingFacade(StoreSectionFragment instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }
}
