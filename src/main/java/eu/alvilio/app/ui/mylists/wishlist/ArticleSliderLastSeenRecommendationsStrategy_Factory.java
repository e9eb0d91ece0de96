/*
 * Supplies ArticleSliderLastSeenRecommendationsStrategy instances built from a
 * GetLastSeenRecommendationsUseCase and a RecoUIArticleMapper. get pulls both values from their
 * Providers and delegates to newInstance, so the single constructor call serves both the Provider
 * path and direct construction.
 */
package eu.alvilio.app.ui.mylists.wishlist;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.recommendation.GetLastSeenRecommendationsUseCase;
import eu.alvilio.ui.mapper.RecoUIArticleMapper;

import javax.inject.Provider;

public final class ArticleSliderLastSeenRecommendationsStrategy_Factory implements Factory<ArticleSliderLastSeenRecommendationsStrategy> {

    private final Provider<GetLastSeenRecommendationsUseCase> getLastSeenRecommendationsUseCaseProvider;

    private final Provider<RecoUIArticleMapper> recoUiArticleMapperProvider;

    public ArticleSliderLastSeenRecommendationsStrategy_Factory(Provider<GetLastSeenRecommendationsUseCase> getLastSeenRecommendationsUseCaseProvider, Provider<RecoUIArticleMapper> recoUiArticleMapperProvider) {
        this.getLastSeenRecommendationsUseCaseProvider = getLastSeenRecommendationsUseCaseProvider;
        this.recoUiArticleMapperProvider = recoUiArticleMapperProvider;
    }

    /**
     * Queries both Providers on every call and returns a new strategy each time; nothing is cached
     * here.
     */
    @Override
    public ArticleSliderLastSeenRecommendationsStrategy get() {
        return newInstance(getLastSeenRecommendationsUseCaseProvider.get(), recoUiArticleMapperProvider.get());
    }

    /**
     * Wraps the two Providers without calling them, deferring dependency creation until get runs.
     */
    public static ArticleSliderLastSeenRecommendationsStrategy_Factory create(Provider<GetLastSeenRecommendationsUseCase> getLastSeenRecommendationsUseCaseProvider, Provider<RecoUIArticleMapper> recoUiArticleMapperProvider) {
        return new ArticleSliderLastSeenRecommendationsStrategy_Factory(getLastSeenRecommendationsUseCaseProvider, recoUiArticleMapperProvider);
    }

    /**
     * Passes the use case first and the mapper second, matching the strategy's constructor.
     */
    public static ArticleSliderLastSeenRecommendationsStrategy newInstance(GetLastSeenRecommendationsUseCase getLastSeenRecommendationsUseCase, RecoUIArticleMapper recoUiArticleMapper) {
        return new ArticleSliderLastSeenRecommendationsStrategy(getLastSeenRecommendationsUseCase, recoUiArticleMapper);
    }
}
