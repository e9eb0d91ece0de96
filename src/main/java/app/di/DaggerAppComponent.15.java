package app.di;

import app.bookseller.BooksellerTipsFragment;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import eu.alvilio.adp.AdpPageFragment;
import eu.alvilio.adp.image.ArticleImagePagerFragment;
import eu.alvilio.adp.pager.AdpFragment;
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorFragment;
import eu.alvilio.adp.ui.customerreview.legacy.UserReviewDialog;
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryFragment;
import eu.alvilio.adp.ui.reportreview.ReportReviewSheet;
import eu.alvilio.app.firebase.messaging.XCAMessagingService;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeStorePaymentFragment;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesStartScreenFragment;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment;
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerFragment;
import eu.alvilio.app.ui.apprating.RateAppDialog;
import eu.alvilio.app.ui.appstart.BootFragment;
import eu.alvilio.app.ui.articleresultlist.ArticleResultListFragment;
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyFragment;
import eu.alvilio.app.ui.cart.CartFragment;
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentFragment;
import eu.alvilio.app.ui.inappreading.InAppReadingFragment;
import eu.alvilio.app.ui.inspiration.InspirationFragment;
import eu.alvilio.app.ui.onboarding.OnboardingFragment;
import eu.alvilio.app.ui.scanner.ScannerChooserFragment;
import eu.alvilio.app.ui.schoolbook.alternative.SchoolbookAlternativesFragment;
import eu.alvilio.app.ui.schoolbook.landingpage.SchoolbookLandingPageFragment;
import eu.alvilio.app.ui.schoolbook.list.SchoolbookResultListFragment;
import eu.alvilio.app.ui.schoolbook.scanner.SchoolbookScannerFragment;
import eu.alvilio.app.ui.schoolbook.tips.SchoolbookTipsFragment;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionFragment;
import eu.alvilio.app.ui.settings.bonuscard.BonusCardFragment;
import eu.alvilio.app.ui.settings.debug.DebugFragment;
import eu.alvilio.app.ui.settings.debug.design.ComplexVISComposeShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.design.SimpleVISComposeShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.design.AlvilioElementsShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogFragment;
import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorSheet;
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsFragment;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxListFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentAccessTokenViewModel;
import eu.alvilio.app.ui.storepayment.StorePaymentFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributeStorePaymentArticleSheet;
import eu.alvilio.app.ui.storepayment.StorePaymentFragment_MembersInjector;
import eu.alvilio.app.ui.storepayment.StorePaymentNavigator;
import eu.alvilio.app.ui.storepayment.StorePaymentOpener;
import eu.alvilio.app.ui.storepayment.StorePaymentSharedModule;
import eu.alvilio.app.ui.storepayment.StorePaymentSharedModule_ProvideSharedViewModelFactory;
import eu.alvilio.app.ui.storepayment.StorePaymentSharedModule_ProvideStorePaymentAccessTokenViewModelFactory;
import eu.alvilio.app.ui.storepayment.StorePaymentSharedModule_ProvidesNavigatorFactory;
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerFragment;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerModule;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerModule_BarcodeScannerViewModelFactory;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleSheetDialog;
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCartFragment;
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCountDialog;
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutFragment;
import eu.alvilio.app.ui.storepayment.help.StorePaymentHelpFragment;
import eu.alvilio.app.ui.storepayment.paymentselector.StorePaymentPaymentSelectorFragment;
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerFragment;
import eu.alvilio.app.ui.storepayment.selfcheckout.StorePaymentSelfCheckoutFragment;
import eu.alvilio.app.ui.storepayment.sheets.StorePaymentSheetFragment;
import eu.alvilio.app.ui.storepayment.sheets.StorePaymentSheetsViewPagerFragment;
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment;
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment_MembersInjector;
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenViewModel;
import eu.alvilio.app.ui.storepayment.thankyou.StorePaymentThankYouFragment;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopFragment;
import eu.alvilio.data.util.AndroidDistanceCalculator;
import eu.alvilio.domain.interactor.storepayment.DeleteAllArticles;
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentArticle;
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentArticles;
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentStoreUseCase;
import eu.alvilio.domain.interactor.storepayment.StorePaymentWlanBannerClosedUseCase;
import eu.alvilio.domain.interactor.storepayment.StorePaymentWlanBannerIsShownUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.LocationRepository;
import eu.alvilio.domain.repository.StoreInfoRepository;
import eu.alvilio.domain.repository.StorePaymentArticleRepository;
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.next.ui.graph.NextGraphFragment;
import eu.alvilio.next.ui.search.NEXTSearchFragment;
import eu.alvilio.ui.errorpage.ErrorPage;
import eu.alvilio.ui.formatselection.FormatSelectionDialog;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.login.LoginInformationSheet;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;
import providers.DoubleCheck2;
import providers.Provider2;

