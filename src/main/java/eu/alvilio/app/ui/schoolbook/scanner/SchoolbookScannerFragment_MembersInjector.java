/*
 * Fills the dependency fields of a SchoolbookScannerFragment from seven providers. The
 * constructor, or create, only stores the providers. injectMembers then calls get() on each
 * provider and passes the value to a static setter. It sets the five shared fragment fields
 * through HiltBaseFragment_MembersInjector first, then the view model factory and navigator fields
 * declared on this fragment. Every call to injectMembers asks each provider again, so whether the
 * fragment gets a shared or a fresh object depends on how that provider is bound.
 */
package eu.alvilio.app.ui.schoolbook.scanner;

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

public final class SchoolbookScannerFragment_MembersInjector implements MembersInjector<SchoolbookScannerFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  /**
   * Typed to SchoolbookScannerViewModel, so only a factory for that view model can fill this slot.
   */
  private final Provider<DaggerViewModelFactory<SchoolbookScannerViewModel>> daggerViewModelFactoryProvider;

  private final Provider<SchoolbookNavigator> schoolBookNavigatorProvider;

  /**
   * Stores the providers without resolving them; no dependency is created until injectMembers
   * runs.
   */
  public SchoolbookScannerFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<SchoolbookScannerViewModel>> daggerViewModelFactoryProvider,
      Provider<SchoolbookNavigator> schoolBookNavigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.schoolBookNavigatorProvider = schoolBookNavigatorProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns the injector
   * through the MembersInjector interface.
   */
  public static MembersInjector<SchoolbookScannerFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<SchoolbookScannerViewModel>> daggerViewModelFactoryProvider,
      Provider<SchoolbookNavigator> schoolBookNavigatorProvider) {
    return new SchoolbookScannerFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, daggerViewModelFactoryProvider, schoolBookNavigatorProvider);
  }

  @Override
  public void injectMembers(SchoolbookScannerFragment instance) {
    // The shared fragment fields are set in a fixed order: tracking, event bus, main thread
    // scheduler, preferences, compose view provider. Each get() runs just before its setter, so if
    // one provider throws, the fields after it stay unset.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // Fields declared on this fragment are set only after all shared ones, so the shared fields
    // are already set when these two are written.
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    injectSchoolBookNavigator(instance, schoolBookNavigatorProvider.get());
  }

  /**
   * Public and static, so callers that already hold a factory can set the field directly; it
   * writes the value as given, with no null check.
   */
  public static void injectDaggerViewModelFactory(SchoolbookScannerFragment instance,
      DaggerViewModelFactory<SchoolbookScannerViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  /**
   * Writes the navigator field directly, the same way as the factory setter above, with no null
   * check.
   */
  public static void injectSchoolBookNavigator(SchoolbookScannerFragment instance,
      SchoolbookNavigator schoolBookNavigator) {
    instance.schoolBookNavigator = schoolBookNavigator;
  }
}
