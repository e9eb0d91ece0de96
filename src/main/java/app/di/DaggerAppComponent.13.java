package app.di;

import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import eu.alvilio.adp.domain.repository.ArticleReviewRepository;
import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository;
import eu.alvilio.adp.domain.review.usecase.AddBlockedReviewIdUseCase;
import eu.alvilio.adp.domain.review.usecase.AddBlockedReviewerIdUseCase;
import eu.alvilio.adp.domain.review.usecase.ReportReviewUseCase;
import eu.alvilio.adp.ui.reportreview.ReportReviewSheet;
import eu.alvilio.adp.ui.reportreview.ReportReviewSheet_MembersInjector;
import eu.alvilio.adp.ui.reportreview.ReportReviewViewModel;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeBarcodeFragmentInjector;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeMandantSelectorSheet;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesCartArticleListFragment;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesLoginInformationSheet;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesReportReviewSheet;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesZenloopFragment;
import eu.alvilio.app.ui.MainViewModel;
import eu.alvilio.app.ui.cart.CartFragment;
import eu.alvilio.app.ui.scanner.ScannerChooserFragment;
import eu.alvilio.app.ui.scanner.ScannerChooserFragment_MembersInjector;
import eu.alvilio.app.ui.scanner.ScannerChooserModule;
import eu.alvilio.app.ui.scanner.ScannerChooserModule_ProvidesNavigatorFactory;
import eu.alvilio.app.ui.scanner.ScannerChooserModule_ScannerChooserViewModelFactory;
import eu.alvilio.app.ui.scanner.ScannerChooserNavigator;
import eu.alvilio.app.ui.scanner.ScannerChooserNavigatorImpl;
import eu.alvilio.app.ui.scanner.ScannerChooserViewModel;
import eu.alvilio.app.ui.scanner.article.ArticleScannerOpener;
import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorModule;
import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorModule_GetMandantSelectorViewModelFactory;
import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorSheet;
import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorSheet_MembersInjector;
import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorViewModel;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopFragment;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopFragmentViewModel;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopFragment_MembersInjector;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopOpenCloseController;
import eu.alvilio.domain.interactor.appstart.InitRemoteConfigUseCase;
import eu.alvilio.domain.interactor.push.InitialSalesforceSetupUseCase;
import eu.alvilio.domain.interactor.push.ReInitBrazeUseCase;
import eu.alvilio.domain.interactor.push.ResetLocalPushPreferencesUseCase;
import eu.alvilio.domain.provider.AppInfoProvider;
import eu.alvilio.domain.provider.AppManager;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.BrazeSdkConnection;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.SalesforceRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import eu.alvilio.domain.wrapper.RemoteConfigWrapper;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.login.LoginInformationSheet;
import eu.alvilio.ui.login.LoginInformationSheet_MembersInjector;
import eu.alvilio.ui.login.LoginInformationViewModel;
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;
import eu.alvilio.ui.web.WebViewViewModelDelegate;

import io.reactivex.Scheduler;
import java.util.Map;

public final class DaggerAppComponent {

  private static final class ZenloopFragmentSubcomponentImpl implements MainFragmentBuilderModule_ContributesZenloopFragment.ZenloopFragmentSubcomponent {
    private f5.g_2 viewModelProvider;

    private f5.g_2 factoryProvider;

    /**
     * Self-reference handed to SwitchingProvider so its cases can call this class's private
     * getters. Field initializers run before the constructor body, so it is already set when
     * initialize uses it.
     */
    private final ZenloopFragmentSubcomponentImpl zenloopFragmentSubcomponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Parent components are stored before initialize runs, because the providers created there
     * capture these fields.
     */
    private ZenloopFragmentSubcomponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, ZenloopFragment zenloopFragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

      initialize(zenloopFragmentParam);

    }

