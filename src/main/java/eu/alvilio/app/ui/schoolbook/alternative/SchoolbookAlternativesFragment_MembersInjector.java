/*
 * Fills the injectable fields of an existing SchoolbookAlternativesFragment from seven stored
 * providers. injectMembers resolves each provider once. It passes the first five values to the
 * static setters of HiltBaseFragment_MembersInjector, and writes the navigator and view-model
 * factory through the two static setters in this class. Those setters are public and static, so
 * other injection code can assign a single field without building this injector.
 */
package eu.alvilio.app.ui.schoolbook.alternative;

import dagger.MembersInjector;

import eu.alvilio.app.ui.schoolbook.SchoolbookNavigator;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SchoolbookAlternativesFragment_MembersInjector implements MembersInjector<SchoolbookAlternativesFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<SchoolbookNavigator> schoolBookNavigatorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  public SchoolbookAlternativesFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<SchoolbookNavigator> schoolBookNavigatorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.schoolBookNavigatorProvider = schoolBookNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call reads every provider again, so injecting the same fragment twice overwrites all
   * seven fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(SchoolbookAlternativesFragment instance) {
    // These five assignments are carried out by HiltBaseFragment_MembersInjector, so the fields
    // they write and how they are reached are defined there, not here.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // These two values go to fields written directly by the static setters below, not through
    // HiltBaseFragment_MembersInjector.
    injectSchoolBookNavigator(instance, schoolBookNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Returns the injector under the MembersInjector interface; the providers are stored, not
   * resolved, so building the injector has no effect on the dependencies.
   */
  public static MembersInjector<SchoolbookAlternativesFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<SchoolbookNavigator> schoolBookNavigatorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    return new SchoolbookAlternativesFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, schoolBookNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * A plain field assignment with no null check, so a null argument leaves the field null; the
   * field must stay accessible from this package for the assignment to compile.
   */
  public static void injectSchoolBookNavigator(SchoolbookAlternativesFragment instance,
      SchoolbookNavigator schoolBookNavigator) {
    instance.schoolBookNavigator = schoolBookNavigator;
  }

  /**
   * The same unchecked direct assignment, here for the view-model factory field.
   */
  public static void injectViewModelFactory(SchoolbookAlternativesFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
