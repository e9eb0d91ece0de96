/*
 * Fills the injected fields of a LegacyDataPrivacyAppStartOverlayFragment from eight providers
 * stored at construction. injectMembers passes the first five values to
 * BaseFragment_MembersInjector's static setters, which fill the shared base-fragment fields. It
 * then sets this fragment's navigator, view model factory and data privacy navigator through the
 * static inject methods below. Each provider is read once per injectMembers call, so injecting the
 * same fragment twice fetches every value again.
 */
package eu.alvilio.app.ui.dataprivacy.all;

import dagger.MembersInjector;

import eu.alvilio.app.ui.appstart.BootNavigator;
import eu.alvilio.app.ui.dataprivacy.DataPrivacyNavigator;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.BaseFragment_MembersInjector;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LegacyDataPrivacyAppStartOverlayFragment_MembersInjector implements MembersInjector<LegacyDataPrivacyAppStartOverlayFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<BootNavigator> navigatorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  private final Provider<DataPrivacyNavigator> dataPrivacyNavigatorProvider;

  /**
   * Only stores the providers; no value is resolved until injectMembers runs.
   */
  public LegacyDataPrivacyAppStartOverlayFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<BootNavigator> navigatorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<DataPrivacyNavigator> dataPrivacyNavigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dataPrivacyNavigatorProvider = dataPrivacyNavigatorProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on that type and
   * not on this class.
   */
  public static MembersInjector<LegacyDataPrivacyAppStartOverlayFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<BootNavigator> navigatorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<DataPrivacyNavigator> dataPrivacyNavigatorProvider) {
    return new LegacyDataPrivacyAppStartOverlayFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, navigatorProvider, viewModelFactoryProvider, dataPrivacyNavigatorProvider);
  }

  /**
   * Base-fragment fields are set first and subclass fields after, and the providers are called in
   * that same order. Any work a provider does when asked for a value therefore runs in this
   * sequence.
   */
  @Override
  public void injectMembers(LegacyDataPrivacyAppStartOverlayFragment instance) {
    BaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    BaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    BaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // These three fields belong to the subclass itself, so they are set by the setters in this
    // class rather than by BaseFragment_MembersInjector.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDataPrivacyNavigator(instance, dataPrivacyNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; being static, it
   * can also set this one field without building the whole injector.
   */
  public static void injectDataPrivacyNavigator(LegacyDataPrivacyAppStartOverlayFragment instance,
      DataPrivacyNavigator dataPrivacyNavigator) {
    instance.dataPrivacyNavigator = dataPrivacyNavigator;
  }

  /**
   * Same direct field write as above, for the BootNavigator.
   */
  public static void injectNavigator(LegacyDataPrivacyAppStartOverlayFragment instance,
      BootNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Same direct field write, for the factory the fragment uses to obtain its view models.
   */
  public static void injectViewModelFactory(LegacyDataPrivacyAppStartOverlayFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
