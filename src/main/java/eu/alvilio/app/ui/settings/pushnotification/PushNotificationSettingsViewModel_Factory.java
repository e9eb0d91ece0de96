/*
 * Builds a PushNotificationSettingsViewModel from four dependencies: two push preference use
 * cases, a favorite store use case and a TrackingFacade. The constructor and create only keep the
 * providers. get() asks each provider once, in constructor order, and passes the four values to
 * newInstance, which calls the view model constructor, so every get() yields a new view model.
 * Unlike the Salesforce inbox view model factory, this one needs no SavedStateHandle, so it
 * implements Factory with a plain no-argument get().
 */
package eu.alvilio.app.ui.settings.pushnotification;

import eu.alvilio.domain.interactor.push.GetPushPreferencesUseCase;
import eu.alvilio.domain.interactor.push.SetPushPreferenceUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.SetFavoriteStoreUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationSettingsViewModel_Factory implements Factory {
  private final Provider<GetPushPreferencesUseCase> getPushPreferencesUseCaseProvider;

  private final Provider<SetPushPreferenceUseCase> setPushPreferenceUseCaseProvider;

  private final Provider<SetFavoriteStoreUseCase> setFavoriteStoreUseCaseProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  @Override
  public PushNotificationSettingsViewModel get() {
    // The argument order here must match newInstance's parameters. The four types all differ, so a
    // mismatch is a compile error rather than a silent swap.
    return newInstance(getPushPreferencesUseCaseProvider.get(), setPushPreferenceUseCaseProvider.get(), setFavoriteStoreUseCaseProvider.get(), trackingFacadeProvider.get());
  }

  public PushNotificationSettingsViewModel_Factory(
      Provider<GetPushPreferencesUseCase> getPushPreferencesUseCaseProvider,
      Provider<SetPushPreferenceUseCase> setPushPreferenceUseCaseProvider,
      Provider<SetFavoriteStoreUseCase> setFavoriteStoreUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    this.getPushPreferencesUseCaseProvider = getPushPreferencesUseCaseProvider;
    this.setPushPreferenceUseCaseProvider = setPushPreferenceUseCaseProvider;
    this.setFavoriteStoreUseCaseProvider = setFavoriteStoreUseCaseProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
  }

  public static PushNotificationSettingsViewModel_Factory create(
      Provider<GetPushPreferencesUseCase> getPushPreferencesUseCaseProvider,
      Provider<SetPushPreferenceUseCase> setPushPreferenceUseCaseProvider,
      Provider<SetFavoriteStoreUseCase> setFavoriteStoreUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    return new PushNotificationSettingsViewModel_Factory(getPushPreferencesUseCaseProvider, setPushPreferenceUseCaseProvider, setFavoriteStoreUseCaseProvider, trackingFacadeProvider);
  }

  /**
   * This can be called without any providers: the caller supplies ready instances and gets a view
   * model directly.
   */
  public static PushNotificationSettingsViewModel newInstance(
      GetPushPreferencesUseCase getPushPreferencesUseCase,
      SetPushPreferenceUseCase setPushPreferenceUseCase,
      SetFavoriteStoreUseCase setFavoriteStoreUseCase, TrackingFacade trackingFacade) {
    return new PushNotificationSettingsViewModel(getPushPreferencesUseCase, setPushPreferenceUseCase, setFavoriteStoreUseCase, trackingFacade);
  }
}
