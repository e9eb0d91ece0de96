/*
 * Sets three dependencies on a MandantSelectorSheet: its view model factory, TrackingFacade and
 * UserPreferences. Providers are kept from construction, and injectMembers reads each one once and
 * hands the values to the matching static setters, which assign the sheet's fields directly.
 */
package eu.alvilio.app.ui.settings.mandantselection;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import javax.inject.Provider;

public final class MandantSelectorSheet_MembersInjector implements MembersInjector<MandantSelectorSheet> {
  private final Provider<DaggerViewModelFactory<MandantSelectorViewModel>> viewModelFactoryProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public MandantSelectorSheet_MembersInjector(
      Provider<DaggerViewModelFactory<MandantSelectorViewModel>> viewModelFactoryProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Returns a fresh injector around the given providers; none of the providers is called until
   * injectMembers runs.
   */
  public static MembersInjector<MandantSelectorSheet> create(
      Provider<DaggerViewModelFactory<MandantSelectorViewModel>> viewModelFactoryProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new MandantSelectorSheet_MembersInjector(viewModelFactoryProvider, trackingFacadeProvider, userPreferencesProvider);
  }

  /**
   * Sets the factory, then the tracking facade, then the user preferences; nothing here reads one
   * field before another is set, and values are written as received, null included.
   */
  @Override
  public void injectMembers(MandantSelectorSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackingFacade(instance, trackingFacadeProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * The three setters are static and need only the sheet and a value, so they work without
   * providers; they require the fields to be visible from this package.
   */
  public static void injectViewModelFactory(MandantSelectorSheet instance,
      DaggerViewModelFactory<MandantSelectorViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackingFacade(MandantSelectorSheet instance,
      TrackingFacade trackingFacade) {
    instance.trackingFacade = trackingFacade;
  }

  public static void injectUserPreferences(MandantSelectorSheet instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
