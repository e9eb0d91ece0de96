package app.di;

import eu.alvilio.adp.data.injection.AdpRemoteModule;
import eu.alvilio.adp.data.mapper.ArticleBonusProgramsMapper;
import eu.alvilio.app.ui.MainActivityRetainedModule;
import eu.alvilio.app.ui.MainActivityRetainedModule_CreateSettingsClientFactory;
import eu.alvilio.app.ui.MainActivityRetainedModule_GetRecommendedBooksellerFactory;
import eu.alvilio.app.ui.MainActivityRetainedModule_LoginHeaderUseCaseFactory;
import eu.alvilio.app.ui.MainActivityRetainedModule_ProvideMandantFactory;
import eu.alvilio.app.ui.MainActivityRetainedModule_UpdateProvIdByBooksellerUseCaseFactory;
import eu.alvilio.data.injection.ActivityRemoteModule;
import eu.alvilio.data.injection.ActivityRepositoryModule;
import eu.alvilio.data.injection.ActivityRepositoryModule_SchoolbookImageAnalyzerFactory;
import eu.alvilio.data.mapper.AfterSearchNavigationMapper;
import eu.alvilio.data.mapper.ArticleSearchResultMapper;
import eu.alvilio.data.mapper.ArticleV4Mapper;
import eu.alvilio.data.mapper.BadgeV4Mapper;
import eu.alvilio.data.mapper.ColorV4Mapper;
import eu.alvilio.data.mapper.DateDetailV4Mapper;
import eu.alvilio.data.mapper.FskV4Mapper;
import eu.alvilio.data.mapper.LegacyProducerV4Mapper;
import eu.alvilio.data.mapper.ListArticleMapper;
import eu.alvilio.data.mapper.NextGraphArticleMapper;
import eu.alvilio.data.mapper.NextGraphNodeMapper;
import eu.alvilio.data.mapper.NextGraphRootMapper;
import eu.alvilio.data.mapper.NextSearchArticleMapper;
import eu.alvilio.data.mapper.NextSearchRootMapper;
import eu.alvilio.data.mapper.PersonV4Mapper;
import eu.alvilio.data.mapper.PictureV4Mapper;
import eu.alvilio.data.mapper.PriceV4Mapper;
import eu.alvilio.data.mapper.ProducerV4Mapper;
import eu.alvilio.data.mapper.ProductLineContentResultMapper;
import eu.alvilio.data.mapper.PurchasabilityV4Mapper;
import eu.alvilio.data.mapper.RecommendationsMapper;
import eu.alvilio.data.mapper.ReviewStatisticsV4ListMapper;
import eu.alvilio.data.mapper.ReviewStatisticsV4Mapper;
import eu.alvilio.data.mapper.SearchCampaignMapper;
import eu.alvilio.data.mapper.SeriesContentResultMapper;
import eu.alvilio.data.mapper.ShippingCostsTypeMapper;
import eu.alvilio.data.mapper.ShopV4Mapper;
import eu.alvilio.data.mapper.StockInformationMapper;
import eu.alvilio.data.mapper.StorePaymentArticleMapper;
import eu.alvilio.data.mapper.UsedBookMapper;
import eu.alvilio.data.mapper.pos.AddressMapper;
import eu.alvilio.data.mapper.pos.LocationPointMapper;
import eu.alvilio.data.mapper.pos.StoreInfoMapper;
import eu.alvilio.data.mapper.search.suggestion.ProductSearchSuggestionMapper;
import eu.alvilio.data.mapper.search.suggestion.QuerySearchSuggestionMapper;
import eu.alvilio.data.mapper.search.suggestion.SearchSuggestionMapper;
import eu.alvilio.data.mapper.sessiontoken.SessionTokenMapper;
import eu.alvilio.data.remote.sessiontoken.SessionTokenAPI;
import eu.alvilio.data.repository.SessionTokenRepositoryImpl;
import eu.alvilio.data.repository.TokenInfoRepositoryImpl;
import eu.alvilio.data.repository.TrackingListNameRepositoryImpl;
import eu.alvilio.domain.interactor.CompletableUseCase;
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase;
import eu.alvilio.domain.interactor.ParameterlessSyncedUseCase;
import eu.alvilio.domain.interactor.SingleUseCase;
import eu.alvilio.domain.interactor.bookseller.UpdateProvIdByBooksellerUseCase;
import eu.alvilio.domain.interactor.cart.LoadCartUseCase;
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.push.IsPushServiceActivatedUseCase;
import eu.alvilio.domain.interactor.wishlist.AddArticleWithDataToWishlist;
import eu.alvilio.domain.interactor.wishlist.AddArticlesToWishlist;
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.model.MandantProvider;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.CartRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.SchoolbookImageAnalyzer;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import app.di2.LinkHandlerModule;
import app.di2.MandantFeatureFlagModule;
import app.di2.MandantSetModule;
import app.di2.TrackingSetModule;
import app.navigation.LinkHandlerFacade;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import io.reactivex.Scheduler;
import java.util.Map;
import java.util.Set;
import okhttp3.Interceptor;