import io.reactivex.Scheduler;
import java.util.Map;

// Generated Dagger component. This file holds the store payment start screen subcomponent,
// the store payment fragment subcomponent and the article sheet subcomponent; the other
// nested components and their accessors are declared elsewhere in this class.
public final class DaggerAppComponent {

    /**
     * Subcomponent that injects StorePaymentStartScreenFragment. It owns the providers for the
     * start screen view model and for the saved-state factory that hands that view model out.
     */
    private static final class StartScreenProviderOwner
            implements MainFragmentBuilderModule_ContributesStartScreenFragment.StorePaymentStartScreenFragmentSubcomponent {
        private Provider2 startScreenViewModelProvider;
        private Provider2 viewModelFactoryProvider;
        private final StartScreenProviderOwner self = this;
        private final SingletonComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityComponent;
        private final ActivityComponentImpl fragmentComponent;

        private StartScreenProviderOwner(SingletonComponentImpl appComponentArg, ActivityRetainedComponentImpl activityComponentArg,
                ActivityComponentImpl fragmentComponentArg, StorePaymentStartScreenFragment fragmentArg) {
            appComponent = appComponentArg;
            activityComponent = activityComponentArg;
            fragmentComponent = fragmentComponentArg;
            // This must run after the three component fields are assigned. initializeProviders
            // passes those fields into each provider, so calling it earlier would freeze null
            // components into them.
            initializeProviders(fragmentArg);
        }

        /**
         * Each call creates a new use case with its own AndroidDistanceCalculator. The three
         * repositories are fetched from the activity-retained providers on every call.
         */
        private GetStorePaymentStoreUseCase createGetStorePaymentStoreUseCase() {
            return new GetStorePaymentStoreUseCase((StoreInfoRepository) ActivityRetainedComponentImpl.getStoreInfoRepositoryProvider(activityComponent).get(),
                    (LocationRepository) ActivityRetainedComponentImpl.getLocationRepositoryProvider(activityComponent).get(),
                    (StorePaymentPreferencesRepository) ActivityRetainedComponentImpl.getStorePaymentPreferencesRepositoryProvider(activityComponent).get(),
                    new AndroidDistanceCalculator());
        }

        private void initializeProviders(StorePaymentStartScreenFragment fragment) {
            // `self` is already set at this point, because Java runs field initializers before the
            // constructor body, so the providers never capture a null owner. Creating a provider
            // only stores references; no view model or factory is built until get() is called.
            startScreenViewModelProvider = new StartScreenProvider(appComponent, activityComponent, fragmentComponent, self, 1);
            // Only the factory provider is wrapped in DoubleCheck2. The view model provider stays
            // bare, so every get() on it builds a new StorePaymentStartScreenViewModel.
            viewModelFactoryProvider = DoubleCheck2.provider(new StartScreenProvider(appComponent, activityComponent, fragmentComponent, self, 0));
        }

        private StorePaymentStartScreenFragment injectMembers(StorePaymentStartScreenFragment fragment) {
            // Provider2.get() returns Object, so each cast here is checked only at run time. A
            // provider bound to a different type fails with ClassCastException when the fragment
            // is injected, not when the component is built.
            HiltBaseFragment_MembersInjector.injectTrackingFacade(fragment, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
            HiltBaseFragment_MembersInjector.injectEventBus(fragment, (RxBus) SingletonComponentImpl.getRxBusProvider(appComponent).get());
            HiltBaseFragment_MembersInjector.injectMainThread(fragment, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
            HiltBaseFragment_MembersInjector.injectApplicationPreferences(fragment,
                    (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(appComponent).get());
            HiltBaseFragment_MembersInjector.injectComposeViewProvider(fragment, createComposeViewProvider());
            StorePaymentStartScreenFragment_MembersInjector.injectStorePaymentOpener(fragment, ActivityComponentImpl.storePaymentOpener(fragmentComponent));
            StorePaymentStartScreenFragment_MembersInjector.injectViewModelFactory(fragment,
                    (InjectingSavedStateViewModelFactory) viewModelFactoryProvider.get());
            return fragment;
        }

        private Map createViewModelProviderMap() {
            // A single-entry map keyed by the exact view model class. A lookup for any other view
            // model class, including a subclass, finds no provider here.
            return ImmutableMap.of(StorePaymentStartScreenViewModel.class, startScreenViewModelProvider);
        }

        public void injectFragment(StorePaymentStartScreenFragment fragment) {
            injectMembers(fragment);
        }

        @Override
        public void inject(Object target) {
            // The cast throws ClassCastException for any target that is not a
            // StorePaymentStartScreenFragment. This subcomponent injects only that one type.
            injectFragment((StorePaymentStartScreenFragment) target);
        }

        // Id 0 yields the saved-state view model factory, id 1 the start screen view model.
        private static final class StartScreenProvider implements Provider2 {
            private final SingletonComponentImpl appComponent;
            private final ActivityRetainedComponentImpl activityComponent;
            private final ActivityComponentImpl fragmentComponent;
            private final StartScreenProviderOwner startScreenComponent;
            private final int providerId;

            StartScreenProvider(SingletonComponentImpl appComponentArg, ActivityRetainedComponentImpl activityComponentArg,
                    ActivityComponentImpl fragmentComponentArg, StartScreenProviderOwner startScreenComponentArg, int providerIdArg) {
                appComponent = appComponentArg;
                activityComponent = activityComponentArg;
                fragmentComponent = fragmentComponentArg;
                startScreenComponent = startScreenComponentArg;
                providerId = providerIdArg;
            }

            @Override
            public Object get() {
                int id = providerId;
                if (id != 0) {
                    if (id != 1) {
                        // Only ids 0 and 1 are ever created in initializeProviders, so any other
                        // value means a provider was wired with a wrong id.
                        throw new AssertionError(providerId);
                    }
                    return new StorePaymentStartScreenViewModel((FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityComponent).get(),
                            StartScreenProviderOwner.getStorePaymentStoreUseCase(startScreenComponent),
                            (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
                }
                // The saved-state factory is built from the fragment component's saved-state
                // owner. Because this branch sits behind DoubleCheck2 in the owner, it should not
                // be called to get a fresh factory per screen.
                return new InjectingSavedStateViewModelFactory(ActivityComponentImpl.savedStateOwner(fragmentComponent),
                        StartScreenProviderOwner.getViewModelFactories(startScreenComponent));
            }
        }
    }

    /**
     * Subcomponent for StorePaymentFragment. It holds one provider for each of the twelve store
     * payment child screens and merges them with the activity-level injector factories. The
     * DispatchingAndroidInjector it gives the fragment therefore covers both sets.
     */
    private static final class FragmentHolder
            implements MainFragmentBuilderModule_ContributeStorePaymentFragment.StorePaymentFragmentSubcomponent {
        private Provider2 qrCodeScannerProvider;
        private Provider2 helpSheetProvider;
        private Provider2 sheetsViewPagerProvider;
        private Provider2 sheetProvider;
        private Provider2 articleScannerProvider;
        private Provider2 checkoutProvider;
        private Provider2 paymentSelectorProvider;
        private Provider2 selfCheckoutProvider;
        private Provider2 thankYouProvider;
        private Provider2 cartProvider;
        private Provider2 countDialogProvider;
        private Provider2 articleSheetProvider;
        private final FragmentHolder self = this;
        private final SingletonComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityComponent;
        private final ActivityComponentImpl fragmentComponent;
        private final StorePaymentSharedModule storePaymentSharedModule;
        private final StorePaymentFragment storePaymentFragment;

        private FragmentHolder(SingletonComponentImpl appComponentArg, ActivityRetainedComponentImpl activityComponentArg,
                ActivityComponentImpl fragmentComponentArg, StorePaymentSharedModule sharedModuleArg, StorePaymentFragment fragmentArg) {
            appComponent = appComponentArg;
            activityComponent = activityComponentArg;
            fragmentComponent = fragmentComponentArg;
            storePaymentSharedModule = sharedModuleArg;
            storePaymentFragment = fragmentArg;
            // This must stay after the field assignments. The providers created in
            // initializeProviders capture appComponent, activityComponent and fragmentComponent as
            // they are at this point.
            initializeProviders(sharedModuleArg, fragmentArg);
        }

        /**
         * These static accessors give the nested subcomponent classes a way to reach this holder's
         * private factory methods. Each call builds a fresh instance, and nothing is cached
         * between calls.
         */
        static ComposeViewProvider composeViewProvider(FragmentHolder holder) {
            return holder.createComposeViewProvider();
        }

        static DaggerViewModelFactory viewModelFactory(FragmentHolder holder) {
            return holder.createAccessTokenViewModelFactory();
        }

        static DaggerViewModelFactory sharedViewModelFactory(FragmentHolder holder) {
            return holder.createSharedViewModelFactory();
        }

        static GetStorePaymentArticles getStorePaymentArticles(FragmentHolder holder) {
            return holder.createGetStorePaymentArticles();
        }

        static StorePaymentNavigator storePaymentNavigator(FragmentHolder holder) {
            return holder.createStorePaymentNavigator();
        }

        /**
         * A new ComposeViewProvider is created on every call, tied to the current activity of
         * fragmentComponent.
         */
        private ComposeViewProvider createComposeViewProvider() {
            return new ComposeViewProvider(ActivityComponentImpl.activity(fragmentComponent),
                    (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(),
                    SingletonComponentImpl.createFeatureFlagsProvider(appComponent));
        }

        /**
         * Each call builds a new StorePaymentAccessTokenViewModel, and with it a new
         * DeleteAllArticles use case.
         */
        private DaggerViewModelFactory createAccessTokenViewModelFactory() {
            return StorePaymentSharedModule_ProvideStorePaymentAccessTokenViewModelFactory.provideStorePaymentAccessTokenViewModel(storePaymentSharedModule,
                    createAccessTokenViewModel());
        }

        /**
         * Each call builds a new StorePaymentViewModel. The factory injected into the fragment and
         * one obtained through sharedViewModelFactory therefore wrap different instances.
         */
        private DaggerViewModelFactory createSharedViewModelFactory() {
            return StorePaymentSharedModule_ProvideSharedViewModelFactory.provideSharedViewModel(storePaymentSharedModule, createStorePaymentViewModel());
        }

        private DeleteAllArticles createDeleteAllArticles() {
            // The io and main schedulers are both of type Scheduler, so swapping the two arguments
            // still compiles. Their order has to follow the constructor: io first, then main.
            return new DeleteAllArticles((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(activityComponent).get(),
                    (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(),
                    (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
        }

        private DispatchingAndroidInjector createAndroidInjector() {
            // The second, string-keyed map is empty, so only the class keys from createInjectorMap
            // resolve. DispatchingAndroidInjector throws IllegalArgumentException when asked to
            // inject a type that has no entry. The map is rebuilt on every call, but the 12 local
            // providers it uses are always the same fields set in initializeProviders.
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
        }

        private GetStorePaymentArticles createGetStorePaymentArticles() {
            // Same order rule as in createDeleteAllArticles: io scheduler first, then main. The
            // compiler cannot catch a swap.
            return new GetStorePaymentArticles((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(activityComponent).get(),
                    (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(),
                    (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
        }

        /**
         * All twelve providers share this holder as their parent, so every child screen
         * subcomponent they create sees the same shared module and the same StorePaymentFragment.
         */
        private void initializeProviders(StorePaymentSharedModule module, StorePaymentFragment fragment) {
            // The ids 0 to 11 pick the factory in StorePaymentFragmentProvider.get(). Renumbering
            // here without changing the switch hands the wrong factory to a fragment type in
            // createInjectorMap.
            qrCodeScannerProvider = new StorePaymentFragmentProvider(appComponent, activityComponent, fragmentComponent, self, 0);
            helpSheetProvider = new StorePaymentFragmentProvider(appComponent, activityComponent, fragmentComponent, self, 1);
            sheetsViewPagerProvider = new StorePaymentFragmentProvider(appComponent, activityComponent, fragmentComponent, self, 2);
            sheetProvider = new StorePaymentFragmentProvider(appComponent, activityComponent, fragmentComponent, self, 3);
            articleScannerProvider = new StorePaymentFragmentProvider(appComponent, activityComponent, fragmentComponent, self, 4);
            checkoutProvider = new StorePaymentFragmentProvider(appComponent, activityComponent, fragmentComponent, self, 5);
            paymentSelectorProvider = new StorePaymentFragmentProvider(appComponent, activityComponent, fragmentComponent, self, 6);
            selfCheckoutProvider = new StorePaymentFragmentProvider(appComponent, activityComponent, fragmentComponent, self, 7);
            thankYouProvider = new StorePaymentFragmentProvider(appComponent, activityComponent, fragmentComponent, self, 8);
            cartProvider = new StorePaymentFragmentProvider(appComponent, activityComponent, fragmentComponent, self, 9);
            countDialogProvider = new StorePaymentFragmentProvider(appComponent, activityComponent, fragmentComponent, self, 10);
            articleSheetProvider = new StorePaymentFragmentProvider(appComponent, activityComponent, fragmentComponent, self, 11);
        }

        /**
         * Base-class members are injected first, then the StorePaymentFragment members. Every
         * create call here builds new objects, so the navigator, the opener and both view model
         * factories are not shared with any other caller.
         */
        private StorePaymentFragment injectMembers(StorePaymentFragment fragment) {
            // As in the start screen subcomponent, these casts from Provider2.get() are checked
            // only when injection runs.
            HiltBaseFragment_MembersInjector.injectTrackingFacade(fragment, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
            HiltBaseFragment_MembersInjector.injectEventBus(fragment, (RxBus) SingletonComponentImpl.getRxBusProvider(appComponent).get());
            HiltBaseFragment_MembersInjector.injectMainThread(fragment, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
            HiltBaseFragment_MembersInjector.injectApplicationPreferences(fragment,
                    (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(appComponent).get());
            HiltBaseFragment_MembersInjector.injectComposeViewProvider(fragment, createComposeViewProvider());
            // The injector built here serves the store payment child screens as well as every
            // activity-level fragment type listed in createInjectorMap.
            StorePaymentFragment_MembersInjector.injectAndroidInjector(fragment, createAndroidInjector());
            StorePaymentFragment_MembersInjector.injectStorePaymentNavigator(fragment, createStorePaymentNavigator());
            StorePaymentFragment_MembersInjector.injectStorePaymentOpener(fragment, createStorePaymentOpener());
            StorePaymentFragment_MembersInjector.injectDaggerViewModelFactory(fragment, createSharedViewModelFactory());
            StorePaymentFragment_MembersInjector.injectStorePaymentAccessTokenDaggerViewModelFactory(fragment, createAccessTokenViewModelFactory());
            return fragment;
        }

        private Map createInjectorMap() {
            // The builder is sized for exactly 56 entries: 44 injector factories taken from the
            // activity component plus the 12 store payment factories held in this subcomponent.
            // The size is only a capacity hint. Guava's build() throws IllegalArgumentException if
            // the same class key is put twice, so a fragment type added both here and among the
            // activity-level entries makes every injection of StorePaymentFragment fail.
            return ImmutableMap.builderWithExpectedSize(56).put(XCAMessagingService.class, SingletonComponentImpl.getXcaMessagingServiceInjector(appComponent))
                    .put(BootFragment.class, ActivityComponentImpl.bootProvider(fragmentComponent))
                    .put(ArticleResultListFragment.class, ActivityComponentImpl.articleResultListProvider(fragmentComponent))
                    .put(ArticleResultEmptyFragment.class, ActivityComponentImpl.articleResultEmptyProvider(fragmentComponent))
                    .put(SalesforceInboxListFragment.class, ActivityComponentImpl.salesforceInboxListProvider(fragmentComponent))
                    .put(PushNotificationSettingsFragment.class, ActivityComponentImpl.pushNotificationSettingsProvider(fragmentComponent))
                    .put(DebugFragment.class, ActivityComponentImpl.debugProvider(fragmentComponent))
                    .put(AlvilioElementsShowcaseFragment.class, ActivityComponentImpl.alvilioElementsShowcaseProvider(fragmentComponent))
                    .put(SimpleVISComposeShowcaseFragment.class, ActivityComponentImpl.simpleVisShowcaseProvider(fragmentComponent))
                    .put(ComplexVISComposeShowcaseFragment.class, ActivityComponentImpl.complexVisShowcaseProvider(fragmentComponent))
                    .put(TrackingLogFragment.class, ActivityComponentImpl.trackingLogProvider(fragmentComponent))
                    .put(BonusCardFragment.class, ActivityComponentImpl.bonusCardProvider(fragmentComponent))
                    .put(SchoolbookScannerFragment.class, ActivityComponentImpl.schoolbookScannerProvider(fragmentComponent))
                    .put(SchoolbookResultListFragment.class, ActivityComponentImpl.schoolbookResultListProvider(fragmentComponent))
                    .put(SchoolbookLandingPageFragment.class, ActivityComponentImpl.schoolbookLandingPageProvider(fragmentComponent))
                    .put(SchoolbookAlternativesFragment.class, ActivityComponentImpl.schoolbookAlternativesProvider(fragmentComponent))
                    .put(SchoolbookTipsFragment.class, ActivityComponentImpl.schoolbookTipsProvider(fragmentComponent))
                    .put(AdpFragment.class, ActivityComponentImpl.adpProvider(fragmentComponent))
                    .put(AdpPageFragment.class, ActivityComponentImpl.adpPageProvider(fragmentComponent))
                    .put(UserReviewDialog.class, ActivityComponentImpl.userReviewProvider(fragmentComponent))
                    .put(ReviewRatingEditorFragment.class, ActivityComponentImpl.reviewRatingEditorProvider(fragmentComponent))
                    .put(ImageGalleryFragment.class, ActivityComponentImpl.imageGalleryProvider(fragmentComponent))
                    .put(NEXTSearchFragment.class, ActivityComponentImpl.nextSearchProvider(fragmentComponent))
                    .put(NextGraphFragment.class, ActivityComponentImpl.nextGraphProvider(fragmentComponent))
                    .put(InspirationFragment.class, ActivityComponentImpl.inspirationProvider(fragmentComponent))
                    .put(OnboardingFragment.class, ActivityComponentImpl.onboardingProvider(fragmentComponent))
                    .put(CookieConsentFragment.class, ActivityComponentImpl.cookieConsentProvider(fragmentComponent))
                    .put(BooksellerTipsFragment.class, ActivityComponentImpl.booksellerTipsProvider(fragmentComponent))
                    .put(StorePaymentFragment.class, ActivityComponentImpl.storePaymentProvider(fragmentComponent))
                    .put(StorePaymentStartScreenFragment.class, ActivityComponentImpl.storePaymentStartScreenProvider(fragmentComponent))
                    .put(InAppReadingFragment.class, ActivityComponentImpl.inAppReadingProvider(fragmentComponent))
                    .put(SearchSuggestionFragment.class, ActivityComponentImpl.searchSuggestionProvider(fragmentComponent))
                    .put(CartFragment.class, ActivityComponentImpl.cartFragmentProvider(fragmentComponent))
                    .put(ScannerChooserFragment.class, ActivityComponentImpl.scannerChooserProvider(fragmentComponent))
                    .put(MandantSelectorSheet.class, ActivityComponentImpl.mandantSelectorProvider(fragmentComponent))
                    .put(LoginInformationSheet.class, ActivityComponentImpl.loginInformationSheetProvider(fragmentComponent))
                    .put(ReportReviewSheet.class, ActivityComponentImpl.reportReviewProvider(fragmentComponent))
                    .put(ZenloopFragment.class, ActivityComponentImpl.zenloopProvider(fragmentComponent))
                    .put(DefaultWebViewFragment.class, ActivityComponentImpl.defaultWebViewProvider(fragmentComponent))
                    .put(ErrorPage.class, ActivityComponentImpl.errorPageProvider(fragmentComponent))
                    .put(FormatSelectionDialog.class, ActivityComponentImpl.formatSelectionProvider(fragmentComponent))
                    .put(RateAppDialog.class, ActivityComponentImpl.rateAppProvider(fragmentComponent))
                    .put(GiftCardScannerFragment.class, ActivityComponentImpl.giftCardScannerProvider(fragmentComponent))
                    .put(ArticleImagePagerFragment.class, ActivityComponentImpl.articleImagePagerProvider(fragmentComponent)).put(StorePaymentQRCodeScannerFragment.class, qrCodeScannerProvider)
                    .put(StorePaymentHelpFragment.class, helpSheetProvider).put(StorePaymentSheetsViewPagerFragment.class, sheetsViewPagerProvider)
                    .put(StorePaymentSheetFragment.class, sheetProvider).put(StorePaymentArticleScannerFragment.class, articleScannerProvider)
                    .put(StorePaymentCheckoutFragment.class, checkoutProvider).put(StorePaymentPaymentSelectorFragment.class, paymentSelectorProvider)
                    .put(StorePaymentSelfCheckoutFragment.class, selfCheckoutProvider).put(StorePaymentThankYouFragment.class, thankYouProvider)
                    .put(StorePaymentCartFragment.class, cartProvider).put(StorePaymentCountDialog.class, countDialogProvider)
                    .put(StorePaymentArticleSheetDialog.class, articleSheetProvider).build();
        }

        private StorePaymentAccessTokenViewModel createAccessTokenViewModel() {
            // The last two arguments are the io and main schedulers, in that order. A swap is not
            // caught at compile time.
            return new StorePaymentAccessTokenViewModel((StorePaymentPreferencesRepository) ActivityRetainedComponentImpl.getStorePaymentPreferencesRepositoryProvider(activityComponent).get(),
                    createDeleteAllArticles(),
                    (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(),
                    (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
        }

        private StorePaymentNavigator createStorePaymentNavigator() {
            // The navigator is bound to the StorePaymentFragment passed to this subcomponent's
            // constructor, not to the target later handed to inject().
            return StorePaymentSharedModule_ProvidesNavigatorFactory.providesNavigator(storePaymentSharedModule, storePaymentFragment,
                    ActivityComponentImpl.webViewOpener(fragmentComponent),
                    (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityComponent).get());
        }

        private StorePaymentOpener createStorePaymentOpener() {
            return new StorePaymentOpener(ActivityComponentImpl.fragmentManagerProvider(fragmentComponent),
                    ActivityComponentImpl.hasActiveSessionUseCaseProvider(fragmentComponent));
        }

        /**
         * Each call builds its own GetStorePaymentArticles and both WLAN banner use cases. The two
         * banner use cases read the same UserPreferences provider, and the mandant comes directly
         * from the activity-retained component.
         */
        private StorePaymentViewModel createStorePaymentViewModel() {
            return new StorePaymentViewModel(createGetStorePaymentArticles(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(),
                    createWlanBannerClosedUseCase(), createWlanBannerIsShownUseCase(),
                    (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityComponent).get(), ActivityRetainedComponentImpl.getMandant(activityComponent));
        }

        private StorePaymentWlanBannerClosedUseCase createWlanBannerClosedUseCase() {
            return new StorePaymentWlanBannerClosedUseCase((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(appComponent).get());
        }

        private StorePaymentWlanBannerIsShownUseCase createWlanBannerIsShownUseCase() {
            return new StorePaymentWlanBannerIsShownUseCase((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(appComponent).get());
        }

        @Override
        public void inject(Object target) {
            // Any target other than a StorePaymentFragment fails here with ClassCastException.
            injectFragment((StorePaymentFragment) target);
        }

        public void injectFragment(StorePaymentFragment fragment) {
            injectMembers(fragment);
        }

        private static final class StorePaymentFragmentProvider implements Provider2 {
            private final SingletonComponentImpl appComponent;
            private final ActivityRetainedComponentImpl activityComponent;
            private final ActivityComponentImpl fragmentComponent;
            private final FragmentHolder fragmentSubcomponent;
            private final int providerId;

            StorePaymentFragmentProvider(SingletonComponentImpl appComponentArg, ActivityRetainedComponentImpl activityComponentArg,
                    ActivityComponentImpl fragmentComponentArg, FragmentHolder fragmentSubcomponentArg, int providerIdArg) {
                appComponent = appComponentArg;
                activityComponent = activityComponentArg;
                fragmentComponent = fragmentComponentArg;
                fragmentSubcomponent = fragmentSubcomponentArg;
                providerId = providerIdArg;
            }

            @Override
            public Object get() {
                // Each id must match the field it was assigned to in initializeProviders, running
                // from 0 for the QR code scanner to 11 for the article sheet. An unknown id throws
                // AssertionError. Every get() returns a new subcomponent factory, and nothing is
                // cached here.
                switch (providerId) {
                    case 0:
                        return new StorePaymentQrScannerFactory(appComponent, activityComponent, fragmentComponent, fragmentSubcomponent);
                    case 1:
                        return new StorePaymentHelpFactory(appComponent, activityComponent, fragmentComponent, fragmentSubcomponent);
                    case 2:
                        return new StorePaymentSheetsViewPagerFactory(appComponent, activityComponent, fragmentComponent, fragmentSubcomponent);
                    case 3:
                        return new StorePaymentSheetFactory(appComponent, activityComponent, fragmentComponent, fragmentSubcomponent);
                    case 4:
                        return new StorePaymentArticleScannerFactory(appComponent, activityComponent, fragmentComponent, fragmentSubcomponent);
                    case 5:
                        return new StorePaymentCheckoutSubcomponentFactory(appComponent, activityComponent, fragmentComponent, fragmentSubcomponent);
                    case 6:
                        return new StorePaymentPaymentSelectorSubcomponentFactory(appComponent, activityComponent, fragmentComponent, fragmentSubcomponent);
                    case 7:
                        return new StorePaymentSelfCheckoutSubcomponentFactory(appComponent, activityComponent, fragmentComponent, fragmentSubcomponent);
                    case 8:
                        return new StorePaymentThankYouSubcomponentFactory(appComponent, activityComponent, fragmentComponent, fragmentSubcomponent);
                    case 9:
                        return new StorePaymentCartSubcomponentFactory(appComponent, activityComponent, fragmentComponent, fragmentSubcomponent);
                    case 10:
                        return new StorePaymentCountDialogSubcomponentFactory(appComponent, activityComponent, fragmentComponent, fragmentSubcomponent);
                    case 11:
                        return new StorePaymentArticleSheetSubcomponentFactory(appComponent, activityComponent, fragmentComponent, fragmentSubcomponent);
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }

    /**
     * Subcomponent for StorePaymentArticleSheetDialog, created under the store payment fragment
     * subcomponent. It uses StorePaymentArticleScannerModule to build its barcode scanner view
     * model factory.
     */
    private static final class StorePaymentArticleSheetSubcomponent
            implements StorePaymentFragmentBuilderModule_ContributeStorePaymentArticleSheet.StorePaymentArticleSheetDialogSubcomponent {
        private final StorePaymentArticleSheetSubcomponent self = this;
        private final SingletonComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityComponent;
        private final ActivityComponentImpl fragmentComponent;
        private final FragmentHolder storePaymentFragmentSubcomponent;
        private final StorePaymentArticleScannerModule module;

        private StorePaymentArticleSheetSubcomponent(SingletonComponentImpl appComponentArg, ActivityRetainedComponentImpl activityComponentArg,
                ActivityComponentImpl fragmentComponentArg, FragmentHolder storePaymentFragmentSubcomponentArg, StorePaymentArticleScannerModule moduleArg,
                StorePaymentArticleSheetDialog dialog) {
            appComponent = appComponentArg;
            activityComponent = activityComponentArg;
            fragmentComponent = fragmentComponentArg;
            storePaymentFragmentSubcomponent = storePaymentFragmentSubcomponentArg;
            module = moduleArg;
        }

        /**
         * Each call wraps a newly created scanner view model through the module. Two calls
         * therefore never share a view model.
         */
        private DaggerViewModelFactory createBarcodeScannerViewModelFactory() {
            return StorePaymentArticleScannerModule_BarcodeScannerViewModelFactory.barcodeScannerViewModel(module, createScannerViewModel());
        }

        private GetStorePaymentArticle createGetStorePaymentArticle() {
            // The io scheduler comes before the main scheduler. Both have the same type, so a swap
            // would compile silently.
            return new GetStorePaymentArticle((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(activityComponent).get(),
                    (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(),
                    (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
        }
    }
}
