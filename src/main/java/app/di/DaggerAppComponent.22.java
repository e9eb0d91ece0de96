package app.di;

import app.di.internal.DoubleCheck;
import app.di.internal.DoubleCheck2;
import app.di.internal.Provider2;
import eu.alvilio.adp.AdpFeatureModule_ContributesAdpFragment;
import eu.alvilio.adp.pager.AdpFragment;
import eu.alvilio.adp.pager.AdpFragmentModule;
import eu.alvilio.adp.pager.AdpFragmentModule_LifecycleOwnerFactory;
import eu.alvilio.app.ui.MainViewModel;
import eu.alvilio.app.ui.schoolbook.SchoolBookFragmentBuilderModule_ContributesAlternativeFragment;
import eu.alvilio.app.ui.schoolbook.SchoolBookFragmentBuilderModule_ContributesLandingPageFragment;
import eu.alvilio.app.ui.schoolbook.SchoolBookFragmentBuilderModule_ContributesResultListFragment;
import eu.alvilio.app.ui.schoolbook.SchoolBookFragmentBuilderModule_ContributesScannerFragment;
import eu.alvilio.app.ui.schoolbook.SchoolBookFragmentBuilderModule_ContributesTipsFragment;
import eu.alvilio.app.ui.schoolbook.SchoolbookNavigator;
import eu.alvilio.app.ui.schoolbook.alternative.SchoolbookAlternativesFragment;
import eu.alvilio.app.ui.schoolbook.alternative.SchoolbookAlternativesFragment_MembersInjector;
import eu.alvilio.app.ui.schoolbook.alternative.SchoolbookAlternativesViewModel;
import eu.alvilio.app.ui.schoolbook.landingpage.LandingPageModule;
import eu.alvilio.app.ui.schoolbook.landingpage.LandingPageModule_LandingPageViewModelFactory;
import eu.alvilio.app.ui.schoolbook.landingpage.SavePdfAsPngUseCase;
import eu.alvilio.app.ui.schoolbook.landingpage.SchoolbookLandingPageFragment;
import eu.alvilio.app.ui.schoolbook.landingpage.SchoolbookLandingPageFragment_MembersInjector;
import eu.alvilio.app.ui.schoolbook.list.SchoolbookArticleMapper;
import eu.alvilio.app.ui.schoolbook.list.SchoolbookResultListFragment;
import eu.alvilio.app.ui.schoolbook.list.SchoolbookResultListFragment_MembersInjector;
import eu.alvilio.app.ui.schoolbook.list.SchoolbookResultViewModel;
import eu.alvilio.app.ui.schoolbook.scanner.SchoolbookScannerFragment;
import eu.alvilio.app.ui.schoolbook.scanner.SchoolbookScannerFragment_MembersInjector;
import eu.alvilio.app.ui.schoolbook.scanner.SchoolbookScannerModule;
import eu.alvilio.app.ui.schoolbook.scanner.SchoolbookScannerModule_SchoolbookScannerViewModelFactory;
import eu.alvilio.app.ui.schoolbook.tips.SchoolbookTipsFragment;
import eu.alvilio.app.ui.schoolbook.tips.SchoolbookTipsFragment_MembersInjector;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeBarcodeFragment;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopOpenCloseController;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopOpener;
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.schoolbook.DecodeTextUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.CartRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.mapper.BadgeMapper;
import eu.alvilio.ui.mapper.UIArticleMapper;
import eu.alvilio.ui.mapper.UiPriceMapper;
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;
import java.util.Map;

// Dependency graph: subcomponents for the schoolbook screens, the bonus card and the ADP fragment,
// with switching providers that build their view model factories.
public final class DaggerAppComponent {

  /**
   * Builds and injects the ADP fragment. Both helpers below read their inputs again on every call,
   * so each call returns a new object.
   */
  private static final class AdpFragmentSubcomponentImpl implements AdpFeatureModule_ContributesAdpFragment.AdpFragmentSubcomponent {
    private final ActivityRetainedComponentImpl selfComponent;

    private final AdpFragmentModule fragmentModule;

    private final AdpFragment fragment;

    /**
     * Passes the module and this fragment's instance to the generated factory method. The result
     * is tied to this one fragment and is not shared with other screens.
     */
    private androidx.lifecycle.r_2 lifecycleOwner() {
      return AdpFragmentModule_LifecycleOwnerFactory.lifecycleOwner(fragmentModule, fragment);
    }

