/*
 * Fills the injectable fields of DataPrivacyAppStartOverlayFragment from seven providers given at
 * construction. injectMembers first sets five base-fragment fields through
 * BaseFragment_MembersInjector: tracking facade, event bus, main-thread scheduler, application
 * preferences and compose view provider. It then sets the fragment's own navigator and view model
 * factory. Each provider is resolved once per injectMembers call, so whether a value is shared or
 * new depends on how that provider is scoped in the graph.
 */
package eu.alvilio.app.ui.dataprivacy.all;

import dagger.MembersInjector;

import eu.alvilio.app.ui.appstart.BootNavigator;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.BaseFragment_MembersInjector;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DataPrivacyAppStartOverlayFragment_MembersInjector implements MembersInjector<DataPrivacyAppStartOverlayFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<BootNavigator> navigatorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public DataPrivacyAppStartOverlayFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider, Provider<BootNavigator> navigatorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DataPrivacyAppStartOverlayFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider, Provider<BootNavigator> navigatorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    // A plain wrapper around the constructor that takes the providers in the same parameter order.
    return new DataPrivacyAppStartOverlayFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DataPrivacyAppStartOverlayFragment instance) {
    // The five base-fragment fields are written before the two fields declared on this fragment.
    // Each provider is called in sequence, so if one throws, every field after it stays unset.
    BaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    BaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    BaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so navigator must be visible to this package. The static form lets
   * other code set this one field without running the full injection.
   */
  public static void injectNavigator(DataPrivacyAppStartOverlayFragment instance,
      BootNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Sets the view model factory field directly and without a null check, in the same way as
   * injectNavigator.
   */
  public static void injectViewModelFactory(DataPrivacyAppStartOverlayFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
