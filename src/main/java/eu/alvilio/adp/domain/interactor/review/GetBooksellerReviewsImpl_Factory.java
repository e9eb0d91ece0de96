/*
 * Builds GetBooksellerReviewsImpl objects from a provider of the article review repository. get()
 * takes a repository from that provider and hands it to newInstance, which calls the constructor
 * directly.
 */
package eu.alvilio.adp.domain.interactor.review;

import eu.alvilio.adp.domain.repository.ArticleReviewRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetBooksellerReviewsImpl_Factory implements Factory<GetBooksellerReviewsImpl> {
  private final Provider<ArticleReviewRepository> repositoryProvider;

  public GetBooksellerReviewsImpl_Factory(Provider<ArticleReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBooksellerReviewsImpl get() {
    // The provider is asked again on every call, so each new instance gets whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetBooksellerReviewsImpl_Factory create(
      Provider<ArticleReviewRepository> repositoryProvider) {
    return new GetBooksellerReviewsImpl_Factory(repositoryProvider);
  }

  public static GetBooksellerReviewsImpl newInstance(ArticleReviewRepository repository) {
    return new GetBooksellerReviewsImpl(repository);
  }
}
