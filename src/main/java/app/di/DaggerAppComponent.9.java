package app.di;

import android.app.Activity;
import app.bookseller.BooksellerTipsFragment;
import app.di2.EanDigitCheckerModule;
import app.di2.LoginOpenerModule;
import app.di2.NavigationModule;
import eu.alvilio.adp.AdpPageFragment;
import eu.alvilio.adp.image.ArticleImagePagerFragment;
import eu.alvilio.adp.pager.AdpFragment;
import eu.alvilio.adp.ui.ArticleDetailViewModel;
import eu.alvilio.adp.ui.audioplayer.AudioPlayerStateHolder;
import eu.alvilio.adp.ui.booksellerreview.allreviews.AllBooksellerReviewsViewModel;
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorFragment;
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewStateMapper;
import eu.alvilio.adp.ui.customerreview.legacy.UserReviewDialog;
import eu.alvilio.adp.ui.customerreview.reviewsscreen.AllCustomerReviewsViewModel;
import eu.alvilio.adp.ui.gallery.GalleryStateHolder;
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryFragment;
import eu.alvilio.adp.ui.meta.MetaStateHolder;
import eu.alvilio.adp.ui.purchaseBox.PurchaseBoxStateHolder;
import eu.alvilio.adp.ui.purchaseBox.PurchaseBoxStateHolderUtils;
import eu.alvilio.adp.ui.reportreview.ReportReviewSheet;
import eu.alvilio.adp.ui.stars.StarRatingStateHolder;
import eu.alvilio.adp.ui.titlesection.TitleStateHolder;
import eu.alvilio.app.firebase.messaging.XCAMessagingService;
import eu.alvilio.app.ui.MainActivityModule;
import eu.alvilio.app.ui.MainActivityRetainedModule_DeepLinkHandlerFactory;
import eu.alvilio.app.ui.MainNavigator;
import eu.alvilio.app.ui.MainViewModel;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment;
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerFragment;
import eu.alvilio.app.ui.apprating.RateAppDialog;
import eu.alvilio.app.ui.appstart.BootFragment;
import eu.alvilio.app.ui.appstart.BootViewModel;
import eu.alvilio.app.ui.articleresultlist.ArticleResultListFragment;
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyFragment;
import eu.alvilio.app.ui.cart.CartFragment;
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyViewModel;
import eu.alvilio.app.ui.dataprivacy.appstart.DataPrivacyAppStartViewModel;
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentFragment;
import eu.alvilio.app.ui.inappreading.InAppReadingFragment;
import eu.alvilio.app.ui.inspiration.InspirationFragment;
import eu.alvilio.app.ui.onboarding.OnboardingFragment;
import eu.alvilio.app.ui.productline.ProductLineOpener;
import eu.alvilio.app.ui.productline.ProductLineViewModel;
import eu.alvilio.app.ui.productline.child.ProductLineChildViewModel;
import eu.alvilio.app.ui.scanner.ScannerChooserFragment;
import eu.alvilio.app.ui.scanner.article.ArticleScannerViewModel;
import eu.alvilio.app.ui.schoolbook.alternative.SchoolbookAlternativesFragment;
import eu.alvilio.app.ui.schoolbook.landingpage.SchoolbookLandingPageFragment;
import eu.alvilio.app.ui.schoolbook.list.SchoolbookResultListFragment;
import eu.alvilio.app.ui.schoolbook.scanner.SchoolbookScannerFragment;
import eu.alvilio.app.ui.schoolbook.tips.SchoolbookTipsFragment;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionFragment;
import eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionViewModel;
import eu.alvilio.app.ui.settings.bonuscard.BonusCardFragment;
import eu.alvilio.app.ui.settings.debug.DebugFragment;
import eu.alvilio.app.ui.settings.debug.design.ComplexVISComposeShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.design.SimpleVISComposeShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.design.AlvilioElementsShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogFragment;
import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorSheet;
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsFragment;
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsOpener;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxListFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountViewModel;
import eu.alvilio.app.ui.storepayment.StorePaymentFragment;
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment;
import eu.alvilio.app.ui.usedbook.UsedBookViewModel;
import eu.alvilio.app.ui.usedbook.articleinput.UsedBookArticleInputViewModel;
import eu.alvilio.app.ui.usedbook.priceoffer.UsedBookPriceOfferViewModel;
import eu.alvilio.app.ui.usedbook.shippingcart.UsedBookShippingCartViewModel;
import eu.alvilio.app.ui.wishlist.WishlistViewModel;
import eu.alvilio.app.ui.wishlist.share.ShareWishlistViewModel;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopFragment;
import eu.alvilio.data.local.preferences.UserPreferencesImpl;
import eu.alvilio.domain.interactor.auth.LogoutUseCase;
import eu.alvilio.domain.interactor.auth.RevokeTokenUseCase;
import eu.alvilio.domain.interactor.cart.MoveDigitalArticleToWishlistUseCase;
import eu.alvilio.domain.interactor.cart.ObserveCartUseCase;
import eu.alvilio.domain.interactor.push.MarkSingleSalesforceInboxMessage;
import eu.alvilio.domain.interactor.resetuser.ResetUserUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.CartRepository;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.InboxMessageRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingConst;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.EventBus;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import eu.alvilio.next.ui.NextOpener;
import eu.alvilio.next.ui.graph.NextGraphFragment;
import eu.alvilio.next.ui.search.NEXTSearchFragment;
import eu.alvilio.storelocator.ui.storeselection.StoreSelectorDialogViewModel;
import eu.alvilio.ui.errorpage.ErrorPage;
import eu.alvilio.ui.formatselection.FormatSelectionDialog;
import eu.alvilio.ui.login.LoginInformationSheet;
import eu.alvilio.ui.mapper.BadgeMapper;
import eu.alvilio.ui.navigation.LoginOpenerInterface;
import eu.alvilio.ui.navigation.PdfOpenerInterface;
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory;

