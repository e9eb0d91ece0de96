/*
 * Fills a PushNotificationSettingsFragment's injectable fields from nine providers that are stored
 * when the injector is built. injectMembers asks each provider for one value and passes it to a
 * static setter. The first five values go through HiltBaseFragment_MembersInjector's setters. This
 * class's own static setters write the last four straight into fields of the fragment. create and
 * the public constructor build the same injector. No value is checked for null on the way, so
 * whatever a provider returns is stored as is.
 */
package eu.alvilio.app.ui.settings.pushnotification;

import dagger.MembersInjector;

import eu.alvilio.app.navigation.AppSettingsOpener;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.navigation.LoginOpenerInterface;
import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PushNotificationSettingsFragment_MembersInjector implements MembersInjector<PushNotificationSettingsFragment> {
  /**
   * The first five providers feed the values passed to HiltBaseFragment_MembersInjector, and the
   * Salesforce inbox injector holds the same five in the same order.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  /**
   * The remaining four providers serve fields that this class writes itself, through the static
   * setters at the end of the class.
   */
  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSettingsOpener> deviceSettingsOpenerProvider;

  private final Provider<LoginOpenerInterface> loginOpenerProvider;

  private final Provider<StoreSelectorDialogOpenerInterface> storeSelectorDialogOpenerInterfaceProvider;

  /**
   * Each call asks every provider once, in field order. An injector used for several fragments
   * therefore calls get() again for each fragment, and the provider decides whether that yields a
   * new object or a shared one.
   */
  @Override
  public void injectMembers(PushNotificationSettingsFragment instance) {
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // From here on the fields belong to PushNotificationSettingsFragment and are set by this
    // class's own setters. These assign without checks, so a null from a provider lands in the
    // field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeviceSettingsOpener(instance, deviceSettingsOpenerProvider.get());
    injectLoginOpener(instance, loginOpenerProvider.get());
    injectStoreSelectorDialogOpenerInterface(instance, storeSelectorDialogOpenerInterfaceProvider.get());
  }

  /**
   * The constructor only stores the providers. None is asked for a value until injectMembers runs,
   * so building the injector builds no dependency.
   */
  public PushNotificationSettingsFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<AppSettingsOpener> deviceSettingsOpenerProvider,
      Provider<LoginOpenerInterface> loginOpenerProvider,
      Provider<StoreSelectorDialogOpenerInterface> storeSelectorDialogOpenerInterfaceProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceSettingsOpenerProvider = deviceSettingsOpenerProvider;
    this.loginOpenerProvider = loginOpenerProvider;
    this.storeSelectorDialogOpenerInterfaceProvider = storeSelectorDialogOpenerInterfaceProvider;
  }

  /**
   * This builds the same object as the constructor, typed as MembersInjector. All nine parameter
   * types differ, so passing arguments in the wrong order fails to compile rather than wiring a
   * wrong value.
   */
  public static MembersInjector<PushNotificationSettingsFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<AppSettingsOpener> deviceSettingsOpenerProvider,
      Provider<LoginOpenerInterface> loginOpenerProvider,
      Provider<StoreSelectorDialogOpenerInterface> storeSelectorDialogOpenerInterfaceProvider) {
    return new PushNotificationSettingsFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, viewModelFactoryProvider, deviceSettingsOpenerProvider, loginOpenerProvider, storeSelectorDialogOpenerInterfaceProvider);
  }

  /**
   * Each static setter writes one field directly on the instance, so those fields must stay
   * visible to this package. Making one of them private stops these setters from compiling.
   */
  public static void injectDeviceSettingsOpener(PushNotificationSettingsFragment instance,
      AppSettingsOpener deviceSettingsOpener) {
    instance.deviceSettingsOpener = deviceSettingsOpener;
  }

  public static void injectLoginOpener(PushNotificationSettingsFragment instance,
      LoginOpenerInterface loginOpener) {
    instance.loginOpener = loginOpener;
  }

  public static void injectStoreSelectorDialogOpenerInterface(
      PushNotificationSettingsFragment instance,
      StoreSelectorDialogOpenerInterface storeSelectorDialogOpenerInterface) {
    instance.storeSelectorDialogOpenerInterface = storeSelectorDialogOpenerInterface;
  }

  public static void injectViewModelFactory(PushNotificationSettingsFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
