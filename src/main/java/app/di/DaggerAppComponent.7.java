package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import eu.alvilio.adp.domain.interactor.GetArticleDetailPageDataUseCase;
import eu.alvilio.adp.domain.interactor.GetBonusProgramsUseCase;
import eu.alvilio.adp.domain.interactor.GetSeriesArticlesUseCase;
import eu.alvilio.adp.domain.interactor.GetStorePickupInfoUseCase;
import eu.alvilio.adp.domain.repository.ArticleBonusProgramsRepository;
import eu.alvilio.adp.domain.repository.ArticleReviewRepository;
import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository;
import eu.alvilio.adp.domain.repository.BooksellerReviewPagedRepository;
import eu.alvilio.adp.domain.repository.OrderEntryInfoRepository;
import eu.alvilio.adp.domain.repository.StorePickupInfoRepository;
import eu.alvilio.adp.domain.review.repository.CustomerArticleReviewPagedRepository;
import eu.alvilio.adp.domain.review.usecase.GetBlockedReviewIdsUseCase;
import eu.alvilio.adp.domain.review.usecase.GetBlockedReviewerIdsUseCase;
import eu.alvilio.adp.domain.review.usecase.GetCustomerReviewsUseCase;
import eu.alvilio.adp.domain.review.usecase.GetFilteredCustomerReviewsUseCase;
import eu.alvilio.adp.domain.review.usecase.GetPaginatedBooksellerReviewsUseCase;
import eu.alvilio.adp.domain.review.usecase.GetPaginatedCustomerReviewsUseCase;
import eu.alvilio.adp.ui.price.PriceStateHolder;
import eu.alvilio.app.ui.MainActivityRetainedModule;
import eu.alvilio.app.ui.usedbook.priceoffer.UsedBookArticleViewStateMapper;
import eu.alvilio.app.ui.wishlist.item.WishlistItemViewStateMapper;
import eu.alvilio.data.injection.ActivityRemoteModule_UsedBookAPIFactory;
import eu.alvilio.data.injection.ActivityRepositoryModule;
import eu.alvilio.data.local.usedbook.UsedBookShippingCartDao;
import eu.alvilio.data.remote.article.ArticleAPISuspended;
import eu.alvilio.data.remote.usedbook.UsedBookAPI;
import eu.alvilio.data.repository.UsedBookRepositoryImpl;
import eu.alvilio.domain.interactor.appstart.InitRemoteConfigUseCase;
import eu.alvilio.domain.interactor.article.GetArticleSuspendUseCase;
import eu.alvilio.domain.interactor.auth.RevokeTokenUseCase;
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.club.GetKultClubStatusUseCase;
import eu.alvilio.domain.interactor.dataprivacy.IsDataPrivacyOverlayRequiredUseCase;
import eu.alvilio.domain.interactor.dataprivacy.SetDataPrivacyFlagsUseCase;
import eu.alvilio.domain.interactor.localhistory.AddToLocalHistoryUseCase;
import eu.alvilio.domain.interactor.navigation.GetProductLineSortimentListUseCase;
import eu.alvilio.domain.interactor.navigation.GetProductLineTopLevelUseCase;
import eu.alvilio.domain.interactor.push.GetUnreadSalesforceMessagesCount;
import eu.alvilio.domain.interactor.push.InitBrazeUseCase;
import eu.alvilio.domain.interactor.push.InitialSalesforceSetupUseCase;
import eu.alvilio.domain.interactor.recommendation.GetArticleRecommendations;
import eu.alvilio.domain.interactor.resetuser.ResetUserUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetArticleStockInformationUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetNearestStoresUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetRegionsUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.GetFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.GetTemporaryStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.LoadFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.ObserveTemporaryOrFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.SetTemporaryStoreUseCase;
import eu.alvilio.domain.interactor.tracking.GetUserTrackingIdUseCase;
import eu.alvilio.domain.interactor.tracking.UpdateFirebaseTrackingIdUseCase;
import eu.alvilio.domain.interactor.usedbook.UsedBookAddArticleUseCase;
import eu.alvilio.domain.interactor.usedbook.UsedBookGetPriceOfferInfoUseCase;
import eu.alvilio.domain.interactor.usedbook.UsedBookLoadArticlesUseCase;
import eu.alvilio.domain.interactor.usedbook.UsedBookObserveArticlesUseCase;
import eu.alvilio.domain.interactor.usedbook.UsedBookRemoveArticleUseCase;
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.GetIsArticleOnWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.ObserveAreArticlesOnWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.ObserveIsArticleOnWishListUseCase;
import eu.alvilio.domain.interactor.wishlist.RemoveMultipleArticlesFromWishlistUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.ArticleRepositorySuspended;
import eu.alvilio.domain.repository.ArticleStockRepository;
import eu.alvilio.domain.repository.BrazeSdkConnection;
import eu.alvilio.domain.repository.CartRepository;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.FavoriteStoreRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.InboxMessageRepository;
import eu.alvilio.domain.repository.LocationRepository;
import eu.alvilio.domain.repository.ProductLineRepository;
import eu.alvilio.domain.repository.RecommendationsRepository;
import eu.alvilio.domain.repository.SalesforceRepository;
import eu.alvilio.domain.repository.SeriesArticlesRepository;
import eu.alvilio.domain.repository.StoreInfoRepository;
import eu.alvilio.domain.repository.TemporaryStoreRepository;
import eu.alvilio.domain.repository.AlvilioClubRepository;
import eu.alvilio.domain.repository.TrackingRepository;
import eu.alvilio.domain.repository.UsedBookPreferences;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import eu.alvilio.domain.wrapper.RemoteConfigWrapper;
import eu.alvilio.ui.infobanner.GetLargeDigitalArticleBannerInfoUseCase;
import eu.alvilio.ui.mapper.BadgeMapper;
import eu.alvilio.ui.mapper.RecoUIArticleMapper;
import eu.alvilio.ui.mapper.UIArticleMapper;
import eu.alvilio.ui.mapper.UiPriceMapper;