import io.reactivex.Scheduler;
import java.util.Map;

/**
 * Outer holder for the component implementations. The nested classes reach each other's private
 * providers and helpers through static getX(component) accessors.
 */
public final class DaggerAppComponent {

  /**
   * Builds the view models and use cases for one view model scope. Each f5.g_2 field holds the
   * provider for one binding. ArticleDetailProvider.get() decides what a given index produces.
   */
  private static final class ArticleDetailSubcomponent extends AppViewModelComponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ArticleDetailSubcomponent self = this;

    private f5.g_2 accountDeletionViewModelProvider;

    private f5.g_2 logoutUseCaseProvider;

    private f5.g_2 allBooksellerReviewsViewModelProvider;

    private f5.g_2 allCustomerReviewsViewModelProvider;

    private f5.g_2 articleDetailViewModelProvider;

    /**
     * Index 4 casts the result of this provider to GalleryStateHolder.GalleryStateHolderFactory.
     * Whatever is assigned here must yield that type, as index 5 does, or building
     * ArticleDetailViewModel fails with a ClassCastException.
     */
    private f5.g_2 cachedProvider5;

    /**
     * Index 4 casts the result of this provider to
     * PurchaseBoxStateHolder.PurchaseBoxStateHolderFactory. It must yield that type, as index 6
     * does.
     */
    private f5.g_2 cachedProvider6;

    private f5.g_2 articleScannerViewModelProvider;

    private final androidx.lifecycle.J lifecycle;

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

    // Creates the binding that belongs to the given index.
    private static final class ArticleDetailProvider implements f5.g_2 {
      /**
       * These references are final. The factories returned for indices 5 and 6 keep reaching them
       * through ArticleDetailProvider.this after get() has returned.
       */
      private final SingletonComponentImpl applicationComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ArticleDetailSubcomponent subcomponent;

      /**
       * Valid values are 0 to 20, matching the case labels in get(). Any other value fails on the
       * first get().
       */
      private final int index;