    private UIArticleMapper uiArticleMapper() {
      // A new UIArticleMapper is built on every call. Only FeatureConfig comes from the
      // activity-retained component; the badge and price mappers are always new.
      return new UIArticleMapper((FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(selfComponent).get(), new BadgeMapper(), new UiPriceMapper());
    }

    public void injectFragment(AdpFragment arg0) {
      injectAdpFragment(arg0);
    }

    /**
     * The cast means any instance that is not an AdpFragment throws ClassCastException before any
     * injection runs.
     */
    @Override
    public void inject(Object instance) {
      injectFragment((AdpFragment) instance);
    }
  }

  /**
   * Subcomponent for the tips screen. It has no view model factory, so it only fills the base
   * fragment fields and the navigator.
   */
  private static final class SchoolbookTipsFragmentSubcomponentImpl implements SchoolBookFragmentBuilderModule_ContributesTipsFragment.SchoolbookTipsFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    /**
     * Kept for symmetry with the other schoolbook subcomponents. Nothing in this class reads it.
     */
    private final SchoolbookTipsFragmentSubcomponentImpl self = this;

    private SchoolbookTipsFragmentSubcomponentImpl(SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        SchoolbookTipsFragment fragmentArg) {
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    /**
     * A new ComposeViewProvider is built for every fragment injected. It is bound to this
     * component's activity, the activity-retained tracking facade and the app-wide feature flags.
     */
    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(fragmentComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), SingletonComponentImpl.createFeatureFlagsProvider(applicationComponent));
    }

    /**
     * The base fragment fields are set first and the screen-specific fields after. A navigator and
     * a ComposeViewProvider are built fresh for every call.
     */
    private SchoolbookTipsFragment injectMembers(SchoolbookTipsFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      SchoolbookTipsFragment_MembersInjector.injectSchoolBookNavigator(instance, schoolbookNavigator());
      return instance;
    }

    /**
     * Each call builds a new navigator from the activity-scoped openers. Navigators are never
     * shared between fragment instances.
     */
    private SchoolbookNavigator schoolbookNavigator() {
      return new SchoolbookNavigator(ActivityComponentImpl.fragmentManagerProvider(fragmentComponent), ActivityComponentImpl.cartOpenerProvider(fragmentComponent), ActivityComponentImpl.adpOpenerProvider(fragmentComponent), ActivityComponentImpl.webViewOpener(fragmentComponent), ActivityComponentImpl.schoolbookOpener(fragmentComponent));
    }

    public void injectTipsFragment(SchoolbookTipsFragment arg0) {
      injectMembers(arg0);
    }

