/*
 * Builds StorePaymentCheckoutViewModel through plain constructor injection from seven providers.
 * They supply the store payment articles use case, the current Mandant, a header use case typed as
 * a ParameterlessSyncedUseCase that returns a string map, the standard header use case, tracking
 * list names, the session token and a tracking list mapper. The constructor and create() only
 * store the providers. get() resolves all seven and passes them to newInstance, which calls the
 * view model constructor directly with no module in between.
 */
package eu.alvilio.app.ui.storepayment.checkout;

import dagger.internal.Factory;

import eu.alvilio.app.ui.activities.web.fragment.TrackingListNameToJavascriptMapper;
import eu.alvilio.domain.interactor.ParameterlessSyncedUseCase;
import eu.alvilio.domain.interactor.sessiontoken.GetSessionTokenUseCase;
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentArticles;
import eu.alvilio.domain.interactor.tracking.GetTrackingListNamesUseCase;
import eu.alvilio.domain.interactor.web.GetStandardHeaderUseCase;
import eu.alvilio.domain.model.Mandant;

import java.util.Map;

import javax.inject.Provider;

public final class StorePaymentCheckoutViewModel_Factory implements Factory<StorePaymentCheckoutViewModel> {
  private final Provider<GetStorePaymentArticles> getStorePaymentArticlesProvider;

  private final Provider<Mandant> mandantProvider;

  /**
   * This provider is identified only by its generic type. Its value reaches the view model as
   * loginHeaderUseCase, the third constructor argument.
   */
  private final Provider<ParameterlessSyncedUseCase<Map<String, String>>> loginHeaderUseCaseProvider;

  private final Provider<GetStandardHeaderUseCase> standardHeaderUseCaseProvider;

  private final Provider<GetTrackingListNamesUseCase> getTrackingListNamesUseCaseProvider;

  private final Provider<GetSessionTokenUseCase> getSessionTokenUseCaseProvider;

  private final Provider<TrackingListNameToJavascriptMapper> trackingListNameToJavascriptMapperProvider;

  public StorePaymentCheckoutViewModel_Factory(
      Provider<GetStorePaymentArticles> getStorePaymentArticlesProvider,
      Provider<Mandant> mandantProvider,
      Provider<ParameterlessSyncedUseCase<Map<String, String>>> loginHeaderUseCaseProvider,
      Provider<GetStandardHeaderUseCase> standardHeaderUseCaseProvider,
      Provider<GetTrackingListNamesUseCase> getTrackingListNamesUseCaseProvider,
      Provider<GetSessionTokenUseCase> getSessionTokenUseCaseProvider,
      Provider<TrackingListNameToJavascriptMapper> trackingListNameToJavascriptMapperProvider) {
    this.getStorePaymentArticlesProvider = getStorePaymentArticlesProvider;
    this.mandantProvider = mandantProvider;
    this.loginHeaderUseCaseProvider = loginHeaderUseCaseProvider;
    this.standardHeaderUseCaseProvider = standardHeaderUseCaseProvider;
    this.getTrackingListNamesUseCaseProvider = getTrackingListNamesUseCaseProvider;
    this.getSessionTokenUseCaseProvider = getSessionTokenUseCaseProvider;
    this.trackingListNameToJavascriptMapperProvider = trackingListNameToJavascriptMapperProvider;
  }

  @Override
  public StorePaymentCheckoutViewModel get() {
    // The seven values are resolved left to right on every call. Each argument has a distinct
    // type, so putting them in the wrong order fails to compile rather than passing the wrong
    // value.
    return newInstance(getStorePaymentArticlesProvider.get(), mandantProvider.get(), loginHeaderUseCaseProvider.get(), standardHeaderUseCaseProvider.get(), getTrackingListNamesUseCaseProvider.get(), getSessionTokenUseCaseProvider.get(), trackingListNameToJavascriptMapperProvider.get());
  }

  public static StorePaymentCheckoutViewModel_Factory create(
      Provider<GetStorePaymentArticles> getStorePaymentArticlesProvider,
      Provider<Mandant> mandantProvider,
      Provider<ParameterlessSyncedUseCase<Map<String, String>>> loginHeaderUseCaseProvider,
      Provider<GetStandardHeaderUseCase> standardHeaderUseCaseProvider,
      Provider<GetTrackingListNamesUseCase> getTrackingListNamesUseCaseProvider,
      Provider<GetSessionTokenUseCase> getSessionTokenUseCaseProvider,
      Provider<TrackingListNameToJavascriptMapper> trackingListNameToJavascriptMapperProvider) {
    return new StorePaymentCheckoutViewModel_Factory(getStorePaymentArticlesProvider, mandantProvider, loginHeaderUseCaseProvider, standardHeaderUseCaseProvider, getTrackingListNamesUseCaseProvider, getSessionTokenUseCaseProvider, trackingListNameToJavascriptMapperProvider);
  }

  /**
   * Lets callers build the view model from values they have already resolved, without going
   * through providers. Here mandantProvider feeds currentMandant and
   * trackingListNameToJavascriptMapperProvider feeds trackingListMapper.
   */
  public static StorePaymentCheckoutViewModel newInstance(
      GetStorePaymentArticles getStorePaymentArticles, Mandant currentMandant,
      ParameterlessSyncedUseCase<Map<String, String>> loginHeaderUseCase,
      GetStandardHeaderUseCase standardHeaderUseCase,
      GetTrackingListNamesUseCase getTrackingListNamesUseCase,
      GetSessionTokenUseCase getSessionTokenUseCase, TrackingListNameToJavascriptMapper trackingListMapper) {
    // None of the arguments is null-checked before construction; any check is left to the view
    // model constructor.
    return new StorePaymentCheckoutViewModel(getStorePaymentArticles, currentMandant, loginHeaderUseCase, standardHeaderUseCase, getTrackingListNamesUseCase, getSessionTokenUseCase, trackingListMapper);
  }
}