      /**
       * Keeps no cache: every call runs the matching constructor again, so two calls with the same
       * index give two distinct objects. Indices 5 and 6 likewise return a new factory each time.
       * Sharing one instance is not done here.
       */
      @Override
      public Object get() {
        switch (index) {
          case 0: // eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionViewModel
          return new AccountDeletionViewModel(ArticleDetailSubcomponent.accountDeletionUseCase(subcomponent), ActivityRetainedComponentImpl.getMandant(activityRetainedComponent));

          case 1: // eu.alvilio.domain.interactor.auth.LogoutUseCase
          // Index 1 is not a view model. MyAccountViewModel at index 11 takes its LogoutUseCase
          // from logoutUseCaseProvider instead of building one inline.
          return new LogoutUseCase((TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponent).get(), ArticleDetailSubcomponent.updateFirebaseTrackingIdUseCase(subcomponent), ArticleDetailSubcomponent.revokeTokenUseCase(subcomponent), (EventBus) SingletonComponentImpl.getEventBusProvider(applicationComponent).get(), ArticleDetailSubcomponent.resetUserUseCase(subcomponent), (kotlinx.coroutines.H_2) SingletonComponentImpl.getCoroutinesProvider(applicationComponent).get());

          case 2: // eu.alvilio.adp.ui.booksellerreview.allreviews.AllBooksellerReviewsViewModel
          // A new ReviewItemViewStateMapper is made per view model. The lifecycle owner is the
          // third argument here but the first for AllCustomerReviewsViewModel below.
          return new AllBooksellerReviewsViewModel(ArticleDetailSubcomponent.paginatedBooksellerReviewsUseCase(subcomponent), new ReviewItemViewStateMapper(), ArticleDetailSubcomponent.getLifecycleOwner(subcomponent));

          case 3: // eu.alvilio.adp.ui.customerreview.reviewsscreen.AllCustomerReviewsViewModel
          return new AllCustomerReviewsViewModel(ArticleDetailSubcomponent.getLifecycleOwner(subcomponent), ArticleDetailSubcomponent.paginatedCustomerReviewsUseCase(subcomponent), new ReviewItemViewStateMapper(), ArticleDetailSubcomponent.reviewsUseCase(subcomponent));

          case 4: // eu.alvilio.adp.ui.ArticleDetailViewModel
          // Twenty-four positional arguments, several of them use cases of similar shape, so the
          // order must follow the constructor exactly. The meta, title, star rating and audio
          // player holders are made fresh for each view model. The gallery and purchase box
          // holders come through factories because they are created later with a scope passed to
          // create(). The tracking facade is resolved once, at construction.
          return new ArticleDetailViewModel((GalleryStateHolder.GalleryStateHolderFactory) ArticleDetailSubcomponent.getCachedProvider5(subcomponent).get(), (PurchaseBoxStateHolder.PurchaseBoxStateHolderFactory) ArticleDetailSubcomponent.getCachedProvider6(subcomponent).get(), ArticleDetailSubcomponent.articleDetailPageDataUseCase(subcomponent), ArticleDetailSubcomponent.articleRecommendationsUseCase(subcomponent), ArticleDetailSubcomponent.recoUIArticleMapper(subcomponent), ArticleDetailSubcomponent.seriesArticlesUseCase(subcomponent), ArticleDetailSubcomponent.uIArticleMapper(subcomponent), ArticleDetailSubcomponent.articleSuspendUseCase(subcomponent), ArticleDetailSubcomponent.getLifecycleOwner(subcomponent), ArticleDetailSubcomponent.articleStockInformationUseCase(subcomponent), ArticleDetailSubcomponent.addToLocalHistoryUseCase(subcomponent), ArticleDetailSubcomponent.bonusProgramsUseCase(subcomponent), ArticleDetailSubcomponent.blockedReviewIdsUseCase(subcomponent), ArticleDetailSubcomponent.blockedReviewerIdsUseCase(subcomponent), new MetaStateHolder(), ArticleDetailSubcomponent.purchaseBoxUseCase(subcomponent), ArticleDetailSubcomponent.articleLoadUseCase(subcomponent), ArticleDetailSubcomponent.recommendationsUseCase(subcomponent), new TitleStateHolder(), ArticleDetailSubcomponent.bonusCardUseCase(subcomponent), ArticleDetailSubcomponent.priceStateHolder(subcomponent), new StarRatingStateHolder(), new AudioPlayerStateHolder(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponent).get());

          case 5: // eu.alvilio.adp.ui.gallery.GalleryStateHolder_GalleryStateHolderFactory
          // Dependencies are looked up at each create() call, not when this factory is returned.
          return new GalleryStateHolder.GalleryStateHolderFactory() {
            @Override
            public GalleryStateHolder create(kotlinx.coroutines.L_2 scope) {
              // ArticleDetailProvider.this is the provider that returned this factory. The
              // caller's scope is passed straight through as the first argument.
              return new GalleryStateHolder(scope, new BadgeMapper(), ArticleDetailSubcomponent.addToWishlistUseCase(ArticleDetailProvider.getSubcomponent(ArticleDetailProvider.this)), ActivityRetainedComponentImpl.getMarkSingleSalesforceInboxMessage(ArticleDetailProvider.getActivityRetainedComponent(ArticleDetailProvider.this)), ArticleDetailSubcomponent.articleSuspendUseCase(ArticleDetailProvider.getSubcomponent(ArticleDetailProvider.this)), ArticleDetailSubcomponent.observeIsArticleOnWishListUseCase(ArticleDetailProvider.getSubcomponent(ArticleDetailProvider.this)));
            }
          };

          case 6: // eu.alvilio.adp.ui.purchaseBox.PurchaseBoxStateHolder_PurchaseBoxStateHolderFactory
          // As with the gallery factory, dependencies are looked up per create() call.
          return new PurchaseBoxStateHolder.PurchaseBoxStateHolderFactory() {
            @Override
            public PurchaseBoxStateHolder create(kotlinx.coroutines.L_2 scope,
                TrackingConst.OriginProductList originProductList) {
              // The caller's scope and originProductList are passed first and second.
              // FeatureConfig is fetched from its provider at each create(), and each holder gets
              // a new PurchaseBoxStateHolderUtils.
              return new PurchaseBoxStateHolder(scope, originProductList, ArticleDetailSubcomponent.addArticleListToCartUseCase(ArticleDetailProvider.getSubcomponent(ArticleDetailProvider.this)), ArticleDetailSubcomponent.addToWishlistUseCase(ArticleDetailProvider.getSubcomponent(ArticleDetailProvider.this)), ArticleDetailSubcomponent.removeArticleFromCartUseCase(ArticleDetailProvider.getSubcomponent(ArticleDetailProvider.this)), ArticleDetailSubcomponent.storePickupInfoUseCase(ArticleDetailProvider.getSubcomponent(ArticleDetailProvider.this)), ArticleDetailSubcomponent.setTemporaryStoreUseCase(ArticleDetailProvider.getSubcomponent(ArticleDetailProvider.this)), (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(ArticleDetailProvider.getActivityRetainedComponent(ArticleDetailProvider.this)).get(), ActivityRetainedComponentImpl.getMandant(ArticleDetailProvider.getActivityRetainedComponent(ArticleDetailProvider.this)), new PurchaseBoxStateHolderUtils());
            }
          };

          case 7: // eu.alvilio.app.ui.scanner.article.ArticleScannerViewModel
          // The deep link handler is built from the activity module on every get(), not taken from
          // a provider.
          return new ArticleScannerViewModel(ArticleDetailSubcomponent.reviewsUseCase(subcomponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponent).get(), MainActivityRetainedModule_DeepLinkHandlerFactory.deepLinkHandler(ActivityRetainedComponentImpl.getActivityModule(activityRetainedComponent)), ActivityRetainedComponentImpl.getDataStore(activityRetainedComponent));

          case 8: // eu.alvilio.app.ui.appstart.BootViewModel
          // Unlike the other cases, the tracking facade provider is not resolved with get() here
          // but handed to f5.b_2.a. Feature flags come from createFeatureFlagsProvider. The
          // remaining arguments are resolved immediately.
          return new BootViewModel(ArticleDetailSubcomponent.appStartUseCase(subcomponent), f5.b_2.a(ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponent)), ArticleDetailSubcomponent.initialSalesforceSetupUseCase(subcomponent), ArticleDetailSubcomponent.initBrazeUseCase(subcomponent), SingletonComponentImpl.createFeatureFlagsProvider(applicationComponent), ArticleDetailSubcomponent.dataPrivacyOverlayRequiredUseCase(subcomponent), ArticleDetailSubcomponent.initRemoteConfigUseCase(subcomponent), (CrashlyticsWrapper) SingletonComponentImpl.getCrashlyticsWrapperProvider(applicationComponent).get());

          case 9: // eu.alvilio.app.ui.dataprivacy.appstart.DataPrivacyAppStartViewModel
          return new DataPrivacyAppStartViewModel((DataPrivacyPreferencesRepository) SingletonComponentImpl.getDataPrivacyPreferencesRepositoryProvider(applicationComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponent).get(), ArticleDetailSubcomponent.dataPrivacyOverlayRequiredUseCase(subcomponent), ArticleDetailSubcomponent.setDataPrivacyFlagsUseCase(subcomponent));

          case 10: // eu.alvilio.app.ui.dataprivacy.all.DataPrivacyViewModel
          return new DataPrivacyViewModel((DataPrivacyPreferencesRepository) SingletonComponentImpl.getDataPrivacyPreferencesRepositoryProvider(applicationComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponent).get(), ArticleDetailSubcomponent.setDataPrivacyFlagsUseCase(subcomponent));

          case 11: // eu.alvilio.app.ui.settings.settings.MyAccountViewModel
          // The session provider is queried twice, for the second and the last argument, both cast
          // to UserPreferencesImpl. Whether the two calls return the same object depends on that
          // provider, not on this code.
          return new MyAccountViewModel(ArticleDetailSubcomponent.getUnreadSalesforceMessagesCount(subcomponent), (UserPreferencesImpl) SingletonComponentImpl.getSessionProvider(applicationComponent).get(), ActivityRetainedComponentImpl.getMandant(activityRetainedComponent), ActivityRetainedComponentImpl.getBootstrap(activityRetainedComponent), (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityRetainedComponent).get(), ArticleDetailSubcomponent.kultClubStatusUseCase(subcomponent), (LogoutUseCase) ArticleDetailSubcomponent.getLogoutUseCaseProvider(subcomponent).get(), ActivityRetainedComponentImpl.getIsMandantFeatureFlagEnabledUseCase(activityRetainedComponent), ArticleDetailSubcomponent.storeSearchUseCase(subcomponent), (EventBus) SingletonComponentImpl.getEventBusProvider(applicationComponent).get(), (UserPreferencesImpl) SingletonComponentImpl.getSessionProvider(applicationComponent).get());

          case 12: // eu.alvilio.app.ui.productline.child.ProductLineChildViewModel
          return new ProductLineChildViewModel(ArticleDetailSubcomponent.productLineSortimentListUseCase(subcomponent), ArticleDetailSubcomponent.largeDigitalArticleBannerInfoUseCase(subcomponent), ArticleDetailSubcomponent.productLineChildUseCase(subcomponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponent).get(), ArticleDetailSubcomponent.getLifecycleOwner(subcomponent));

          case 13: // eu.alvilio.app.ui.productline.ProductLineViewModel
          return new ProductLineViewModel(ArticleDetailSubcomponent.productLineTopLevelUseCase(subcomponent), ArticleDetailSubcomponent.getLifecycleOwner(subcomponent));

          case 14: // eu.alvilio.app.ui.wishlist.share.ShareWishlistViewModel
          return new ShareWishlistViewModel((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(applicationComponent).get(), (WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(activityRetainedComponent).get(), ActivityRetainedComponentImpl.getJsonAdapterHolder(activityRetainedComponent), ArticleDetailSubcomponent.uIArticleMapper(subcomponent), ActivityRetainedComponentImpl.getMandant(activityRetainedComponent));

          case 15: // eu.alvilio.storelocator.ui.storeselection.StoreSelectorDialogViewModel
          return new StoreSelectorDialogViewModel(ArticleDetailSubcomponent.temporaryStoreUseCase(subcomponent), ArticleDetailSubcomponent.storeSearchUseCase(subcomponent), ArticleDetailSubcomponent.nearestStoresUseCase(subcomponent), ArticleDetailSubcomponent.regionsUseCase(subcomponent), ArticleDetailSubcomponent.storeSelectorUseCase(subcomponent), ArticleDetailSubcomponent.getLifecycleOwner(subcomponent));

          case 16: // eu.alvilio.app.ui.usedbook.articleinput.UsedBookArticleInputViewModel
          // The EAN digit checker is requested from EanDigitCheckerModule with the app module on
          // every get().
          return new UsedBookArticleInputViewModel(EanDigitCheckerModule.provideEanDigitChecker(SingletonComponentImpl.getAppModule(applicationComponent)), ArticleDetailSubcomponent.usedBookObserveArticlesUseCase(subcomponent));

          case 17: // eu.alvilio.app.ui.usedbook.priceoffer.UsedBookPriceOfferViewModel
          return new UsedBookPriceOfferViewModel(ArticleDetailSubcomponent.getLifecycleOwner(subcomponent), ArticleDetailSubcomponent.usedBookGetPriceOfferInfoUseCase(subcomponent), ArticleDetailSubcomponent.usedBookArticleViewStateMapper(subcomponent), ArticleDetailSubcomponent.usedBookAddArticleUseCase(subcomponent));

          case 18: // eu.alvilio.app.ui.usedbook.shippingcart.UsedBookShippingCartViewModel
          return new UsedBookShippingCartViewModel(ArticleDetailSubcomponent.usedBookObserveArticlesUseCase(subcomponent), ArticleDetailSubcomponent.usedBookRemoveArticleUseCase(subcomponent), ArticleDetailSubcomponent.usedBookArticleViewStateMapper(subcomponent));

          case 19: // eu.alvilio.app.ui.usedbook.UsedBookViewModel
          return new UsedBookViewModel(ArticleDetailSubcomponent.usedBookLoadArticlesUseCase(subcomponent));

          case 20: // eu.alvilio.app.ui.wishlist.WishlistViewModel
          return new WishlistViewModel((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(applicationComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedComponent).get(), (WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(activityRetainedComponent).get(), ArticleDetailSubcomponent.addArticleListToCartUseCase(subcomponent), ArticleDetailSubcomponent.wishlistItemViewStateMapper(subcomponent), ArticleDetailSubcomponent.removeMultipleArticlesFromWishlistUseCase(subcomponent), ActivityRetainedComponentImpl.getAddArticlesToWishlistProvider(activityRetainedComponent), ActivityRetainedComponentImpl.getJsonAdapterHolder(activityRetainedComponent), ActivityRetainedComponentImpl.getMandant(activityRetainedComponent));

          // Reached only for an index outside 0 to 20. The index is carried in the error to
          // identify the binding.
          default: throw new AssertionError(index);
        }
      }
    }

    // Class names of the view models, used as map keys.
    private static final class ViewModelClassNames {
      /**
       * Each string equals the fully qualified name given for its class in get(), and must be
       * changed together with any rename or package move. There are 18 names for the 18 view model
       * indices. Indices 1, 5 and 6 build other objects and have none.
       */
      static String wishlistViewModelClassName = "eu.alvilio.app.ui.wishlist.WishlistViewModel";

      static String storeSelectorDialogViewModelClassName = "eu.alvilio.storelocator.ui.storeselection.StoreSelectorDialogViewModel";

      static String accountDeletionViewModelClassName = "eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionViewModel";

      static String myAccountViewModelClassName = "eu.alvilio.app.ui.settings.settings.MyAccountViewModel";

      static String articleScannerViewModelClassName = "eu.alvilio.app.ui.scanner.article.ArticleScannerViewModel";

      static String dataPrivacyAppStartViewModelClassName = "eu.alvilio.app.ui.dataprivacy.appstart.DataPrivacyAppStartViewModel";

      static String bootViewModelClassName = "eu.alvilio.app.ui.appstart.BootViewModel";

      static String allBooksellerReviewsViewModelClassName = "eu.alvilio.adp.ui.booksellerreview.allreviews.AllBooksellerReviewsViewModel";

      static String allCustomerReviewsViewModelClassName = "eu.alvilio.adp.ui.customerreview.reviewsscreen.AllCustomerReviewsViewModel";

      static String usedBookArticleInputViewModelClassName = "eu.alvilio.app.ui.usedbook.articleinput.UsedBookArticleInputViewModel";

      static String productLineChildViewModelClassName = "eu.alvilio.app.ui.productline.child.ProductLineChildViewModel";

      static String usedBookPriceOfferViewModelClassName = "eu.alvilio.app.ui.usedbook.priceoffer.UsedBookPriceOfferViewModel";

      static String usedBookShippingCartViewModelClassName = "eu.alvilio.app.ui.usedbook.shippingcart.UsedBookShippingCartViewModel";

      static String articleDetailViewModelClassName = "eu.alvilio.adp.ui.ArticleDetailViewModel";

      static String dataPrivacyViewModelClassName = "eu.alvilio.app.ui.dataprivacy.all.DataPrivacyViewModel";

      static String usedBookViewModelClassName = "eu.alvilio.app.ui.usedbook.UsedBookViewModel";

      static String productLineViewModelClassName = "eu.alvilio.app.ui.productline.ProductLineViewModel";

      static String shareWishlistViewModelClassName = "eu.alvilio.app.ui.wishlist.share.ShareWishlistViewModel";
    }
  }

  /**
   * Built for the Activity passed to its constructor. Holds that activity, its modules and the
   * providers for the fragment and dialog factories. Reaches application and activity-retained
   * bindings through the two component references.
   */
  private static final class ActivityComponentImpl extends AppActivityComponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityComponentImpl componentSelf = this;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final MainActivityModule mainActivityModule;

    private final Activity activity;

    private final NavigationModule stateModule;

    private f5.g_2 imageGalleryFragmentFactoryProvider;

    private f5.g_2 nextSearchFragmentFactoryProvider;

    private f5.g_2 nextGraphFragmentFactoryProvider;

    private f5.g_2 inspirationFragmentFactoryProvider;

    private f5.g_2 onboardingFragmentFactoryProvider;

    private f5.g_2 cookieConsentFragmentFactoryProvider;

    private f5.g_2 booksellerTipsFragmentFactoryProvider;

    private f5.g_2 storePaymentFragmentFactoryProvider;

    private f5.g_2 storePaymentStartScreenFragmentFactoryProvider;

    private f5.g_2 inAppReadingFragmentFactoryProvider;

    private f5.g_2 searchSuggestionFragmentFactoryProvider;

    private f5.g_2 cartFragmentFactoryProvider;

    private f5.g_2 scannerChooserFragmentFactoryProvider;

    private f5.g_2 mandantSelectorSheetFactoryProvider;

    private f5.g_2 loginInformationSheetFactoryProvider;

    private f5.g_2 reportReviewSheetFactoryProvider;

    private f5.g_2 zenloopFragmentFactoryProvider;

    private f5.g_2 defaultWebViewFragmentFactoryProvider;

    private f5.g_2 errorPageFactoryProvider;

    private f5.g_2 formatSelectionDialogFactoryProvider;

    private f5.g_2 rateAppDialogFactoryProvider;

    private f5.g_2 giftCardScannerFragmentFactoryProvider;

    private f5.g_2 articleImagePagerFragmentFactoryProvider;

    private f5.g_2 mainViewModelFactoryProvider;

    private f5.g_2 auxiliaryProvider;

    private f5.g_2 sharedProvider;

    private f5.g_2 supplementaryProvider;

    private f5.g_2 secondaryProvider;

    private f5.g_2 additionalProvider;

    private f5.g_2 bootFragmentFactoryProvider;

    private f5.g_2 articleResultListFragmentFactoryProvider;

    private f5.g_2 articleResultEmptyFragmentFactoryProvider;

    private f5.g_2 salesforceInboxListFragmentFactoryProvider;

    private f5.g_2 pushNotificationSettingsFragmentFactoryProvider;

    private f5.g_2 debugFragmentFactoryProvider;

    private f5.g_2 alvilioElementsShowcaseFragmentFactoryProvider;

    private f5.g_2 simpleVISComposeShowcaseFragmentFactoryProvider;

    private f5.g_2 complexVISComposeShowcaseFragmentFactoryProvider;

    private f5.g_2 trackingLogFragmentFactoryProvider;

    private f5.g_2 bonusCardFragmentFactoryProvider;

    private f5.g_2 schoolbookScannerFragmentFactoryProvider;

    private f5.g_2 schoolbookResultListFragmentFactoryProvider;

    private f5.g_2 schoolbookLandingPageFragmentFactoryProvider;

    private f5.g_2 schoolbookAlternativesFragmentFactoryProvider;

    private f5.g_2 schoolbookTipsFragmentFactoryProvider;

    private f5.g_2 adpFragmentFactoryProvider;

    private f5.g_2 adpPageFragmentFactoryProvider;

    private f5.g_2 userReviewDialogFactoryProvider;

    private f5.g_2 reviewRatingEditorFragmentFactoryProvider;

    private ActivityComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, MainActivityModule mainActivityModule,
        NavigationModule stateModule, Activity activityParam) {
      // Fields are assigned before the two initializer calls, and initializeProviders runs before
      // initializeProviders2. Until they have run, every provider field is still null, so nothing
      // that reads one may be called earlier in the constructor.
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.mainActivityModule = mainActivityModule;
      this.activity = activityParam;
      this.stateModule = stateModule;
      initializeProviders(mainActivityModule, stateModule, activity);
      initializeProviders2(mainActivityModule, stateModule, activity);
    }

    /**
     * Static accessors like this one let the other component classes reach this component's
     * private state. The f5.g_2 getters return the provider itself, not an instance.
     */
    static f5.g_2 getMandantSelectorSheetFactoryProvider(ActivityComponentImpl component) {
      return component.mandantSelectorSheetFactoryProvider;
    }

    static NextOpener getNextOpener(ActivityComponentImpl component) {
      return component.nextOpener();
    }

    private LoginOpenerInterface createLoginOpener() {
      // The login opener depends on the navigation module and a web view opener factory.
      return LoginOpenerModule.provideLoginOpener(stateModule, webViewOpenerFactory());
    }

    static f5.g_2 getNextSearchFragmentFactoryProvider(ActivityComponentImpl component) {
      return component.nextSearchFragmentFactoryProvider;
    }

    static ObserveCartUseCase getObserveCartUseCase(ActivityComponentImpl component) {
      return component.observeCartUseCase();
    }

    private MainNavigator createMainNavigator() {
      // Builds a new MainNavigator on each call. Its eight arguments are positional and must
      // follow MainNavigator's constructor order.
      return new MainNavigator(createInspirationFragmentOpener(), onboardingOpener(), createSavedStateViewModelFactory(), scannerChooserFragmentOpenerFactory(), productLineOpener(), cartOpener(), createLoginOpener(), wishlistOpenerFactory());
    }

    static f5.g_2 getNextGraphFragmentFactoryProvider(ActivityComponentImpl component) {
      return component.nextGraphFragmentFactoryProvider;
    }

    static PdfOpenerInterface getPdfOpener(ActivityComponentImpl component) {
      return component.pdfOpener();
    }

    private Map createAssistedViewModelFactories() {
      // A map with a single entry, keyed by MainViewModel.class. The factory is read from
      // mainViewModelFactoryProvider each time the map is built, so the provider must already be
      // set.
      return com.google.common.collect.Y0_2.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) mainViewModelFactoryProvider.get());
    }

