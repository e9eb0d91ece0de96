/*
 * Fills the fifteen injected fields of a StorePaymentCheckoutFragment. injectMembers takes one
 * value from each stored provider per call. It sets the five base-fragment fields through
 * HiltBaseFragment_MembersInjector, then writes the ten fields declared on the checkout fragment
 * via the static inject methods, in the order the providers are declared. The injector stores
 * nothing but the providers, so it can be reused across fragment instances, and create is the
 * static way to obtain one.
 */
package eu.alvilio.app.ui.storepayment.checkout;

import dagger.MembersInjector;

import eu.alvilio.app.ui.storepayment.StorePaymentAccessTokenViewModel;
import eu.alvilio.app.ui.storepayment.StorePaymentNavigator;
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel;
import eu.alvilio.domain.interactor.auth.LoginUseCase;
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.provider.AppInfoProvider;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorePaymentCheckoutFragment_MembersInjector implements MembersInjector<StorePaymentCheckoutFragment> {
  // These five providers cover the base-fragment fields that HiltBaseFragment_MembersInjector
  // sets, not this class.
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  // Three view model factories are distinguished only by their type argument:
  // StorePaymentViewModel here, then StorePaymentCheckoutViewModel and
  // StorePaymentAccessTokenViewModel. Each is bound to its own fragment field.
  private final Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider;

  private final Provider<DaggerViewModelFactory<StorePaymentCheckoutViewModel>> daggerViewModelFactoryProvider;

  private final Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> daggerSharedStorePaymentAccessTokenVmFactoryProvider;

  // StorePaymentJavascriptCallbackHandler is in this package, so it needs no import; its provider
  // supplies the fragment's jsCallbackHandler field.
  private final Provider<StorePaymentJavascriptCallbackHandler> jsCallbackHandlerProvider;

  private final Provider<StorePaymentNavigator> storePaymentNavigatorProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider;

  // Despite its name, this field holds a Provider of AppInfoProvider, so get() yields the
  // AppInfoProvider object that ends up in the fragment's appInfoProvider field.
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider;

  // Stores each provider without calling it, so no dependency is built when the injector is
  // created; resolution waits until injectMembers.
  public StorePaymentCheckoutFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentCheckoutViewModel>> daggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> daggerSharedStorePaymentAccessTokenVmFactoryProvider,
      Provider<StorePaymentJavascriptCallbackHandler> jsCallbackHandlerProvider,
      Provider<StorePaymentNavigator> storePaymentNavigatorProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<UserPreferences> userPrefsProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.sharedDaggerViewModelFactoryProvider = sharedDaggerViewModelFactoryProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.daggerSharedStorePaymentAccessTokenVmFactoryProvider = daggerSharedStorePaymentAccessTokenVmFactoryProvider;
    this.jsCallbackHandlerProvider = jsCallbackHandlerProvider;
    this.storePaymentNavigatorProvider = storePaymentNavigatorProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.isLocalFeatureFlagEnabledUseCaseProvider = isLocalFeatureFlagEnabledUseCaseProvider;
    this.appInfoProvider = appInfoProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.dataPrivacyPreferencesProvider = dataPrivacyPreferencesProvider;
  }

  // Forwards to the constructor with the same fifteen providers in the same order and returns a
  // new injector on each call.
  public static MembersInjector<StorePaymentCheckoutFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentCheckoutViewModel>> daggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> daggerSharedStorePaymentAccessTokenVmFactoryProvider,
      Provider<StorePaymentJavascriptCallbackHandler> jsCallbackHandlerProvider,
      Provider<StorePaymentNavigator> storePaymentNavigatorProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<UserPreferences> userPrefsProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider) {
    return new StorePaymentCheckoutFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, sharedDaggerViewModelFactoryProvider, daggerViewModelFactoryProvider, daggerSharedStorePaymentAccessTokenVmFactoryProvider, jsCallbackHandlerProvider, storePaymentNavigatorProvider, loginUseCaseProvider, isLocalFeatureFlagEnabledUseCaseProvider, appInfoProvider, userPrefsProvider, dataPrivacyPreferencesProvider);
  }

  // Calls get() on all fifteen providers once per injection, so injecting two fragments draws two
  // values from each provider. Whether those values are the same object depends on each binding's
  // scope. Nothing is checked for null before it is stored.
  @Override
  public void injectMembers(StorePaymentCheckoutFragment instance) {
    // The base-class fields go first, so the HiltBaseFragment part of the fragment is already
    // filled by the time the checkout-specific fields are written.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // From here each static helper assigns a checkout fragment field directly, which requires
    // those fields to be non-private and in this package.
    injectSharedDaggerViewModelFactory(instance, sharedDaggerViewModelFactoryProvider.get());
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    injectDaggerSharedStorePaymentAccessTokenVmFactory(instance, daggerSharedStorePaymentAccessTokenVmFactoryProvider.get());
    injectJsCallbackHandler(instance, jsCallbackHandlerProvider.get());
    injectStorePaymentNavigator(instance, storePaymentNavigatorProvider.get());
    // LoginUseCase, the feature-flag use case and the preference repositories arrive as ready
    // instances, not providers, so the fragment holds one fixed value of each per injection.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectIsLocalFeatureFlagEnabledUseCase(instance, isLocalFeatureFlagEnabledUseCaseProvider.get());
    injectAppInfoProvider(instance, appInfoProvider.get());
    injectUserPrefs(instance, userPrefsProvider.get());
    injectDataPrivacyPreferences(instance, dataPrivacyPreferencesProvider.get());
  }

  // Public static setter that writes exactly one field and nothing else, so it can be called
  // without an injector instance; a second call overwrites the previous value.
  public static void injectSharedDaggerViewModelFactory(
      StorePaymentCheckoutFragment instance,
      DaggerViewModelFactory<StorePaymentViewModel> sharedDaggerViewModelFactory) {
    instance.sharedDaggerViewModelFactory = sharedDaggerViewModelFactory;
  }

  // Same pattern for the fragment's own StorePaymentCheckoutViewModel factory, with no validation
  // of the argument.
  public static void injectDaggerViewModelFactory(StorePaymentCheckoutFragment instance,
      DaggerViewModelFactory<StorePaymentCheckoutViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  // Writes the factory typed to StorePaymentAccessTokenViewModel into its own field.
  public static void injectDaggerSharedStorePaymentAccessTokenVmFactory(
      StorePaymentCheckoutFragment instance,
      DaggerViewModelFactory<StorePaymentAccessTokenViewModel> daggerSharedStorePaymentAccessTokenVmFactory) {
    instance.daggerSharedStorePaymentAccessTokenVmFactory = daggerSharedStorePaymentAccessTokenVmFactory;
  }

  // Sets the fragment's StorePaymentJavascriptCallbackHandler field as passed, including null.
  public static void injectJsCallbackHandler(StorePaymentCheckoutFragment instance,
      StorePaymentJavascriptCallbackHandler jsCallbackHandler) {
    instance.jsCallbackHandler = jsCallbackHandler;
  }

  // The navigator field on this fragment is named storePaymentNavigator, unlike the field named
  // navigator that the cart injector sets.
  public static void injectStorePaymentNavigator(StorePaymentCheckoutFragment instance,
      StorePaymentNavigator storePaymentNavigator) {
    instance.storePaymentNavigator = storePaymentNavigator;
  }

  // Assigns the instance rather than a provider, so the fragment cannot obtain a fresh
  // LoginUseCase through this path.
  public static void injectLoginUseCase(StorePaymentCheckoutFragment instance,
      LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  // Assigns the IsLocalFeatureFlagEnabledUseCase field with no checks.
  public static void injectIsLocalFeatureFlagEnabledUseCase(StorePaymentCheckoutFragment instance,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase) {
    instance.isLocalFeatureFlagEnabledUseCase = isLocalFeatureFlagEnabledUseCase;
  }

  // Stores the AppInfoProvider object taken from the provider field of the same name.
  public static void injectAppInfoProvider(StorePaymentCheckoutFragment instance,
      AppInfoProvider appInfoProvider) {
    instance.appInfoProvider = appInfoProvider;
  }

  // Writes to the field named userPrefs, whose type is UserPreferences.
  public static void injectUserPrefs(StorePaymentCheckoutFragment instance,
      UserPreferences userPrefs) {
    instance.userPrefs = userPrefs;
  }

  // The last field injectMembers writes; it stores the DataPrivacyPreferencesRepository in
  // dataPrivacyPreferences.
  public static void injectDataPrivacyPreferences(StorePaymentCheckoutFragment instance,
      DataPrivacyPreferencesRepository dataPrivacyPreferences) {
    instance.dataPrivacyPreferences = dataPrivacyPreferences;
  }
}
