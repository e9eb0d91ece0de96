/*
 * Dagger factory that creates an ArticleColorCircleViewStateMapper by taking a
 * SingleColorCircleViewStateMapper from the provider passed to create or the constructor and
 * handing it to newInstance.
 */
package eu.alvilio.ui.colorcircle.old;

import eu.alvilio.ui.colorcircle.SingleColorCircleViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleColorCircleViewStateMapper_Factory implements Factory<ArticleColorCircleViewStateMapper> {
    private final Provider<SingleColorCircleViewStateMapper> singleColorCircleViewStateMapperProvider;

    @Override
    public ArticleColorCircleViewStateMapper get() {
        // Asks the provider for the dependency on each call, so whether instances are shared
        // depends on that provider's scope.
        return newInstance(singleColorCircleViewStateMapperProvider.get());
    }

    public ArticleColorCircleViewStateMapper_Factory(Provider<SingleColorCircleViewStateMapper> singleColorCircleViewStateMapperProvider) {
        this.singleColorCircleViewStateMapperProvider = singleColorCircleViewStateMapperProvider;
    }

    public static ArticleColorCircleViewStateMapper_Factory create(Provider<SingleColorCircleViewStateMapper> singleColorCircleViewStateMapperProvider) {
        return new ArticleColorCircleViewStateMapper_Factory(singleColorCircleViewStateMapperProvider);
    }

    /**
     * Builds the mapper directly from a ready dependency, bypassing any provider.
     */
    public static ArticleColorCircleViewStateMapper newInstance(SingleColorCircleViewStateMapper singleColorCircleViewStateMapper) {
        return new ArticleColorCircleViewStateMapper(singleColorCircleViewStateMapper);
    }
}