    static f5.g_2 getOnboardingFragmentFactoryProvider(ActivityComponentImpl component) {
      return component.onboardingFragmentFactoryProvider;
    }

    static ProductLineOpener getProductLineOpener(ActivityComponentImpl component) {
      return component.productLineOpener();
    }

    private Map createAndroidInjectorFactoryMap() {
      // The expected size of 44 matches the entries below: the XCAMessagingService injector from
      // the singleton component, plus 43 fragment and dialog providers from this component. Adding
      // or removing a key should adjust the number. Values are stored as providers, not resolved,
      // so building the map creates no fragment factory.
      return com.google.common.collect.Y0_2.builderWithExpectedSize(44).g(XCAMessagingService.class, SingletonComponentImpl.getXcaMessagingServiceInjector(singletonComponent)).g(BootFragment.class, bootFragmentFactoryProvider).g(ArticleResultListFragment.class, articleResultListFragmentFactoryProvider).g(ArticleResultEmptyFragment.class, articleResultEmptyFragmentFactoryProvider).g(SalesforceInboxListFragment.class, salesforceInboxListFragmentFactoryProvider).g(PushNotificationSettingsFragment.class, pushNotificationSettingsFragmentFactoryProvider).g(DebugFragment.class, debugFragmentFactoryProvider).g(AlvilioElementsShowcaseFragment.class, alvilioElementsShowcaseFragmentFactoryProvider).g(SimpleVISComposeShowcaseFragment.class, simpleVISComposeShowcaseFragmentFactoryProvider).g(ComplexVISComposeShowcaseFragment.class, complexVISComposeShowcaseFragmentFactoryProvider).g(TrackingLogFragment.class, trackingLogFragmentFactoryProvider).g(BonusCardFragment.class, bonusCardFragmentFactoryProvider).g(SchoolbookScannerFragment.class, schoolbookScannerFragmentFactoryProvider).g(SchoolbookResultListFragment.class, schoolbookResultListFragmentFactoryProvider).g(SchoolbookLandingPageFragment.class, schoolbookLandingPageFragmentFactoryProvider).g(SchoolbookAlternativesFragment.class, schoolbookAlternativesFragmentFactoryProvider).g(SchoolbookTipsFragment.class, schoolbookTipsFragmentFactoryProvider).g(AdpFragment.class, adpFragmentFactoryProvider).g(AdpPageFragment.class, adpPageFragmentFactoryProvider).g(UserReviewDialog.class, userReviewDialogFactoryProvider).g(ReviewRatingEditorFragment.class, reviewRatingEditorFragmentFactoryProvider).g(ImageGalleryFragment.class, imageGalleryFragmentFactoryProvider).g(NEXTSearchFragment.class, nextSearchFragmentFactoryProvider).g(NextGraphFragment.class, nextGraphFragmentFactoryProvider).g(InspirationFragment.class, inspirationFragmentFactoryProvider).g(OnboardingFragment.class, onboardingFragmentFactoryProvider).g(CookieConsentFragment.class, cookieConsentFragmentFactoryProvider).g(BooksellerTipsFragment.class, booksellerTipsFragmentFactoryProvider).g(StorePaymentFragment.class, storePaymentFragmentFactoryProvider).g(StorePaymentStartScreenFragment.class, storePaymentStartScreenFragmentFactoryProvider).g(InAppReadingFragment.class, inAppReadingFragmentFactoryProvider).g(SearchSuggestionFragment.class, searchSuggestionFragmentFactoryProvider).g(CartFragment.class, cartFragmentFactoryProvider).g(ScannerChooserFragment.class, scannerChooserFragmentFactoryProvider).g(MandantSelectorSheet.class, mandantSelectorSheetFactoryProvider).g(LoginInformationSheet.class, loginInformationSheetFactoryProvider).g(ReportReviewSheet.class, reportReviewSheetFactoryProvider).g(ZenloopFragment.class, zenloopFragmentFactoryProvider).g(DefaultWebViewFragment.class, defaultWebViewFragmentFactoryProvider).g(ErrorPage.class, errorPageFactoryProvider).g(FormatSelectionDialog.class, formatSelectionDialogFactoryProvider).g(RateAppDialog.class, rateAppDialogFactoryProvider).g(GiftCardScannerFragment.class, giftCardScannerFragmentFactoryProvider).g(ArticleImagePagerFragment.class, articleImagePagerFragmentFactoryProvider).a();
    }