public final class DaggerAppComponent {

  /**
   * Holds the bindings for one activity-retained component, built from the singleton component,
   * five modules and a SavedStateHandleHolder. Being private and static, it keeps no reference to
   * an outer DaggerAppComponent, and only code inside DaggerAppComponent can construct it or call
   * its static accessors.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    /**
     * None of these fields is final because Java only allows a final field to be assigned in a
     * constructor or initializer, and these are set in helper methods such as initialize6. Any of
     * them read before the constructor has returned may still be null.
     */
    private f5.g_2 provider26;
    private f5.g_2 provider78;
    private f5.g_2 provider130;
    private f5.g_2 provider27;
    private f5.g_2 provider79;
    private f5.g_2 provider131;
    private f5.g_2 provider28;
    private f5.g_2 provider80;
    private f5.g_2 switchingProvider94;
    private f5.g_2 provider29;
    private f5.g_2 provider81;
    private f5.g_2 scopedProvider94;
    private f5.g_2 provider30;
    private f5.g_2 provider82;
    private f5.g_2 scopedProvider97;
    private f5.g_2 provider31;
    private f5.g_2 provider83;
    private f5.g_2 switchingProvider96;
    private f5.g_2 wishlistRepositoryProvider;
    private f5.g_2 provider84;
    private f5.g_2 scopedProvider96;
    private f5.g_2 provider33;
    private f5.g_2 provider85;
    private f5.g_2 scopedProvider99;
    private f5.g_2 provider34;
    private f5.g_2 provider86;
    private f5.g_2 switchingProvider98;
    private f5.g_2 provider35;
    private f5.g_2 provider87;
    private f5.g_2 scopedProvider98;
    private f5.g_2 provider36;
    private f5.g_2 provider88;
    private f5.g_2 scopedProvider101;
    private f5.g_2 provider37;
    private f5.g_2 provider89;
    private f5.g_2 switchingProvider100;
    private f5.g_2 provider38;
    private f5.g_2 provider90;
    private f5.g_2 scopedProvider100;
    private f5.g_2 provider39;
    private f5.g_2 provider91;
    private f5.g_2 provider40;
    private f5.g_2 provider92;
    private f5.g_2 provider41;
    private f5.g_2 provider93;
    private f5.g_2 provider42;
    private f5.g_2 provider94;
    private f5.g_2 provider43;
    private f5.g_2 provider95;
    private f5.g_2 provider44;
    private f5.g_2 provider96;
    private f5.g_2 provider45;
    private f5.g_2 provider97;
    private f5.g_2 provider46;
    private f5.g_2 provider98;
    private f5.g_2 provider47;
    private f5.g_2 provider99;
    private f5.g_2 provider48;
    private f5.g_2 provider100;
    private f5.g_2 provider49;
    private f5.g_2 provider101;
    private f5.g_2 provider50;
    private f5.g_2 provider102;
    private f5.g_2 provider51;
    private f5.g_2 provider103;
    private f5.g_2 provider52;
    private f5.g_2 provider104;
    private f5.g_2 sessionTokenApiProvider;
    private f5.g_2 provider54;
    private f5.g_2 provider106;
    private f5.g_2 provider107;
    private f5.g_2 provider56;
    private f5.g_2 provider110;
    private f5.g_2 featureConfigProvider;
    private f5.g_2 provider60;
    private f5.g_2 provider112;
    private f5.g_2 provider61;
    private f5.g_2 provider62;
    private f5.g_2 provider114;
    private f5.g_2 provider11;
    private f5.g_2 provider63;
    private f5.g_2 trackingFacadeProvider;
    private f5.g_2 provider116;
    private f5.g_2 provider13;
    private f5.g_2 interceptorProvider;
    private f5.g_2 provider66;
    private f5.g_2 provider15;
    private f5.g_2 provider67;
    private f5.g_2 provider68;
    private f5.g_2 provider121;
    private f5.g_2 provider70;
    private f5.g_2 provider122;
    private f5.g_2 provider19;
    private f5.g_2 provider20;
    private f5.g_2 provider72;
    private f5.g_2 provider73;
    private f5.g_2 provider125;
    private f5.g_2 cartRepositoryProvider;
    private f5.g_2 provider23;
    private f5.g_2 provider75;
    private f5.g_2 provider127;
    private f5.g_2 provider24;
    private f5.g_2 provider76;
    private f5.g_2 provider128;
    private f5.g_2 provider25;
    private f5.g_2 provider77;
    private f5.g_2 provider129;

