/*
 * Fills the dependency fields of a SchoolbookTipsFragment from six providers. injectMembers
 * resolves each provider with get() in turn. It passes the five shared fragment values to
 * HiltBaseFragment_MembersInjector's setters, then sets the navigator field declared on this
 * fragment. Unlike the scanner fragment's injector, it sets no view model factory. Each call asks
 * the providers again.
 */
package eu.alvilio.app.ui.schoolbook.tips;

import dagger.MembersInjector;

import eu.alvilio.app.ui.schoolbook.SchoolbookNavigator;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SchoolbookTipsFragment_MembersInjector implements MembersInjector<SchoolbookTipsFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<SchoolbookNavigator> schoolBookNavigatorProvider;

  /**
   * Stores the providers only; none of them is resolved here.
   */
  public SchoolbookTipsFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<SchoolbookNavigator> schoolBookNavigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.schoolBookNavigatorProvider = schoolBookNavigatorProvider;
  }

  /**
   * Same parameters and order as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<SchoolbookTipsFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<SchoolbookNavigator> schoolBookNavigatorProvider) {
    return new SchoolbookTipsFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, schoolBookNavigatorProvider);
  }

  @Override
  public void injectMembers(SchoolbookTipsFragment instance) {
    // Shared fields are set first and in a fixed order; a provider that throws stops injection,
    // leaving the later fields, including the navigator, unset.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // The only field specific to this fragment, set after all shared ones.
    injectSchoolBookNavigator(instance, schoolBookNavigatorProvider.get());
  }

  /**
   * Public and static so a caller holding a navigator can set it directly; the value is written as
   * given, with no null check.
   */
  public static void injectSchoolBookNavigator(SchoolbookTipsFragment instance,
      SchoolbookNavigator schoolBookNavigator) {
    instance.schoolBookNavigator = schoolBookNavigator;
  }
}
