/*
 * Tells Dagger which implementation to inject wherever one of the article detail page's repository
 * interfaces is requested. Each abstract method takes an implementation type and returns its
 * interface. Dagger generates the wiring from these signatures, so the methods are never called
 * directly. Each implementation must itself be constructible by the component, for example through
 * an @Inject constructor, or the graph fails to compile. Shared and series article repositories
 * come from the common eu.alvilio.data packages; the rest come from this feature's data packages.
 */
package eu.alvilio.adp.data.injection

import dagger.Binds
import dagger.Module
import eu.alvilio.adp.data.repository.AboInformationRepositoryImpl
import eu.alvilio.adp.data.repository.ArticleArticleReviewRepositoryImpl
import eu.alvilio.adp.data.repository.ArticleBonusProgramsRepositoryImpl
import eu.alvilio.adp.data.repository.BlockedReviewPreferencesImpl
import eu.alvilio.adp.data.repository.BooksellerArticleReviewPagedRepositoryImpl
import eu.alvilio.adp.data.repository.CreateReviewRepositoryImpl
import eu.alvilio.adp.data.repository.CustomerArticleReviewPagedRepositoryImpl
import eu.alvilio.adp.data.repository.OrderEntryInfoRepositoryImpl
import eu.alvilio.adp.data.repository.ThemeWorldRepositoryImpl
import eu.alvilio.adp.data.storepickupinfo.StorePickupInfoRepositoryImpl
import eu.alvilio.adp.domain.repository.AboInformationRepository
import eu.alvilio.adp.domain.repository.ArticleBonusProgramsRepository
import eu.alvilio.adp.domain.repository.ArticleReviewRepository
import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository
import eu.alvilio.adp.domain.repository.BooksellerReviewPagedRepository
import eu.alvilio.adp.domain.repository.OrderEntryInfoRepository
import eu.alvilio.adp.domain.repository.StorePickupInfoRepository
import eu.alvilio.adp.domain.repository.ThemeWorldRepository
import eu.alvilio.adp.domain.review.repository.CreateReviewRepository
import eu.alvilio.adp.domain.review.repository.CustomerArticleReviewPagedRepository
import eu.alvilio.data.repository.SeriesArticlesRepositoryImpl
import eu.alvilio.data.repository.SharedArticlesRepositoryImpl
import eu.alvilio.domain.repository.SeriesArticlesRepository
import eu.alvilio.domain.repository.SharedArticlesRepository

@Module
abstract class AdpDataModule {

    /**
     * These two implementations come from the common eu.alvilio.data package, not from this
     * feature's data layer.
     */
    @Binds
    abstract fun bindSharedArticlesRepository(
        sharedArticlesRepository: SharedArticlesRepositoryImpl,
    ): SharedArticlesRepository

    @Binds
    abstract fun bindSeriesArticlesRepository(
        seriesArticlesRepository: SeriesArticlesRepositoryImpl,
    ): SeriesArticlesRepository


    @Binds
    abstract fun bindAboInformationRepository(
        aboInformationRepository: AboInformationRepositoryImpl,
    ): AboInformationRepository
    @Binds
    abstract fun bindOrderEntryInfoRepository(
        orderEntryInfoRepositoryImpl: OrderEntryInfoRepositoryImpl,
    ): OrderEntryInfoRepository

    /**
     * The store pickup implementation sits in its own storepickupinfo package, next to its API.
     */
    @Binds
    abstract fun bindStorePickupInfoRepository(
        storePickupInfoRepositoryImpl: StorePickupInfoRepositoryImpl,
    ): StorePickupInfoRepository

    @Binds
    abstract fun bindBArticleBonusProgramsRepository(
        articleBonusProgramsRepositoryImpl: ArticleBonusProgramsRepositoryImpl,
    ): ArticleBonusProgramsRepository

    /**
     * Method and parameter names do not matter to Dagger; only the parameter and return types
     * define this binding of CreateReviewRepositoryImpl to CreateReviewRepository.
     */
    @Binds
    abstract fun bindThaliathekRepository(
        thaliathekRepositoryImpl: CreateReviewRepositoryImpl,
    ): CreateReviewRepository

    @Binds
    abstract fun bindBlockedReviewPreferencesRepository(
        blockedReviewPreferencesRepository: BlockedReviewPreferencesImpl,
    ): BlockedReviewPreferencesRepository

    @Binds
    abstract fun bindThemeWorldRepository(
        themeWorldRepositoryImpl: ThemeWorldRepositoryImpl,
    ): ThemeWorldRepository

    /**
     * Binds ArticleArticleReviewRepositoryImpl to ArticleReviewRepository; the paged bookseller
     * and customer review repositories below are separate bindings.
     */
    @Binds
    abstract fun articleReviewRepository(
        thaliathekRepositoryImpl: ArticleArticleReviewRepositoryImpl,
    ): ArticleReviewRepository


    @Binds
    abstract fun booksellerArticleReviewPagedRepository(
        booksellerArticleReviewPagedRepositoryImpl: BooksellerArticleReviewPagedRepositoryImpl,
    ): BooksellerReviewPagedRepository


    @Binds
    abstract fun customerArticleReviewPagedRepository(
        customerArticleReviewPagedRepositoryImpl: CustomerArticleReviewPagedRepositoryImpl,
    ): CustomerArticleReviewPagedRepository

}