    /**
     * The cast means a wrong fragment type fails with ClassCastException, never with partial
     * injection.
     */
    @Override
    public void inject(Object instance) {
      injectTipsFragment((SchoolbookTipsFragment) instance);
    }
  }

  /**
   * Subcomponent for the alternatives screen. Switch id 1 builds the screen's assisted view model
   * factory and switch id 0 builds the injecting factory the fragment receives.
   */
  private static final class SchoolbookAlternativesFragmentSubcomponentImpl implements SchoolBookFragmentBuilderModule_ContributesAlternativeFragment.SchoolbookAlternativesFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    /**
     * Passed to the switching providers so they can call back into this component's private
     * builders, such as viewModelMap.
     */
    private final SchoolbookAlternativesFragmentSubcomponentImpl self = this;

    private Provider2 alternativesFactoryProvider;

    private Provider2 injectingFactoryProvider;

    private SchoolbookAlternativesFragmentSubcomponentImpl(SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        SchoolbookAlternativesFragment fragmentArg) {
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;

      // Runs in the constructor, so both provider fields are set before injectMembers can call get
      // on either of them.
      initialize(fragmentArg);
    }

    /**
     * Static entry point used by the switching provider to reach the private map builder.
     */
    static Map viewModelMap(SchoolbookAlternativesFragmentSubcomponentImpl component) {
      return component.viewModelMapOf();
    }

    @SuppressWarnings("unchecked")
    private Map viewModelMapOf() {
      // The arguments pair MainViewModel.class with the activity's factory and
      // SchoolbookAlternativesViewModel.class with this component's factory. Reading
      // alternativesFactoryProvider here is why it must be assigned before the injecting factory
      // is first requested.
      return com.google.common.collect.Y0_2.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.mainViewModelFactoryProvider(fragmentComponent).get(), SchoolbookAlternativesViewModel.class, (AssistedSavedStateViewModelFactory) alternativesFactoryProvider.get());
    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(fragmentComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), SingletonComponentImpl.createFeatureFlagsProvider(applicationComponent));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SchoolbookAlternativesFragment fragmentArg) {
      // Assigned before the injecting provider because switch 0 reads this field through
      // viewModelMapOf when its factory is built.
      this.alternativesFactoryProvider = DoubleCheck2.provider(new SchoolbookAlternativesSwitchingProvider(applicationComponent, activityComponent, fragmentComponent, self, 1));
      // Wrapped in DoubleCheck2 like the provider above. This wrapped provider is what
      // injectMembers reads to hand the fragment its factory.
      this.injectingFactoryProvider = DoubleCheck2.provider(new SchoolbookAlternativesSwitchingProvider(applicationComponent, activityComponent, fragmentComponent, self, 0));
    }

    /**
     * The navigator and the view model factory are set after the base fields, and the factory
     * comes from the wrapped provider.
     */
    private SchoolbookAlternativesFragment injectMembers(SchoolbookAlternativesFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      SchoolbookAlternativesFragment_MembersInjector.injectSchoolBookNavigator(instance, schoolbookNavigator());
      // The cast to InjectingSavedStateViewModelFactory holds because switch id 0 always returns
      // that type.
      SchoolbookAlternativesFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) injectingFactoryProvider.get());
      return instance;
    }

    private SchoolbookNavigator schoolbookNavigator() {
      return new SchoolbookNavigator(ActivityComponentImpl.fragmentManagerProvider(fragmentComponent), ActivityComponentImpl.cartOpenerProvider(fragmentComponent), ActivityComponentImpl.adpOpenerProvider(fragmentComponent), ActivityComponentImpl.webViewOpener(fragmentComponent), ActivityComponentImpl.schoolbookOpener(fragmentComponent));
    }

    public void injectFragment(SchoolbookAlternativesFragment arg0) {
      injectMembers(arg0);
    }

    @Override
    public void inject(Object instance) {
      injectFragment((SchoolbookAlternativesFragment) instance);
    }

    /**
     * Builds one of two bindings chosen by switchId. Only 0 and 1 are valid, and any other id
     * throws AssertionError on get.
     */
    private static final class SchoolbookAlternativesSwitchingProvider implements Provider2 {
      private final SingletonComponentImpl applicationComponent;

      private final ActivityRetainedComponentImpl activityComponent;

      private final ActivityComponentImpl fragmentComponent;

      /**
       * The owning subcomponent. Switch 0 needs it to build the view model map.
       */
      private final SchoolbookAlternativesFragmentSubcomponentImpl owner;

      private final int switchId;

      SchoolbookAlternativesSwitchingProvider(SingletonComponentImpl applicationComponent,
          ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
          SchoolbookAlternativesFragmentSubcomponentImpl owner, int switchId) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.owner = owner;
        this.switchId = switchId;
      }

      /**
       * Lets the anonymous factory created in get reach the activity-retained component through
       * the enclosing provider.
       */
      static ActivityRetainedComponentImpl activityComponentOf(SchoolbookAlternativesSwitchingProvider provider) {
        return provider.activityComponent;
      }

      @Override
      @SuppressWarnings("unchecked")
      public Object get() {
        switch (switchId) {
          case 0: // eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
          // The map is built at the moment this case runs, so it holds whatever the two factory
          // providers return then.
          return new InjectingSavedStateViewModelFactory(viewModelMap(owner), com.google.common.collect.Y0_2.of());

          case 1: // eu.alvilio.app.ui.schoolbook.alternative.SchoolbookAlternativesViewModel.Factory
          // For example, two create calls with two handles give two separate view models. Only the
          // use case source is shared, and each handle goes to its own view model.
          return new SchoolbookAlternativesViewModel.Factory() {
            @Override
            public SchoolbookAlternativesViewModel create(
                androidx.lifecycle.J handle) {
              // The feature-flag use case is fetched anew from the activity-retained component for
              // each view model created.
              return new SchoolbookAlternativesViewModel(ActivityRetainedComponentImpl.getIsMandantFeatureFlagEnabledUseCase(activityComponentOf(SchoolbookAlternativesSwitchingProvider.this)), handle);
            }
          };

          // Reached only if a provider is built with an id other than 0 or 1. The message carries
          // that id.
          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * Subcomponent for the landing page. It keeps the LandingPageModule so the module can still be
   * passed to the factory method later, when the provider is first read.
   */
  private static final class SchoolbookLandingPageFragmentSubcomponentImpl implements SchoolBookFragmentBuilderModule_ContributesLandingPageFragment.SchoolbookLandingPageFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final SchoolbookLandingPageFragmentSubcomponentImpl self = this;

    /**
     * Stored because the switching provider reads it when building the factory, not in the
     * constructor.
     */
    private final LandingPageModule landingPageModule;

    private Provider2 landingPageProvider;

    private SchoolbookLandingPageFragmentSubcomponentImpl(SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        LandingPageModule landingPageModuleParam,
        SchoolbookLandingPageFragment fragmentArg) {
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.landingPageModule = landingPageModuleParam;

      // Runs in the constructor, so landingPageProvider is set before injectMembers reads it.
      initialize(landingPageModuleParam, fragmentArg);
    }

    static LandingPageModule landingPageModuleOf(SchoolbookLandingPageFragmentSubcomponentImpl component) {
      return component.landingPageModule;
    }

    /**
     * Static entry point for the switching provider. It builds a new DecodeTextUseCase on every
     * call.
     */
    static DecodeTextUseCase decodeTextUseCaseOf(SchoolbookLandingPageFragmentSubcomponentImpl component) {
      return component.createDecodeTextUseCase();
    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(fragmentComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), SingletonComponentImpl.createFeatureFlagsProvider(applicationComponent));
    }

    /**
     * Each use case wraps the image analyzer that the activity-retained component supplies. The
     * use case itself is not cached here.
     */
    private DecodeTextUseCase createDecodeTextUseCase() {
      return new DecodeTextUseCase(ActivityRetainedComponentImpl.getSchoolbookImageAnalyzer(activityComponent));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LandingPageModule landingPageModuleParam,
        final SchoolbookLandingPageFragment fragmentArg) {
      // Wrapped in DoubleCheck. injectMembers reads the factory through this wrapper rather than
      // straight from the switching provider.
      this.landingPageProvider = DoubleCheck.provider(new SchoolbookLandingPageSwitchingProvider(applicationComponent, activityComponent, fragmentComponent, self, 0));
    }

    private SchoolbookLandingPageFragment injectMembers(SchoolbookLandingPageFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      SchoolbookLandingPageFragment_MembersInjector.injectSchoolBookNavigator(instance, schoolbookNavigator());
      // The cast to DaggerViewModelFactory holds because switch id 0 returns the result of the
      // module's factory method.
      SchoolbookLandingPageFragment_MembersInjector.injectDaggerViewModelFactory(instance, (DaggerViewModelFactory) landingPageProvider.get());
      return instance;
    }

    private SchoolbookNavigator schoolbookNavigator() {
      return new SchoolbookNavigator(ActivityComponentImpl.fragmentManagerProvider(fragmentComponent), ActivityComponentImpl.cartOpenerProvider(fragmentComponent), ActivityComponentImpl.adpOpenerProvider(fragmentComponent), ActivityComponentImpl.webViewOpener(fragmentComponent), ActivityComponentImpl.schoolbookOpener(fragmentComponent));
    }

    public void injectFragment(SchoolbookLandingPageFragment arg0) {
      injectMembers(arg0);
    }

    @Override
    public void inject(Object instance) {
      injectFragment((SchoolbookLandingPageFragment) instance);
    }

    /**
     * Single-binding switching provider. Only switch id 0 is valid, and any other id throws
     * AssertionError on get.
     */
    private static final class SchoolbookLandingPageSwitchingProvider implements Provider2 {
      private final SingletonComponentImpl applicationComponent;

      private final ActivityRetainedComponentImpl activityComponent;

      private final ActivityComponentImpl fragmentComponent;

      private final SchoolbookLandingPageFragmentSubcomponentImpl owner;

      private final int switchId;

      SchoolbookLandingPageSwitchingProvider(SingletonComponentImpl applicationComponent,
          ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
          SchoolbookLandingPageFragmentSubcomponentImpl owner, int switchId) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.owner = owner;
        this.switchId = switchId;
      }

      @Override
      @SuppressWarnings("unchecked")
      public Object get() {
        switch (switchId) {
          case 0: // eu.alvilio.ui.viewmodels.DaggerViewModelFactory
          // A new SavePdfAsPngUseCase and a new DecodeTextUseCase are built for each get that
          // reaches this line.
          return LandingPageModule_LandingPageViewModelFactory.landingPageViewModel(landingPageModuleOf(owner), new SavePdfAsPngUseCase(), decodeTextUseCaseOf(owner));

          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * Subcomponent for the result list. The field alternativesFactoryProvider here holds the
   * SchoolbookResultViewModel factory (switch id 1), and injectingFactoryProvider holds the
   * factory the fragment receives (switch id 0).
   */
  private static final class SchoolbookResultListFragmentSubcomponentImpl implements SchoolBookFragmentBuilderModule_ContributesResultListFragment.SchoolbookResultListFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final SchoolbookResultListFragmentSubcomponentImpl self = this;

    /**
     * Despite its name, this field holds the SchoolbookResultViewModel.Factory built by switch id
     * 1.
     */
    private Provider2 alternativesFactoryProvider;

    private Provider2 injectingFactoryProvider;

    private SchoolbookResultListFragmentSubcomponentImpl(SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        SchoolbookResultListFragment fragmentArg) {
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;

      // Runs in the constructor, so both providers exist before the first injection.
      initialize(fragmentArg);
    }

    /**
     * Static entry point so each view model created by the factory gets its own new cart use case.
     */
    static AddArticleListToCartUseCase addArticleListToCartUseCaseOf(SchoolbookResultListFragmentSubcomponentImpl component) {
      return component.createAddArticleListToCartUseCase();
    }

    static Map viewModelMap(SchoolbookResultListFragmentSubcomponentImpl component) {
      return component.viewModelMapOf();
    }

    static SchoolbookArticleMapper schoolbookArticleMapperOf(SchoolbookResultListFragmentSubcomponentImpl component) {
      return component.schoolbookArticleMapper();
    }

    private AddArticleListToCartUseCase createAddArticleListToCartUseCase() {
      // The use case is given the IO scheduler and the main scheduler as separate arguments, in
      // that order.
      return new AddArticleListToCartUseCase((CartRepository) ActivityRetainedComponentImpl.getCartRepositoryProvider(activityComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }

    @SuppressWarnings("unchecked")
    private Map viewModelMapOf() {
      // Reading alternativesFactoryProvider here means it must be assigned before
      // injectingFactoryProvider is first read.
      return com.google.common.collect.Y0_2.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.mainViewModelFactoryProvider(fragmentComponent).get(), SchoolbookResultViewModel.class, (AssistedSavedStateViewModelFactory) alternativesFactoryProvider.get());
    }

    private SchoolbookArticleMapper schoolbookArticleMapper() {
      // Each mapper gets a new UIArticleMapper, while the wishlist interactor comes from the
      // activity-retained provider.
      return new SchoolbookArticleMapper(uiArticleMapper(), (WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(activityComponent).get());
    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(fragmentComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), SingletonComponentImpl.createFeatureFlagsProvider(applicationComponent));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SchoolbookResultListFragment fragmentArg) {
      // Assigned first because switch 0 reads this field while building the view model map.
      this.alternativesFactoryProvider = DoubleCheck2.provider(new SchoolbookResultListSwitchingProvider(applicationComponent, activityComponent, fragmentComponent, self, 1));
      this.injectingFactoryProvider = DoubleCheck2.provider(new SchoolbookResultListSwitchingProvider(applicationComponent, activityComponent, fragmentComponent, self, 0));
    }

    private SchoolbookResultListFragment injectMembers(SchoolbookResultListFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      // The injecting factory is set before the navigator, the feature flags and the Zenloop
      // opener. All of them come after the base fragment fields.
      SchoolbookResultListFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) injectingFactoryProvider.get());
      SchoolbookResultListFragment_MembersInjector.injectSchoolBookNavigator(instance, schoolbookNavigator());
      // This reuses the same feature-flags source that the ComposeViewProvider receives.
      SchoolbookResultListFragment_MembersInjector.injectIsLocalFeatureFlagEnabledUseCase(instance, SingletonComponentImpl.createFeatureFlagsProvider(applicationComponent));
      SchoolbookResultListFragment_MembersInjector.injectZenloopOpener(instance, zenloopOpener());
      return instance;
    }

    private UIArticleMapper uiArticleMapper() {
      return new UIArticleMapper((FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityComponent).get(), new BadgeMapper(), new UiPriceMapper());
    }

    private ZenloopOpener zenloopOpener() {
      // Each injection builds a new opener around this activity's fragment manager.
      return new ZenloopOpener(ActivityComponentImpl.fragmentManagerProvider(fragmentComponent), (ZenloopOpenCloseController) SingletonComponentImpl.getHeaderInterceptorProvider(applicationComponent).get());
    }

    private SchoolbookNavigator schoolbookNavigator() {
      return new SchoolbookNavigator(ActivityComponentImpl.fragmentManagerProvider(fragmentComponent), ActivityComponentImpl.cartOpenerProvider(fragmentComponent), ActivityComponentImpl.adpOpenerProvider(fragmentComponent), ActivityComponentImpl.webViewOpener(fragmentComponent), ActivityComponentImpl.schoolbookOpener(fragmentComponent));
    }

    public void injectFragment(SchoolbookResultListFragment arg0) {
      injectMembers(arg0);
    }

    @Override
    public void inject(Object instance) {
      injectFragment((SchoolbookResultListFragment) instance);
    }

    /**
     * Same two-case layout as the alternatives provider. Id 0 builds the injecting factory and id
     * 1 builds the result view model factory, and any other id throws AssertionError.
     */
    private static final class SchoolbookResultListSwitchingProvider implements Provider2 {
      private final SingletonComponentImpl applicationComponent;

      private final ActivityRetainedComponentImpl activityComponent;

      private final ActivityComponentImpl fragmentComponent;

      private final SchoolbookResultListFragmentSubcomponentImpl owner;

      private final int switchId;

      SchoolbookResultListSwitchingProvider(SingletonComponentImpl applicationComponent,
          ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
          SchoolbookResultListFragmentSubcomponentImpl owner, int switchId) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.owner = owner;
        this.switchId = switchId;
      }

      static ActivityRetainedComponentImpl activityComponentOf(SchoolbookResultListSwitchingProvider provider) {
        return provider.activityComponent;
      }

      /**
       * Lets the anonymous factory reach the owning subcomponent's private builders for the cart
       * use case and the article mapper.
       */
      static SchoolbookResultListFragmentSubcomponentImpl ownerOf(SchoolbookResultListSwitchingProvider provider) {
        return provider.owner;
      }

      @Override
      @SuppressWarnings("unchecked")
      public Object get() {
        switch (switchId) {
          case 0: // eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
          return new InjectingSavedStateViewModelFactory(viewModelMap(owner), com.google.common.collect.Y0_2.of());

          case 1: // eu.alvilio.app.ui.schoolbook.list.SchoolbookResultViewModel.Factory
          // Each create call builds a new view model with a new cart use case and a new article
          // mapper. The tracking facade and the wishlist interactor come from the
          // activity-retained providers.
          return new SchoolbookResultViewModel.Factory() {
            @Override
            public SchoolbookResultViewModel create(
                androidx.lifecycle.J handle) {
              return new SchoolbookResultViewModel(ActivityRetainedComponentImpl.getGetArticlesUseCase(activityComponentOf(SchoolbookResultListSwitchingProvider.this)),
                  addArticleListToCartUseCaseOf(ownerOf(SchoolbookResultListSwitchingProvider.this)),
                  (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponentOf(SchoolbookResultListSwitchingProvider.this)).get(),
                  schoolbookArticleMapperOf(ownerOf(SchoolbookResultListSwitchingProvider.this)),
                  (WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(activityComponentOf(SchoolbookResultListSwitchingProvider.this)).get(), handle);
            }
          };

          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * Subcomponent for the scanner. It keeps the SchoolbookScannerModule so the switching provider
   * can pass the module to the factory method when the provider is first read.
   */
  private static final class SchoolbookScannerFragmentSubcomponentImpl implements SchoolBookFragmentBuilderModule_ContributesScannerFragment.SchoolbookScannerFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final SchoolbookScannerFragmentSubcomponentImpl self = this;

    private final SchoolbookScannerModule scannerModule;

    private Provider2 scannerProvider;

    private SchoolbookScannerFragmentSubcomponentImpl(SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        SchoolbookScannerModule scannerModuleParam, SchoolbookScannerFragment fragmentArg) {
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.scannerModule = scannerModuleParam;

      // Runs in the constructor, so scannerProvider is set before injectMembers reads it.
      initialize(scannerModuleParam, fragmentArg);
    }

    static SchoolbookScannerModule scannerModuleOf(SchoolbookScannerFragmentSubcomponentImpl component) {
      return component.scannerModule;
    }

    /**
     * Builds a new DecodeTextUseCase on every call, exactly as the landing page does.
     */
    static DecodeTextUseCase decodeTextUseCaseOf(SchoolbookScannerFragmentSubcomponentImpl component) {
      return component.createDecodeTextUseCase();
    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(fragmentComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), SingletonComponentImpl.createFeatureFlagsProvider(applicationComponent));
    }

    private DecodeTextUseCase createDecodeTextUseCase() {
      return new DecodeTextUseCase(ActivityRetainedComponentImpl.getSchoolbookImageAnalyzer(activityComponent));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SchoolbookScannerModule scannerModuleParam,
        final SchoolbookScannerFragment fragmentArg) {
      this.scannerProvider = DoubleCheck.provider(new SchoolbookScannerSwitchingProvider(applicationComponent, activityComponent, fragmentComponent, self, 0));
    }

    private SchoolbookScannerFragment injectMembers(SchoolbookScannerFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      // The scanner factory is injected before the navigator, which is the reverse of the landing
      // page's order.
      SchoolbookScannerFragment_MembersInjector.injectDaggerViewModelFactory(instance, (DaggerViewModelFactory) scannerProvider.get());
      SchoolbookScannerFragment_MembersInjector.injectSchoolBookNavigator(instance, schoolbookNavigator());
      return instance;
    }

    private SchoolbookNavigator schoolbookNavigator() {
      return new SchoolbookNavigator(ActivityComponentImpl.fragmentManagerProvider(fragmentComponent), ActivityComponentImpl.cartOpenerProvider(fragmentComponent), ActivityComponentImpl.adpOpenerProvider(fragmentComponent), ActivityComponentImpl.webViewOpener(fragmentComponent), ActivityComponentImpl.schoolbookOpener(fragmentComponent));
    }

    public void injectFragment(SchoolbookScannerFragment arg0) {
      injectMembers(arg0);
    }

    @Override
    public void inject(Object instance) {
      injectFragment((SchoolbookScannerFragment) instance);
    }

    /**
     * Single-binding switching provider for the scanner. Only switch id 0 is valid, and any other
     * id throws AssertionError.
     */
    private static final class SchoolbookScannerSwitchingProvider implements Provider2 {
      private final SingletonComponentImpl applicationComponent;

      private final ActivityRetainedComponentImpl activityComponent;

      private final ActivityComponentImpl fragmentComponent;

      private final SchoolbookScannerFragmentSubcomponentImpl owner;

      private final int switchId;

      SchoolbookScannerSwitchingProvider(SingletonComponentImpl applicationComponent,
          ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
          SchoolbookScannerFragmentSubcomponentImpl owner, int switchId) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.owner = owner;
        this.switchId = switchId;
      }

      @Override
      @SuppressWarnings("unchecked")
      public Object get() {
        switch (switchId) {
          case 0: // eu.alvilio.ui.viewmodels.DaggerViewModelFactory
          // Unlike the landing page factory, this one takes only the module and a new
          // DecodeTextUseCase.
          return SchoolbookScannerModule_SchoolbookScannerViewModelFactory.schoolbookScannerViewModel(scannerModuleOf(owner), decodeTextUseCaseOf(owner));

          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  private static final class BonusCardFragmentSubcomponentImpl implements MyAccountFeatureModule_ContributeBarcodeFragment.BonusCardFragmentSubcomponent {
    private Provider2 alternativesFactoryProvider;

    private Provider2 injectingFactoryProvider;

    private final BonusCardFragmentSubcomponentImpl self = this;

    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;
  }
}
