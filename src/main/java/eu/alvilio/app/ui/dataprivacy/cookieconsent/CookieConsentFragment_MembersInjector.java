/*
 * Injects the cookie-consent fragment from seven stored providers. injectMembers first fills the
 * five fields inherited from the base fragment, using that base class's static setters. It then
 * sets the fragment's own two fields. Each call reads every provider again, so whether instances
 * are shared depends on how each binding is scoped. The two local static setters can also be used
 * alone to set one field without a provider.
 */
package eu.alvilio.app.ui.dataprivacy.cookieconsent;

import dagger.MembersInjector;

import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragmentOpener;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CookieConsentFragment_MembersInjector implements MembersInjector<CookieConsentFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  /**
   * Unlike the other fields, this name does not end in Provider. It holds a Provider of
   * ComposeViewProvider, not a ComposeViewProvider itself.
   */
  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider;

  private final Provider<DefaultWebViewFragmentOpener> defaultWebViewFragmentOpenerProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs.
   */
  public CookieConsentFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
      Provider<DefaultWebViewFragmentOpener> defaultWebViewFragmentOpenerProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.dataPrivacyPreferencesProvider = dataPrivacyPreferencesProvider;
    this.defaultWebViewFragmentOpenerProvider = defaultWebViewFragmentOpenerProvider;
  }

  public static MembersInjector<CookieConsentFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
      Provider<DefaultWebViewFragmentOpener> defaultWebViewFragmentOpenerProvider) {
    return new CookieConsentFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, dataPrivacyPreferencesProvider, defaultWebViewFragmentOpenerProvider);
  }

  @Override
  public void injectMembers(CookieConsentFragment instance) {
    // The inherited fields are filled first, so every base dependency is in place before this
    // fragment's own fields are set. A provider that throws stops injection and leaves the
    // remaining fields null.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // These two fields belong to the cookie-consent fragment itself and are written by the local
    // setters below.
    injectDataPrivacyPreferences(instance, dataPrivacyPreferencesProvider.get());
    injectDefaultWebViewFragmentOpener(instance, defaultWebViewFragmentOpenerProvider.get());
  }

  /**
   * This is a direct field write, so the field must stay visible from this package. Calling it
   * alone sets only this one field.
   */
  public static void injectDataPrivacyPreferences(CookieConsentFragment instance,
      DataPrivacyPreferencesRepository dataPrivacyPreferences) {
    instance.dataPrivacyPreferences = dataPrivacyPreferences;
  }

  public static void injectDefaultWebViewFragmentOpener(CookieConsentFragment instance,
      DefaultWebViewFragmentOpener defaultWebViewFragmentOpener) {
    instance.defaultWebViewFragmentOpener = defaultWebViewFragmentOpener;
  }
}
