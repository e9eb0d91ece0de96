/*
 * Wires use cases, preference controllers, location clients and the wishlist interactor into the
 * dependency graph. Most methods only expose a concrete use case under an interface type,
 * sometimes adding a qualifier so that several bindings of the same generic type can coexist. The
 * rest construct implementations from their injected collaborators. None of the methods carries a
 * scope annotation, so Dagger calls each one again for every injection request, and nothing built
 * here is shared between injection sites by this module.
 */
package eu.alvilio.app.ui

import android.content.Context
import app.navigation.DynamicLinkHandler
import app.navigation.FirebaseLinkResolver
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.SettingsClient
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import eu.alvilio.data.firebase.FeatureConfigImpl
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.LoginHeader
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.injection.SyncCart
import eu.alvilio.domain.injection.SyncWishlist
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.interactor.ParameterlessSyncedUseCase
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.interactor.SyncedUseCase
import eu.alvilio.domain.interactor.bookseller.UpdateProvIdByBooksellerUseCase
import eu.alvilio.domain.interactor.malibu.GetRecommendedBookseller
import eu.alvilio.domain.interactor.search.GetMoreOfFieldsUseCase
import eu.alvilio.domain.interactor.shoppingcart.AboArticleInformationParameter
import eu.alvilio.domain.interactor.shoppingcart.GetAboArticleInformationUseCase
import eu.alvilio.domain.interactor.shoppingcart.SyncShoppingCartCallbackUseCase
import eu.alvilio.domain.interactor.storeinfo.GetStoreInfoUseCase
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesControllerImpl
import eu.alvilio.domain.interactor.storepayment.HasActiveSessionUseCase
import eu.alvilio.domain.interactor.web.GetLoginHeaderUseCase
import eu.alvilio.domain.interactor.wishlist.AddArticleWithDataToWishlist
import eu.alvilio.domain.interactor.wishlist.AddArticlesToWishlist
import eu.alvilio.domain.interactor.wishlist.DefaultWishlistInteractor
import eu.alvilio.domain.interactor.wishlist.GetWishlist
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.SyncArticleListsCallbackUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.BootstrapProvider
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.MandantProvider
import eu.alvilio.domain.model.RecommendedBookseller
import eu.alvilio.domain.model.aboshop.AboInformation
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.MoreOfFieldsRepository
import eu.alvilio.domain.repository.StoreInfoPreferences
import eu.alvilio.domain.repository.WishlistRepository
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.domain.wrapper.RemoteConfigWrapper
import io.reactivex.Scheduler
import javax.inject.Named

@Module
class MainActivityRetainedModule {

    /**
     * Constructs a fresh StoreInfoPreferencesControllerImpl per request, so any state it holds is
     * not shared between the objects that receive it.
     */
    @Provides
    fun storeInfoPrefsController(
        storeInfoPreferences: StoreInfoPreferences,
        getStoreInfoUseCase: GetStoreInfoUseCase,
        crashlyticsRepository: CrashlyticsWrapper
    ): StoreInfoPreferencesController =
        StoreInfoPreferencesControllerImpl(
            storeInfoPreferences,
            getStoreInfoUseCase,
            crashlyticsRepository
        )

    /**
     * The implementation takes remoteConfig first and configPreferences second, unlike this
     * method's parameter order. Keep the positional arguments in that order when editing.
     */
    @Provides
    fun featureConfig(
        configPreferences: ConfigPreferences,
        appPrefs: ApplicationPreferencesRepository,
        remoteConfig: RemoteConfigWrapper,
        moshi: Moshi
    ): FeatureConfig =
        FeatureConfigImpl(remoteConfig, configPreferences, appPrefs, moshi)

    /**
     * Requests high-accuracy fixes every 1000 ms. Batched delivery may be delayed up to 1000 × 24
     * = 24000 ms, and updates may arrive as often as every 1000 / 5 = 200 ms. An initial
     * historical location older than 1000 ms is not delivered.
     */
    @Provides
    fun createLocationRequest(): LocationRequest =
        LocationRequest.Builder(PRIORITY_HIGH_ACCURACY, 1000L)
            .setMaxUpdateDelayMillis(1000L * 24)
            .setMinUpdateIntervalMillis(1000L / 5)
            .setMaxUpdateAgeMillis(1000L)
            .build()

    @Provides
    fun createFusedLocationApiClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun createSettingsClient(context: Context): SettingsClient =
        LocationServices.getSettingsClient(context)

    @Provides
    @LoginHeader
    fun loginHeaderUseCase(useCase: GetLoginHeaderUseCase): ParameterlessSyncedUseCase<Map<String, String>> =
        useCase

    /**
     * Returns a new FirebaseLinkResolver for each request, built without any injected
     * dependencies.
     */
    @Provides
    fun deepLinkHandler(): DynamicLinkHandler = FirebaseLinkResolver()

    /**
     * Both this method and syncCart bind CompletableUseCase<Map<String, String>>. The qualifiers
     * keep Dagger from reporting a duplicate binding, so removing either one breaks the graph.
     */
    @Provides
    @SyncWishlist
    fun syncWishlist(useCase: SyncArticleListsCallbackUseCase): CompletableUseCase<Map<String, String>> =
        useCase

    @Provides
    @SyncCart
    fun syncCart(useCase: SyncShoppingCartCallbackUseCase): CompletableUseCase<Map<String, String>> =
        useCase

    @Provides
    fun moreOfFieldsUseCase(
        repository: MoreOfFieldsRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
    ): ParameterlessSingleUseCase<List<String>> =
        GetMoreOfFieldsUseCase(repository, executor, scheduler)

    @Provides
    fun hasActiveSessionUseCase(useCase: HasActiveSessionUseCase): SyncedUseCase<Boolean, Unit> =
        useCase

    @Provides
    fun provideGetAboArticleInformationUseCase(useCase: GetAboArticleInformationUseCase): SingleUseCase<AboInformation, AboArticleInformationParameter> =
        useCase

    /**
     * Reads mandantProvider.mandant at injection time. Because the method is unscoped, a later
     * change in the provider is seen by the next injection but not by objects that already hold a
     * Mandant.
     */
    @Provides
    fun provideMandant(mandantProvider: MandantProvider): Mandant = mandantProvider.mandant

    /**
     * The same injection-time snapshot applies to Bootstrap.
     */
    @Provides
    fun provideBootstrap(bootstrapProvider: BootstrapProvider): Bootstrap = bootstrapProvider.bootstrap

    @Provides
    fun getRecommendedBookseller(useCase: GetRecommendedBookseller): ParameterlessSingleUseCase<List<RecommendedBookseller>> =
        useCase

    @Provides
    @Named("updateProvIdByBooksellerUseCase")
    fun updateProvIdByBooksellerUseCase(useCase: UpdateProvIdByBooksellerUseCase): CompletableUseCase<String> =
        useCase

    /**
     * Builds DefaultWishlistInteractor from the wishlist repository, the four wishlist use cases
     * and tracking. The arguments are positional, so their order must match that constructor.
     */
    @Provides
    fun createWishlistInteractor(
        wishlistRepository: WishlistRepository,
        getWishList: GetWishlist,
        addToWishlist: AddArticleWithDataToWishlist,
        addArticlesToWishlist: AddArticlesToWishlist,
        removeFromWishList: RemoveFromWishlistUseCase,
        trackingFacade: TrackingFacade
    ): WishlistInteractor = DefaultWishlistInteractor(
        wishlistRepository,
        getWishList,
        addToWishlist,
        addArticlesToWishlist,
        removeFromWishList,
        trackingFacade
    )
}
