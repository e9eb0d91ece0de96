/*
 * Builds UsedBookArticleInputViewModel instances from an EanDigitChecker and a use case that
 * observes used-book articles. The constructor and create only store the two providers; get
 * resolves both at call time and passes them to newInstance, so each get yields a new view model.
 */
package eu.alvilio.app.ui.usedbook.articleinput;

import eu.alvilio.app.ui.storepayment.articlescanner.EanDigitChecker;
import eu.alvilio.domain.interactor.usedbook.UsedBookObserveArticlesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedBookArticleInputViewModel_Factory implements Factory {
  private final Provider<EanDigitChecker> eanVerifierProvider;

  private final Provider<UsedBookObserveArticlesUseCase> usedBookObserveArticlesUseCaseProvider;

  public UsedBookArticleInputViewModel_Factory(Provider<EanDigitChecker> eanVerifierProvider,
      Provider<UsedBookObserveArticlesUseCase> usedBookObserveArticlesUseCaseProvider) {
    this.eanVerifierProvider = eanVerifierProvider;
    this.usedBookObserveArticlesUseCaseProvider = usedBookObserveArticlesUseCaseProvider;
  }

  @Override
  public UsedBookArticleInputViewModel get() {
    // Providers are resolved in constructor parameter order: the digit checker first, then the use
    // case.
    return newInstance(eanVerifierProvider.get(), usedBookObserveArticlesUseCaseProvider.get());
  }

  public static UsedBookArticleInputViewModel_Factory create(
      Provider<EanDigitChecker> eanVerifierProvider,
      Provider<UsedBookObserveArticlesUseCase> usedBookObserveArticlesUseCaseProvider) {
    return new UsedBookArticleInputViewModel_Factory(eanVerifierProvider, usedBookObserveArticlesUseCaseProvider);
  }

  public static UsedBookArticleInputViewModel newInstance(EanDigitChecker eanVerifier,
      UsedBookObserveArticlesUseCase usedBookObserveArticlesUseCase) {
    // Lets callers that already hold both dependencies build the view model without providers.
    return new UsedBookArticleInputViewModel(eanVerifier, usedBookObserveArticlesUseCase);
  }
}
