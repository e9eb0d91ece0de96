package app.di;

import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import eu.alvilio.app.ui.MainViewModel;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributeStorePaymentArticleSheet;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributeStorePaymentCountDialog;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesCartFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesCheckoutFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesStorePaymentPaymentSelectorFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesStorePaymentSelfCheckoutFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesStorePaymentThankYouFragment;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerModule;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerViewModel;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleSheetDialog;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleSheetDialog_MembersInjector;
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCartFragment;
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCartFragment_MembersInjector;
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCartModule;
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCartModule_ViewModelFactoryFactory;
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCartViewModel;
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCountDialog;
import eu.alvilio.app.ui.storepayment.checkout.CallbackHandler;
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutFragment;
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutModule;
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutModule_CallbackHandlerFactory;
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutModule_ViewModelFactoryFactory;
import eu.alvilio.app.ui.storepayment.paymentselector.StorePaymentPaymentSelectorFragment;
import eu.alvilio.app.ui.storepayment.paymentselector.StorePaymentPaymentSelectorFragment_MembersInjector;
import eu.alvilio.app.ui.storepayment.paymentselector.StorePaymentPaymentSelectorViewModel;
import eu.alvilio.app.ui.storepayment.selfcheckout.StorePaymentSelfCheckoutFragment;
import eu.alvilio.app.ui.storepayment.selfcheckout.StorePaymentSelfCheckoutFragment_MembersInjector;
import eu.alvilio.app.ui.storepayment.selfcheckout.StorePaymentSelfCheckoutViewModel;
import eu.alvilio.app.ui.storepayment.thankyou.StorePaymentThankYouFragment;
import eu.alvilio.app.ui.storepayment.thankyou.StorePaymentThankYouFragment_MembersInjector;
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentSelfCheckoutCartId;
import eu.alvilio.domain.interactor.storepayment.HandleScannedEanUseCase;
import eu.alvilio.domain.interactor.storepayment.IsCartPaidSuccessfullyUseCase;
import eu.alvilio.domain.interactor.storepayment.RemoveStorePaymentArticle;
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentArticle;
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentArticleSheet;
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentDeletedSoft;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.StorePaymentArticleRepository;
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository;
import eu.alvilio.domain.repository.StorePaymentSelfCheckoutRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;
import modules.StorePaymentArticleScannerModule_ProvideEanDigitCheckerFactory;

import io.reactivex.Scheduler;
import java.util.Map;

// This file is one part of a large generated class, DaggerAppComponent. It holds several nested
// subcomponent implementations for the store-payment screens: the article sheet, the count dialog,
// the cart, the thank-you screen, the self-checkout, the payment selector and the checkout.
public final class DaggerAppComponent {

  /**
   * Field-injection subcomponent for the article sheet dialog. Dependencies come from the
   * singleton, activity-retained and store-payment fragment components, so one sheet shares their
   * repository and navigator rather than owning copies.
   */
  private static final class StorePaymentArticleSheetDialogSubcomponentImpl implements StorePaymentFragmentBuilderModule_ContributeStorePaymentArticleSheet.StorePaymentArticleSheetDialogSubcomponent {
    private final StorePaymentArticleSheetDialogSubcomponentImpl storePaymentArticleSheetDialogSubcomponentImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final StorePaymentFragmentSubcomponentImpl storePaymentFragmentSubcomponent;

    private final StorePaymentArticleScannerModule storePaymentArticleScannerModule;

