/*
 * Fills the dependencies of a SchoolbookLandingPageFragment that is already constructed. Each
 * dependency is held as a Provider and read only when injectMembers runs. That method first sets
 * the five fields inherited from the base fragment through HiltBaseFragment_MembersInjector. It
 * then sets the navigator and the landing-page view-model factory through this class's own static
 * injectors. The static injectors write the fragment's fields directly, so those fields must stay
 * visible to this package.
 */
package eu.alvilio.app.ui.schoolbook.landingpage;

import dagger.MembersInjector;

import eu.alvilio.app.ui.schoolbook.SchoolbookNavigator;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SchoolbookLandingPageFragment_MembersInjector implements MembersInjector<SchoolbookLandingPageFragment> {
  /**
   * Providers rather than values are kept, so each injectMembers call draws current values and can
   * give different fragment instances different objects when a binding is unscoped.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<SchoolbookNavigator> schoolBookNavigatorProvider;

  private final Provider<DaggerViewModelFactory<SchoolbookLandingPageViewModel>> daggerViewModelFactoryProvider;

  public SchoolbookLandingPageFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<SchoolbookNavigator> schoolBookNavigatorProvider,
      Provider<DaggerViewModelFactory<SchoolbookLandingPageViewModel>> daggerViewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.schoolBookNavigatorProvider = schoolBookNavigatorProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
  }

  /**
   * Returns the injector behind its interface type, so callers depend only on injectMembers and
   * not on this concrete class.
   */
  public static MembersInjector<SchoolbookLandingPageFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<SchoolbookNavigator> schoolBookNavigatorProvider,
      Provider<DaggerViewModelFactory<SchoolbookLandingPageViewModel>> daggerViewModelFactoryProvider) {
    return new SchoolbookLandingPageFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, schoolBookNavigatorProvider, daggerViewModelFactoryProvider);
  }

  /**
   * Call this once the fragment exists and before it uses any injected field; until then the
   * fields below hold whatever the fragment initialised them to.
   */
  @Override
  public void injectMembers(SchoolbookLandingPageFragment instance) {
    // Inherited members are filled first, then this fragment's own two fields, so by the time the
    // last line runs every field the fragment relies on is set.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectSchoolBookNavigator(instance, schoolBookNavigatorProvider.get());
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check: whatever the provider yielded, null included, ends
   * up in the fragment.
   */
  public static void injectDaggerViewModelFactory(SchoolbookLandingPageFragment instance,
      DaggerViewModelFactory<SchoolbookLandingPageViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  /**
   * Only the navigator field is written; the base-fragment fields are left to the calls in
   * injectMembers.
   */
  public static void injectSchoolBookNavigator(SchoolbookLandingPageFragment instance,
      SchoolbookNavigator schoolBookNavigator) {
    instance.schoolBookNavigator = schoolBookNavigator;
  }
}