    /**
     * A field initializer runs before the constructor body, so self is already set when
     * initialize6 passes it to each SwitchingProvider.
     */
    private final ActivityRetainedComponentImpl self = this;

    private final SingletonComponentImpl appComponent;

    private final MainActivityRetainedModule activityModule;

    private final LinkHandlerModule activityModule2;

    private final ActivityRepositoryModule activityRepositoryModule;

    private final ActivityRemoteModule activityRemoteModule;

    private final AdpRemoteModule adpRemoteModule;

    private ActivityRetainedComponentImpl(SingletonComponentImpl appComponent,
        ActivityRemoteModule activityRemoteModule, ActivityRepositoryModule activityRepositoryModule,
        AdpRemoteModule adpRemoteModule, LinkHandlerModule linkHandlerModule,
        MainActivityRetainedModule activityModule, SavedStateHandleHolder savedStateHandleHolder) {
      // These assignments come before any initialize call because initialize6 passes appComponent
      // to every SwitchingProvider it builds. If they were moved below those calls, each
      // SwitchingProvider would receive null.
      this.appComponent = appComponent;
      this.activityModule = activityModule;
      this.activityModule2 = linkHandlerModule;
      this.activityRepositoryModule = activityRepositoryModule;
      this.activityRemoteModule = activityRemoteModule;
      this.adpRemoteModule = adpRemoteModule;
      // The initialize steps run once each, strictly in this order. Fields set by initialize6 stay
      // null while the earlier steps run, so nothing in those steps can rely on them.
      initialize(activityRemoteModule, activityRepositoryModule, adpRemoteModule, linkHandlerModule, activityModule, savedStateHandleHolder);
      initialize2(activityRemoteModule, activityRepositoryModule, adpRemoteModule, linkHandlerModule, activityModule, savedStateHandleHolder);
      initialize3(activityRemoteModule, activityRepositoryModule, adpRemoteModule, linkHandlerModule, activityModule, savedStateHandleHolder);
      initialize4(activityRemoteModule, activityRepositoryModule, adpRemoteModule, linkHandlerModule, activityModule, savedStateHandleHolder);
      initialize5(activityRemoteModule, activityRepositoryModule, adpRemoteModule, linkHandlerModule, activityModule, savedStateHandleHolder);
      initialize6(activityRemoteModule, activityRepositoryModule, adpRemoteModule, linkHandlerModule, activityModule, savedStateHandleHolder);
    }

    /**
     * Static accessors like this one return a field as it stands when called, or build a fresh
     * object. A call made before the constructor finishes can return null.
     */
    static f5.g_2 accessCartRepositoryProvider(ActivityRetainedComponentImpl component) {
      return component.cartRepositoryProvider;
    }

    static f5.g_2 accessProvider72(ActivityRetainedComponentImpl component) {
      return component.provider72;
    }

    static NextSearchRootMapper accessNextSearchRootMapper(ActivityRetainedComponentImpl component) {
      return component.getNextSearchRootMapper();
    }

