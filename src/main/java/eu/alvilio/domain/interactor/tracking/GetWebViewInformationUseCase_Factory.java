/*
 * Builds GetWebViewInformationUseCase instances from six dependencies: standard and login header
 * use cases, the web view tracking identifier use case, an access token updater, a session token
 * use case and a billing transaction token use case. The factory stores one provider per
 * dependency, and get resolves all six in declaration order before handing them to newInstance,
 * which calls the constructor. The tracking identifier use case it needs itself depends on
 * GetUserTrackingIdUseCase, so this factory sits at the top of the chain of factories shown here.
 */
package eu.alvilio.domain.interactor.tracking;

import eu.alvilio.domain.interactor.GetBillingApiTransactionTokenUseCase;
import eu.alvilio.domain.interactor.auth.GetUpdatedAccessToken;
import eu.alvilio.domain.interactor.sessiontoken.GetSessionTokenUseCase;
import eu.alvilio.domain.interactor.web.GetLoginHeaderUseCase;
import eu.alvilio.domain.interactor.web.GetStandardHeaderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWebViewInformationUseCase_Factory implements Factory<GetWebViewInformationUseCase> {
  /**
   * The header use cases come first in every argument list, with the standard header provider
   * ahead of the login header provider.
   */
  private final Provider<GetStandardHeaderUseCase> standardHeaderUseCaseProvider;

  private final Provider<GetLoginHeaderUseCase> loginHeaderUseCaseProvider;

  /**
   * Supplies the GetTrackingIdentifierForWebView dependency, whose own factory in this package
   * takes tracking information, a GetUserTrackingIdUseCase and privacy preferences.
   */
  private final Provider<GetTrackingIdentifierForWebView> getTrackingIdentifierForWebViewProvider;

  private final Provider<GetUpdatedAccessToken> getUpdatedAccessTokenProvider;

  private final Provider<GetSessionTokenUseCase> getSessionTokenUseCaseProvider;

  private final Provider<GetBillingApiTransactionTokenUseCase> getBillingApiTransactionTokenUseCaseProvider;

  public GetWebViewInformationUseCase_Factory(
      Provider<GetStandardHeaderUseCase> standardHeaderUseCaseProvider,
      Provider<GetLoginHeaderUseCase> loginHeaderUseCaseProvider,
      Provider<GetTrackingIdentifierForWebView> getTrackingIdentifierForWebViewProvider,
      Provider<GetUpdatedAccessToken> getUpdatedAccessTokenProvider,
      Provider<GetSessionTokenUseCase> getSessionTokenUseCaseProvider,
      Provider<GetBillingApiTransactionTokenUseCase> getBillingApiTransactionTokenUseCaseProvider) {
    this.standardHeaderUseCaseProvider = standardHeaderUseCaseProvider;
    this.loginHeaderUseCaseProvider = loginHeaderUseCaseProvider;
    this.getTrackingIdentifierForWebViewProvider = getTrackingIdentifierForWebViewProvider;
    this.getUpdatedAccessTokenProvider = getUpdatedAccessTokenProvider;
    this.getSessionTokenUseCaseProvider = getSessionTokenUseCaseProvider;
    this.getBillingApiTransactionTokenUseCaseProvider = getBillingApiTransactionTokenUseCaseProvider;
  }

  @Override
  public GetWebViewInformationUseCase get() {
    // Every provider is resolved on each call, so a provider that throws stops construction before
    // newInstance runs; on success the use case is new each time.
    return newInstance(standardHeaderUseCaseProvider.get(), loginHeaderUseCaseProvider.get(), getTrackingIdentifierForWebViewProvider.get(), getUpdatedAccessTokenProvider.get(), getSessionTokenUseCaseProvider.get(), getBillingApiTransactionTokenUseCaseProvider.get());
  }

  public static GetWebViewInformationUseCase_Factory create(
      Provider<GetStandardHeaderUseCase> standardHeaderUseCaseProvider,
      Provider<GetLoginHeaderUseCase> loginHeaderUseCaseProvider,
      Provider<GetTrackingIdentifierForWebView> getTrackingIdentifierForWebViewProvider,
      Provider<GetUpdatedAccessToken> getUpdatedAccessTokenProvider,
      Provider<GetSessionTokenUseCase> getSessionTokenUseCaseProvider,
      Provider<GetBillingApiTransactionTokenUseCase> getBillingApiTransactionTokenUseCaseProvider) {
    return new GetWebViewInformationUseCase_Factory(standardHeaderUseCaseProvider, loginHeaderUseCaseProvider, getTrackingIdentifierForWebViewProvider, getUpdatedAccessTokenProvider, getSessionTokenUseCaseProvider, getBillingApiTransactionTokenUseCaseProvider);
  }

  /**
   * Argument order must mirror the constructor: standard header, login header, tracking
   * identifier, access token, session token, billing token; all six are distinct types, so a
   * mismatch fails to compile.
   */
  public static GetWebViewInformationUseCase newInstance(
      GetStandardHeaderUseCase standardHeaderUseCase,
      GetLoginHeaderUseCase loginHeaderUseCase,
      GetTrackingIdentifierForWebView getTrackingIdentifierForWebView,
      GetUpdatedAccessToken getUpdatedAccessToken,
      GetSessionTokenUseCase getSessionTokenUseCase,
      GetBillingApiTransactionTokenUseCase getBillingApiTransactionTokenUseCase) {
    return new GetWebViewInformationUseCase(standardHeaderUseCase, loginHeaderUseCase, getTrackingIdentifierForWebView, getUpdatedAccessToken, getSessionTokenUseCase, getBillingApiTransactionTokenUseCase);
  }
}
