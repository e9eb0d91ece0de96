/*
 * Fills the injectable fields of a ReviewRatingEditorFragment from six providers kept since
 * construction. injectMembers draws one value from each provider. It hands the first five to the
 * static setters of HiltBaseFragment_MembersInjector, so the inherited fields are set before the
 * fragment's own viewModelFactory field. That field is written last, through
 * injectViewModelFactory.
 */
package eu.alvilio.adp.ui.customerreview.common.edit;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReviewRatingEditorFragment_MembersInjector implements MembersInjector<ReviewRatingEditorFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  public ReviewRatingEditorFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and only stores them, so no
   * dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<ReviewRatingEditorFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    return new ReviewRatingEditorFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewRatingEditorFragment instance) {
    // Each get() is called once per injectMembers call, so injecting two fragments asks every
    // provider twice; whether they return the same object depends on the provider, not on this
    // class.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // Runs after all five inherited fields are set. Because injectViewModelFactory is public and
    // static, it can also be called on its own with any factory instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory in ReviewRatingEditorFragment must be visible
   * within this package, not private.
   */
  public static void injectViewModelFactory(ReviewRatingEditorFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
