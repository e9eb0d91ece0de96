/*
 * Fills the injected fields of a DataPrivacyFragment. Five fields belong to the base fragment and
 * are set through HiltBaseFragment_MembersInjector's static setters; the navigator field is set
 * last. The constructor or create() stores one provider per dependency. injectMembers() calls
 * get() on each provider in a fixed order and writes the result straight into the instance. The
 * static injectDataPrivacyNavigator lets callers set that single field without the other
 * providers.
 */
package eu.alvilio.app.ui.dataprivacy.all;

import dagger.MembersInjector;

import eu.alvilio.app.ui.dataprivacy.DataPrivacyNavigator;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DataPrivacyFragment_MembersInjector implements MembersInjector<DataPrivacyFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  /**
   * Source of the only dependency declared on DataPrivacyFragment itself; the other five providers
   * feed HiltBaseFragment fields.
   */
  private final Provider<DataPrivacyNavigator> dataPrivacyNavigatorProvider;

  public DataPrivacyFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DataPrivacyNavigator> dataPrivacyNavigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.dataPrivacyNavigatorProvider = dataPrivacyNavigatorProvider;
  }

  public static MembersInjector<DataPrivacyFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DataPrivacyNavigator> dataPrivacyNavigatorProvider) {
    return new DataPrivacyFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, dataPrivacyNavigatorProvider);
  }

  /**
   * Base-class fields are written before the subclass's own navigator field. Each provider's get()
   * runs once per injectMembers call, so a provider that is not scoped hands this fragment fresh
   * objects.
   */
  @Override
  public void injectMembers(DataPrivacyFragment instance) {
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectDataPrivacyNavigator(instance, dataPrivacyNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, which requires dataPrivacyNavigator to be visible from this
   * package. A null argument is stored as is, with no check.
   */
  public static void injectDataPrivacyNavigator(DataPrivacyFragment instance,
      DataPrivacyNavigator dataPrivacyNavigator) {
    instance.dataPrivacyNavigator = dataPrivacyNavigator;
  }
}
