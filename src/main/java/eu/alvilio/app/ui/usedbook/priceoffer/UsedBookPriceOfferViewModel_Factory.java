/*
 * Builds UsedBookPriceOfferViewModel instances from a SavedStateHandle, a use case that fetches
 * price offer info, an article view-state mapper and a use case that adds an article. The
 * constructor and create only store the four providers. get resolves each provider in constructor
 * order and calls newInstance, so every get produces a new view model. newInstance also lets
 * callers that already hold all four dependencies build the view model directly.
 */
package eu.alvilio.app.ui.usedbook.priceoffer;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.domain.interactor.usedbook.UsedBookAddArticleUseCase;
import eu.alvilio.domain.interactor.usedbook.UsedBookGetPriceOfferInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedBookPriceOfferViewModel_Factory implements Factory {
  /**
   * The handle is taken from its provider at each get, so every view model receives whatever
   * handle is current at creation time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UsedBookGetPriceOfferInfoUseCase> getPriceOfferInfoUseCaseProvider;

  private final Provider<UsedBookArticleViewStateMapper> articleMapperProvider;

  private final Provider<UsedBookAddArticleUseCase> addArticleUseCaseProvider;

  public UsedBookPriceOfferViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UsedBookGetPriceOfferInfoUseCase> getPriceOfferInfoUseCaseProvider,
      Provider<UsedBookArticleViewStateMapper> articleMapperProvider,
      Provider<UsedBookAddArticleUseCase> addArticleUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPriceOfferInfoUseCaseProvider = getPriceOfferInfoUseCaseProvider;
    this.articleMapperProvider = articleMapperProvider;
    this.addArticleUseCaseProvider = addArticleUseCaseProvider;
  }

  @Override
  public UsedBookPriceOfferViewModel get() {
    // Providers are resolved left to right in constructor order: handle, price offer use case,
    // mapper, add-article use case.
    return newInstance(savedStateHandleProvider.get(), getPriceOfferInfoUseCaseProvider.get(), articleMapperProvider.get(), addArticleUseCaseProvider.get());
  }

  public static UsedBookPriceOfferViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UsedBookGetPriceOfferInfoUseCase> getPriceOfferInfoUseCaseProvider,
      Provider<UsedBookArticleViewStateMapper> articleMapperProvider,
      Provider<UsedBookAddArticleUseCase> addArticleUseCaseProvider) {
    return new UsedBookPriceOfferViewModel_Factory(savedStateHandleProvider, getPriceOfferInfoUseCaseProvider, articleMapperProvider, addArticleUseCaseProvider);
  }

  public static UsedBookPriceOfferViewModel newInstance(SavedStateHandle savedStateHandle,
      UsedBookGetPriceOfferInfoUseCase getPriceOfferInfoUseCase, UsedBookArticleViewStateMapper articleMapper,
      UsedBookAddArticleUseCase addArticleUseCase) {
    // Argument order must match the view model's constructor, since all four dependencies are
    // passed positionally.
    return new UsedBookPriceOfferViewModel(savedStateHandle, getPriceOfferInfoUseCase, articleMapper, addArticleUseCase);
  }
}
