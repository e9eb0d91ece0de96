package app.di;
import eu.alvilio.adp.domain.interactor.GetArticleDetailPageDataUseCase;
import eu.alvilio.adp.ui.bonusprogram.BonusProgramsStateHolder;
import eu.alvilio.adp.ui.booksellerreview.BooksellerReviewStateHolder;
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewStateMapper;
import eu.alvilio.adp.ui.customerreview.reviewsteaser.CustomerReviewTeaserStateHolder;
import eu.alvilio.adp.ui.description.DescriptionStateHolder;
import eu.alvilio.adp.ui.formatselection.FormatSelectionStateHolder;
import eu.alvilio.adp.ui.formatselection.GroupIdentNoIconMappingUseCase;
import eu.alvilio.adp.ui.oldvariantselection.colorselection.ColorSelectionStateHolder;
import eu.alvilio.adp.ui.toolbar.ArticleDetailToolbarStateHolder;
import eu.alvilio.app.ui.usedbook.priceoffer.UsedBookArticleViewStateMapper;
import eu.alvilio.domain.interactor.accountdeletion.DeleteAccountUseCase;
import eu.alvilio.domain.interactor.appstart.AppStartUseCase;
import eu.alvilio.domain.interactor.article.GetArticleSuspendUseCase;
import eu.alvilio.domain.interactor.auth.LogoutUseCase;
import eu.alvilio.domain.interactor.auth.RevokeTokenUseCase;
import eu.alvilio.domain.interactor.cart.ResetCartUseCase;
import eu.alvilio.domain.interactor.dataprivacy.SetDataPrivacyFlagsUseCase;
import eu.alvilio.domain.interactor.localhistory.AddToLocalHistoryUseCase;
import eu.alvilio.domain.interactor.recommendation.GetArticleRecommendations;
import eu.alvilio.domain.interactor.resetuser.IAlvilioDatabase;
import eu.alvilio.domain.interactor.resetuser.ResetUserUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetArticleStockInformationUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.ClearTemporaryStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.GetFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.SetTemporaryStoreUseCase;
import eu.alvilio.domain.interactor.tracking.UpdateFirebaseTrackingIdUseCase;
import eu.alvilio.domain.interactor.usedbook.UsedBookAddArticleUseCase;
import eu.alvilio.domain.interactor.usedbook.UsedBookGetPriceOfferInfoUseCase;
import eu.alvilio.domain.interactor.usedbook.UsedBookLoadArticlesUseCase;
import eu.alvilio.domain.interactor.usedbook.UsedBookObserveArticlesUseCase;
import eu.alvilio.domain.interactor.usedbook.UsedBookRemoveArticleUseCase;
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.GetIsArticleOnWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.RemoveMultipleArticlesFromWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.ResetWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.ToggleWishlistUseCase;
import eu.alvilio.domain.provider.AppManager;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.BootstrapRepository;
import eu.alvilio.domain.repository.CartRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.CookieManagerRepository;
import eu.alvilio.domain.repository.CustomerRepository;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.LocalHistoryRepository;
import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository;
import eu.alvilio.domain.repository.TemporaryStoreRepository;
import eu.alvilio.domain.repository.UsedBookRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import eu.alvilio.ui.articleslider.ArticleSliderStateHolderFactory;
import eu.alvilio.ui.colorcircle.SingleColorCircleViewStateMapper;
import eu.alvilio.ui.colorcircle.old.ArticleColorCircleViewStateMapper;
import eu.alvilio.ui.infobanner.ClosedLargeDigitalArticleBanner;
import eu.alvilio.ui.mapper.BadgeMapper;
import eu.alvilio.ui.mapper.PurchasableIndicatorMapper;
import eu.alvilio.ui.mapper.RecoUIArticleMapper;
import eu.alvilio.ui.mapper.UIArticleMapper;
import eu.alvilio.ui.mapper.UiPriceMapper;
import eu.alvilio.ui.utils.ArticleListImpressionTracker;

import io.reactivex.Scheduler;
import java.util.Map;

/**
 * Holds the dependency graph wiring. Each factory method below builds a fresh object on every call
 * unless it reads a provider field, so two callers never share a use case or mapper instance.
 */
public final class DaggerAppComponent {