import io.reactivex.Scheduler;
import okhttp3.OkHttpClient;

/**
 * Holds the dependency graph. A singleton component sits at the base, an activity-retained
 * component with id-dispatched providers sits on top of it, and a view-model subcomponent builds
 * use cases from both.
 */
public final class DaggerAppComponent {

  /**
   * Activity-retained scope. The article-detail subcomponent reads its repository, API and mandant
   * providers through the static accessors.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    private Provider usedBookRepositoryProvider;

    private Provider usedBookApiProvider;

    private Provider usedBookPreferencesProvider;

    private Provider articleApiProvider;

    private Provider okHttpClientProvider;

    private Provider mandantProvider;

    private Provider recommendationsRepositoryProvider;

    private final SingletonComponentImpl singletonImpl;

    private final MainActivityRetainedModule mainActivityRetainedModule;

    private final s5.u_2 componentModule;

    private final ActivityRepositoryModule activityRepositoryModule;

    /**
     * Each instance resolves one binding, chosen by its id. The interface is the raw Provider, so
     * callers cast the result to the type they expect.
     */
    private static final class SwitchingProvider implements Provider {
      private final SingletonComponentImpl singletonImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      /**
       * Ids 100 and 101 are the only bindings in this block. Any other id from 100 to 199 reaches
       * the AssertionError, which carries the unmatched id as its message.
       */
      private Object getFromSecondBlock() {
        int providerId = id;
        if (providerId != 100) {
          if (providerId != 101) {
            throw new AssertionError(id);
          }
          // Id 101. The OkHttpClient is fetched from the activity-retained provider on each call.
          // The module, mandant and API dependency are read directly from the two components.
          return ActivityRemoteModule_UsedBookAPIFactory.usedBookAPI(
              ActivityRetainedComponentImpl.getActivityRemoteModule(activityRetainedComponentImpl),
              (OkHttpClient) ActivityRetainedComponentImpl.getOkHttpClientProvider(activityRetainedComponentImpl).get(),
              ActivityRetainedComponentImpl.getMandant(activityRetainedComponentImpl),
              SingletonComponentImpl.getUsedBookApiDependency(singletonImpl));
        }
        // Id 100. The UsedBookAPI argument comes from the activity-retained API provider at call
        // time, so the repository gets whatever instance that provider hands out. The arguments
        // are positional and several are read as raw Objects and cast, so a binding of the wrong
        // type fails with a ClassCastException at the cast, not at compile time.
        return new UsedBookRepositoryImpl(
            (UsedBookShippingCartDao) SingletonComponentImpl.getUsedBookShippingCartDaoProvider(singletonImpl).get(),
            ActivityRetainedComponentImpl.createUsedBookRepositoryDependency(activityRetainedComponentImpl),
            (UsedBookAPI) ActivityRetainedComponentImpl.getUsedBookApiProvider(activityRetainedComponentImpl).get(),
            (UsedBookPreferences) SingletonComponentImpl.getUsedBookPreferencesProvider(singletonImpl).get(),
            s5.s_2.a(SingletonComponentImpl.getApplicationModule(singletonImpl)),
            (ArticleAPISuspended) ActivityRetainedComponentImpl.getArticleApiProvider(activityRetainedComponentImpl).get(),
            ActivityRetainedComponentImpl.getMandant(activityRetainedComponentImpl));
      }

