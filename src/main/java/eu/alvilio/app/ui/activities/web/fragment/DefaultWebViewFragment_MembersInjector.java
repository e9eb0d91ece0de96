/*
 * Fills the injectable fields of a DefaultWebViewFragment that already exists. injectMembers first
 * sets the five fields inherited from the base fragment by delegating to
 * HiltBaseFragment_MembersInjector. It then sets the four fields this fragment declares through
 * its own static inject methods. Each value comes from a provider's get at injection time, so the
 * injector holds providers rather than instances and can be reused for many fragments. The static
 * setters write package-visible fields directly, which is why this class sits in the fragment's
 * package.
 */
package eu.alvilio.app.ui.activities.web.fragment;

import dagger.MembersInjector;

import eu.alvilio.data.local.preferences.UserPreferencesImpl;
import eu.alvilio.domain.interactor.auth.CheckValidAccessTokenUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DefaultWebViewFragment_MembersInjector implements MembersInjector<DefaultWebViewFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<UserPreferencesImpl> prefsUserProvider;

  private final Provider<CheckValidAccessTokenUseCase> checkValidAccessTokenUseCaseProvider;

  private final Provider<DefaultWebViewNavigator> defaultWebViewNavigatorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(DefaultWebViewFragment instance) {
    // These five calls reuse the base fragment's injector, so the shared fields are set the same
    // way for every subclass.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // From here on, each value is written by this class's own static setters.
    injectPrefsUser(instance, prefsUserProvider.get());
    injectCheckValidAccessTokenUseCase(instance, checkValidAccessTokenUseCaseProvider.get());
    injectDefaultWebViewNavigator(instance, defaultWebViewNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public DefaultWebViewFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<UserPreferencesImpl> prefsUserProvider,
      Provider<CheckValidAccessTokenUseCase> checkValidAccessTokenUseCaseProvider,
      Provider<DefaultWebViewNavigator> defaultWebViewNavigatorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.prefsUserProvider = prefsUserProvider;
    this.checkValidAccessTokenUseCaseProvider = checkValidAccessTokenUseCaseProvider;
    this.defaultWebViewNavigatorProvider = defaultWebViewNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this concrete
   * class.
   */
  public static MembersInjector<DefaultWebViewFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<UserPreferencesImpl> prefsUserProvider,
      Provider<CheckValidAccessTokenUseCase> checkValidAccessTokenUseCaseProvider,
      Provider<DefaultWebViewNavigator> defaultWebViewNavigatorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    return new DefaultWebViewFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, prefsUserProvider, checkValidAccessTokenUseCaseProvider, defaultWebViewNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Plain field assignment with no null check, so a null argument is stored as is.
   */
  public static void injectCheckValidAccessTokenUseCase(DefaultWebViewFragment instance,
      CheckValidAccessTokenUseCase checkValidAccessTokenUseCase) {
    instance.checkValidAccessTokenUseCase = checkValidAccessTokenUseCase;
  }

  public static void injectDefaultWebViewNavigator(DefaultWebViewFragment instance,
      DefaultWebViewNavigator defaultWebViewNavigator) {
    instance.defaultWebViewNavigator = defaultWebViewNavigator;
  }

  public static void injectPrefsUser(DefaultWebViewFragment instance,
      UserPreferencesImpl prefsUser) {
    instance.prefsUser = prefsUser;
  }

  public static void injectViewModelFactory(DefaultWebViewFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
