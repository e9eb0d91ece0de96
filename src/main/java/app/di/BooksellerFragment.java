package app.di;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import app.bookseller.BooksellerTipsFragment;
import com.google.common.collect.ImmutableMap;
import eu.alvilio.adp.AdpPageFragment;
import eu.alvilio.adp.image.ArticleImagePagerFragment;
import eu.alvilio.adp.pager.AdpFragment;
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorFragment;
import eu.alvilio.adp.ui.customerreview.legacy.UserReviewDialog;
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryFragment;
import eu.alvilio.adp.ui.reportreview.ReportReviewSheet;
import eu.alvilio.app.firebase.messaging.XCAMessagingService;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeInspirationFragmentInjector;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeOnboardingFragmentInjector;
import eu.alvilio.app.ui.MainViewModel;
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
import eu.alvilio.app.ui.inspiration.InspirationNavigator;
import eu.alvilio.app.ui.inspiration.InspirationViewModel;
import eu.alvilio.app.ui.onboarding.OnboardingFragment;
import eu.alvilio.app.ui.onboarding.OnboardingFragmentBuilderModule_ContributeOnboardingCompleteFragmentInjector;
import eu.alvilio.app.ui.onboarding.OnboardingFragmentBuilderModule_ContributeOnboardingProductlinesFragmentInjector;
import eu.alvilio.app.ui.onboarding.OnboardingFragmentBuilderModule_ContributeOnboardingStartFragmentInjector;
import eu.alvilio.app.ui.onboarding.OnboardingFragmentBuilderModule_ContributeOnboardingThemesFragmentInjector;
import eu.alvilio.app.ui.onboarding.OnboardingFragmentModule;
import eu.alvilio.app.ui.onboarding.OnboardingFragmentModule_ProvideChildFragmentManagerFactory;
import eu.alvilio.app.ui.onboarding.OnboardingNavigator;
import eu.alvilio.app.ui.onboarding.complete.OnboardingCompleteFragment;
import eu.alvilio.app.ui.onboarding.complete.OnboardingCompleteFragment_MembersInjector;
import eu.alvilio.app.ui.onboarding.productlines.OnboardingProductLinesViewModel;
import eu.alvilio.app.ui.onboarding.productlines.OnboardingProductlinesFragment;
import eu.alvilio.app.ui.onboarding.productlines.OnboardingProductlinesFragment_MembersInjector;
import eu.alvilio.app.ui.onboarding.start.OnboardingStartFragment;
import eu.alvilio.app.ui.onboarding.start.OnboardingStartFragment_MembersInjector;
import eu.alvilio.app.ui.onboarding.themes.OnboardingThemesFragment;
import eu.alvilio.app.ui.onboarding.themes.OnboardingThemesFragment_MembersInjector;
import eu.alvilio.app.ui.onboarding.themes.OnboardingThemesViewModel;
import eu.alvilio.app.ui.scanner.ScannerChooserFragment;
import eu.alvilio.app.ui.schoolbook.alternative.SchoolbookAlternativesFragment;
import eu.alvilio.app.ui.schoolbook.landingpage.SchoolbookLandingPageFragment;
import eu.alvilio.app.ui.schoolbook.list.SchoolbookResultListFragment;
import eu.alvilio.app.ui.schoolbook.scanner.SchoolbookScannerFragment;
import eu.alvilio.app.ui.schoolbook.tips.SchoolbookTipsFragment;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionFragment;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionOpener;
import eu.alvilio.app.ui.settings.bonuscard.BonusCardFragment;
import eu.alvilio.app.ui.settings.debug.DebugFragment;
import eu.alvilio.app.ui.settings.debug.design.ComplexVISComposeShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.design.SimpleVISComposeShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.design.AlvilioElementsShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogFragment;
import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorSheet;
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsFragment;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxListFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragment;
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopFragment;
import eu.alvilio.domain.interactor.banner.GetBannerUseCase;
import eu.alvilio.domain.interactor.bestseller.GetBestsellerUseCase;
import eu.alvilio.domain.interactor.customerinterests.SaveCustomerInterestsProductLinesUseCase;
import eu.alvilio.domain.interactor.customerinterests.SaveCustomerInterestsThemesUseCase;
import eu.alvilio.domain.interactor.inspiration.InspirationUpdateNecessaryUseCase;
import eu.alvilio.domain.interactor.recommendation.InspirationPrudsysInteractor;
import eu.alvilio.domain.interactor.wishlist.ObserveAreArticlesOnWishlistUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.CustomerInterestsRepository;
import eu.alvilio.domain.repository.FavoriteBooksellerRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.next.ui.graph.NextGraphFragment;
import eu.alvilio.next.ui.search.NEXTSearchFragment;
import eu.alvilio.ui.articleslider.ArticleSliderStateHolderFactory;
import eu.alvilio.ui.chipflow.ChipFlowStateHolder;
import eu.alvilio.ui.errorpage.ErrorPage;
import eu.alvilio.ui.formatselection.FormatSelectionDialog;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.login.LoginInformationSheet;
import eu.alvilio.ui.mapper.BadgeMapper;
import eu.alvilio.ui.mapper.RecoUIArticleMapper;
import eu.alvilio.ui.mapper.UIArticleMapper;
import eu.alvilio.ui.mapper.UiPriceMapper;
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;
import java.util.Map;