  /**
   * Graph for the article detail scope. It reaches upward through applicationComponent for
   * app-wide bindings and through activityRetainedComponentImpl for activity-retained ones. The
   * choice of parent decides how long a dependency lives, so moving a binding between them changes
   * who shares it.
   */
  private static final class ArticleDetailSubcomponent extends AppViewModelComponent {
    /**
     * Read by getDeleteAccountUseCase, so it must be assigned before that method runs or the get()
     * call fails on null. It is not part of the view model map.
     */
    private f5.g_2 logoutUseCaseProvider;

    private f5.g_2 accountDeletionViewModelProvider;

    private f5.g_2 allBooksellerReviewsViewModelProvider;

    private f5.g_2 allCustomerReviewsViewModelProvider;

    /**
     * Neither this nor secondSharedBindingProvider is placed in getViewModelMap.
     */
    private f5.g_2 sharedBindingProvider;

    private f5.g_2 secondSharedBindingProvider;

    private f5.g_2 articleDetailViewModelProvider;

    private f5.g_2 articleScannerViewModelProvider;

    private f5.g_2 bootViewModelProvider;

    private f5.g_2 dataPrivacyAppStartViewModelProvider;

    private f5.g_2 dataPrivacyViewModelProvider;

    private f5.g_2 myAccountViewModelProvider;

    private f5.g_2 productLineChildViewModelProvider;

    private f5.g_2 productLineViewModelProvider;

    private f5.g_2 shareWishlistViewModelProvider;

    private f5.g_2 storeSelectorDialogViewModelProvider;

    private f5.g_2 usedBookArticleInputViewModelProvider;

    private f5.g_2 usedBookPriceOfferViewModelProvider;

    private f5.g_2 usedBookShippingCartViewModelProvider;

    private f5.g_2 usedBookViewModelProvider;

    private f5.g_2 wishlistViewModelProvider;

    /**
     * Self reference handed to nested providers so they can call back into this subcomponent's
     * private factories.
     */
    private final ArticleDetailSubcomponent articleDetailSubcomponent = this;

    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Owned by this subcomponent and passed into FormatSelectionStateHolder, so that holder's
     * state is tied to this subcomponent instance.
     */
    private final androidx.lifecycle.J savedStateHandle;

    private PurchasableIndicatorMapper getPurchasableIndicatorMapper() {
      return new PurchasableIndicatorMapper((FeatureConfig) ActivityRetainedComponentImpl.featureConfigProvider(activityRetainedComponentImpl).get());
    }

    /**
     * Static accessors like this take the component as an argument so code outside the class can
     * reach the private factories. Each call returns a new instance.
     */
    static AppStartUseCase appStartUseCase(ArticleDetailSubcomponent component) {
      return component.getAppStartUseCase();
    }

    private AddToLocalHistoryUseCase getAddToLocalHistoryUseCase() {
      // Every use case that takes two Scheduler arguments gets the subscribe scheduler first and
      // the observe scheduler second. Both have the same type, so swapping them still compiles but
      // moves the work onto the wrong scheduler.
      return new AddToLocalHistoryUseCase((LocalHistoryRepository) ActivityRetainedComponentImpl.localHistoryRepositoryProvider(activityRetainedComponentImpl).get(),
          (Scheduler) SingletonComponentImpl.subscribeSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.observeSchedulerProvider(applicationComponent).get());
    }

    private RecoUIArticleMapper getRecoUIArticleMapper() {
      return new RecoUIArticleMapper(getUIArticleMapper());
    }

    static ArticleDetailToolbarStateHolder articleDetailToolbarStateHolder(ArticleDetailSubcomponent component) {
      return component.getArticleDetailToolbarStateHolder();
    }

    private AddToWishlistUseCase getAddToWishlistUseCase() {
      return new AddToWishlistUseCase((WishlistRepository) ActivityRetainedComponentImpl.wishlistRepositoryProvider(activityRetainedComponentImpl).get(),
          (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponentImpl).get(),
          (Scheduler) SingletonComponentImpl.subscribeSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.observeSchedulerProvider(applicationComponent).get());
    }