    // The number handed to each SwitchingProvider selects the binding it creates.
    private void initialize6(ActivityRemoteModule activityRemoteModuleParam,
        ActivityRepositoryModule activityRepositoryModuleParam, AdpRemoteModule adpRemoteModuleParam,
        LinkHandlerModule linkHandlerModuleParam, MainActivityRetainedModule activityModuleParam,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      // The ids used here are 94 to 101, each appearing exactly once; two providers given the same
      // id would select the same binding. For the even ids, the SwitchingProvider is kept in its
      // own field as well as being wrapped, so both fields share one instance. The odd ids keep
      // only the wrapped form.
      scopedProvider94 = f5.b_2.c(switchingProvider94 = new SwitchingProvider(appComponent, self, 94));
      scopedProvider97 = f5.b_2.c(new SwitchingProvider(appComponent, self, 97));
      scopedProvider96 = f5.b_2.c(switchingProvider96 = new SwitchingProvider(appComponent, self, 96));
      scopedProvider99 = f5.b_2.c(new SwitchingProvider(appComponent, self, 99));
      scopedProvider98 = f5.b_2.c(switchingProvider98 = new SwitchingProvider(appComponent, self, 98));
      scopedProvider101 = f5.b_2.c(new SwitchingProvider(appComponent, self, 101));
      scopedProvider100 = f5.b_2.c(switchingProvider100 = new SwitchingProvider(appComponent, self, 100));
    }

    static f5.g_2 accessProvider67(ActivityRetainedComponentImpl component) {
      return component.provider67;
    }

    static f5.g_2 accessProvider45(ActivityRetainedComponentImpl component) {
      return component.provider45;
    }

    static ParameterlessSingleUseCase accessRecommendedBookseller(ActivityRetainedComponentImpl component) {
      return component.getRecommendedBookseller();
    }

    /**
     * Each call builds a new use case. The repository comes from a singleton-component provider,
     * and if that provider yields another type, the cast fails here with a ClassCastException.
     */
    private IsMandantFeatureFlagEnabledUseCase createIsMandantFeatureFlagEnabledUseCase() {
      return new IsMandantFeatureFlagEnabledUseCase((ApplicationPreferencesRepository) SingletonComponentImpl.accessApplicationPreferencesRepositoryProvider(appComponent).get());
    }

    static f5.g_2 accessProvider26(ActivityRetainedComponentImpl component) {
      return component.provider26;
    }

    static f5.g_2 accessProvider116(ActivityRetainedComponentImpl component) {
      return component.provider116;
    }

    static ProductLineContentResultMapper accessProductLineContentResultMapper(ActivityRetainedComponentImpl component) {
      return component.getProductLineContentResultMapper();
    }

    /**
     * The push service checker is passed as returned by its accessor, while the other two
     * arguments come from provider get() calls and are cast.
     */
    private IsPushServiceActivatedUseCase createIsPushServiceActivatedUseCase() {
      return new IsPushServiceActivatedUseCase((UserPreferences) SingletonComponentImpl.accessUserPreferencesProvider(appComponent).get(), SingletonComponentImpl.accessPushServiceChecker(appComponent),
          (PushPreferenceRepository) SingletonComponentImpl.accessPushPreferenceRepositoryProvider(appComponent).get());
    }

    static f5.g_2 accessProvider121(ActivityRetainedComponentImpl component) {
      return component.provider121;
    }

    static f5.g_2 accessProvider47(ActivityRetainedComponentImpl component) {
      return component.provider47;
    }

    static RecommendationsMapper accessRecommendationsMapper(ActivityRetainedComponentImpl component) {
      return component.getRecommendationsMapper();
    }

    /**
     * Java evaluates arguments left to right, so the tracking set is built first, reading the
     * feature config and tracking facade providers before provideMandant runs. Every call builds
     * new sets and a new flag use case.
     */
    private LinkHandlerFacade createLinkHandlerFacade() {
      return MandantFeatureFlagModule.provide(activityModule2, createTrackingSet(), createMandantSet(), (ApplicationPreferencesRepository) SingletonComponentImpl.accessApplicationPreferencesRepositoryProvider(appComponent).get(), createIsMandantFeatureFlagEnabledUseCase());
    }

    static f5.g_2 accessProvider42(ActivityRetainedComponentImpl component) {
      return component.provider42;
    }

    static f5.g_2 accessProvider114(ActivityRetainedComponentImpl component) {
      return component.provider114;
    }

    static RemoveFromWishlistUseCase accessRemoveFromWishlistUseCase(ActivityRetainedComponentImpl component) {
      return component.createRemoveFromWishlistUseCase();
    }