      /**
       * Dispatches on the block first and then on the id within it, so adding a binding beyond id
       * 199 needs a new block case here as well.
       */
      @Override
      public Object get() {
        // Bindings are split into blocks of one hundred ids each.
        int block = id / 100;
        // Integer division picks the block. Id 17 gives block 0 and id 101 gives block 1, so only
        // ids 0 to 199 resolve, and 200 or above fails here. Java truncates toward zero, so a
        // negative id above -100 also lands in block 0, while -100 gives block -1 and fails.
        if (block != 0) {
          if (block != 1) {
            throw new AssertionError(id);
          }
          return getFromSecondBlock();
        }
        return getFromFirstBlock();
      }
    }
  }

  /**
   * Scoped to a single view model. Longer-lived dependencies come from the singleton and
   * activity-retained components, and use cases are built on demand.
   */
  private static final class ArticleDetailSubcomponent extends ViewModelComponentBase {
    private final androidx.lifecycle.J lifecycle;

    /**
     * Passed as the subcomponent reference to every provider built in initialize.
     */
    private final ArticleDetailSubcomponent self = this;

    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private Provider cachedProvider1;

    private Provider booksellerReviewProvider;

    private Provider articleDetailToolbarProvider;

    private Provider articleSliderProvider;

    private Provider bonusProgramsProvider;

    private Provider cachedProvider6;

    private Provider cachedProvider4;

    private Provider cachedProvider7;

    private Provider cachedProvider8;

    private Provider cachedProvider9;

    private Provider articleDetailPageDataProvider;

    private Provider articleRecommendationsProvider;

    private Provider articleStockInformationProvider;

    private Provider articleSuspendProvider;

    private Provider cachedProvider14;

    private Provider cachedProvider15;

    private Provider cachedProvider16;

    private Provider appStartProvider;

    private Provider cachedProvider18;

    private Provider cachedProvider19;

    private Provider cachedProvider20;

    /**
     * The lifecycle is kept for getLifecycle. Both it and the save-state owner are handed to
     * initialize.
     */
    private ArticleDetailSubcomponent(SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityComponent, androidx.lifecycle.J lifecycle,
        Z4.c_2 saveStateOwner) {
      // The fields are assigned before initialize runs because the providers built there read
      // applicationComponent and activityComponent from these fields. Moving initialize above
      // these lines would hand the providers nulls. self is already set by its field initializer
      // before the constructor body starts.
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
      this.lifecycle = lifecycle;

      initialize(lifecycle, saveStateOwner);
    }

    /**
     * Each static accessor delegates to a private factory that calls new. Every call therefore
     * returns a fresh object, with its dependencies read from the providers at that moment.
     */
    static GetKultClubStatusUseCase getKultClubStatusUseCase(ArticleDetailSubcomponent component) {
      return component.createGetKultClubStatusUseCase();
    }

    /**
     * All three repositories come from the activity-retained component, so they are the same
     * instances as in other subcomponents built on it, subject to how those providers scope them.
     */
    private GetArticleDetailPageDataUseCase createGetArticleDetailPageDataUseCase() {
      return new GetArticleDetailPageDataUseCase((ArticleRepositorySuspended) ActivityRetainedComponentImpl.getArticleRepositorySuspendedProvider(activityComponent).get(),
          (OrderEntryInfoRepository) ActivityRetainedComponentImpl.getOrderEntryInfoRepositoryProvider(activityComponent).get(),
          (eu.alvilio.adp.domain.repository.AboInformationRepository) ActivityRetainedComponentImpl.getAboInformationRepositoryProvider(activityComponent).get());
    }

    /**
     * A new UiPriceMapper and a new BadgeMapper are created on each call. PriceStateHolder below
     * builds its own UiPriceMapper, so the two never share an instance.
     */
    private WishlistItemViewStateMapper createWishlistItemViewStateMapper() {
      return new WishlistItemViewStateMapper(new UiPriceMapper(), createPurchasableIndicatorMapper(), new BadgeMapper());
    }

    static GetLargeDigitalArticleBannerInfoUseCase getLargeDigitalArticleBannerInfoUseCase(ArticleDetailSubcomponent component) {
      return component.createGetLargeDigitalArticleBannerInfoUseCase();
    }

    private GetArticleRecommendations createGetArticleRecommendations() {
      return new GetArticleRecommendations((RecommendationsRepository) ActivityRetainedComponentImpl.getRecommendationsRepositoryProvider(activityComponent).get());
    }

    static GetNearestStoresUseCase getNearestStoresUseCase(ArticleDetailSubcomponent component) {
      return component.createGetNearestStoresUseCase();
    }

    /**
     * Both schedulers share the Scheduler type, so the compiler does not check the io-then-main
     * order; swapping them still compiles. Every use case below that takes two schedulers passes
     * them in this same order.
     */
    private GetArticleStockInformationUseCase createGetArticleStockInformationUseCase() {
      return new GetArticleStockInformationUseCase((ArticleStockRepository) ActivityRetainedComponentImpl.getArticleStockRepositoryProvider(activityComponent).get(),
          (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }

    static GetPaginatedBooksellerReviewsUseCase getPaginatedBooksellerReviewsUseCase(ArticleDetailSubcomponent component) {
      return component.createGetPaginatedBooksellerReviewsUseCase();
    }

    private GetArticleSuspendUseCase createGetArticleSuspendUseCase() {
      return new GetArticleSuspendUseCase((ArticleRepositorySuspended) ActivityRetainedComponentImpl.getArticleRepositorySuspendedProvider(activityComponent).get());
    }

    static GetPaginatedCustomerReviewsUseCase getPaginatedCustomerReviewsUseCase(ArticleDetailSubcomponent component) {
      return component.createGetPaginatedCustomerReviewsUseCase();
    }

    private GetBlockedReviewIdsUseCase createGetBlockedReviewIdsUseCase() {
      return new GetBlockedReviewIdsUseCase((BlockedReviewPreferencesRepository) ActivityRetainedComponentImpl.getBlockedReviewPreferencesRepositoryProvider(activityComponent).get());
    }

    static GetProductLineSortimentListUseCase getProductLineSortimentListUseCase(ArticleDetailSubcomponent component) {
      return component.createGetProductLineSortimentListUseCase();
    }

    private GetBlockedReviewerIdsUseCase createGetBlockedReviewerIdsUseCase() {
      return new GetBlockedReviewerIdsUseCase((BlockedReviewPreferencesRepository) ActivityRetainedComponentImpl.getBlockedReviewPreferencesRepositoryProvider(activityComponent).get());
    }

    static GetProductLineTopLevelUseCase getProductLineTopLevelUseCase(ArticleDetailSubcomponent component) {
      return component.createGetProductLineTopLevelUseCase();
    }

    private GetBonusProgramsUseCase createGetBonusProgramsUseCase() {
      return new GetBonusProgramsUseCase((ArticleBonusProgramsRepository) ActivityRetainedComponentImpl.getArticleBonusProgramsRepositoryProvider(activityComponent).get());
    }

    static GetRegionsUseCase getRegionsUseCase(ArticleDetailSubcomponent component) {
      return component.createGetRegionsUseCase();
    }

    /**
     * Each call builds a fresh filter use case, which in turn builds new blocked-review-id and
     * blocked-reviewer-id use cases. All of them read the same BlockedReviewPreferencesRepository
     * provider.
     */
    private GetCustomerReviewsUseCase createGetCustomerReviewsUseCase() {
      return new GetCustomerReviewsUseCase((ArticleReviewRepository) ActivityRetainedComponentImpl.getArticleReviewRepositoryProvider(activityComponent).get(), createFilteredCustomerReviewsUseCase());
    }

    static GetSeriesArticlesUseCase getSeriesArticlesUseCase(ArticleDetailSubcomponent component) {
      return component.createGetSeriesArticlesUseCase();
    }

    private GetFavoriteStoreUseCase createGetFavoriteStoreUseCase() {
      return new GetFavoriteStoreUseCase((FavoriteStoreRepository) ActivityRetainedComponentImpl.getFavoriteStoreRepositoryProvider(activityComponent).get());
    }

    static GetStorePickupInfoUseCase getStorePickupInfoUseCase(ArticleDetailSubcomponent component) {
      return component.createGetStorePickupInfoUseCase();
    }

    /**
     * The blocked review ids come first and the blocked reviewer ids second. Both are built from
     * the same repository type, so the argument order is what tells them apart.
     */
    private GetFilteredCustomerReviewsUseCase createFilteredCustomerReviewsUseCase() {
      return new GetFilteredCustomerReviewsUseCase(createGetBlockedReviewIdsUseCase(), createGetBlockedReviewerIdsUseCase());
    }

    static GetTemporaryStoreUseCase getTemporaryStoreUseCase(ArticleDetailSubcomponent component) {
      return component.createGetTemporaryStoreUseCase();
    }

    private GetIsArticleOnWishlistUseCase createGetIsArticleOnWishlistUseCase() {
      return new GetIsArticleOnWishlistUseCase((WishlistRepository) ActivityRetainedComponentImpl.getWishlistRepositoryProvider(activityComponent).get());
    }

    static GetUnreadSalesforceMessagesCount getUnreadSalesforceMessagesCount(ArticleDetailSubcomponent component) {
      return component.createGetUnreadSalesforceMessagesCount();
    }

    private GetKultClubStatusUseCase createGetKultClubStatusUseCase() {
      return new GetKultClubStatusUseCase((AlvilioClubRepository) ActivityRetainedComponentImpl.getAlvilioClubRepositoryProvider(activityComponent).get(),
          (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }

    static InitBrazeUseCase getInitBrazeUseCase(ArticleDetailSubcomponent component) {
      return component.createInitBrazeUseCase();
    }

    /**
     * The feature config and the mandant come from the activity-retained component. User
     * preferences and the context provider come from the singleton component.
     */
    private GetLargeDigitalArticleBannerInfoUseCase createGetLargeDigitalArticleBannerInfoUseCase() {
      return new GetLargeDigitalArticleBannerInfoUseCase((FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityComponent).get(),
          (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(applicationComponent).get(),
          SingletonComponentImpl.createContextProvider(applicationComponent),
          ActivityRetainedComponentImpl.getMandant(activityComponent));
    }

    static InitRemoteConfigUseCase getInitRemoteConfigUseCase(ArticleDetailSubcomponent component) {
      return component.createInitRemoteConfigUseCase();
    }

    private GetNearestStoresUseCase createGetNearestStoresUseCase() {
      return new GetNearestStoresUseCase((StoreInfoRepository) ActivityRetainedComponentImpl.getStoreInfoRepositoryProvider(activityComponent).get(),
          (LocationRepository) ActivityRetainedComponentImpl.getLocationRepositoryProvider(activityComponent).get());
    }

    static InitialSalesforceSetupUseCase getInitialSalesforceSetupUseCase(ArticleDetailSubcomponent component) {
      return component.createInitialSalesforceSetupUseCase();
    }

    private GetPaginatedBooksellerReviewsUseCase createGetPaginatedBooksellerReviewsUseCase() {
      return new GetPaginatedBooksellerReviewsUseCase((BooksellerReviewPagedRepository) ActivityRetainedComponentImpl.getBooksellerReviewPagedRepositoryProvider(activityComponent).get());
    }

    static IsDataPrivacyOverlayRequiredUseCase getIsDataPrivacyOverlayRequiredUseCase(ArticleDetailSubcomponent component) {
      return component.createIsDataPrivacyOverlayRequiredUseCase();
    }

    /**
     * The paginated variant takes the blocked-review repository directly rather than the filter
     * use case built above.
     */
    private GetPaginatedCustomerReviewsUseCase createGetPaginatedCustomerReviewsUseCase() {
      return new GetPaginatedCustomerReviewsUseCase((CustomerArticleReviewPagedRepository) ActivityRetainedComponentImpl.getCustomerArticleReviewPagedRepositoryProvider(activityComponent).get(),
          (BlockedReviewPreferencesRepository) ActivityRetainedComponentImpl.getBlockedReviewPreferencesRepositoryProvider(activityComponent).get());
    }

    static ObserveIsArticleOnWishListUseCase getObserveIsArticleOnWishListUseCase(ArticleDetailSubcomponent component) {
      return component.createObserveIsArticleOnWishListUseCase();
    }

    private GetProductLineSortimentListUseCase createGetProductLineSortimentListUseCase() {
      return new GetProductLineSortimentListUseCase((ProductLineRepository) ActivityRetainedComponentImpl.getProductLineRepositoryProvider(activityComponent).get(),
          (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }

    static ObserveTemporaryOrFavoriteStoreUseCase getObserveTemporaryOrFavoriteStoreUseCase(ArticleDetailSubcomponent component) {
      return component.createObserveTemporaryOrFavoriteStoreUseCase();
    }

    private GetProductLineTopLevelUseCase createGetProductLineTopLevelUseCase() {
      return new GetProductLineTopLevelUseCase((ProductLineRepository) ActivityRetainedComponentImpl.getProductLineRepositoryProvider(activityComponent).get(),
          (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }

    static PriceStateHolder getPriceStateHolder(ArticleDetailSubcomponent component) {
      return component.createPriceStateHolder();
    }

    private GetRegionsUseCase createGetRegionsUseCase() {
      return new GetRegionsUseCase((StoreInfoRepository) ActivityRetainedComponentImpl.getStoreInfoRepositoryProvider(activityComponent).get());
    }

    static RecoUIArticleMapper getRecoUIArticleMapper(ArticleDetailSubcomponent component) {
      return component.createRecoUIArticleMapper();
    }

    private GetSeriesArticlesUseCase createGetSeriesArticlesUseCase() {
      return new GetSeriesArticlesUseCase((SeriesArticlesRepository) ActivityRetainedComponentImpl.getSeriesArticlesRepositoryProvider(activityComponent).get());
    }

    static RemoveMultipleArticlesFromWishlistUseCase getRemoveMultipleArticlesFromWishlistUseCase(ArticleDetailSubcomponent component) {
      return component.createRemoveMultipleArticlesFromWishlistUseCase();
    }

    private GetStorePickupInfoUseCase createGetStorePickupInfoUseCase() {
      return new GetStorePickupInfoUseCase((StorePickupInfoRepository) ActivityRetainedComponentImpl.getStorePickupInfoRepositoryProvider(activityComponent).get());
    }

    static ResetUserUseCase getResetUserUseCase(ArticleDetailSubcomponent component) {
      return component.createResetUserUseCase();
    }

    private GetTemporaryStoreUseCase createGetTemporaryStoreUseCase() {
      return new GetTemporaryStoreUseCase((TemporaryStoreRepository) ActivityRetainedComponentImpl.getTemporaryStoreRepositoryProvider(activityComponent).get());
    }

    static RevokeTokenUseCase getRevokeTokenUseCase(ArticleDetailSubcomponent component) {
      return component.createRevokeTokenUseCase();
    }

    private GetUnreadSalesforceMessagesCount createGetUnreadSalesforceMessagesCount() {
      return new GetUnreadSalesforceMessagesCount((InboxMessageRepository) SingletonComponentImpl.getInboxMessageRepositoryProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }

    static SetDataPrivacyFlagsUseCase getSetDataPrivacyFlagsUseCase(ArticleDetailSubcomponent component) {
      return component.createSetDataPrivacyFlagsUseCase();
    }

    /**
     * Tracking comes from the activity-retained component. User preferences, data privacy
     * preferences and both schedulers come from the singleton component.
     */
    private GetUserTrackingIdUseCase createGetUserTrackingIdUseCase() {
      return new GetUserTrackingIdUseCase((TrackingRepository) ActivityRetainedComponentImpl.getTrackingRepositoryProvider(activityComponent).get(),
          (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(applicationComponent).get(),
          (DataPrivacyPreferencesRepository) SingletonComponentImpl.getDataPrivacyPreferencesProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }

    static SetTemporaryStoreUseCase getSetTemporaryStoreUseCase(ArticleDetailSubcomponent component) {
      return component.createSetTemporaryStoreUseCase();
    }

    private InitBrazeUseCase createInitBrazeUseCase() {
      return new InitBrazeUseCase((BrazeSdkConnection) ActivityRetainedComponentImpl.getBrazeSdkConnectionProvider(activityComponent).get());
    }

    static UIArticleMapper getUIArticleMapper(ArticleDetailSubcomponent component) {
      return component.createUIArticleMapper();
    }

    private InitRemoteConfigUseCase createInitRemoteConfigUseCase() {
      return new InitRemoteConfigUseCase((RemoteConfigWrapper) SingletonComponentImpl.getRemoteConfigWrapperProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }

    static UpdateFirebaseTrackingIdUseCase getUpdateFirebaseTrackingIdUseCase(ArticleDetailSubcomponent component) {
      return component.createUpdateFirebaseTrackingIdUseCase();
    }

    /**
     * Five arguments: three singleton-scoped collaborators followed by the io and main schedulers.
     */
    private InitialSalesforceSetupUseCase createInitialSalesforceSetupUseCase() {
      return new InitialSalesforceSetupUseCase((SalesforceRepository) SingletonComponentImpl.getSalesforceRepositoryProvider(applicationComponent).get(),
          (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(applicationComponent).get(),
          (CrashlyticsWrapper) SingletonComponentImpl.getCrashlyticsWrapperProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }

    static UsedBookAddArticleUseCase getUsedBookAddArticleUseCase(ArticleDetailSubcomponent component) {
      return component.createUsedBookAddArticleUseCase();
    }

    /**
     * Each provider stores the component references and its binding id. The id, not the field
     * name, decides what it returns: booksellerReviewProvider is id 0 and cachedProvider1 is id 1.
     * Ids 0 to 20 are each used exactly once, and the order of these assignments is not the id
     * order.
     */
    private void initialize(androidx.lifecycle.J lifecycle, Z4.c_2 saveStateOwner) {
      cachedProvider1 = new ArticleDetailProvider(applicationComponent, activityComponent, self, 1);
      booksellerReviewProvider = new ArticleDetailProvider(applicationComponent, activityComponent, self, 0);
      articleDetailToolbarProvider = new ArticleDetailProvider(applicationComponent, activityComponent, self, 2);
      articleSliderProvider = new ArticleDetailProvider(applicationComponent, activityComponent, self, 3);
      // DoubleCheck memoizes. The first get() builds the instance and every later call on this
      // subcomponent returns that same one, with locking for concurrent first calls. Only ids 5
      // and 6 are wrapped this way; the other providers are stored as they are.
      bonusProgramsProvider = DoubleCheck.provider(new ArticleDetailProvider(applicationComponent, activityComponent, self, 5));
      cachedProvider6 = DoubleCheck.provider(new ArticleDetailProvider(applicationComponent, activityComponent, self, 6));
      cachedProvider4 = new ArticleDetailProvider(applicationComponent, activityComponent, self, 4);
      cachedProvider7 = new ArticleDetailProvider(applicationComponent, activityComponent, self, 7);
      cachedProvider8 = new ArticleDetailProvider(applicationComponent, activityComponent, self, 8);
      cachedProvider9 = new ArticleDetailProvider(applicationComponent, activityComponent, self, 9);
      articleDetailPageDataProvider = new ArticleDetailProvider(applicationComponent, activityComponent, self, 10);
      articleRecommendationsProvider = new ArticleDetailProvider(applicationComponent, activityComponent, self, 11);
      articleStockInformationProvider = new ArticleDetailProvider(applicationComponent, activityComponent, self, 12);
      articleSuspendProvider = new ArticleDetailProvider(applicationComponent, activityComponent, self, 13);
      cachedProvider14 = new ArticleDetailProvider(applicationComponent, activityComponent, self, 14);
      cachedProvider15 = new ArticleDetailProvider(applicationComponent, activityComponent, self, 15);
      cachedProvider16 = new ArticleDetailProvider(applicationComponent, activityComponent, self, 16);
      appStartProvider = new ArticleDetailProvider(applicationComponent, activityComponent, self, 17);
      cachedProvider18 = new ArticleDetailProvider(applicationComponent, activityComponent, self, 18);
      cachedProvider19 = new ArticleDetailProvider(applicationComponent, activityComponent, self, 19);
      cachedProvider20 = new ArticleDetailProvider(applicationComponent, activityComponent, self, 20);
    }

    /**
     * Returns the memoized provider, so all callers share one instance per subcomponent.
     */
    static Provider getBonusProgramsProvider(ArticleDetailSubcomponent component) {
      return component.bonusProgramsProvider;
    }

    static UsedBookArticleViewStateMapper getUsedBookArticleViewStateMapper(ArticleDetailSubcomponent component) {
      return component.createUsedBookArticleViewStateMapper();
    }

    private IsDataPrivacyOverlayRequiredUseCase createIsDataPrivacyOverlayRequiredUseCase() {
      return new IsDataPrivacyOverlayRequiredUseCase((DataPrivacyPreferencesRepository) SingletonComponentImpl.getDataPrivacyPreferencesProvider(applicationComponent).get());
    }

    /**
     * Returns the unwrapped id 1 provider. Nothing on this class caches what it returns.
     */
    static Provider getCachedProvider1(ArticleDetailSubcomponent component) {
      return component.cachedProvider1;
    }

    static UsedBookGetPriceOfferInfoUseCase getUsedBookGetPriceOfferInfoUseCase(ArticleDetailSubcomponent component) {
      return component.createUsedBookGetPriceOfferInfoUseCase();
    }

    private LoadFavoriteStoreUseCase createLoadFavoriteStoreUseCase() {
      return new LoadFavoriteStoreUseCase((FavoriteStoreRepository) ActivityRetainedComponentImpl.getFavoriteStoreRepositoryProvider(activityComponent).get());
    }

    /**
     * Returns the memoized id 6 provider, so callers share one instance per subcomponent.
     */
    static Provider getCachedProvider6(ArticleDetailSubcomponent component) {
      return component.cachedProvider6;
    }

    static UsedBookLoadArticlesUseCase getUsedBookLoadArticlesUseCase(ArticleDetailSubcomponent component) {
      return component.createUsedBookLoadArticlesUseCase();
    }

    private ObserveAreArticlesOnWishlistUseCase createObserveAreArticlesOnWishlistUseCase() {
      return new ObserveAreArticlesOnWishlistUseCase((WishlistRepository) ActivityRetainedComponentImpl.getWishlistRepositoryProvider(activityComponent).get());
    }

    static androidx.lifecycle.J getLifecycle(ArticleDetailSubcomponent component) {
      return component.lifecycle;
    }

    static UsedBookObserveArticlesUseCase getUsedBookObserveArticlesUseCase(ArticleDetailSubcomponent component) {
      return component.createUsedBookObserveArticlesUseCase();
    }

    private ObserveIsArticleOnWishListUseCase createObserveIsArticleOnWishListUseCase() {
      return new ObserveIsArticleOnWishListUseCase((WishlistRepository) ActivityRetainedComponentImpl.getWishlistRepositoryProvider(activityComponent).get());
    }

    static AddArticleListToCartUseCase getAddArticleListToCartUseCase(ArticleDetailSubcomponent component) {
      return component.createAddArticleListToCartUseCase();
    }

    static UsedBookRemoveArticleUseCase getUsedBookRemoveArticleUseCase(ArticleDetailSubcomponent component) {
      return component.createUsedBookRemoveArticleUseCase();
    }

    /**
     * Takes both the favorite-store and the temporary-store repositories in that order. Both come
     * from the activity-retained component.
     */
    private ObserveTemporaryOrFavoriteStoreUseCase createObserveTemporaryOrFavoriteStoreUseCase() {
      return new ObserveTemporaryOrFavoriteStoreUseCase((FavoriteStoreRepository) ActivityRetainedComponentImpl.getFavoriteStoreRepositoryProvider(activityComponent).get(),
          (TemporaryStoreRepository) ActivityRetainedComponentImpl.getTemporaryStoreRepositoryProvider(activityComponent).get());
    }

    static AddToLocalHistoryUseCase getAddToLocalHistoryUseCase(ArticleDetailSubcomponent component) {
      return component.createAddToLocalHistoryUseCase();
    }

    static WishlistItemViewStateMapper getWishlistItemViewStateMapper(ArticleDetailSubcomponent component) {
      return component.createWishlistItemViewStateMapper();
    }

    private PriceStateHolder createPriceStateHolder() {
      return new PriceStateHolder(new UiPriceMapper());
    }

    static AddToWishlistUseCase getAddToWishlistUseCase(ArticleDetailSubcomponent component) {
      return component.createAddToWishlistUseCase();
    }

    /**
     * Cart and tracking come from the activity-retained component and the schedulers from the
     * singleton component, io first.
     */
    private AddArticleListToCartUseCase createAddArticleListToCartUseCase() {
      return new AddArticleListToCartUseCase((CartRepository) ActivityRetainedComponentImpl.getCartRepositoryProvider(activityComponent).get(),
          (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(),
          (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }
  }
}