/**
 * Container for the injection components of the onboarding flow and the inspiration screen. It
 * holds no state of its own; every nested class is static and gets its enclosing components passed
 * in.
 */
public final class BooksellerFragment {
  /**
   * Component for one OnboardingFragment. It keeps the singleton, activity-retained and activity
   * components it was built from, plus the fragment and its module, so the onboarding pages can be
   * resolved against this fragment rather than the activity alone.
   */
  private static final class OnboardingFragmentSubcomponentImpl
      implements MainFragmentBuilderModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl activityComponent2;

    private final OnboardingFragmentModule fragmentModule;

    private final OnboardingFragment fragment;

    /**
     * A self-reference, so this instance can be handed to nested factories as "the fragment
     * component".
     */
    private final OnboardingFragmentSubcomponentImpl fragmentComponent = this;

    private f5.g_2 onboardingStartProvider;

    private f5.g_2 onboardingThemesProvider;

    private f5.g_2 onboardingProductlinesProvider;

    private f5.g_2 onboardingCompleteProvider;

    private f5.g_2 onboardingOptionsProvider;

    private f5.g_2 onboardingExtrasProvider;

    private f5.g_2 onboardingSupportProvider;

    /**
     * Maps each injectable class to the object that injects it. The size hint of 48 matches the
     * entries put below; it only presizes the builder and does not limit it. ImmutableMap.build()
     * fails on a duplicate key, so each class may appear only once. The first 44 entries come from
     * the activity or singleton component. The last four come from this component's own fields, so
     * the onboarding pages resolve here and can reach this fragment's child manager and navigator.
     * If one of those fields has not been assigned yet, the builder rejects the null value.
     */
    private Map injectorMap() {
      return ImmutableMap.<Class<?>, Object>builderWithExpectedSize(48)
          .put(XCAMessagingService.class, SingletonComponentImpl.xcaMessagingServiceInjector(applicationComponent))
          .put(BootFragment.class, ActivityComponentImpl.bootFragment(activityComponent2))
          .put(ArticleResultListFragment.class, ActivityComponentImpl.articleResultListFragment(activityComponent2))
          .put(ArticleResultEmptyFragment.class, ActivityComponentImpl.articleResultEmptyFragment(activityComponent2))
          .put(SalesforceInboxListFragment.class, ActivityComponentImpl.salesforceInboxListFragment(activityComponent2))
          .put(PushNotificationSettingsFragment.class, ActivityComponentImpl.pushNotificationSettingsFragment(activityComponent2))
          .put(DebugFragment.class, ActivityComponentImpl.debugFragment(activityComponent2))
          .put(AlvilioElementsShowcaseFragment.class, ActivityComponentImpl.alvilioElementsShowcaseFragment(activityComponent2))
          .put(SimpleVISComposeShowcaseFragment.class, ActivityComponentImpl.simpleVISComposeShowcaseFragment(activityComponent2))
          .put(ComplexVISComposeShowcaseFragment.class, ActivityComponentImpl.complexVISComposeShowcaseFragment(activityComponent2))
          .put(TrackingLogFragment.class, ActivityComponentImpl.trackingLogFragment(activityComponent2))
          .put(BonusCardFragment.class, ActivityComponentImpl.bonusCardFragment(activityComponent2))
          .put(SchoolbookScannerFragment.class, ActivityComponentImpl.schoolbookScannerFragment(activityComponent2))
          .put(SchoolbookResultListFragment.class, ActivityComponentImpl.schoolbookResultListFragment(activityComponent2))
          .put(SchoolbookLandingPageFragment.class, ActivityComponentImpl.schoolbookLandingPageFragment(activityComponent2))
          .put(SchoolbookAlternativesFragment.class, ActivityComponentImpl.schoolbookAlternativesFragment(activityComponent2))
          .put(SchoolbookTipsFragment.class, ActivityComponentImpl.schoolbookTipsFragment(activityComponent2))
          .put(AdpFragment.class, ActivityComponentImpl.adpFragment(activityComponent2))
          .put(AdpPageFragment.class, ActivityComponentImpl.adpPageFragment(activityComponent2))
          .put(UserReviewDialog.class, ActivityComponentImpl.userReviewDialog(activityComponent2))
          .put(ReviewRatingEditorFragment.class, ActivityComponentImpl.reviewRatingEditorFragment(activityComponent2))
          .put(ImageGalleryFragment.class, ActivityComponentImpl.imageGalleryFragment(activityComponent2))
          .put(NEXTSearchFragment.class, ActivityComponentImpl.nextSearchFragment(activityComponent2))
          .put(NextGraphFragment.class, ActivityComponentImpl.nextGraphFragment(activityComponent2))
          .put(InspirationFragment.class, ActivityComponentImpl.inspirationFragment(activityComponent2))
          .put(OnboardingFragment.class, ActivityComponentImpl.onboardingFragment(activityComponent2))
          .put(CookieConsentFragment.class, ActivityComponentImpl.cookieConsentFragment(activityComponent2))
          .put(BooksellerTipsFragment.class, ActivityComponentImpl.booksellerTipsFragment(activityComponent2))
          .put(StorePaymentFragment.class, ActivityComponentImpl.storePaymentFragment(activityComponent2))
          .put(StorePaymentStartScreenFragment.class, ActivityComponentImpl.storePaymentStartScreenFragment(activityComponent2))
          .put(InAppReadingFragment.class, ActivityComponentImpl.inAppReadingFragment(activityComponent2))
          .put(SearchSuggestionFragment.class, ActivityComponentImpl.searchSuggestionFragment(activityComponent2))
          .put(CartFragment.class, ActivityComponentImpl.cartFragment(activityComponent2))
          .put(ScannerChooserFragment.class, ActivityComponentImpl.scannerChooserFragment(activityComponent2))
          .put(MandantSelectorSheet.class, ActivityComponentImpl.mandantSelectorSheet(activityComponent2))
          .put(LoginInformationSheet.class, ActivityComponentImpl.loginInformationSheet(activityComponent2))
          .put(ReportReviewSheet.class, ActivityComponentImpl.reportReviewSheet(activityComponent2))
          .put(ZenloopFragment.class, ActivityComponentImpl.zenloopFragment(activityComponent2))
          .put(DefaultWebViewFragment.class, ActivityComponentImpl.defaultWebViewFragment(activityComponent2))
          .put(ErrorPage.class, ActivityComponentImpl.errorPage(activityComponent2))
          .put(FormatSelectionDialog.class, ActivityComponentImpl.formatSelectionDialog(activityComponent2))
          .put(RateAppDialog.class, ActivityComponentImpl.rateAppDialog(activityComponent2))
          .put(GiftCardScannerFragment.class, ActivityComponentImpl.giftCardScannerFragment(activityComponent2))
          .put(ArticleImagePagerFragment.class, ActivityComponentImpl.articleImagePagerFragment(activityComponent2))
          .put(OnboardingStartFragment.class, onboardingStartProvider)
          .put(OnboardingThemesFragment.class, onboardingThemesProvider)
          .put(OnboardingProductlinesFragment.class, onboardingProductlinesProvider)
          .put(OnboardingCompleteFragment.class, onboardingCompleteProvider).build();
    }