    /**
     * The set returned here is copied by createTrackingSet before anything else receives it.
     */
    private Set createTrackingElements() {
      return TrackingSetModule.provide(activityModule2, (FeatureConfig) featureConfigProvider.get(), (TrackingFacade) trackingFacadeProvider.get(), (CrashlyticsWrapper) SingletonComponentImpl.accessCrashlyticsWrapperProvider(appComponent).get(),
          (UserPreferences) SingletonComponentImpl.accessUserPreferencesProvider(appComponent).get(), createTrackingSetSource());
    }

    static f5.g_2 accessProvider110(ActivityRetainedComponentImpl component) {
      return component.provider110;
    }

    static f5.g_2 accessProvider107(ActivityRetainedComponentImpl component) {
      return component.provider107;
    }

    static SchoolbookImageAnalyzer accessSchoolbookImageAnalyzer(ActivityRetainedComponentImpl component) {
      return component.createSchoolbookImageAnalyzer();
    }

    /**
     * Every call returns a new ListArticleMapper with its own sub-mappers. Because of this, the
     * instances used by getProductLineContentResultMapper and getArticleSearchResultMapper are
     * never shared.
     */
    private ListArticleMapper getListArticleMapper() {
      return new ListArticleMapper(new PurchasabilityV4Mapper(), new PriceV4Mapper(), new DateDetailV4Mapper(), new ShopV4Mapper(), new ReviewStatisticsV4ListMapper(), new PersonV4Mapper(), new ProducerV4Mapper(), new LegacyProducerV4Mapper(), new BadgeV4Mapper(), provideBootstrap());
    }

    static f5.g_2 accessScopedProvider96(ActivityRetainedComponentImpl component) {
      return component.scopedProvider96;
    }

    static f5.g_2 accessProvider52(ActivityRetainedComponentImpl component) {
      return component.provider52;
    }

    static SearchSuggestionMapper accessSearchSuggestionMapper(ActivityRetainedComponentImpl component) {
      return component.getSearchSuggestionMapper();
    }

    /**
     * Both schedulers have the same type, with io first and main second. Swapping them still
     * compiles, and the mistake only shows at run time.
     */
    private LoadCartUseCase createLoadCartUseCase() {
      return new LoadCartUseCase((CartRepository) cartRepositoryProvider.get(), (Scheduler) SingletonComponentImpl.accessIoSchedulerProvider(appComponent).get(),
          (Scheduler) SingletonComponentImpl.accessMainSchedulerProvider(appComponent).get());
    }

    static f5.g_2 accessProvider51(ActivityRetainedComponentImpl component) {
      return component.provider51;
    }

    static f5.g_2 accessProvider106(ActivityRetainedComponentImpl component) {
      return component.provider106;
    }

    static SeriesContentResultMapper accessSeriesContentResultMapper(ActivityRetainedComponentImpl component) {
      return component.getSeriesContentResultMapper();
    }

    /**
     * The map holds exactly one entry, under key 0. Guava's ImmutableMap throws
     * NullPointerException for a null value, and ImmutableMap.of throws IllegalArgumentException
     * if a second entry uses key 0.
     */
    private Map getMapOfIntegerAndInterceptor() {
      return ImmutableMap.of(Integer.valueOf(0), (Interceptor) interceptorProvider.get());
    }

    static f5.g_2 accessProvider54(ActivityRetainedComponentImpl component) {
      return component.provider54;
    }

    static f5.g_2 accessProvider61(ActivityRetainedComponentImpl component) {
      return component.provider61;
    }

    static SessionTokenRepositoryImpl accessSessionTokenRepository(ActivityRetainedComponentImpl component) {
      return component.createSessionTokenRepository();
    }

    /**
     * Each call builds a new use case around a freshly created login header source.
     */
    private ParameterlessSyncedUseCase createLoginHeaderUseCase() {
      return MainActivityRetainedModule_LoginHeaderUseCaseFactory.loginHeaderUseCase(activityModule, createLoginHeaderSource());
    }

    static f5.g_2 accessProvider56(ActivityRetainedComponentImpl component) {
      return component.provider56;
    }

    static f5.g_2 accessProvider24(ActivityRetainedComponentImpl component) {
      return component.provider24;
    }

    static u3.p_2 accessSettingsClient(ActivityRetainedComponentImpl component) {
      return component.createSettingsClient();
    }