    /**
     * Builds a new use case on every call. Only the repository and the two schedulers are taken
     * from the parent providers, with IO first and main second, matching the three sibling
     * factories below.
     */
    private HandleScannedEanUseCase createHandleScannedEanUseCase() {
      return new HandleScannedEanUseCase((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(activityRetainedCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonCImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
    }

    /**
     * Sets the dialog's three injected members in place and returns the same instance, so callers
     * may chain or ignore the result.
     */
    private StorePaymentArticleSheetDialog injectStorePaymentArticleSheetDialog(
        StorePaymentArticleSheetDialog instance) {
      StorePaymentArticleSheetDialog_MembersInjector.injectDaggerViewModelFactory(instance, createBarcodeScannerViewModelFactory());
      StorePaymentArticleSheetDialog_MembersInjector.injectStorePaymentNavigator(instance, StorePaymentFragmentSubcomponentImpl.storePaymentNavigator(storePaymentFragmentSubcomponent));
      StorePaymentArticleSheetDialog_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedCImpl).get());
      return instance;
    }

    private RemoveStorePaymentArticle createRemoveStorePaymentArticle() {
      return new RemoveStorePaymentArticle((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(activityRetainedCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonCImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
    }

    /**
     * Each call builds a new scanner view model with five newly created use cases. Call it once
     * per factory if the use cases must be shared.
     */
    private StorePaymentArticleScannerViewModel createStorePaymentArticleScannerViewModel() {
      return new StorePaymentArticleScannerViewModel(createHandleScannedEanUseCase(), createRemoveStorePaymentArticle(), createUpdateStorePaymentArticleSheet(), createGetStorePaymentArticle(), createUpdateStorePaymentDeletedSoft(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityRetainedCImpl).get(), StorePaymentArticleScannerModule_ProvideEanDigitCheckerFactory.provideEanDigitChecker(SingletonComponentImpl.getAppModule(singletonCImpl)), (CrashlyticsWrapper) SingletonComponentImpl.getShopTypeProvider(singletonCImpl).get());
    }

    private UpdateStorePaymentArticleSheet createUpdateStorePaymentArticleSheet() {
      return new UpdateStorePaymentArticleSheet((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(activityRetainedCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonCImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
    }

    private UpdateStorePaymentDeletedSoft createUpdateStorePaymentDeletedSoft() {
      return new UpdateStorePaymentDeletedSoft((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(activityRetainedCImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonCImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
    }

    /**
     * Entry point from the dialog. All work is delegated so the members-injector steps stay in one
     * place.
     */
    @Override
    public void inject(StorePaymentArticleSheetDialog arg0) {
      injectStorePaymentArticleSheetDialog(arg0);
    }
  }

  /**
   * Subcomponent for the count dialog. It keeps references to its parents but builds nothing from
   * them.
   */
  private static final class StorePaymentCountDialogSubcomponentImpl implements StorePaymentFragmentBuilderModule_ContributeStorePaymentCountDialog.StorePaymentCountDialogSubcomponent {
    private final StorePaymentCountDialogSubcomponentImpl storePaymentCountDialogSubcomponentImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl dataComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final StorePaymentFragmentSubcomponentImpl viewComponent;

    /**
     * The dialog instance is accepted to match the subcomponent factory shape; it is not stored.
     */
    private StorePaymentCountDialogSubcomponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl dataComponent, ActivityComponentImpl fragmentComponent,
        StorePaymentFragmentSubcomponentImpl viewComponent, StorePaymentCountDialog instance) {
      this.singletonCImpl = singletonCImpl;
      this.dataComponent = dataComponent;
      this.fragmentComponent = fragmentComponent;
      this.viewComponent = viewComponent;
    }

    /**
     * Nothing is injected into the count dialog, so this call has no effect on the instance.
     */
    @Override
    public void inject(StorePaymentCountDialog arg0) {
    }
  }

  /**
   * Subcomponent for the cart fragment. The module instance passed at construction is the one used
   * for every view model factory this subcomponent creates.
   */
  private static final class StorePaymentCartFragmentSubcomponentImpl implements StorePaymentFragmentBuilderModule_ContributesCartFragment.StorePaymentCartFragmentSubcomponent {
    private final StorePaymentCartFragmentSubcomponentImpl storePaymentCartFragmentSubcomponentImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl dataComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final StorePaymentFragmentSubcomponentImpl viewComponent;

    private final StorePaymentCartModule storePaymentCartModule;

    private StorePaymentCartFragmentSubcomponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl dataComponent, ActivityComponentImpl fragmentComponent,
        StorePaymentFragmentSubcomponentImpl viewComponent,
        StorePaymentCartModule storePaymentCartModuleParam, StorePaymentCartFragment instanceParam) {
      this.singletonCImpl = singletonCImpl;
      this.dataComponent = dataComponent;
      this.fragmentComponent = fragmentComponent;
      this.viewComponent = viewComponent;
      this.storePaymentCartModule = storePaymentCartModuleParam;
    }

    /**
     * Builds a new cart view model on each call and wraps it. Two calls give two separate view
     * models behind two factories.
     */
    private DaggerViewModelFactory createViewModelFactory() {
      return StorePaymentCartModule_ViewModelFactoryFactory.viewModelFactory(storePaymentCartModule, createStorePaymentCartViewModel());
    }

    /**
     * Base-class members from the Hilt base fragment are set first, then the cart fragment's own.
     * The shared factory and navigator come from the enclosing store-payment fragment
     * subcomponent, so every store-payment screen sees the same ones.
     */
    private StorePaymentCartFragment injectStorePaymentCartFragment(StorePaymentCartFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(dataComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, StorePaymentFragmentSubcomponentImpl.composeViewProvider(viewComponent));
      StorePaymentCartFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      StorePaymentCartFragment_MembersInjector.injectSharedDaggerViewModelFactory(instance, StorePaymentFragmentSubcomponentImpl.sharedViewModelFactory(viewComponent));
      StorePaymentCartFragment_MembersInjector.injectNavigator(instance, StorePaymentFragmentSubcomponentImpl.storePaymentNavigator(viewComponent));
      return instance;
    }

    private RemoveStorePaymentArticle createRemoveStorePaymentArticle() {
      return new RemoveStorePaymentArticle((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(dataComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonCImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
    }

    /**
     * Article list access comes from the enclosing store-payment subcomponent, which makes the
     * cart read the same articles the other screens use. The remove, update and soft-delete use
     * cases are new per view model.
     */
    private StorePaymentCartViewModel createStorePaymentCartViewModel() {
      return new StorePaymentCartViewModel(StorePaymentFragmentSubcomponentImpl.getStorePaymentArticles(viewComponent), createRemoveStorePaymentArticle(), createUpdateStorePaymentArticle(), createUpdateStorePaymentDeleted(), ActivityRetainedComponentImpl.getStoreInfoUseCase(dataComponent), (StorePaymentPreferencesRepository) ActivityRetainedComponentImpl.getStorePaymentPreferencesProvider(dataComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(dataComponent).get(), (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(dataComponent).get());
    }

    private UpdateStorePaymentArticle createUpdateStorePaymentArticle() {
      return new UpdateStorePaymentArticle((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(dataComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonCImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
    }

    private UpdateStorePaymentDeletedSoft createUpdateStorePaymentDeleted() {
      return new UpdateStorePaymentDeletedSoft((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(dataComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(singletonCImpl).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
    }

    @Override
    public void inject(StorePaymentCartFragment arg0) {
      injectStorePaymentCartFragment(arg0);
    }
  }

  /**
   * Subcomponent for the thank-you fragment. It needs no module and builds no view model of its
   * own.
   */
  private static final class StorePaymentThankYouFragmentSubcomponentImpl implements StorePaymentFragmentBuilderModule_ContributesStorePaymentThankYouFragment.StorePaymentThankYouFragmentSubcomponent {
    private final StorePaymentThankYouFragmentSubcomponentImpl storePaymentThankYouFragmentSubcomponentImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl dataComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final StorePaymentFragmentSubcomponentImpl viewComponent;

    private StorePaymentThankYouFragmentSubcomponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl dataComponent, ActivityComponentImpl fragmentComponent,
        StorePaymentFragmentSubcomponentImpl viewComponent, StorePaymentThankYouFragment instance) {
      this.singletonCImpl = singletonCImpl;
      this.dataComponent = dataComponent;
      this.fragmentComponent = fragmentComponent;
      this.viewComponent = viewComponent;
    }

    /**
     * Besides the shared factory, this screen also receives the enclosing subcomponent's own view
     * model factory, so it gets two factories from the same parent.
     */
    private StorePaymentThankYouFragment injectStorePaymentThankYouFragment(
        StorePaymentThankYouFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(dataComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, StorePaymentFragmentSubcomponentImpl.composeViewProvider(viewComponent));
      StorePaymentThankYouFragment_MembersInjector.injectStorePaymentNavigator(instance, StorePaymentFragmentSubcomponentImpl.storePaymentNavigator(viewComponent));
      StorePaymentThankYouFragment_MembersInjector.injectSharedDaggerViewModelFactory(instance, StorePaymentFragmentSubcomponentImpl.sharedViewModelFactory(viewComponent));
      StorePaymentThankYouFragment_MembersInjector.injectStorePaymentAccessTokenDaggerViewModelFactory(instance, StorePaymentFragmentSubcomponentImpl.viewModelFactory(viewComponent));
      return instance;
    }

    @Override
    public void inject(StorePaymentThankYouFragment arg0) {
      injectStorePaymentThankYouFragment(arg0);
    }
  }

  /**
   * Subcomponent for the self-checkout fragment. Its view model is created with a SavedStateHandle
   * through the saved-state factory wired in initialize, not through a plain view model factory.
   */
  private static final class StorePaymentSelfCheckoutFragmentSubcomponentImpl implements StorePaymentFragmentBuilderModule_ContributesStorePaymentSelfCheckoutFragment.StorePaymentSelfCheckoutFragmentSubcomponent {
    /**
     * Assigned in initialize, not in the constructor. Binding 0 reads this field when its map is
     * built, so it must be set before binding 0's get is first called.
     */
    private f5.g_2 storePaymentSelfCheckoutViewModelFactoryProvider;

    private f5.g_2 getStorePaymentSelfCheckoutViewModelFactoryProvider;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize hands it to the switching providers.
     */
    private final StorePaymentSelfCheckoutFragmentSubcomponentImpl storePaymentSelfCheckoutFragmentSubcomponentImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl dataComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final StorePaymentFragmentSubcomponentImpl viewComponent;

    private StorePaymentSelfCheckoutFragmentSubcomponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl dataComponent, ActivityComponentImpl fragmentComponent,
        StorePaymentFragmentSubcomponentImpl viewComponent,
        StorePaymentSelfCheckoutFragment instance) {
      this.singletonCImpl = singletonCImpl;
      this.dataComponent = dataComponent;
      this.fragmentComponent = fragmentComponent;
      this.viewComponent = viewComponent;
      // Must run after the parent fields above are assigned, because the switching providers copy
      // them.
      initialize(instance);
    }

    private void initialize(final StorePaymentSelfCheckoutFragment instance) {
      // Binding 1 is assigned before binding 0. Binding 0 reads this field through the map, so
      // keep this order if the lines are moved.
      this.storePaymentSelfCheckoutViewModelFactoryProvider = f5.i_2.a(new SwitchingProvider(singletonCImpl, dataComponent, fragmentComponent, viewComponent, storePaymentSelfCheckoutFragmentSubcomponentImpl, 1));
      this.getStorePaymentSelfCheckoutViewModelFactoryProvider = f5.i_2.a(new SwitchingProvider(singletonCImpl, dataComponent, fragmentComponent, viewComponent, storePaymentSelfCheckoutFragmentSubcomponentImpl, 0));
    }

    /**
     * Hilt base-class members go in first, then the fragment's own members.
     */
    private StorePaymentSelfCheckoutFragment injectStorePaymentSelfCheckoutFragment(
        StorePaymentSelfCheckoutFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(dataComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, StorePaymentFragmentSubcomponentImpl.composeViewProvider(viewComponent));
      StorePaymentSelfCheckoutFragment_MembersInjector.injectSharedDaggerViewModelFactory(instance, StorePaymentFragmentSubcomponentImpl.sharedViewModelFactory(viewComponent));
      // The cast holds because binding 0 returns an InjectingSavedStateViewModelFactory. Changing
      // what id 0 builds breaks this line at run time.
      StorePaymentSelfCheckoutFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) getStorePaymentSelfCheckoutViewModelFactoryProvider.get());
      StorePaymentSelfCheckoutFragment_MembersInjector.injectStorePaymentNavigator(instance, StorePaymentFragmentSubcomponentImpl.storePaymentNavigator(viewComponent));
      return instance;
    }

    /**
     * New use case per call, backed by the activity-retained self-checkout repository provider.
     */
    private IsCartPaidSuccessfullyUseCase getIsCartPaidSuccessfullyUseCase() {
      return new IsCartPaidSuccessfullyUseCase((StorePaymentSelfCheckoutRepository) ActivityRetainedComponentImpl.getStorePaymentSelfCheckoutRepositoryProvider(dataComponent).get());
    }

    /**
     * Maps each view model class to its assisted factory. Only MainViewModel and this screen's
     * view model can be created through the resulting saved-state factory. Guava's ImmutableMap.of
     * rejects duplicate keys, so the two classes must stay distinct.
     */
    private Map createMapOfClassOfAndAssistedSavedStateViewModelFactoryOf() {
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.getMainViewModelFactoryProvider(fragmentComponent).get(), StorePaymentSelfCheckoutViewModel.class, (AssistedSavedStateViewModelFactory) storePaymentSelfCheckoutViewModelFactoryProvider.get());
    }

    @Override
    public void inject(StorePaymentSelfCheckoutFragment arg0) {
      injectStorePaymentSelfCheckoutFragment(arg0);
    }

    /**
     * One provider type serves both bindings of this subcomponent. The id picks which object get
     * builds, so ids used in initialize must match the cases below.
     */
    private static final class SwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl dataComponent;

      private final ActivityComponentImpl fragmentComponent;

      private final StorePaymentFragmentSubcomponentImpl viewComponent;

      private final StorePaymentSelfCheckoutFragmentSubcomponentImpl storePaymentSelfCheckoutFragmentSubcomponentImpl;

      /**
       * Valid values are 0 and 1. Any other value throws AssertionError from get.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl dataComponent, ActivityComponentImpl fragmentComponent,
          StorePaymentFragmentSubcomponentImpl viewComponent,
          StorePaymentSelfCheckoutFragmentSubcomponentImpl storePaymentSelfCheckoutFragmentSubcomponentImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.dataComponent = dataComponent;
        this.fragmentComponent = fragmentComponent;
        this.viewComponent = viewComponent;
        this.storePaymentSelfCheckoutFragmentSubcomponentImpl = storePaymentSelfCheckoutFragmentSubcomponentImpl;
        this.id = id;
      }

      /**
       * Builds a new object on every call. Whatever reuse there is comes only from how initialize
       * wraps this provider.
       */
      @Override
      public Object get() {
        switch (id) {
          case 0: // saved-state factory over the view model factory map
          // The second map is empty, so no view model is offered through the other lookup path of
          // this factory.
          return new InjectingSavedStateViewModelFactory(storePaymentSelfCheckoutFragmentSubcomponentImpl.createMapOfClassOfAndAssistedSavedStateViewModelFactoryOf(), ImmutableMap.of());

          case 1: // assisted factory for the self-checkout view model
          return new StorePaymentSelfCheckoutViewModel.Factory() {
            @Override
            public StorePaymentSelfCheckoutViewModel create(SavedStateHandle savedStateHandle) {
              return new StorePaymentSelfCheckoutViewModel(dagger.hilt.android.internal.modules.e_2.a(SingletonComponentImpl.getHiltModule(singletonCImpl)), savedStateHandle, (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(dataComponent).get(), storePaymentSelfCheckoutFragmentSubcomponentImpl.getIsCartPaidSuccessfullyUseCase());
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent for the payment selector fragment. Its wiring mirrors the self-checkout
   * subcomponent: two switching-provider bindings, with binding 0's map depending on binding 1.
   */
  private static final class StorePaymentPaymentSelectorFragmentSubcomponentImpl implements StorePaymentFragmentBuilderModule_ContributesStorePaymentPaymentSelectorFragment.StorePaymentPaymentSelectorFragmentSubcomponent {
    private f5.g_2 storePaymentPaymentSelectorViewModelFactoryProvider;

    private f5.g_2 getStorePaymentPaymentSelectorViewModelFactoryProvider;

    private final StorePaymentPaymentSelectorFragmentSubcomponentImpl storePaymentPaymentSelectorFragmentSubcomponentImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl dataComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final StorePaymentFragmentSubcomponentImpl viewComponent;

    private StorePaymentPaymentSelectorFragmentSubcomponentImpl(
        SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl dataComponent,
        ActivityComponentImpl fragmentComponent, StorePaymentFragmentSubcomponentImpl viewComponent,
        StorePaymentPaymentSelectorFragment instance) {
      this.singletonCImpl = singletonCImpl;
      this.dataComponent = dataComponent;
      this.fragmentComponent = fragmentComponent;
      this.viewComponent = viewComponent;
      initialize(instance);
    }

    /**
     * Combines the shared article access from the enclosing subcomponent with the self-checkout
     * repository, so the selector resolves the cart from the same articles the cart screen shows.
     */
    private GetStorePaymentSelfCheckoutCartId getStorePaymentSelfCheckoutCartId() {
      return new GetStorePaymentSelfCheckoutCartId(StorePaymentFragmentSubcomponentImpl.getStorePaymentArticles(viewComponent), (StorePaymentSelfCheckoutRepository) ActivityRetainedComponentImpl.getStorePaymentSelfCheckoutRepositoryProvider(dataComponent).get());
    }

    private void initialize(final StorePaymentPaymentSelectorFragment instance) {
      this.storePaymentPaymentSelectorViewModelFactoryProvider = f5.i_2.a(new SwitchingProvider(singletonCImpl, dataComponent, fragmentComponent, viewComponent, storePaymentPaymentSelectorFragmentSubcomponentImpl, 1));
      // Set after binding 1 for the same reason as in the self-checkout subcomponent: binding 0's
      // map reads storePaymentPaymentSelectorViewModelFactoryProvider.
      this.getStorePaymentPaymentSelectorViewModelFactoryProvider = f5.i_2.a(new SwitchingProvider(singletonCImpl, dataComponent, fragmentComponent, viewComponent, storePaymentPaymentSelectorFragmentSubcomponentImpl, 0));
    }

    private StorePaymentPaymentSelectorFragment injectStorePaymentPaymentSelectorFragment(
        StorePaymentPaymentSelectorFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(dataComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getBootstrapRepositoryProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(singletonCImpl).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, StorePaymentFragmentSubcomponentImpl.composeViewProvider(viewComponent));
      StorePaymentPaymentSelectorFragment_MembersInjector.injectSharedDaggerViewModelFactory(instance, StorePaymentFragmentSubcomponentImpl.sharedViewModelFactory(viewComponent));
      // Cast relies on binding 0 returning an InjectingSavedStateViewModelFactory.
      StorePaymentPaymentSelectorFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) getStorePaymentPaymentSelectorViewModelFactoryProvider.get());
      StorePaymentPaymentSelectorFragment_MembersInjector.injectStorePayNavigator(instance, StorePaymentFragmentSubcomponentImpl.storePaymentNavigator(viewComponent));
      return instance;
    }

    /**
     * Keys are MainViewModel and the selector view model. A view model class not listed here
     * cannot be created through this screen's saved-state factory.
     */
    private Map createMapOfClassOfAndAssistedSavedStateViewModelFactoryOf() {
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.getMainViewModelFactoryProvider(fragmentComponent).get(), StorePaymentPaymentSelectorViewModel.class, (AssistedSavedStateViewModelFactory) storePaymentPaymentSelectorViewModelFactoryProvider.get());
    }

    @Override
    public void inject(StorePaymentPaymentSelectorFragment arg0) {
      injectStorePaymentPaymentSelectorFragment(arg0);
    }

    private static final class SwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl dataComponent;

      private final ActivityComponentImpl fragmentComponent;

      private final StorePaymentFragmentSubcomponentImpl viewComponent;

      private final StorePaymentPaymentSelectorFragmentSubcomponentImpl storePaymentPaymentSelectorFragmentSubcomponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl dataComponent, ActivityComponentImpl fragmentComponent,
          StorePaymentFragmentSubcomponentImpl viewComponent,
          StorePaymentPaymentSelectorFragmentSubcomponentImpl storePaymentPaymentSelectorFragmentSubcomponentImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.dataComponent = dataComponent;
        this.fragmentComponent = fragmentComponent;
        this.viewComponent = viewComponent;
        this.storePaymentPaymentSelectorFragmentSubcomponentImpl = storePaymentPaymentSelectorFragmentSubcomponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // saved-state factory over the view model factory map
          return new InjectingSavedStateViewModelFactory(storePaymentPaymentSelectorFragmentSubcomponentImpl.createMapOfClassOfAndAssistedSavedStateViewModelFactoryOf(), ImmutableMap.of());

          case 1: // assisted factory for the payment selector view model
          return new StorePaymentPaymentSelectorViewModel.Factory() {
            @Override
            public StorePaymentPaymentSelectorViewModel create(SavedStateHandle savedStateHandle) {
              // A new cart-id use case is built per view model, alongside the caller's
              // SavedStateHandle.
              return new StorePaymentPaymentSelectorViewModel(storePaymentPaymentSelectorFragmentSubcomponentImpl.getStorePaymentSelfCheckoutCartId(), savedStateHandle);
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent for the checkout fragment. Unlike its siblings, it keeps the fragment instance,
   * because the callback handler is built from it.
   */
  private static final class StorePaymentCheckoutFragmentSubcomponentImpl implements StorePaymentFragmentBuilderModule_ContributesCheckoutFragment.StorePaymentCheckoutFragmentSubcomponent {
    private final StorePaymentCheckoutFragmentSubcomponentImpl storePaymentCheckoutFragmentSubcomponentImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl dataComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final StorePaymentFragmentSubcomponentImpl fragmentHolder;

    private final StorePaymentCheckoutModule checkoutModule;

    /**
     * Stored so every callback handler built here is bound to this one fragment instance, not to
     * whichever fragment is current later.
     */
    private final StorePaymentCheckoutFragment checkoutFragment;

    private StorePaymentCheckoutFragmentSubcomponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl dataComponent, ActivityComponentImpl fragmentComponent,
        StorePaymentFragmentSubcomponentImpl fragmentHolder,
        StorePaymentCheckoutModule checkoutModuleParam,
        StorePaymentCheckoutFragment checkoutFragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.dataComponent = dataComponent;
      this.fragmentComponent = fragmentComponent;
      this.fragmentHolder = fragmentHolder;
      this.checkoutModule = checkoutModuleParam;
      this.checkoutFragment = checkoutFragmentParam;
    }

    /**
     * Builds a new handler per call from the module and the stored fragment.
     */
    private CallbackHandler callbackHandler() {
      return StorePaymentCheckoutModule_CallbackHandlerFactory.callbackHandler(checkoutModule, checkoutFragment);
    }

    /**
     * Wraps a checkout view model in a factory built by the checkout module passed at
     * construction.
     */
    private DaggerViewModelFactory paymentViewModelFactory() {
      return StorePaymentCheckoutModule_ViewModelFactoryFactory.viewModelFactory(checkoutModule, getCheckoutViewModel());
    }
  }
}
