/*
 * Fills the injected fields of an ImageGalleryFragment after the fragment already exists, rather
 * than through its constructor. injectMembers resolves seven providers. The first five values go
 * through HiltBaseFragment_MembersInjector's static setters for the base fragment's fields, and
 * this class's own static helpers write the last two. The constructor and create only store the
 * providers, so nothing is resolved until injectMembers runs.
 */
package eu.alvilio.adp.ui.gallery.fullscreen;

import dagger.MembersInjector;

import eu.alvilio.adp.ui.gallery.TrailerOpener;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ImageGalleryFragment_MembersInjector implements MembersInjector<ImageGalleryFragment> {
  /**
   * There is one provider field per injected member: the first five feed the base fragment's
   * setters, and the last two are assigned by this class itself.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  private final Provider<TrailerOpener> trailerOpenerProvider;

  public ImageGalleryFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<TrailerOpener> trailerOpenerProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trailerOpenerProvider = trailerOpenerProvider;
  }

  public static MembersInjector<ImageGalleryFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<TrailerOpener> trailerOpenerProvider) {
    return new ImageGalleryFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, viewModelFactoryProvider, trailerOpenerProvider);
  }

  @Override
  public void injectMembers(ImageGalleryFragment instance) {
    // Base-class members are set before the gallery-specific ones, and each provider is resolved
    // once per injectMembers call. A provider that throws partway through leaves the later fields
    // unset.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrailerOpener(instance, trailerOpenerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be accessible from this package. There is no
   * null check, so a null opener is stored as it is.
   */
  public static void injectTrailerOpener(ImageGalleryFragment instance,
      TrailerOpener trailerOpener) {
    instance.trailerOpener = trailerOpener;
  }

  /**
   * Assigns the view-model factory in the same direct way, so the field holds a value only once
   * injectMembers or this helper has run.
   */
  public static void injectViewModelFactory(ImageGalleryFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