    private RemoveMultipleArticlesFromWishlistUseCase getRemoveMultipleArticlesFromWishlistUseCase() {
      // The remove-from-wishlist use case comes from the activity-retained component, while the
      // surrounding object is built fresh here.
      return new RemoveMultipleArticlesFromWishlistUseCase(ActivityRetainedComponentImpl.getRemoveFromWishlistUseCase(activityRetainedComponentImpl),
          (Scheduler) SingletonComponentImpl.subscribeSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.observeSchedulerProvider(applicationComponent).get());
    }

    static ArticleSliderStateHolderFactory articleSliderStateHolderFactory(ArticleDetailSubcomponent component) {
      return component.getArticleSliderStateHolderFactory();
    }

    private AppStartUseCase getAppStartUseCase() {
      return new AppStartUseCase((Scheduler) SingletonComponentImpl.subscribeSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.observeSchedulerProvider(applicationComponent).get(),
          (BootstrapRepository) SingletonComponentImpl.bootstrapRepositoryProvider(applicationComponent).get(),
          (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesRepositoryProvider(applicationComponent).get(),
          (AppManager) SingletonComponentImpl.appManagerProvider(applicationComponent).get());
    }

    private ResetCartUseCase getResetCartUseCase() {
      return new ResetCartUseCase((CartRepository) ActivityRetainedComponentImpl.cartRepositoryProvider(activityRetainedComponentImpl).get(),
          (Scheduler) SingletonComponentImpl.subscribeSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.observeSchedulerProvider(applicationComponent).get());
    }

    static BonusProgramsStateHolder bonusProgramsStateHolder(ArticleDetailSubcomponent component) {
      return component.getBonusProgramsStateHolder();
    }

    private ArticleColorCircleViewStateMapper getArticleColorCircleViewStateMapper() {
      // This is the color circle mapper from the "old" package, used by ColorSelectionStateHolder.
      // The one in eu.alvilio.ui.colorcircle has the same simple name and is built in
      // getArticleColorCircleViewStateMapper2.
      return new ArticleColorCircleViewStateMapper(new SingleColorCircleViewStateMapper());
    }

    private ResetUserUseCase getResetUserUseCase() {
      // Argument order follows the constructor. The reset cart, reset wishlist and clear temporary
      // store use cases are built new for this call and are not shared with other holders.
      // Dependencies come from both the app-wide and activity-retained components, in the order
      // the constructor lists them.
      return new ResetUserUseCase((IAlvilioDatabase) SingletonComponentImpl.alvilioDatabaseProvider(applicationComponent).get(),
          (UserPreferences) SingletonComponentImpl.userPreferencesProvider(applicationComponent).get(),
          (ConfigPreferences) SingletonComponentImpl.configPreferencesProvider(applicationComponent).get(),
          (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesRepositoryProvider(applicationComponent).get(),
          (CookieManagerRepository) SingletonComponentImpl.cookieManagerRepositoryProvider(applicationComponent).get(),
          (StorePaymentPreferencesRepository) ActivityRetainedComponentImpl.storePaymentPreferencesRepositoryProvider(activityRetainedComponentImpl).get(),
          getResetCartUseCase(), getResetWishlistUseCase(), getClearTemporaryStoreUseCase(), createLoadFavoriteStoreUseCase(),
          (kotlinx.coroutines.H_2) SingletonComponentImpl.coroutineProvider(applicationComponent).get());
    }

    static BooksellerReviewStateHolder booksellerReviewStateHolder(ArticleDetailSubcomponent component) {
      return component.getBooksellerReviewStateHolder();
    }

    private eu.alvilio.ui.colorcircle.ArticleColorCircleViewStateMapper getArticleColorCircleViewStateMapper2() {
      // Fully qualified because its simple name clashes with the imported "old" mapper. It is used
      // only by FormatSelectionStateHolder.
      return new eu.alvilio.ui.colorcircle.ArticleColorCircleViewStateMapper(new SingleColorCircleViewStateMapper());
    }

    private ResetWishlistUseCase getResetWishlistUseCase() {
      return new ResetWishlistUseCase((WishlistRepository) ActivityRetainedComponentImpl.wishlistRepositoryProvider(activityRetainedComponentImpl).get(),
          (Scheduler) SingletonComponentImpl.subscribeSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.observeSchedulerProvider(applicationComponent).get());
    }

    static ClosedLargeDigitalArticleBanner closedLargeDigitalArticleBanner(ArticleDetailSubcomponent component) {
      return component.getClosedLargeDigitalArticleBanner();
    }

    private ArticleDetailToolbarStateHolder getArticleDetailToolbarStateHolder() {
      // Toggling and observing wishlist membership use separate instances. The toggle use case
      // builds its own add and is-on-wishlist use cases, so nothing is shared with this observer.
      return new ArticleDetailToolbarStateHolder(getToggleWishlistUseCase(), createObserveIsArticleOnWishListUseCase());
    }

    private RevokeTokenUseCase getRevokeTokenUseCase() {
      return new RevokeTokenUseCase((OAuthTokenRepository) ActivityRetainedComponentImpl.oAuthTokenRepositoryProvider(activityRetainedComponentImpl).get(),
          (UserPreferences) SingletonComponentImpl.userPreferencesProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.subscribeSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.observeSchedulerProvider(applicationComponent).get());
    }

    static ColorSelectionStateHolder colorSelectionStateHolder(ArticleDetailSubcomponent component) {
      return component.getColorSelectionStateHolder();
    }

    private ArticleListImpressionTracker getArticleListImpressionTracker() {
      return new ArticleListImpressionTracker((TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponentImpl).get());
    }

    private SetDataPrivacyFlagsUseCase getSetDataPrivacyFlagsUseCase() {
      return new SetDataPrivacyFlagsUseCase((DataPrivacyPreferencesRepository) SingletonComponentImpl.dataPrivacyPreferencesRepositoryProvider(applicationComponent).get(),
          (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponentImpl).get(),
          (CrashlyticsWrapper) SingletonComponentImpl.crashlyticsWrapperProvider(applicationComponent).get(),
          createInitRemoteConfigUseCase(), ActivityRetainedComponentImpl.dataPrivacyFlagsDependency(activityRetainedComponentImpl));
    }

    static CustomerReviewTeaserStateHolder customerReviewTeaserStateHolder(ArticleDetailSubcomponent component) {
      return component.getCustomerReviewTeaserStateHolder();
    }

    private ArticleSliderStateHolderFactory getArticleSliderStateHolderFactory() {
      // Several article sliders built from this factory share whatever the factory holds. Each
      // factory call here gets its own tracker and wishlist use cases.
      return new ArticleSliderStateHolderFactory((TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponentImpl).get(),
          createAddArticleListToCartUseCase(), getAddToWishlistUseCase(),
          ActivityRetainedComponentImpl.getRemoveFromWishlistUseCase(activityRetainedComponentImpl),
          createObserveAreArticlesOnWishlistUseCase(), createIsArticleOnWishlistUseCase(), getArticleListImpressionTracker());
    }

    private SetTemporaryStoreUseCase getSetTemporaryStoreUseCase() {
      return new SetTemporaryStoreUseCase((TemporaryStoreRepository) ActivityRetainedComponentImpl.temporaryStoreRepositoryProvider(activityRetainedComponentImpl).get());
    }

    static DeleteAccountUseCase deleteAccountUseCase(ArticleDetailSubcomponent component) {
      return component.getDeleteAccountUseCase();
    }

    private BonusProgramsStateHolder getBonusProgramsStateHolder() {
      return new BonusProgramsStateHolder(createBonusProgramsUseCase());
    }

    private ToggleWishlistUseCase getToggleWishlistUseCase() {
      // The add use case is built new, while the remove use case comes from the activity-retained
      // component, so the two halves of a toggle can live for different lengths of time.
      return new ToggleWishlistUseCase(getAddToWishlistUseCase(), ActivityRetainedComponentImpl.getRemoveFromWishlistUseCase(activityRetainedComponentImpl),
          createIsArticleOnWishlistUseCase(), (Scheduler) SingletonComponentImpl.subscribeSchedulerProvider(applicationComponent).get(),
          (Scheduler) SingletonComponentImpl.observeSchedulerProvider(applicationComponent).get());
    }

    static DescriptionStateHolder descriptionStateHolder(ArticleDetailSubcomponent component) {
      return component.getDescriptionStateHolder();
    }

    private BooksellerReviewStateHolder getBooksellerReviewStateHolder() {
      return new BooksellerReviewStateHolder(ActivityRetainedComponentImpl.booksellerReviewSource(activityRetainedComponentImpl), new ReviewItemViewStateMapper());
    }

    private UIArticleMapper getUIArticleMapper() {
      return new UIArticleMapper((FeatureConfig) ActivityRetainedComponentImpl.featureConfigProvider(activityRetainedComponentImpl).get(), new BadgeMapper(), new UiPriceMapper());
    }

    static FormatSelectionStateHolder formatSelectionStateHolder(ArticleDetailSubcomponent component) {
      return component.getFormatSelectionStateHolder();
    }

    private ClearTemporaryStoreUseCase getClearTemporaryStoreUseCase() {
      return new ClearTemporaryStoreUseCase((TemporaryStoreRepository) ActivityRetainedComponentImpl.temporaryStoreRepositoryProvider(activityRetainedComponentImpl).get());
    }

    private UpdateFirebaseTrackingIdUseCase getUpdateFirebaseTrackingIdUseCase() {
      return new UpdateFirebaseTrackingIdUseCase((TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponentImpl).get(), createUserTrackingIdUseCase());
    }

    static GetArticleDetailPageDataUseCase articleDetailPageDataUseCase(ArticleDetailSubcomponent component) {
      return component.createArticleDetailPageDataUseCase();
    }

    private ClosedLargeDigitalArticleBanner getClosedLargeDigitalArticleBanner() {
      return new ClosedLargeDigitalArticleBanner((UserPreferences) SingletonComponentImpl.userPreferencesProvider(applicationComponent).get());
    }

    private UsedBookAddArticleUseCase getUsedBookAddArticleUseCase() {
      return new UsedBookAddArticleUseCase((UsedBookRepository) ActivityRetainedComponentImpl.usedBookRepositoryProvider(activityRetainedComponentImpl).get());
    }

    static GetArticleRecommendations articleRecommendations(ArticleDetailSubcomponent component) {
      return component.createArticleRecommendations();
    }

    private ColorSelectionStateHolder getColorSelectionStateHolder() {
      // Takes a new UIArticleMapper on each call. That mapper reads FeatureConfig at build time
      // from the activity-retained component.
      return new ColorSelectionStateHolder(getUIArticleMapper(), getArticleColorCircleViewStateMapper());
    }

    private UsedBookArticleViewStateMapper getUsedBookArticleViewStateMapper() {
      return new UsedBookArticleViewStateMapper(new UiPriceMapper());
    }

    static GetArticleStockInformationUseCase articleStockInformationUseCase(ArticleDetailSubcomponent component) {
      return component.createArticleStockInformationUseCase();
    }

    private CustomerReviewTeaserStateHolder getCustomerReviewTeaserStateHolder() {
      return new CustomerReviewTeaserStateHolder(createCustomerReviewsUseCase(), new ReviewItemViewStateMapper(),
          createBlockedReviewIdsUseCase(), createBlockedReviewerIdsUseCase());
    }

    private UsedBookGetPriceOfferInfoUseCase getUsedBookGetPriceOfferInfoUseCase() {
      return new UsedBookGetPriceOfferInfoUseCase((UsedBookRepository) ActivityRetainedComponentImpl.usedBookRepositoryProvider(activityRetainedComponentImpl).get());
    }

    static GetArticleSuspendUseCase articleSuspendUseCase(ArticleDetailSubcomponent component) {
      return component.createArticleSuspendUseCase();
    }

    private DeleteAccountUseCase getDeleteAccountUseCase() {
      // Logout is taken through the provider field rather than built inline, so it follows
      // whatever lifetime that provider gives it.
      return new DeleteAccountUseCase((CustomerRepository) ActivityRetainedComponentImpl.customerRepositoryProvider(activityRetainedComponentImpl).get(),
          (LogoutUseCase) logoutUseCaseProvider.get());
    }

    private UsedBookLoadArticlesUseCase getUsedBookLoadArticlesUseCase() {
      return new UsedBookLoadArticlesUseCase((UsedBookRepository) ActivityRetainedComponentImpl.usedBookRepositoryProvider(activityRetainedComponentImpl).get());
    }

    static GetFavoriteStoreUseCase favoriteStoreUseCase(ArticleDetailSubcomponent component) {
      return component.createFavoriteStoreUseCase();
    }

    private DescriptionStateHolder getDescriptionStateHolder() {
      return new DescriptionStateHolder((UserPreferences) SingletonComponentImpl.userPreferencesProvider(applicationComponent).get());
    }

    private UsedBookObserveArticlesUseCase getUsedBookObserveArticlesUseCase() {
      return new UsedBookObserveArticlesUseCase((UsedBookRepository) ActivityRetainedComponentImpl.usedBookRepositoryProvider(activityRetainedComponentImpl).get());
    }

    static GetIsArticleOnWishlistUseCase isArticleOnWishlistUseCase(ArticleDetailSubcomponent component) {
      return component.createIsArticleOnWishlistUseCase();
    }

    private FormatSelectionStateHolder getFormatSelectionStateHolder() {
      // Savedstate-backed holder. It is the only holder here that receives savedStateHandle.
      return new FormatSelectionStateHolder(new UiPriceMapper(), new GroupIdentNoIconMappingUseCase(), getArticleColorCircleViewStateMapper2(), savedStateHandle);
    }

    private UsedBookRemoveArticleUseCase getUsedBookRemoveArticleUseCase() {
      return new UsedBookRemoveArticleUseCase((UsedBookRepository) ActivityRetainedComponentImpl.usedBookRepositoryProvider(activityRetainedComponentImpl).get());
    }

    @Override
    public Map getViewModelMap() {
      // The expected size of 18 matches the entries below. Keep it in step when adding or removing
      // a view model. Each key is a class name constant and each value a provider, so a view model
      // is created only when its provider is asked for.
      return f5.e_2.a(
          com.google.common.collect.Y0_2.builderWithExpectedSize(18)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.accountDeletionViewModelClassName, accountDeletionViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.allBooksellerReviewsViewModelClassName, allBooksellerReviewsViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.allCustomerReviewsViewModelClassName, allCustomerReviewsViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.articleDetailViewModelClassName, articleDetailViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.articleScannerViewModelClassName, articleScannerViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.bootViewModelClassName, bootViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.dataPrivacyAppStartViewModelClassName, dataPrivacyAppStartViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.dataPrivacyViewModelClassName, dataPrivacyViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.myAccountViewModelClassName, myAccountViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.productLineChildViewModelClassName, productLineChildViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.productLineViewModelClassName, productLineViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.shareWishlistViewModelClassName, shareWishlistViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.storeSelectorDialogViewModelClassName, storeSelectorDialogViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.usedBookArticleInputViewModelClassName, usedBookArticleInputViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.usedBookPriceOfferViewModelClassName, usedBookPriceOfferViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.usedBookShippingCartViewModelClassName, usedBookShippingCartViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.usedBookViewModelClassName, usedBookViewModelProvider)
          .g(ArticleDetailSubcomponent.ViewModelClassNames.wishlistViewModelClassName, wishlistViewModelProvider)
          .a());
    }

    @Override
    public Map getViewModelAssistedMap() {
      // No view model in this scope is built with assisted arguments, so the assisted map is
      // always empty.
      return com.google.common.collect.Y0_2.of();
    }

    // Provider whose binding is chosen by id.
    private static final class ArticleDetailProvider implements f5.g_2 {
      private final SingletonComponentImpl applicationComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ArticleDetailSubcomponent articleDetailSubcomponent;

      /**
       * Selects which binding this provider returns. Each id must map to exactly one binding, and
       * two providers with the same id produce the same kind of object.
       */
      private final int id;

      ArticleDetailProvider(SingletonComponentImpl applicationComponent,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ArticleDetailSubcomponent articleDetailSubcomponent, int id) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.articleDetailSubcomponent = articleDetailSubcomponent;
        this.id = id;
      }

      /**
       * Static access to the provider's parent components, used without exposing the fields
       * themselves.
       */
      static ActivityRetainedComponentImpl getActivityRetainedComponent(ArticleDetailProvider provider) {
        return provider.activityRetainedComponentImpl;
      }

      static ArticleDetailSubcomponent getArticleDetailSubcomponent(ArticleDetailProvider provider) {
        return provider.articleDetailSubcomponent;
      }
    }
  }
}