    /**
     * The mandant is resolved on every call and not cached in this class. Two callers, such as
     * createMandantSet and a later call, can therefore see different values if the provider's
     * result changes in between.
     */
    private Mandant provideMandant() {
      return MainActivityRetainedModule_ProvideMandantFactory.provideMandant(activityModule, (MandantProvider) SingletonComponentImpl.accessMandantProviderProvider(appComponent).get());
    }

    static f5.g_2 accessProvider44(ActivityRetainedComponentImpl component) {
      return component.provider44;
    }

    static f5.g_2 accessProvider60(ActivityRetainedComponentImpl component) {
      return component.provider60;
    }

    static SingleUseCase accessAboArticleUseCase(ActivityRetainedComponentImpl component) {
      return component.provideAboArticleUseCase();
    }

    /**
     * This wraps a freshly built UpdateProvIdByBooksellerUseCase, which is a separate instance
     * from the one returned by accessUpdateProvIdByBooksellerUseCase.
     */
    private CompletableUseCase createUpdateProvIdCompletableUseCase() {
      return MainActivityRetainedModule_UpdateProvIdByBooksellerUseCaseFactory.updateProvIdByBooksellerUseCase(activityModule,
          createUpdateProvIdByBooksellerUseCase());
    }

    static f5.g_2 accessScopedProvider94(ActivityRetainedComponentImpl component) {
      return component.scopedProvider94;
    }

    static f5.g_2 accessProvider62(ActivityRetainedComponentImpl component) {
      return component.provider62;
    }

    static StoreInfoMapper accessStoreInfoMapper(ActivityRetainedComponentImpl component) {
      return component.createStoreInfoMapper();
    }

    /**
     * The set is built from a single provideMandant call made at this moment.
     */
    private Set createMandantSet() {
      return MandantSetModule.provide(activityModule2, provideMandant());
    }

    static f5.g_2 accessProvider41(ActivityRetainedComponentImpl component) {
      return component.provider41;
    }

    static f5.g_2 accessProvider131(ActivityRetainedComponentImpl component) {
      return component.provider131;
    }

    static StorePaymentArticleMapper accessStorePaymentArticleMapper(ActivityRetainedComponentImpl component) {
      return component.createStorePaymentArticleMapper();
    }

    private NextGraphArticleMapper getNextGraphArticleMapper() {
      return new NextGraphArticleMapper(new PictureV4Mapper());
    }

    static f5.g_2 accessProvider37(ActivityRetainedComponentImpl component) {
      return component.provider37;
    }

    static f5.g_2 accessProvider35(ActivityRetainedComponentImpl component) {
      return component.provider35;
    }

    static CompletableUseCase accessSyncCartUseCase(ActivityRetainedComponentImpl component) {
      return component.createSyncCartUseCase();
    }

    private NextGraphRootMapper getNextGraphRootMapper() {
      return new NextGraphRootMapper(new NextGraphNodeMapper(), getNextGraphArticleMapper());
    }

    static f5.g_2 accessProvider86(ActivityRetainedComponentImpl component) {
      return component.provider86;
    }

    static f5.g_2 accessProvider68(ActivityRetainedComponentImpl component) {
      return component.provider68;
    }

    static CompletableUseCase accessSyncWishlistUseCase(ActivityRetainedComponentImpl component) {
      return component.createSyncWishlistUseCase();
    }

    private NextSearchRootMapper getNextSearchRootMapper() {
      return new NextSearchRootMapper(new NextSearchArticleMapper());
    }

    static f5.g_2 accessProvider70(ActivityRetainedComponentImpl component) {
      return component.provider70;
    }

    static f5.g_2 accessProvider112(ActivityRetainedComponentImpl component) {
      return component.provider112;
    }

    static TokenInfoRepositoryImpl accessTokenInfoRepository(ActivityRetainedComponentImpl component) {
      return component.createTokenInfoRepository();
    }

    /**
     * Each call builds a new recommended-bookseller source and use case.
     */
    private ParameterlessSingleUseCase getRecommendedBookseller() {
      return MainActivityRetainedModule_GetRecommendedBooksellerFactory.getRecommendedBookseller(activityModule, createRecommendedBooksellerSource());
    }

    static f5.g_2 accessProvider63(ActivityRetainedComponentImpl component) {
      return component.provider63;
    }

    static f5.g_2 accessProvider13(ActivityRetainedComponentImpl component) {
      return component.provider13;
    }

