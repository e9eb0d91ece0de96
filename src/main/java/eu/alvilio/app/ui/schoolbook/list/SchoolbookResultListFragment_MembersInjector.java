/*
 * Fills the dependencies of a SchoolbookResultListFragment after construction. injectMembers reads
 * nine providers in a fixed sequence. The five base-fragment members are set through
 * HiltBaseFragment_MembersInjector. The result list's own four members follow through this class's
 * static injectors: the saved-state view-model factory, the navigator, the local feature-flag
 * check and the feedback opener. Every injector assigns a field directly, so the fragment's fields
 * must be reachable from this package. They are also not guaranteed to be set until injectMembers
 * has returned.
 */
package eu.alvilio.app.ui.schoolbook.list;

import dagger.MembersInjector;

import eu.alvilio.app.ui.schoolbook.SchoolbookNavigator;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopOpener;
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SchoolbookResultListFragment_MembersInjector implements MembersInjector<SchoolbookResultListFragment> {
  /**
   * Each dependency is kept as a Provider and resolved only inside injectMembers, so building this
   * injector does not create any of the injected objects.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  private final Provider<SchoolbookNavigator> schoolBookNavigatorProvider;

  private final Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider;

  private final Provider<ZenloopOpener> zenloopOpenerProvider;

  public SchoolbookResultListFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<SchoolbookNavigator> schoolBookNavigatorProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<ZenloopOpener> zenloopOpenerProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schoolBookNavigatorProvider = schoolBookNavigatorProvider;
    this.isLocalFeatureFlagEnabledUseCaseProvider = isLocalFeatureFlagEnabledUseCaseProvider;
    this.zenloopOpenerProvider = zenloopOpenerProvider;
  }

  /**
   * Takes the same nine providers in the same order as the constructor, and a mismatch in order
   * would put a provider on the wrong field only where the types coincide.
   */
  public static MembersInjector<SchoolbookResultListFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<SchoolbookNavigator> schoolBookNavigatorProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<ZenloopOpener> zenloopOpenerProvider) {
    return new SchoolbookResultListFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, viewModelFactoryProvider, schoolBookNavigatorProvider, isLocalFeatureFlagEnabledUseCaseProvider, zenloopOpenerProvider);
  }

  /**
   * Fields are set one after another with no rollback, so if a provider throws midway, the fields
   * before it are filled and the rest stay as they were.
   */
  @Override
  public void injectMembers(SchoolbookResultListFragment instance) {
    // The base-fragment members come first, matching the landing page's injector, so shared base
    // behaviour sees the same set of fields in both fragments.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // Unlike the landing page, which receives a factory typed to one view model, this fragment
    // receives an InjectingSavedStateViewModelFactory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSchoolBookNavigator(instance, schoolBookNavigatorProvider.get());
    // The flag use case is stored for the fragment to query later; nothing here evaluates a flag.
    injectIsLocalFeatureFlagEnabledUseCase(instance, isLocalFeatureFlagEnabledUseCaseProvider.get());
    injectZenloopOpener(instance, zenloopOpenerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectViewModelFactory(SchoolbookResultListFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSchoolBookNavigator(SchoolbookResultListFragment instance,
      SchoolbookNavigator schoolBookNavigator) {
    instance.schoolBookNavigator = schoolBookNavigator;
  }

  public static void injectIsLocalFeatureFlagEnabledUseCase(SchoolbookResultListFragment instance,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase) {
    instance.isLocalFeatureFlagEnabledUseCase = isLocalFeatureFlagEnabledUseCase;
  }

  /**
   * This is the last field filled by injectMembers, so it is set only after every earlier provider
   * has returned.
   */
  public static void injectZenloopOpener(SchoolbookResultListFragment instance,
      ZenloopOpener zenloopOpener) {
    instance.zenloopOpener = zenloopOpener;
  }
}