    static f5.g_2 getSharedProvider(ActivityComponentImpl component) {
      return component.sharedProvider;
    }

    static PushNotificationSettingsOpener getPushNotificationSettingsOpener(
        ActivityComponentImpl component) {
      return component.pushNotificationSettingsOpener();
    }

    private MarkSingleSalesforceInboxMessage createMarkSingleSalesforceInboxMessage() {
      // Both schedulers have the type Scheduler, so swapping the IO and main arguments would still
      // compile. The IO scheduler comes first.
      return new MarkSingleSalesforceInboxMessage((InboxMessageRepository) SingletonComponentImpl.getInboxMessageRepositoryProvider(singletonComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
    }

    static f5.g_2 getPushNotificationSettingsFragmentFactoryProvider(
        ActivityComponentImpl component) {
      return component.pushNotificationSettingsFragmentFactoryProvider;
    }

    static ResetUserUseCase getResetUserUseCase(ActivityComponentImpl component) {
      return component.resetUserUseCase();
    }

    private MoveDigitalArticleToWishlistUseCase createMoveDigitalArticleToWishlistUseCase() {
      // The cart repository, wishlist interactor and feature config come from the
      // activity-retained component, while user preferences and the schedulers come from the
      // singleton component. As above, IO precedes main.
      return new MoveDigitalArticleToWishlistUseCase((CartRepository) ActivityRetainedComponentImpl.getCartRepositoryProvider(activityRetainedComponent).get(), (WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(activityRetainedComponent).get(), (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityRetainedComponent).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(singletonComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonComponent).get());
    }

    static f5.g_2 getRateAppDialogFactoryProvider(ActivityComponentImpl component) {
      return component.rateAppDialogFactoryProvider;
    }

    static RevokeTokenUseCase getRevokeTokenUseCase(ActivityComponentImpl component) {
      return component.revokeTokenUseCase();
    }
  }
}