    static TrackingListNameRepositoryImpl accessTrackingListNameRepository(ActivityRetainedComponentImpl component) {
      return component.createTrackingListNameRepository();
    }

    /**
     * This builds its own ListArticleMapper and sorting option mapper, separate from those in
     * getArticleSearchResultMapper.
     */
    private ProductLineContentResultMapper getProductLineContentResultMapper() {
      return new ProductLineContentResultMapper(getListArticleMapper(), createSortingOptionMapper(), new AfterSearchNavigationMapper());
    }

    static f5.g_2 accessProvider92(ActivityRetainedComponentImpl component) {
      return component.provider92;
    }

    static f5.g_2 accessProvider38(ActivityRetainedComponentImpl component) {
      return component.provider38;
    }

    static UpdateProvIdByBooksellerUseCase accessUpdateProvIdByBooksellerUseCase(ActivityRetainedComponentImpl component) {
      return component.createUpdateProvIdByBooksellerUseCase();
    }

    private ProductSearchSuggestionMapper getProductSearchSuggestionMapper() {
      return new ProductSearchSuggestionMapper(provideBootstrap());
    }

    static f5.g_2 accessProvider125(ActivityRetainedComponentImpl component) {
      return component.provider125;
    }

    static f5.g_2 accessTrackingFacadeProvider(ActivityRetainedComponentImpl component) {
      return component.trackingFacadeProvider;
    }

    static UsedBookMapper accessUsedBookMapper(ActivityRetainedComponentImpl component) {
      return component.createUsedBookMapper();
    }

    private RecommendationsMapper getRecommendationsMapper() {
      return new RecommendationsMapper(new BadgeV4Mapper(), provideBootstrap(), new ShopV4Mapper());
    }

    static f5.g_2 accessProvider95(ActivityRetainedComponentImpl component) {
      return component.provider95;
    }

    static f5.g_2 accessProvider11(ActivityRetainedComponentImpl component) {
      return component.provider11;
    }

    static LinkHandlerFacade accessLinkHandlerFacade(ActivityRetainedComponentImpl component) {
      return component.linkHandlerFacade();
    }

    /**
     * The same io-then-main scheduler order applies here and in the two wishlist use cases below.
     * The wishlist repository and tracking facade are read from their providers at call time.
     */
    private RemoveFromWishlistUseCase createRemoveFromWishlistUseCase() {
      return new RemoveFromWishlistUseCase((WishlistRepository) wishlistRepositoryProvider.get(), (TrackingFacade) trackingFacadeProvider.get(),
          (Scheduler) SingletonComponentImpl.accessIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.accessMainSchedulerProvider(appComponent).get());
    }

    static f5.g_2 accessProvider20(ActivityRetainedComponentImpl component) {
      return component.provider20;
    }

    static f5.g_2 accessScopedProvider101(ActivityRetainedComponentImpl component) {
      return component.scopedProvider101;
    }

    private AddArticleWithDataToWishlist createAddArticleWithDataToWishlist() {
      return new AddArticleWithDataToWishlist((WishlistRepository) wishlistRepositoryProvider.get(), (Scheduler) SingletonComponentImpl.accessIoSchedulerProvider(appComponent).get(),
          (Scheduler) SingletonComponentImpl.accessMainSchedulerProvider(appComponent).get());
    }

    /**
     * The context and crash wrapper come from the singleton component, and a new analyzer is built
     * on every call.
     */
    private SchoolbookImageAnalyzer createSchoolbookImageAnalyzer() {
      return ActivityRepositoryModule_SchoolbookImageAnalyzerFactory.schoolbookImageAnalyzer(activityRepositoryModule, SingletonComponentImpl.accessApplicationContext(appComponent),
          (CrashlyticsWrapper) SingletonComponentImpl.accessCrashlyticsWrapperProvider(appComponent).get());
    }

    static f5.g_2 accessProvider96(ActivityRetainedComponentImpl component) {
      return component.provider96;
    }

    static f5.g_2 accessProvider39(ActivityRetainedComponentImpl component) {
      return component.provider39;
    }

    private AddArticlesToWishlist createAddArticlesToWishlist() {
      return new AddArticlesToWishlist((WishlistRepository) wishlistRepositoryProvider.get(), (Scheduler) SingletonComponentImpl.accessIoSchedulerProvider(appComponent).get(),
          (Scheduler) SingletonComponentImpl.accessMainSchedulerProvider(appComponent).get());
    }

