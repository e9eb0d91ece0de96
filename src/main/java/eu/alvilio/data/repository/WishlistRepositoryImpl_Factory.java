/*
 * Produces WishlistRepositoryImpl instances for Dagger from six providers: the wishlist API, user
 * preferences, use cases for fetching several articles and a single article, the wishlist DAO and
 * an RxJava Scheduler. The constructor stores the providers and get() resolves each one. get()
 * then passes the values to newInstance, which calls the repository constructor, so every get()
 * returns a fresh repository.
 */
package eu.alvilio.data.repository;

import dagger.internal.Factory;

import eu.alvilio.data.local.wishlist.WishlistDAO;
import eu.alvilio.data.remote.wishlist.WishlistAPI;
import eu.alvilio.domain.interactor.article.GetArticleUseCase;
import eu.alvilio.domain.interactor.article.GetArticlesUseCase;
import eu.alvilio.domain.repository.UserPreferences;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishlistRepositoryImpl_Factory implements Factory<WishlistRepositoryImpl> {
  private final Provider<WishlistAPI> apiProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  private final Provider<GetArticleUseCase> getArticleUseCaseProvider;

  private final Provider<WishlistDAO> wishListDAOProvider;

  // The field is named executorProvider, but it supplies an RxJava Scheduler, which the repository
  // receives as its executor argument.
  private final Provider<Scheduler> executorProvider;

  public WishlistRepositoryImpl_Factory(Provider<WishlistAPI> apiProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<GetArticleUseCase> getArticleUseCaseProvider,
      Provider<WishlistDAO> wishListDAOProvider, Provider<Scheduler> executorProvider) {
    this.apiProvider = apiProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
    this.getArticleUseCaseProvider = getArticleUseCaseProvider;
    this.wishListDAOProvider = wishListDAOProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public WishlistRepositoryImpl get() {
    // The arguments are resolved left to right in field order: API, preferences, multi-article use
    // case, single-article use case, DAO, then scheduler. Both use cases are requested on every
    // call, so each new repository gets whatever those providers return at that moment.
    return newInstance(apiProvider.get(), userPrefsProvider.get(), getArticlesUseCaseProvider.get(), getArticleUseCaseProvider.get(), wishListDAOProvider.get(), executorProvider.get());
  }

  public static WishlistRepositoryImpl_Factory create(Provider<WishlistAPI> apiProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<GetArticleUseCase> getArticleUseCaseProvider,
      Provider<WishlistDAO> wishListDAOProvider, Provider<Scheduler> executorProvider) {
    return new WishlistRepositoryImpl_Factory(apiProvider, userPrefsProvider, getArticlesUseCaseProvider, getArticleUseCaseProvider, wishListDAOProvider, executorProvider);
  }

  // Static path for callers that already hold all six dependencies. It forwards them to the
  // constructor without touching any provider.
  public static WishlistRepositoryImpl newInstance(WishlistAPI api, UserPreferences userPrefs,
      GetArticlesUseCase getArticlesUseCase, GetArticleUseCase getArticleUseCase,
      WishlistDAO wishListDAO, Scheduler executor) {
    return new WishlistRepositoryImpl(api, userPrefs, getArticlesUseCase, getArticleUseCase, wishListDAO, executor);
  }
}
