/*
 * Maps each domain repository interface to its data-layer implementation, so code that injects the
 * interface receives that class. These @Binds methods have no body and are never called. Dagger
 * reads only their parameter and return types, so method names play no part. No binding carries a
 * scope, so whether an implementation is shared depends on the implementation class itself. An
 * unscoped one is built anew for each injection.
 */
package eu.alvilio.data.injection

import dagger.Binds
import dagger.Module

import eu.alvilio.data.push.BrazeSdkConnectionImpl
import eu.alvilio.data.repository.ArticleRepositoryImpl
import eu.alvilio.data.repository.ArticleRepositorySuspendedImpl
import eu.alvilio.data.repository.BonusCardRepositoryImpl
import eu.alvilio.data.repository.BooksellerRepositoryImpl
import eu.alvilio.data.repository.CartRepositoryImpl
import eu.alvilio.data.repository.DeprecatedFavoriteStoreRepositoryImpl
import eu.alvilio.data.repository.FavoriteStoreRepositoryImpl
import eu.alvilio.data.repository.FileRepositoryImpl
import eu.alvilio.data.repository.LocationRepositoryImpl
import eu.alvilio.data.repository.NextRepositoryImpl
import eu.alvilio.data.repository.ProductLineRepositoryImpl
import eu.alvilio.data.repository.RecommendationsRepositoryImpl
import eu.alvilio.data.repository.SearchHistoryRepositoryImpl
import eu.alvilio.data.repository.SearchRepositoryImpl
import eu.alvilio.data.repository.SearchSuggestionRepositoryImpl
import eu.alvilio.data.repository.StoreInfoRepositoryImpl
import eu.alvilio.data.repository.TemporaryStoreRepositoryImpl
import eu.alvilio.data.repository.AlvilioClubRepositoryImpl
import eu.alvilio.data.repository.UsedBookRepositoryImpl
import eu.alvilio.data.repository.WishlistRepositoryImpl
import eu.alvilio.domain.repository.ArticleRepository
import eu.alvilio.domain.repository.ArticleRepositorySuspended
import eu.alvilio.domain.repository.BonusCardRepository
import eu.alvilio.domain.repository.BooksellerRepository
import eu.alvilio.domain.repository.BrazeSdkConnection
import eu.alvilio.domain.repository.CartRepository
import eu.alvilio.domain.repository.DeprecatedFavoriteStoreRepository
import eu.alvilio.domain.repository.FavoriteStoreRepository
import eu.alvilio.domain.repository.FileRepository
import eu.alvilio.domain.repository.LocationRepository
import eu.alvilio.domain.repository.NextRepository
import eu.alvilio.domain.repository.ProductLineRepository
import eu.alvilio.domain.repository.RecommendationsRepository
import eu.alvilio.domain.repository.SearchHistoryRepository
import eu.alvilio.domain.repository.SearchRepository
import eu.alvilio.domain.repository.SearchSuggestionRepository
import eu.alvilio.domain.repository.StoreInfoRepository
import eu.alvilio.domain.repository.TemporaryStoreRepository
import eu.alvilio.domain.repository.AlvilioClubRepository
import eu.alvilio.domain.repository.UsedBookRepository
import eu.alvilio.domain.repository.WishlistRepository

@Module
abstract class RepositoryBindsModule {

    /**
     * ArticleRepository and ArticleRepositorySuspended are two separate bindings, and each
     * resolves to its own implementation class.
     */
    @Binds
    abstract fun bindArticleRepositoryImpl(repo: ArticleRepositoryImpl): ArticleRepository

    @Binds
    abstract fun bindArticleRepositorySuspendedImpl(
        repo: ArticleRepositorySuspendedImpl
    ): ArticleRepositorySuspended

    @Binds
    abstract fun bindBonusCardRepositoryImpl(repo: BonusCardRepositoryImpl): BonusCardRepository

    @Binds
    abstract fun bindCartRepository(repo: CartRepositoryImpl): CartRepository

    /**
     * Both the deprecated and the current favorite-store interfaces stay bound, so either one can
     * be injected alongside the other.
     */
    @Binds
    abstract fun bindDeprecatedFavoriteStoreRepositoryImpl(
        repo: DeprecatedFavoriteStoreRepositoryImpl
    ): DeprecatedFavoriteStoreRepository

    @Binds
    abstract fun bindFavoriteStoreRepositoryImpl(
        repo: FavoriteStoreRepositoryImpl
    ): FavoriteStoreRepository

    /**
     * Every dependency of the implementation's own constructor must also be providable by the
     * graph, or the build fails.
     */
    @Binds
    abstract fun bindFileRepository(repo: FileRepositoryImpl): FileRepository

    @Binds
    abstract fun bindLocationRepositoryImpl(repo: LocationRepositoryImpl): LocationRepository

    @Binds
    abstract fun bindProductLineRepositoryImpl(repo: ProductLineRepositoryImpl): ProductLineRepository

    @Binds
    abstract fun bindStoreInfoRepositoryImpl(repo: StoreInfoRepositoryImpl): StoreInfoRepository

    @Binds
    abstract fun bindTemporaryStoreRepositoryImpl(repo: TemporaryStoreRepositoryImpl): TemporaryStoreRepository

    @Binds
    abstract fun bindAlvilioClubRepositoryImpl(repo: AlvilioClubRepositoryImpl): AlvilioClubRepository

    @Binds
    abstract fun booksellerRepository(repo: BooksellerRepositoryImpl): BooksellerRepository

    @Binds
    abstract fun nextRepository(repo: NextRepositoryImpl): NextRepository

    /**
     * The implementation comes from the push package rather than the repository package, but the
     * binding works the same way.
     */
    @Binds
    abstract fun provideBraceSdkConnection(brazeSdkConnection: BrazeSdkConnectionImpl): BrazeSdkConnection

    /**
     * Dagger ignores this name. The binding connects UsedBookRepository to UsedBookRepositoryImpl,
     * whatever the method is called.
     */
    @Binds
    abstract fun provideUsedBookShippingCartRepository(
        repo: UsedBookRepositoryImpl
    ): UsedBookRepository

    @Binds
    abstract fun provideWishlistRepository(repo: WishlistRepositoryImpl): WishlistRepository

    @Binds
    abstract fun recommendationsRepository(repo: RecommendationsRepositoryImpl): RecommendationsRepository

    @Binds
    abstract fun searchHistoryRepository(repo: SearchHistoryRepositoryImpl): SearchHistoryRepository

    /**
     * Dagger checks at compile time that each parameter type can be assigned to its return type
     * and that it can construct that parameter type.
     */
    @Binds
    abstract fun searchRepository(repo: SearchRepositoryImpl): SearchRepository

    @Binds
    abstract fun searchSuggestionRepository(repo: SearchSuggestionRepositoryImpl): SearchSuggestionRepository

}