    /**
     * Builds a new ComposeViewProvider on every call, tied to the current activity and to the
     * tracking facade of the activity-retained component.
     */
    private ComposeViewProvider getInjectorKeys() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(activityComponentImpl), (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponentImpl).get(), SingletonComponentImpl.isLocalFeatureFlagEnabledUseCase(singletonComponentImpl));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ZenloopFragment zenloopFragmentParam) {
      // The ids passed here (1 and 0) must match the cases in SwitchingProvider.get. Any other id
      // reaches the default branch and throws AssertionError. viewModelProvider is assigned first
      // because case 0 reads it through getViewModelMap. It therefore has to be in place before
      // anything calls factoryProvider.get().
      this.viewModelProvider = f5.i_2.a(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, zenloopFragmentSubcomponentImpl, 1));
      this.factoryProvider = f5.i_2.a(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, zenloopFragmentSubcomponentImpl, 0));
    }

    /**
     * Base fragment members are injected first, then the fragment's own view model factory. The
     * ComposeViewProvider is created anew for each injection.
     */
    private ZenloopFragment injectZenloopFragment(ZenloopFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.rxBusProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, getInjectorKeys());
      ZenloopFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) factoryProvider.get());
      return instance;
    }

    /**
     * Guava's ImmutableMap.of throws IllegalArgumentException on a duplicate key, so each view
     * model class may appear only once. MainViewModel comes from the activity component, and the
     * Zenloop entry comes from viewModelProvider (id 1).
     */
    private Map getViewModelMap() {
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.mainViewModelFactoryProvider(activityComponentImpl).get(), ZenloopFragmentViewModel.class, (AssistedSavedStateViewModelFactory) viewModelProvider.get());
    }

    /**
     * Returns a new delegate on each call. Every ZenloopFragmentViewModel created through the
     * factory gets its own instance.
     */
    private WebViewViewModelDelegate getWebViewDelegate() {
      return new WebViewViewModelDelegate((AppInfoProvider) SingletonComponentImpl.appInfoProviderProvider(singletonComponentImpl).get());
    }

    @Override
    public void inject(final ZenloopFragment zenloopFragment) {
      injectZenloopFragment(zenloopFragment);
    }

    /**
     * Resolves one binding per numeric id. It keeps all three parent components so a case body can
     * reach bindings of any enclosing scope.
     */
    private static final class SwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final ZenloopFragmentSubcomponentImpl zenloopFragmentSubcomponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl,
          ZenloopFragmentSubcomponentImpl zenloopFragmentSubcomponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.zenloopFragmentSubcomponentImpl = zenloopFragmentSubcomponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
          // The first map holds this fragment's view model factories keyed by class. The second
          // argument is always empty here.
          return new InjectingSavedStateViewModelFactory(zenloopFragmentSubcomponentImpl.getViewModelMap(), ImmutableMap.of());

          case 1: // eu.alvilio.app.ui.zenloopfeedback.ZenloopFragmentViewModel.Factory
          return new ZenloopFragmentViewModel.Factory() {
            @Override
            public ZenloopFragmentViewModel create(SavedStateHandle handle) {
              // The SavedStateHandle comes from whoever calls create. The delegate is built per
              // call, and the controller comes from the singleton component.
              return new ZenloopFragmentViewModel(dagger.hilt.android.internal.modules.e_2.a(SingletonComponentImpl.applicationContextModule(singletonComponentImpl)), zenloopFragmentSubcomponentImpl.getWebViewDelegate(), (ZenloopOpenCloseController) SingletonComponentImpl.zenloopOpenCloseControllerProvider(singletonComponentImpl).get(), handle);
            }
          };

          // Reached only for an id other than 0 or 1; ids are assigned only in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ReportReviewSheetSubcomponentImpl implements MainFragmentBuilderModule_ContributesReportReviewSheet.ReportReviewSheetSubcomponent {
    private f5.g_2 addBlockedReviewIdProvider;

    private f5.g_2 factoryProvider;

    private final ReportReviewSheetSubcomponentImpl reportReviewSheetSubcomponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ReportReviewSheetSubcomponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, ReportReviewSheet reportReviewSheetParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

      initialize(reportReviewSheetParam);

    }

    /**
     * Uses the blocked-review repository from the activity-retained component. A new use case
     * object is created on every call.
     */
    private AddBlockedReviewIdUseCase getAddBlockedReviewIdUseCase() {
      return new AddBlockedReviewIdUseCase((BlockedReviewPreferencesRepository) ActivityRetainedComponentImpl.blockedReviewPreferencesRepositoryProvider(activityRetainedComponentImpl).get());
    }

    /**
     * Shares the same repository source as the review-id use case, so both write through the
     * activity-retained instance.
     */
    private AddBlockedReviewerIdUseCase getAddBlockedReviewerIdUseCase() {
      return new AddBlockedReviewerIdUseCase((BlockedReviewPreferencesRepository) ActivityRetainedComponentImpl.blockedReviewPreferencesRepositoryProvider(activityRetainedComponentImpl).get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReportReviewSheet reportReviewSheetParam) {
      // Despite its name, addBlockedReviewIdProvider holds id 1, which builds the
      // ReportReviewViewModel.Factory rather than a use case. getViewModelMap registers
      // ReportReviewViewModel under it. It is assigned before factoryProvider because case 0 reads
      // it through getViewModelMap.
      this.addBlockedReviewIdProvider = f5.i_2.a(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, reportReviewSheetSubcomponentImpl, 1));
      this.factoryProvider = f5.i_2.a(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, reportReviewSheetSubcomponentImpl, 0));
    }

    private ReportReviewSheet injectReportReviewSheet(ReportReviewSheet instance) {
      // The web view opener comes from the activity component, so it is bound to the current
      // activity.
      ReportReviewSheet_MembersInjector.injectWebViewOpener(instance, ActivityComponentImpl.webViewOpener(activityComponentImpl));
      ReportReviewSheet_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponentImpl).get());
      ReportReviewSheet_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) factoryProvider.get());
      return instance;
    }

    private Map getViewModelMap() {
      // Keys must stay distinct, or ImmutableMap.of throws when the factory is built.
      // MainViewModel comes from the activity component, and ReportReviewViewModel comes from id
      // 1.
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.mainViewModelFactoryProvider(activityComponentImpl).get(), ReportReviewViewModel.class, (AssistedSavedStateViewModelFactory) addBlockedReviewIdProvider.get());
    }

    private ReportReviewUseCase getReportReviewUseCase() {
      return new ReportReviewUseCase((ArticleReviewRepository) ActivityRetainedComponentImpl.articleReviewRepositoryProvider(activityRetainedComponentImpl).get());
    }

    @Override
    public void inject(final ReportReviewSheet reportReviewSheet) {
      injectReportReviewSheet(reportReviewSheet);
    }

    private static final class SwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final ReportReviewSheetSubcomponentImpl reportReviewSheetSubcomponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl,
          ReportReviewSheetSubcomponentImpl reportReviewSheetSubcomponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.reportReviewSheetSubcomponentImpl = reportReviewSheetSubcomponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
          return new InjectingSavedStateViewModelFactory(reportReviewSheetSubcomponentImpl.getViewModelMap(), ImmutableMap.of());

          case 1: // eu.alvilio.adp.ui.reportreview.ReportReviewViewModel.Factory
          return new ReportReviewViewModel.Factory() {
            @Override
            public ReportReviewViewModel create(SavedStateHandle savedStateHandle) {
              // The argument order must match the constructor. Each create call builds fresh
              // report and blocking use cases, while the feature-flag use case comes from the
              // activity-retained component.
              return new ReportReviewViewModel(savedStateHandle, reportReviewSheetSubcomponentImpl.getReportReviewUseCase(), reportReviewSheetSubcomponentImpl.getAddBlockedReviewIdUseCase(), reportReviewSheetSubcomponentImpl.getAddBlockedReviewerIdUseCase(), ActivityRetainedComponentImpl.getIsMandantFeatureFlagEnabledUseCase(activityRetainedComponentImpl));
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class LoginInformationSheetSubcomponentImpl implements MainFragmentBuilderModule_ContributesLoginInformationSheet.LoginInformationSheetSubcomponent {
    private f5.g_2 viewModelProvider;

    private f5.g_2 factoryProvider;

    private final LoginInformationSheetSubcomponentImpl loginInformationSheetSubcomponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private LoginInformationSheetSubcomponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, LoginInformationSheet loginInformationSheetParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

      initialize(loginInformationSheetParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginInformationSheet loginInformationSheetParam) {
      // Same id scheme as the other sheets: 1 is the view model factory, 0 is the injecting
      // factory that reads it. viewModelProvider is assigned first.
      this.viewModelProvider = f5.i_2.a(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, loginInformationSheetSubcomponentImpl, 1));
      this.factoryProvider = f5.i_2.a(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, loginInformationSheetSubcomponentImpl, 0));
    }

    private LoginInformationSheet injectLoginInformationSheet(LoginInformationSheet instance) {
      // Both openers come from the activity component and are bound to the current activity.
      LoginInformationSheet_MembersInjector.injectLoginOpener(instance, ActivityComponentImpl.loginOpener(activityComponentImpl));
      LoginInformationSheet_MembersInjector.injectWebViewOpener(instance, ActivityComponentImpl.webViewOpener(activityComponentImpl));
      LoginInformationSheet_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponentImpl).get());
      LoginInformationSheet_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) factoryProvider.get());
      return instance;
    }

    private Map getViewModelMap() {
      // Keys must stay distinct, or ImmutableMap.of throws IllegalArgumentException. The
      // LoginInformationViewModel entry comes from viewModelProvider (id 1).
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.mainViewModelFactoryProvider(activityComponentImpl).get(), LoginInformationViewModel.class, (AssistedSavedStateViewModelFactory) viewModelProvider.get());
    }

    @Override
    public void inject(final LoginInformationSheet loginInformationSheet) {
      injectLoginInformationSheet(loginInformationSheet);
    }

    private static final class SwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final LoginInformationSheetSubcomponentImpl loginInformationSheetSubcomponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl,
          LoginInformationSheetSubcomponentImpl loginInformationSheetSubcomponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.loginInformationSheetSubcomponentImpl = loginInformationSheetSubcomponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
          return new InjectingSavedStateViewModelFactory(loginInformationSheetSubcomponentImpl.getViewModelMap(), ImmutableMap.of());

          case 1: // eu.alvilio.ui.login.LoginInformationViewModel.Factory
          return new LoginInformationViewModel.Factory() {
            @Override
            public LoginInformationViewModel create(SavedStateHandle savedStateHandle) {
              // The mandant is read from the activity-retained component each time create runs,
              // not when the provider is set up.
              return new LoginInformationViewModel(savedStateHandle, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponentImpl).get(), ActivityRetainedComponentImpl.getMandant(activityRetainedComponentImpl));
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class MandantSelectorSheetSubcomponentImpl implements MainFragmentBuilderModule_ContributeMandantSelectorSheet.MandantSelectorSheetSubcomponent {
    private f5.g_2 viewModelProvider;

    private final MandantSelectorSheetSubcomponentImpl mandantSelectorSheetSubcomponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final MandantSelectorModule mandantSelectorModule;

    private MandantSelectorSheetSubcomponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, MandantSelectorModule mandantSelectorModuleParam,
        MandantSelectorSheet mandantSelectorSheetParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      // Stored because SwitchingProvider case 0 reads mandantSelectorModule from this instance.
      this.mandantSelectorModule = mandantSelectorModuleParam;

      initialize(mandantSelectorModuleParam, mandantSelectorSheetParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MandantSelectorModule mandantSelectorModuleParam,
        final MandantSelectorSheet mandantSelectorSheetParam) {
      // Only id 0 exists here. It yields a DaggerViewModelFactory rather than an injecting
      // saved-state factory.
      this.viewModelProvider = f5.b_2.c(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, mandantSelectorSheetSubcomponentImpl, 0));
    }

    /**
     * The argument order must match the constructor. The remote config, Salesforce setup, push
     * reset and Braze use cases are created anew on each call. Preferences, app manager and
     * repositories come from the singleton component.
     */
    private MandantSelectorViewModel createMandantSelectorViewModel() {
      return new MandantSelectorViewModel(ActivityRetainedComponentImpl.mandantSelectorUseCase(activityRetainedComponentImpl), (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(singletonComponentImpl).get(), (AppManager) SingletonComponentImpl.appManagerProvider(singletonComponentImpl).get(), (UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponentImpl).get(), createInitialSalesforceSetupUseCase(), createInitRemoteConfigUseCase(), createResetLocalPushPreferencesUseCase(), (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponentImpl).get(), ActivityComponentImpl.mandantSelectionNavigator(activityComponentImpl), SingletonComponentImpl.isLocalFeatureFlagEnabledUseCase(singletonComponentImpl), createReInitBrazeUseCase());
    }

    private InitRemoteConfigUseCase createInitRemoteConfigUseCase() {
      // The background scheduler is passed before the main-thread scheduler. Both are Scheduler,
      // so swapping them still compiles but runs the work on the other thread.
      return new InitRemoteConfigUseCase((RemoteConfigWrapper) SingletonComponentImpl.remoteConfigWrapperProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.backgroundSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(singletonComponentImpl).get());
    }

    private InitialSalesforceSetupUseCase createInitialSalesforceSetupUseCase() {
      // Same order rule as the remote config use case: background scheduler first, then main
      // thread. Both have type Scheduler, so the compiler cannot catch a swap.
      return new InitialSalesforceSetupUseCase((SalesforceRepository) SingletonComponentImpl.salesforceRepositoryProvider(singletonComponentImpl).get(), (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(singletonComponentImpl).get(), (CrashlyticsWrapper) SingletonComponentImpl.crashlyticsWrapperProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.backgroundSchedulerProvider(singletonComponentImpl).get(), (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(singletonComponentImpl).get());
    }

    private ReInitBrazeUseCase createReInitBrazeUseCase() {
      // The Braze connection comes from the activity-retained component, not the singleton one.
      return new ReInitBrazeUseCase((BrazeSdkConnection) ActivityRetainedComponentImpl.brazeSdkConnectionProvider(activityRetainedComponentImpl).get());
    }

    private ResetLocalPushPreferencesUseCase createResetLocalPushPreferencesUseCase() {
      // Uses the same singleton user preferences that the sheet itself receives.
      return new ResetLocalPushPreferencesUseCase((UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponentImpl).get(), (PushPreferenceRepository) SingletonComponentImpl.pushPreferenceRepositoryProvider(singletonComponentImpl).get());
    }

    @Override
    public void inject(final MandantSelectorSheet mandantSelectorSheet) {
      injectMandantSelectorSheet(mandantSelectorSheet);
    }

    private MandantSelectorSheet injectMandantSelectorSheet(MandantSelectorSheet instance) {
      // The factory is injected first; the tracking facade and user preferences follow from their
      // own scopes.
      MandantSelectorSheet_MembersInjector.injectViewModelFactory(instance, (DaggerViewModelFactory) viewModelProvider.get());
      MandantSelectorSheet_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponentImpl).get());
      MandantSelectorSheet_MembersInjector.injectUserPreferences(instance, (UserPreferences) SingletonComponentImpl.userPreferencesProvider(singletonComponentImpl).get());
      return instance;
    }

    private static final class SwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final MandantSelectorSheetSubcomponentImpl mandantSelectorSheetSubcomponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl,
          MandantSelectorSheetSubcomponentImpl mandantSelectorSheetSubcomponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.mandantSelectorSheetSubcomponentImpl = mandantSelectorSheetSubcomponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // eu.alvilio.ui.viewmodels.DaggerViewModelFactory
          // The view model is constructed right here, before the factory reaches the sheet. All of
          // its dependencies are therefore resolved when this provider is asked, which happens
          // during injection.
          return MandantSelectorModule_GetMandantSelectorViewModelFactory.getMandantSelectorViewModel(mandantSelectorSheetSubcomponentImpl.mandantSelectorModule, mandantSelectorSheetSubcomponentImpl.createMandantSelectorViewModel());

          // Only id 0 is handed out by initialize, so any other value means a provider was created
          // with a wrong id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ScannerChooserFragmentSubcomponentImpl implements MainFragmentBuilderModule_ContributeBarcodeFragmentInjector.ScannerChooserFragmentSubcomponent {
    private final ScannerChooserFragmentSubcomponentImpl scannerChooserFragmentSubcomponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final ScannerChooserModule scannerChooserModule;

    /**
     * There is no initialize here. Every binding is built directly by the create methods when
     * injection runs.
     */
    private ScannerChooserFragmentSubcomponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, ScannerChooserModule scannerChooserModuleParam,
        ScannerChooserFragment scannerChooserFragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.scannerChooserModule = scannerChooserModuleParam;

    }

    private ArticleScannerOpener createArticleScannerOpener() {
      // The launcher comes from the activity component, so the opener is tied to the current
      // activity.
      return new ArticleScannerOpener(ActivityComponentImpl.articleScannerLauncher(activityComponentImpl));
    }

    private ScannerChooserViewModel createScannerChooserViewModel() {
      // Builds a new view model on each call, combining the retained feature config with the local
      // and mandant feature-flag use cases.
      return new ScannerChooserViewModel((FeatureConfig) ActivityRetainedComponentImpl.featureConfigProvider(activityRetainedComponentImpl).get(), SingletonComponentImpl.isLocalFeatureFlagEnabledUseCase(singletonComponentImpl), ActivityRetainedComponentImpl.getIsMandantFeatureFlagEnabledUseCase(activityRetainedComponentImpl));
    }

    private ScannerChooserNavigatorImpl createScannerChooserNavigatorImpl() {
      // The argument order must match the constructor. Only the article opener is built in this
      // class; the barcode, voucher and gift card openers come from the activity component.
      return new ScannerChooserNavigatorImpl(createArticleScannerOpener(), ActivityComponentImpl.barcodeScannerOpener(activityComponentImpl), ActivityComponentImpl.voucherScannerOpener(activityComponentImpl), ActivityComponentImpl.giftCardScannerOpener(activityComponentImpl));
    }

    private ScannerChooserNavigator createScannerChooserNavigator() {
      // The module receives the concrete implementation and returns it as the navigator interface
      // the fragment receives.
      return ScannerChooserModule_ProvidesNavigatorFactory.providesNavigator(scannerChooserModule, createScannerChooserNavigatorImpl());
    }

    private DaggerViewModelFactory createScannerChooserViewModelFactory() {
      // A new ScannerChooserViewModel is created and passed to the module for every injection.
      return ScannerChooserModule_ScannerChooserViewModelFactory.scannerChooserViewModel(scannerChooserModule, createScannerChooserViewModel());
    }

    private ComposeViewProvider createComposeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(activityComponentImpl), (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponentImpl).get(), SingletonComponentImpl.isLocalFeatureFlagEnabledUseCase(singletonComponentImpl));
    }

    @Override
    public void inject(final ScannerChooserFragment scannerChooserFragment) {
      injectScannerChooserFragment(scannerChooserFragment);
    }

    /**
     * Each injection creates a new ComposeViewProvider, view model factory and navigator; nothing
     * is kept between injections. Base fragment members are set before the scanner-specific ones.
     */
    private ScannerChooserFragment injectScannerChooserFragment(ScannerChooserFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.trackingFacadeProvider(activityRetainedComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.rxBusProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.mainThreadSchedulerProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.applicationPreferencesProvider(singletonComponentImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      ScannerChooserFragment_MembersInjector.injectDaggerViewModelFactory(instance, createScannerChooserViewModelFactory());
      ScannerChooserFragment_MembersInjector.injectScannerChooserNavigator(instance, createScannerChooserNavigator());
      return instance;
    }
  }

  private static final class CartFragmentComponent implements MainFragmentBuilderModule_ContributesCartArticleListFragment.CartFragmentSubcomponent {
    private f5.g_2 cartViewModelFactoryProvider;

    private f5.g_2 defaultViewModelFactoryProvider;

    private final CartFragmentComponent cartFragmentComponent = this;

    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl screenComponent;

    /**
     * Parent components are stored before initialize runs, since initialize is given only the
     * fragment.
     */
    private CartFragmentComponent(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl screenComponent,
        CartFragment cartFragmentParam) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.screenComponent = screenComponent;

      initialize(cartFragmentParam);

    }
  }
}
