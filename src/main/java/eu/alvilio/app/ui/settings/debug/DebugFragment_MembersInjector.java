/*
 * Fills the injectable fields of a DebugFragment from the ten Providers this injector holds.
 * injectMembers asks each provider for its value once. It passes the first five values to the
 * static setters of HiltBaseFragment_MembersInjector, which set the base-class fields. It then
 * writes the last five into DebugFragment's own fields through the static setters below. Those
 * setters are public and static, so code can set a single field without building an injector.
 */
package eu.alvilio.app.ui.settings.debug;

import dagger.MembersInjector;

import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.utils.HapticFeedback;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DebugFragment_MembersInjector implements MembersInjector<eu.alvilio.app.ui.settings.debug.DebugFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  /**
   * Provides the DebugNavigator; each injection asks it once, so the fragment keeps whichever
   * navigator the provider returns at that moment.
   */
  private final Provider<DebugNavigator> navigatorProvider;

  private final Provider<HapticFeedback> hapticFeedbackProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<Mandant> mandantProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public DebugFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<DebugNavigator> navigatorProvider,
      Provider<HapticFeedback> hapticFeedbackProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<Mandant> mandantProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.hapticFeedbackProvider = hapticFeedbackProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.mandantProvider = mandantProvider;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface, so callers need only that
   * interface and not this class.
   */
  public static MembersInjector<eu.alvilio.app.ui.settings.debug.DebugFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<DebugNavigator> navigatorProvider,
      Provider<HapticFeedback> hapticFeedbackProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<Mandant> mandantProvider) {
    return new DebugFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, viewModelFactoryProvider, navigatorProvider, hapticFeedbackProvider, featureConfigProvider, mandantProvider);
  }

  /**
   * Each provider is called once per injection. Calling this again on the same fragment overwrites
   * every field with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(eu.alvilio.app.ui.settings.debug.DebugFragment instance) {
    // These five fields belong to the parent type, so they are set through the parent's injector
    // rather than by this class.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // From here on the fields are DebugFragment's own, set by the static setters of this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectHapticFeedback(instance, hapticFeedbackProvider.get());
    injectFeatureConfig(instance, featureConfigProvider.get());
    injectMandant(instance, mandantProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. There is no null
   * check, so a null value is stored as it is.
   */
  public static void injectViewModelFactory(eu.alvilio.app.ui.settings.debug.DebugFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(eu.alvilio.app.ui.settings.debug.DebugFragment instance,
      DebugNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectHapticFeedback(eu.alvilio.app.ui.settings.debug.DebugFragment instance,
      HapticFeedback hapticFeedback) {
    instance.hapticFeedback = hapticFeedback;
  }

  public static void injectFeatureConfig(eu.alvilio.app.ui.settings.debug.DebugFragment instance,
      FeatureConfig featureConfig) {
    instance.featureConfig = featureConfig;
  }

  /**
   * Sets the mandant field with a direct write, the same way the other setters work.
   */
  public static void injectMandant(eu.alvilio.app.ui.settings.debug.DebugFragment instance,
      Mandant mandant) {
    instance.mandant = mandant;
  }
}