    /**
     * Resolves the child fragment manager of this OnboardingFragment through the module, using the
     * fragment instance this component was built for.
     */
    private FragmentManager childFragmentManager() {
      return OnboardingFragmentModule_ProvideChildFragmentManagerFactory.provideChildFragmentManager(fragmentModule, fragment);
    }

    /**
     * The first and third arguments are both FragmentManager: the activity-level manager and this
     * fragment's child manager. Swapping them still compiles but changes which container the
     * navigator works on. A new navigator is built on every call.
     */
    private OnboardingNavigator createNavigator() {
      return new OnboardingNavigator(ActivityComponentImpl.fragmentManager(activityComponent2), ActivityComponentImpl.webViewOpener(activityComponent2), childFragmentManager());
    }

    /**
     * A new use case is built on each call. It wraps whatever repository the activity-retained
     * provider returns; the cast is needed because that provider's get() is untyped.
     */
    private SaveCustomerInterestsProductLinesUseCase saveProductLinesUseCase() {
      return new SaveCustomerInterestsProductLinesUseCase((CustomerInterestsRepository) ActivityRetainedComponentImpl.customerInterestsRepositoryProvider(activityComponent).get());
    }

    /**
     * Same pattern as above: a new themes use case per call, over the activity-retained
     * customer-interests repository.
     */
    private SaveCustomerInterestsThemesUseCase saveThemesUseCase() {
      return new SaveCustomerInterestsThemesUseCase((CustomerInterestsRepository) ActivityRetainedComponentImpl.customerInterestsRepositoryProvider(activityComponent).get());
    }

