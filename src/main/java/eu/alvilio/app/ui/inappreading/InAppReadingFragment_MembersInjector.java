/*
 * Fills the injectable fields of an InAppReadingFragment from nine providers held by this
 * injector. The providers are stored at construction, and nothing is resolved until injectMembers
 * runs. At that point each provider is asked for a value. The five fields owned by the base
 * fragment are set through HiltBaseFragment_MembersInjector, and the four fields of
 * InAppReadingFragment itself are set through this class's static helpers. Every call to
 * injectMembers resolves all providers again, so whether a fragment gets a shared or a fresh
 * object depends on how each binding is scoped.
 */
package eu.alvilio.app.ui.inappreading;

import dagger.MembersInjector;

import eu.alvilio.app.navigation.ReadingAppLauncher;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragmentOpener;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopOpener;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InAppReadingFragment_MembersInjector implements MembersInjector<InAppReadingFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  private final Provider<DefaultWebViewFragmentOpener> defaultWebViewFragmentOpenerProvider;

  private final Provider<ZenloopOpener> zenloopOpenerProvider;

  private final Provider<ReadingAppLauncher> consumeEbookAndAudiobookOpenerProvider;

  /**
   * Only stores the providers and never calls get() here, so an injector can be built before any
   * dependency is resolvable. Each parameter has a distinct type, so a mix-up in argument order
   * fails to compile rather than swapping dependencies.
   */
  public InAppReadingFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<DefaultWebViewFragmentOpener> defaultWebViewFragmentOpenerProvider,
      Provider<ZenloopOpener> zenloopOpenerProvider,
      Provider<ReadingAppLauncher> consumeEbookAndAudiobookOpenerProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.defaultWebViewFragmentOpenerProvider = defaultWebViewFragmentOpenerProvider;
    this.zenloopOpenerProvider = zenloopOpenerProvider;
    this.consumeEbookAndAudiobookOpenerProvider = consumeEbookAndAudiobookOpenerProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<InAppReadingFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<DefaultWebViewFragmentOpener> defaultWebViewFragmentOpenerProvider,
      Provider<ZenloopOpener> zenloopOpenerProvider,
      Provider<ReadingAppLauncher> consumeEbookAndAudiobookOpenerProvider) {
    return new InAppReadingFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, viewModelFactoryProvider, defaultWebViewFragmentOpenerProvider, zenloopOpenerProvider, consumeEbookAndAudiobookOpenerProvider);
  }

  @Override
  public void injectMembers(InAppReadingFragment instance) {
    // The base-fragment fields belong to the superclass, so they are assigned through
    // HiltBaseFragment_MembersInjector's static helpers instead of directly. This keeps field
    // access in the package that declares those fields.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // The subclass fields are set after the base fields, one provider call at a time. If a get()
    // throws, the fields assigned before it stay set and the later ones stay unset, because
    // nothing is rolled back.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDefaultWebViewFragmentOpener(instance, defaultWebViewFragmentOpenerProvider.get());
    injectZenloopOpener(instance, zenloopOpenerProvider.get());
    injectConsumeEbookAndAudiobookOpener(instance, consumeEbookAndAudiobookOpenerProvider.get());
  }

  /**
   * The static helpers write straight into the fragment's fields, so those fields must stay
   * visible to this package. Because the helpers are public, they can also set a single field
   * without running the whole injection.
   */
  public static void injectViewModelFactory(InAppReadingFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDefaultWebViewFragmentOpener(InAppReadingFragment instance,
      DefaultWebViewFragmentOpener defaultWebViewFragmentOpener) {
    instance.defaultWebViewFragmentOpener = defaultWebViewFragmentOpener;
  }

  public static void injectZenloopOpener(InAppReadingFragment instance, ZenloopOpener zenloopOpener) {
    instance.zenloopOpener = zenloopOpener;
  }

  /**
   * The target field is named consumeEbookAndAudiobookOpener but holds a ReadingAppLauncher. The
   * helper is named after the field, not after the type.
   */
  public static void injectConsumeEbookAndAudiobookOpener(InAppReadingFragment instance,
      ReadingAppLauncher consumeEbookAndAudiobookOpener) {
    instance.consumeEbookAndAudiobookOpener = consumeEbookAndAudiobookOpener;
  }
}