    private SearchSuggestionMapper getSearchSuggestionMapper() {
      return new SearchSuggestionMapper(getProductSearchSuggestionMapper(), new QuerySearchSuggestionMapper());
    }

    static f5.g_2 accessProvider84(ActivityRetainedComponentImpl component) {
      return component.provider84;
    }

    static f5.g_2 accessProvider27(ActivityRetainedComponentImpl component) {
      return component.provider27;
    }

    private AddressMapper getAddressMapper() {
      return new AddressMapper(new LocationPointMapper());
    }

    private SeriesContentResultMapper getSeriesContentResultMapper() {
      return new SeriesContentResultMapper(getArticleV4Mapper());
    }

    static f5.g_2 accessProvider34(ActivityRetainedComponentImpl component) {
      return component.provider34;
    }

    static AddArticleWithDataToWishlist accessAddArticleWithDataToWishlist(ActivityRetainedComponentImpl component) {
      return component.createAddArticleWithDataToWishlist();
    }

    private ArticleBonusProgramsMapper getArticleBonusProgramsMapper() {
      return new ArticleBonusProgramsMapper(createBaseURLBuilder());
    }

    /**
     * The API is read from sessionTokenApiProvider at call time, and each repository gets its own
     * SessionTokenMapper.
     */
    private SessionTokenRepositoryImpl createSessionTokenRepository() {
      return new SessionTokenRepositoryImpl((SessionTokenAPI) sessionTokenApiProvider.get(), new SessionTokenMapper());
    }

    static f5.g_2 accessProvider122(ActivityRetainedComponentImpl component) {
      return component.provider122;
    }

    static AddArticlesToWishlist accessAddArticlesToWishlist(ActivityRetainedComponentImpl component) {
      return component.createAddArticlesToWishlist();
    }

    /**
     * Like the product line mapper, this builds a fresh ListArticleMapper and sorting option
     * mapper on every call.
     */
    private ArticleSearchResultMapper getArticleSearchResultMapper() {
      return new ArticleSearchResultMapper(getListArticleMapper(), createSortingOptionMapper(), new AfterSearchNavigationMapper(), new SearchCampaignMapper(), new StockInformationMapper());
    }

    /**
     * ImmutableSet.copyOf keeps the first occurrence of equal elements in their original order and
     * throws NullPointerException on a null element. Consumers receive a set that cannot be
     * modified.
     */
    private Set createTrackingSet() {
      return ImmutableSet.copyOf(createTrackingElements());
    }

    static f5.g_2 accessProvider127(ActivityRetainedComponentImpl component) {
      return component.provider127;
    }

    static ArticleBonusProgramsMapper accessArticleBonusProgramsMapper(ActivityRetainedComponentImpl component) {
      return component.getArticleBonusProgramsMapper();
    }

    /**
     * Sixteen positional arguments whose order must match the ArticleV4Mapper constructor. Its
     * sub-mappers are new on every call and are not shared with getListArticleMapper, even where
     * the types are the same.
     */
    private ArticleV4Mapper getArticleV4Mapper() {
      return new ArticleV4Mapper(new PurchasabilityV4Mapper(), new PriceV4Mapper(), new ShippingCostsTypeMapper(), new DateDetailV4Mapper(), new PictureV4Mapper(), new ShopV4Mapper(), new ReviewStatisticsV4Mapper(), new PersonV4Mapper(), new ProducerV4Mapper(), new LegacyProducerV4Mapper(), createGroupCharacteristicsV4Mapper(), new FskV4Mapper(), new ColorV4Mapper(), createTrackV4Mapper(), new BadgeV4Mapper(), provideBootstrap());
    }

    /**
     * A new settings client is built on every call, using the context taken from the singleton
     * component's application-context module.
     */
    private u3.p_2 createSettingsClient() {
      return MainActivityRetainedModule_CreateSettingsClientFactory.createSettingsClient(activityModule,
          dagger.hilt.android.internal.modules.e_2.a(SingletonComponentImpl.accessApplicationContextModule(appComponent)));
    }

    static f5.g_2 accessProvider19(ActivityRetainedComponentImpl component) {
      return component.provider19;
    }

    static ArticleSearchResultMapper accessArticleSearchResultMapper(ActivityRetainedComponentImpl component) {
      return component.getArticleSearchResultMapper();
    }
  }
}