    /**
     * Entry point called with an untyped object. Anything other than an OnboardingFragment fails
     * here with a ClassCastException.
     */
    @Override
    public void inject(Object pendingInject) {
      injectFragment((OnboardingFragment) pendingInject);
    }

    /**
     * Typed entry point. It delegates to the member-injection routine of this component.
     */
    public void injectFragment(OnboardingFragment onboardingFragment) {
      injectFragment2(onboardingFragment);
    }

    // Creates the binding selected by switchId.
    private static final class SwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      private final OnboardingFragmentSubcomponentImpl fragmentComponent;

      private final int switchId;

      SwitchingProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent,
          OnboardingFragmentSubcomponentImpl fragmentComponent, int switchId) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.switchId = switchId;
      }

      /**
       * Returns the fragment component this provider was built with. The anonymous view-model
       * factories below use it through SwitchingProvider.this.
       */
      static OnboardingFragmentSubcomponentImpl accessFragmentComponent(SwitchingProvider provider) {
        return provider.fragmentComponent;
      }

      @Override
      public Object get() {
        switch (switchId) {
          case 0:
          // Ids 0 to 3 are the per-page component factories for the start, themes, product-lines
          // and complete pages. Each one receives all four enclosing components.
          return new OnboardingStartFragmentSubcomponentFactory(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent);

          case 1:
          return new OnboardingThemesFragmentSubcomponentFactory(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent);

          case 2:
          return new OnboardingProductlinesFragmentSubcomponentFactory(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent);

          case 3:
          return new OnboardingCompleteFragmentSubcomponentFactory(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent);

          case 4:
          // The second map is passed empty, so only the factories from accessViewModelFactories
          // reach this InjectingSavedStateViewModelFactory.
          return new InjectingSavedStateViewModelFactory(OnboardingFragmentSubcomponentImpl.accessViewModelFactories(fragmentComponent), ImmutableMap.of());

          case 5:
          // The use cases are looked up when create() runs, not when get() runs. Each view model
          // therefore gets use cases built at creation time, alongside its SavedStateHandle.
          return new OnboardingThemesViewModel.Factory() {
            @Override
            public OnboardingThemesViewModel create(SavedStateHandle savedStateHandle) {
              return new OnboardingThemesViewModel(savedStateHandle,
                  OnboardingFragmentSubcomponentImpl.accessGetAllThemesUseCase(SwitchingProvider.accessFragmentComponent(SwitchingProvider.this)),
                  OnboardingFragmentSubcomponentImpl.accessSaveThemesUseCase(SwitchingProvider.accessFragmentComponent(SwitchingProvider.this)),
                  new ChipFlowStateHolder());
            }
          };

          case 6:
          return new OnboardingProductLinesViewModel.Factory() {
            @Override
            public OnboardingProductLinesViewModel create(SavedStateHandle savedStateHandle) {
              return new OnboardingProductLinesViewModel(savedStateHandle,
                  OnboardingFragmentSubcomponentImpl.accessGetAllProductLinesUseCase(SwitchingProvider.accessFragmentComponent(SwitchingProvider.this)),
                  OnboardingFragmentSubcomponentImpl.accessSaveProductLinesUseCase(SwitchingProvider.accessFragmentComponent(SwitchingProvider.this)),
                  new ChipFlowStateHolder());
            }
          };

          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * Component for one OnboardingThemesFragment. The navigator, compose view provider and
   * view-model factory come from the parent onboarding component; tracking, event bus, scheduler
   * and preferences come from the higher components.
   */
  private static final class OnboardingThemesSubcomponentImpl
      implements OnboardingFragmentBuilderModule_ContributeOnboardingThemesFragmentInjector.OnboardingThemesFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl activityComponent2;

    private final OnboardingFragmentSubcomponentImpl fragmentComponent;

    private final OnboardingThemesSubcomponentImpl onboardingThemesSubcomponentImpl = this;

    private OnboardingThemesSubcomponentImpl(SingletonComponentImpl applicationComponentArg,
        ActivityRetainedComponentImpl activityComponentArg,
        ActivityComponentImpl activityComponent2Arg,
        OnboardingFragmentSubcomponentImpl fragmentComponentArg, OnboardingThemesFragment fragment) {
      this.applicationComponent = applicationComponentArg;
      this.activityComponent = activityComponentArg;
      this.activityComponent2 = activityComponent2Arg;
      this.fragmentComponent = fragmentComponentArg;
    }

    /**
     * The base-class fields are injected first, then the fields of this fragment type. Every get()
     * runs at injection time, so the fragment receives the values current at that moment. The
     * casts are needed because those providers return untyped values.
     */
    private OnboardingThemesFragment injectOnboardingThemesFragment(OnboardingThemesFragment instance)
        {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.rxBusProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.mainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, OnboardingFragmentSubcomponentImpl.accessComposeViewProvider(fragmentComponent));
      OnboardingThemesFragment_MembersInjector.injectNavigator(instance, OnboardingFragmentSubcomponentImpl.accessNavigator(fragmentComponent));
      // If the parent's view-model-factory provider yields anything other than an
      // InjectingSavedStateViewModelFactory, injection fails with a ClassCastException.
      OnboardingThemesFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) OnboardingFragmentSubcomponentImpl.accessViewModelFactoryProvider(fragmentComponent).get());
      return instance;
    }

    @Override
    public void inject(Object pendingInject) {
      // Any object that is not an OnboardingThemesFragment fails here with a ClassCastException.
      injectThemesFragment((OnboardingThemesFragment) pendingInject);
    }

    public void injectThemesFragment(OnboardingThemesFragment onboardingThemesFragment) {
      injectOnboardingThemesFragment(onboardingThemesFragment);
    }
  }

  /**
   * Component for one OnboardingProductlinesFragment. It uses the same sources as the themes page:
   * the navigator and view-model factory come from the parent onboarding component.
   */
  private static final class OnboardingProductlinesSubcomponentImpl
      implements OnboardingFragmentBuilderModule_ContributeOnboardingProductlinesFragmentInjector.OnboardingProductlinesFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl activityComponent2;

    private final OnboardingFragmentSubcomponentImpl fragmentComponent;

    private final OnboardingProductlinesSubcomponentImpl onboardingProductlinesSubcomponentImpl = this;

    private OnboardingProductlinesSubcomponentImpl(SingletonComponentImpl applicationComponentArg,
        ActivityRetainedComponentImpl activityComponentArg,
        ActivityComponentImpl activityComponent2Arg,
        OnboardingFragmentSubcomponentImpl fragmentComponentArg,
        OnboardingProductlinesFragment fragment) {
      this.applicationComponent = applicationComponentArg;
      this.activityComponent = activityComponentArg;
      this.activityComponent2 = activityComponent2Arg;
      this.fragmentComponent = fragmentComponentArg;
    }

    /**
     * Base-class fields first, then navigator and view-model factory. The order matches the themes
     * page, and every get() is resolved at injection time.
     */
    private OnboardingProductlinesFragment injectOnboardingProductlinesFragment(
        OnboardingProductlinesFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.rxBusProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.mainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, OnboardingFragmentSubcomponentImpl.accessComposeViewProvider(fragmentComponent));
      OnboardingProductlinesFragment_MembersInjector.injectNavigator(instance, OnboardingFragmentSubcomponentImpl.accessNavigator(fragmentComponent));
      OnboardingProductlinesFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) OnboardingFragmentSubcomponentImpl.accessViewModelFactoryProvider(fragmentComponent).get());
      return instance;
    }

    @Override
    public void inject(Object pendingInject) {
      // Any object that is not an OnboardingProductlinesFragment fails here with a
      // ClassCastException.
      injectProductlinesFragment((OnboardingProductlinesFragment) pendingInject);
    }

    public void injectProductlinesFragment(OnboardingProductlinesFragment onboardingProductlinesFragment) {
      injectOnboardingProductlinesFragment(onboardingProductlinesFragment);
    }
  }

  /**
   * Component for one OnboardingCompleteFragment. Unlike the themes and product-lines pages, it
   * gets no view-model factory; it gets a feature-flag use case from the activity-retained
   * component instead.
   */
  private static final class OnboardingCompleteSubcomponentImpl
      implements OnboardingFragmentBuilderModule_ContributeOnboardingCompleteFragmentInjector.OnboardingCompleteFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl activityComponent2;

    private final OnboardingFragmentSubcomponentImpl fragmentComponent;

    private final OnboardingCompleteSubcomponentImpl onboardingCompleteSubcomponentImpl = this;

    private OnboardingCompleteSubcomponentImpl(SingletonComponentImpl applicationComponentArg,
        ActivityRetainedComponentImpl activityComponentArg,
        ActivityComponentImpl activityComponent2Arg,
        OnboardingFragmentSubcomponentImpl fragmentComponentArg,
        OnboardingCompleteFragment onboardingCompleteFragment) {
      this.applicationComponent = applicationComponentArg;
      this.activityComponent = activityComponentArg;
      this.activityComponent2 = activityComponent2Arg;
      this.fragmentComponent = fragmentComponentArg;
    }

    /**
     * Base-class fields first, then navigator and the feature-flag use case. The use case is
     * fetched at injection time and is not cached by this component.
     */
    private OnboardingCompleteFragment injectOnboardingCompleteFragment(
        OnboardingCompleteFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.rxBusProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.mainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, OnboardingFragmentSubcomponentImpl.accessComposeViewProvider(fragmentComponent));
      OnboardingCompleteFragment_MembersInjector.injectNavigator(instance, OnboardingFragmentSubcomponentImpl.accessNavigator(fragmentComponent));
      OnboardingCompleteFragment_MembersInjector.injectIsMandantFeatureFlagEnabledUseCase(instance, ActivityRetainedComponentImpl.isMandantFeatureFlagEnabledUseCase(activityComponent));
      return instance;
    }

    @Override
    public void inject(Object pendingInject) {
      // Any object that is not an OnboardingCompleteFragment fails here with a ClassCastException.
      injectCompleteFragment((OnboardingCompleteFragment) pendingInject);
    }

    public void injectCompleteFragment(OnboardingCompleteFragment onboardingCompleteFragment) {
      injectOnboardingCompleteFragment(onboardingCompleteFragment);
    }
  }

  /**
   * Component for one OnboardingStartFragment. Beyond the base-class fields, it injects only the
   * navigator.
   */
  private static final class OnboardingStartSubcomponentImpl
      implements OnboardingFragmentBuilderModule_ContributeOnboardingStartFragmentInjector.OnboardingStartFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl activityComponent2;

    private final OnboardingFragmentSubcomponentImpl fragmentComponent;

    private final OnboardingStartSubcomponentImpl onboardingStartSubcomponentImpl = this;

    private OnboardingStartSubcomponentImpl(SingletonComponentImpl applicationComponentArg,
        ActivityRetainedComponentImpl activityComponentArg,
        ActivityComponentImpl activityComponent2Arg,
        OnboardingFragmentSubcomponentImpl fragmentComponentArg,
        OnboardingStartFragment onboardingStartFragment) {
      this.applicationComponent = applicationComponentArg;
      this.activityComponent = activityComponentArg;
      this.activityComponent2 = activityComponent2Arg;
      this.fragmentComponent = fragmentComponentArg;
    }

    /**
     * Base-class fields first, then the navigator from the parent onboarding component.
     */
    private OnboardingStartFragment injectOnboardingStartFragment(OnboardingStartFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.rxBusProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.mainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, OnboardingFragmentSubcomponentImpl.accessComposeViewProvider(fragmentComponent));
      OnboardingStartFragment_MembersInjector.injectNavigator(instance, OnboardingFragmentSubcomponentImpl.accessNavigator(fragmentComponent));
      return instance;
    }

    @Override
    public void inject(Object pendingInject) {
      // Any object that is not an OnboardingStartFragment fails here with a ClassCastException.
      injectStartFragment((OnboardingStartFragment) pendingInject);
    }

    public void injectStartFragment(OnboardingStartFragment onboardingStartFragment) {
      injectOnboardingStartFragment(onboardingStartFragment);
    }
  }

  /**
   * Component for one InspirationFragment. It is built directly on the activity component, with no
   * intermediate fragment component.
   */
  private static final class InspirationFragmentSubcomponentImpl
      implements MainFragmentBuilderModule_ContributeInspirationFragmentInjector.InspirationFragmentSubcomponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityCImpl;

    private final ActivityComponentImpl fragmentCImpl;

    private final InspirationFragmentSubcomponentImpl selfComponent = this;

    /**
     * These provider fields are null until initialize assigns them. Any method that calls get() on
     * one of them must not run before the constructor finishes.
     */
    private f5.g_2 favoriteBooksellerUseCaseProvider;

    private f5.g_2 inspirationViewModelProvider;

    private f5.g_2 mainViewModelProvider;

    private InspirationFragmentSubcomponentImpl(SingletonComponentImpl singletonComponentArg,
        ActivityRetainedComponentImpl activityCImplArg, ActivityComponentImpl fragmentCImplArg,
        InspirationFragment inspirationFragmentArg) {
      this.singletonComponent = singletonComponentArg;
      this.activityCImpl = activityCImplArg;
      this.fragmentCImpl = fragmentCImplArg;


      // initialize runs after the three component fields are assigned, so anything it builds can
      // already reference them. Moving this call above those assignments would hand it null
      // components.
      initialize(inspirationFragmentArg);

    }

    private InspirationNavigator inspirationNavigator() {
      // This has fourteen positional openers, and the order must match the InspirationNavigator
      // constructor. Most openers come from the activity component; the search-suggestion and
      // bonus-card web-view openers are built by this component. A new navigator is created on
      // every call.
      return new InspirationNavigator(ActivityComponentImpl.booksellerTipsOpener(fragmentCImpl), ActivityComponentImpl.articleResultListOpener(fragmentCImpl), ActivityComponentImpl.schoolbookOpener(fragmentCImpl), ActivityComponentImpl.storePaymentOpener(fragmentCImpl), ActivityComponentImpl.booksellerProfileOpener(fragmentCImpl), ActivityComponentImpl.bonusCardOpener(fragmentCImpl), searchSuggestionOpener(), ActivityComponentImpl.adpOpener(fragmentCImpl), ActivityComponentImpl.nextOpener(fragmentCImpl), ActivityComponentImpl.inAppReadingOpener(fragmentCImpl), ActivityComponentImpl.productLineOpener(fragmentCImpl), ActivityComponentImpl.webViewOpener(fragmentCImpl), ActivityComponentImpl.salesforceInboxOpener(fragmentCImpl), bonusCardWebViewOpener());
    }

    private InspirationPrudsysInteractor prudsysInteractor() {
      // Wraps the inspiration-page recommendations in a new interactor on each call.
      return new InspirationPrudsysInteractor(getInspirationPageRecommendations());
    }

    private InspirationUpdateNecessaryUseCase updateNecessaryUseCase() {
      // Decides whether the inspiration page needs an update. It reads the singleton application
      // preferences together with the activity-retained favorite-bookseller repository.
      return new InspirationUpdateNecessaryUseCase((ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(singletonComponent).get(), (FavoriteBooksellerRepository) ActivityRetainedComponentImpl.favoriteBooksellerRepositoryProvider(activityCImpl).get());
    }

    private Map viewModelFactories() {
      // Exactly two entries, keyed by view-model class. ImmutableMap.of rejects duplicate keys, so
      // each class may appear once. Both factory providers are queried every time the map is
      // built, and inspirationViewModelProvider must already be set by initialize.
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.mainViewModelFactoryProvider(fragmentCImpl).get(), InspirationViewModel.class, (AssistedSavedStateViewModelFactory) inspirationViewModelProvider.get());
    }

    private ObserveAreArticlesOnWishlistUseCase observeWishlistUseCase() {
      // A new use case per call, over the activity-retained wishlist repository.
      return new ObserveAreArticlesOnWishlistUseCase((WishlistRepository) ActivityRetainedComponentImpl.wishlistRepositoryProvider(activityCImpl).get());
    }

    private RecoUIArticleMapper recoArticleMapper() {
      // Recommendation articles are mapped through a fresh UIArticleMapper, so they get the same
      // badge and price mapping as regular articles.
      return new RecoUIArticleMapper(articleMapper());
    }

    private SearchSuggestionOpener searchSuggestionOpener() {
      // Uses the activity-level fragment manager, so the suggestion screen opens outside the
      // inspiration fragment's own child stack.
      return new SearchSuggestionOpener(ActivityComponentImpl.fragmentManager(fragmentCImpl));
    }

    private UIArticleMapper articleMapper() {
      // A new BadgeMapper and UiPriceMapper are created per call. Only the feature configuration
      // comes from a provider.
      return new UIArticleMapper((FeatureConfig) ActivityRetainedComponentImpl.featureConfigProvider(activityCImpl).get(), new BadgeMapper(), new UiPriceMapper());
    }

    // Static accessors used by the other components.
    static f5.g_2 accessFavoriteBooksellerUseCaseProvider(InspirationFragmentSubcomponentImpl component) {
      return component.favoriteBooksellerUseCaseProvider;
    }

    /**
     * Each call builds a new holder factory; this accessor does not cache it.
     */
    static ArticleSliderStateHolderFactory accessArticleSliderStateHolderFactory(InspirationFragmentSubcomponentImpl component) {
      return component.articleSliderStateHolderFactory();
    }

    /**
     * Returns a new banner use case from this component on every call.
     */
    static GetBannerUseCase accessGetBannerUseCase(InspirationFragmentSubcomponentImpl component) {
      return component.getBannerUseCase();
    }

    /**
     * Returns a new bestseller use case from this component on every call.
     */
    static GetBestsellerUseCase accessGetBestsellerUseCase(InspirationFragmentSubcomponentImpl component) {
      return component.getBestsellerUseCase();
    }
  }
}
