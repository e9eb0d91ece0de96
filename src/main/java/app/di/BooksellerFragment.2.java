package app.di;

import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import eu.alvilio.app.navigation.AppSettingsOpener;
import eu.alvilio.app.ui.MainViewModel;
import eu.alvilio.app.ui.articleresultlist.ArticleResultFeatureModule_ContributeEmptyFragment;
import eu.alvilio.app.ui.articleresultlist.ArticleResultFeatureModule_ContributeResultListFragment;
import eu.alvilio.app.ui.articleresultlist.ArticleResultListFragment;
import eu.alvilio.app.ui.articleresultlist.common.ArticleResultItemViewStateMapper;
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyFragment;
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyFragment_MembersInjector;
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyNavigator;
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyViewModel;
import eu.alvilio.app.ui.articleresultlist.filter.quickfilter.QuickFilterViewStateMapper;
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsFragment;
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsFragment_MembersInjector;
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsViewModel;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxAdapter;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxListFragment;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxListFragmentModule;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxListFragmentModule_SalesforceInboxAdapterFactory;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxListFragment_MembersInjector;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxViewModel;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributePushNotificationInjector;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeSalesforceInboxListFragment;
import eu.alvilio.domain.interactor.navigation.GetProductLineTopLevelUseCase;
import eu.alvilio.domain.interactor.push.DeleteSalesforceInboxMessagesUseCase;
import eu.alvilio.domain.interactor.push.GetSalesforceDeviceIDUseCase;
import eu.alvilio.domain.interactor.push.GetSalesforceInboxMessageUseCase;
import eu.alvilio.domain.interactor.push.GetSalesforceInboxMessagesUseCase;
import eu.alvilio.domain.interactor.push.MarkSalesforceInboxMessageUseCase;
import eu.alvilio.domain.interactor.push.SetPushPreferenceUseCase;
import eu.alvilio.domain.interactor.recommendation.GetInspirationPageRecommendations;
import eu.alvilio.domain.interactor.search.EmptyArticleResultListUseCase;
import eu.alvilio.domain.interactor.search.GetArticlesForResultListUseCase;
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController;
import eu.alvilio.domain.interactor.storeinfo.favorite.SetFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.SetTemporaryStoreUseCase;
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.FavoriteStoreRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.InboxMessageRepository;
import eu.alvilio.domain.repository.ProductLineRepository;
import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.RecommendationsRepository;
import eu.alvilio.domain.repository.SalesforceRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.mapper.BadgeMapper;
import eu.alvilio.ui.mapper.PurchasableIndicatorMapper;
import eu.alvilio.ui.mapper.UIArticleMapper;
import eu.alvilio.ui.mapper.UiPriceMapper;
import eu.alvilio.ui.utils.ArticleListImpressionTracker;
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;
import java.util.Map;

// Dependency injection component; this part holds the subcomponents for the push notification
// settings, Salesforce inbox, article result empty and article result list screens.
public final class BooksellerFragment {
  /**
   * Subcomponent that injects one PushNotificationSettingsFragment. It combines singleton,
   * activity-retained and activity scoped bindings with providers it creates itself in initialize.
   */
  private static final class PushNotificationSettingsFragmentSubcomponentImpl implements MyAccountFeatureModule_ContributePushNotificationInjector.PushNotificationSettingsFragmentSubcomponent {
    private f5.g_2 pushNotificationViewModelProvider;

    private f5.g_2 viewModelFactoryProvider;

    /**
     * Self reference handed to each provider so its get() can call back into this subcomponent's
     * helpers when the value is first needed, not when the provider is built.
     */
    private final PushNotificationSettingsFragmentSubcomponentImpl pushNotificationSettingsFragmentSubcomponentImpl = this;

    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException if anything other than a
      // PushNotificationSettingsFragment is passed in.
      injectFragment((PushNotificationSettingsFragment) instance);
    }

    /**
     * The returned instance is discarded; the fragment is filled in place.
     */
    public void injectFragment(PushNotificationSettingsFragment fragment) {
      injectPushNotificationSettingsFragment(fragment);
    }

    /**
     * Id 1 produces the view model and id 0 the factory. Both providers must be assigned before
     * the first injection, because the factory reads the view-model map, which holds
     * pushNotificationViewModelProvider.
     */
    private void initialize(PushNotificationSettingsFragment fragment) {
      this.pushNotificationViewModelProvider = new PushNotificationSettingsProvider_InjectProvider(this.appComponent, this.activityRetainedComponentImpl, this.activityComponentImpl, this.pushNotificationSettingsFragmentSubcomponentImpl, 1);

      this.viewModelFactoryProvider = f5.i_2.a(new PushNotificationSettingsProvider_InjectProvider(this.appComponent, this.activityRetainedComponentImpl, this.activityComponentImpl, this.pushNotificationSettingsFragmentSubcomponentImpl, 0));
    }

    /**
     * Fills the shared base-fragment fields first, then the fields declared by
     * PushNotificationSettingsFragment. Every get() here runs once per injection, so each fragment
     * instance gets whatever the providers return at that moment.
     */
    private PushNotificationSettingsFragment injectPushNotificationSettingsFragment(
        PushNotificationSettingsFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(this.activityRetainedComponentImpl).get());

      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(this.appComponent).get());

      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(this.appComponent).get());

      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(this.appComponent).get());

      // A fresh ComposeViewProvider per injection, tied to the current activity.
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());

      // The factory comes from viewModelFactoryProvider (id 0). Its map holds the push view-model
      // provider itself, so the view model is only built when the factory asks for it.
      PushNotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) viewModelFactoryProvider.get());

      PushNotificationSettingsFragment_MembersInjector.injectDeviceSettingsOpener(instance, createDeviceSettingsOpener());

      PushNotificationSettingsFragment_MembersInjector.injectLoginOpener(instance, ActivityComponentImpl.getLoginOpener(this.activityComponentImpl));

      PushNotificationSettingsFragment_MembersInjector.injectStoreSelectorDialogOpenerInterface(instance, ActivityComponentImpl.getStoreSelectorDialogOpener(this.activityComponentImpl));

      return instance;
    }

    /**
     * Built per call from the current activity, the shared tracking facade and a new feature-flags
     * provider. Do not keep it beyond the activity it was created for.
     */
    private ComposeViewProvider createComposeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.getActivity(this.activityComponentImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(this.activityRetainedComponentImpl).get(), SingletonComponentImpl.createFeatureFlagsProvider(this.appComponent));
    }

    /**
     * Holds the activity taken from the activity component, so it lives only as long as that
     * activity.
     */
    private AppSettingsOpener createDeviceSettingsOpener() {
      return new AppSettingsOpener(ActivityComponentImpl.getActivity(this.activityComponentImpl));
    }

    /**
     * Each call creates a new use case; only the repository underneath comes from the
     * activity-retained component.
     */
    private SetFavoriteStoreUseCase createFavoriteStoreUseCase() {
      return new SetFavoriteStoreUseCase((FavoriteStoreRepository) ActivityRetainedComponentImpl.getFavoriteStoreRepositoryProvider(this.activityRetainedComponentImpl).get());
    }

    /**
     * The two Scheduler arguments share a type. The io scheduler must come before the main
     * scheduler; swapping them still compiles but changes the threads the use case runs on.
     */
    private SetPushPreferenceUseCase createPushPreferenceUseCase() {
      return new SetPushPreferenceUseCase((PushPreferenceRepository) SingletonComponentImpl.getPushPreferenceRepositoryProvider(this.appComponent).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(this.appComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(this.activityRetainedComponentImpl).get(), (StoreInfoPreferencesController) ActivityRetainedComponentImpl.getStoreInfoPreferencesControllerProvider(this.activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(this.appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(this.appComponent).get());
    }

    /**
     * Values here are providers, not view models. ImmutableMap.of rejects a null value with
     * NullPointerException.
     */
    private Map viewModelMap() {
      return ImmutableMap.of(PushNotificationSettingsViewModel.class, pushNotificationViewModelProvider);
    }

    /**
     * One provider class serves several bindings, picked by id: 0 is the view-model factory, 1 is
     * the push settings view model. The id is fixed at construction.
     */
    private static final class PushNotificationSettingsProvider_InjectProvider implements f5.g_2 {
      private final SingletonComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final PushNotificationSettingsFragmentSubcomponentImpl pushNotificationSettingsFragmentSubcomponentImpl;

      private final int id;

      PushNotificationSettingsProvider_InjectProvider(SingletonComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl,
          PushNotificationSettingsFragmentSubcomponentImpl pushNotificationSettingsFragmentSubcomponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.pushNotificationSettingsFragmentSubcomponentImpl = pushNotificationSettingsFragmentSubcomponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          // The activity's assisted factory map goes in the first position and this subcomponent's
          // plain provider map in the second. The other subcomponents pass their own map first and
          // an empty map second, so keep each map in its own slot.
          case 0: // InjectingSavedStateViewModelFactory
          return new InjectingSavedStateViewModelFactory(ActivityComponentImpl.getAssistedViewModelFactoryMap(this.activityComponentImpl), PushNotificationSettingsFragmentSubcomponentImpl.getViewModelMap(pushNotificationSettingsFragmentSubcomponentImpl));

          case 1: // PushNotificationSettingsViewModel
          // Builds a new view model, with new use cases, on every get().
          return new PushNotificationSettingsViewModel(SingletonComponentImpl.getPushPreferencesUseCase(this.appComponent), PushNotificationSettingsFragmentSubcomponentImpl.getPushPreferenceUseCase(pushNotificationSettingsFragmentSubcomponentImpl), PushNotificationSettingsFragmentSubcomponentImpl.getFavoriteStoreUseCase(pushNotificationSettingsFragmentSubcomponentImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(this.activityRetainedComponentImpl).get());

          // Only ids 0 and 1 are handled. Any other id fails on the first get(), not when the
          // provider is constructed.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent bound to one SalesforceInboxListFragment instance. The adapter is built from that
   * instance and the module passed to the constructor.
   */
  private static final class SalesforceInboxListSubcomponent implements MyAccountFeatureModule_ContributeSalesforceInboxListFragment.SalesforceInboxListFragmentSubcomponent {
    private f5.g_2 salesforceViewModelProvider;

    private f5.g_2 viewModelFactoryProvider;

    private f5.g_2 adapterProvider;

    private final SalesforceInboxListSubcomponent salesforceInboxListSubcomponent = this;

    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final SalesforceInboxListFragmentModule salesforceInboxListFragmentModule;

    private final SalesforceInboxListFragment salesforceInboxListFragment;

    /**
     * The module and fragment fields are set before initialize. The adapter provider (id 2) reads
     * them back through getModule and getFragment.
     */
    private SalesforceInboxListSubcomponent(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl,
        SalesforceInboxListFragmentModule salesforceInboxListFragmentModule,
        SalesforceInboxListFragment salesforceInboxListFragment) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.salesforceInboxListFragmentModule = salesforceInboxListFragmentModule;
      this.salesforceInboxListFragment = salesforceInboxListFragment;
      initialize(salesforceInboxListFragmentModule, salesforceInboxListFragment);
    }

    /**
     * Static accessors through which SwitchingProvider and its anonymous factory reach this
     * subcomponent. Each use-case accessor builds a new instance per call.
     */
    static SalesforceInboxListFragment getFragment(SalesforceInboxListSubcomponent subcomponent) {
      return subcomponent.salesforceInboxListFragment;
    }

    static SalesforceInboxListFragmentModule getModule(SalesforceInboxListSubcomponent subcomponent) {
      return subcomponent.salesforceInboxListFragmentModule;
    }

    static DeleteSalesforceInboxMessagesUseCase getDeleteMessagesUseCase(SalesforceInboxListSubcomponent subcomponent) {
      return subcomponent.createDeleteMessagesUseCase();
    }

    static GetSalesforceDeviceIDUseCase getDeviceIdUseCase(SalesforceInboxListSubcomponent subcomponent) {
      return subcomponent.createDeviceIdUseCase();
    }

    static GetSalesforceInboxMessageUseCase getInboxMessageUseCase(SalesforceInboxListSubcomponent subcomponent) {
      return subcomponent.createInboxMessageUseCase();
    }

    static GetSalesforceInboxMessagesUseCase getInboxMessagesUseCase(SalesforceInboxListSubcomponent subcomponent) {
      return subcomponent.createInboxMessagesUseCase();
    }

    /**
     * Calling this runs salesforceViewModelProvider.get(), so initialize must already have run.
     */
    static Map getViewModelMap(SalesforceInboxListSubcomponent subcomponent) {
      return subcomponent.viewModelMap();
    }

    static MarkSalesforceInboxMessageUseCase getMarkMessageUseCase(SalesforceInboxListSubcomponent subcomponent) {
      return subcomponent.createMarkMessageUseCase();
    }

    @Override
    public void inject(Object instance) {
      injectFragment((SalesforceInboxListFragment) instance);
    }

    public void injectFragment(SalesforceInboxListFragment fragment) {
      injectSalesforceInboxListFragment(fragment);
    }

    /**
     * viewModelMap dereferences salesforceViewModelProvider. If the factory provider's get() ran
     * before that field was set, building the map would throw NullPointerException. Injection
     * happens only after the constructor has called initialize.
     */
    private void initialize(SalesforceInboxListFragmentModule salesforceInboxListFragmentModule,
        SalesforceInboxListFragment salesforceInboxListFragment) {
      this.salesforceViewModelProvider = f5.i_2.a(new SwitchingProvider(this.appComponent, this.activityRetainedComponentImpl, this.activityComponentImpl, this.salesforceInboxListSubcomponent, 1));

      this.viewModelFactoryProvider = f5.i_2.a(new SwitchingProvider(this.appComponent, this.activityRetainedComponentImpl, this.activityComponentImpl, this.salesforceInboxListSubcomponent, 0));

      this.adapterProvider = f5.b_2.c(new SwitchingProvider(this.appComponent, this.activityRetainedComponentImpl, this.activityComponentImpl, this.salesforceInboxListSubcomponent, 2));
    }

    /**
     * Base-fragment fields first, then the list fragment's own link handling, view-model factory
     * and adapter.
     */
    private SalesforceInboxListFragment injectSalesforceInboxListFragment(
        SalesforceInboxListFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(this.activityRetainedComponentImpl).get());

      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(this.appComponent).get());

      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(this.appComponent).get());

      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(this.appComponent).get());

      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());

      SalesforceInboxListFragment_MembersInjector.injectLinkHandlerFacade(instance, ActivityRetainedComponentImpl.getLinkHandlerFacade(this.activityRetainedComponentImpl));

      SalesforceInboxListFragment_MembersInjector.injectLinkHandlerNavigator(instance, ActivityComponentImpl.getLinkHandlerNavigator(this.activityComponentImpl));

      SalesforceInboxListFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) viewModelFactoryProvider.get());

      // The adapter is built from the fragment captured at construction, so inject only the
      // fragment this subcomponent was created for.
      SalesforceInboxListFragment_MembersInjector.injectRecyclerViewAdapter(instance, (SalesforceInboxAdapter) adapterProvider.get());

      return instance;
    }

    private ComposeViewProvider createComposeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.getActivity(this.activityComponentImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(this.activityRetainedComponentImpl).get(), SingletonComponentImpl.createFeatureFlagsProvider(this.appComponent));
    }

    /**
     * Each create method returns a new use case over the shared singleton repository. Arguments
     * keep the order repository, io scheduler, main scheduler; the two Scheduler arguments are
     * interchangeable to the compiler.
     */
    private DeleteSalesforceInboxMessagesUseCase createDeleteMessagesUseCase() {
      return new DeleteSalesforceInboxMessagesUseCase((InboxMessageRepository) SingletonComponentImpl.getInboxMessageRepositoryProvider(this.appComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(this.appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(this.appComponent).get());
    }

    private GetSalesforceDeviceIDUseCase createDeviceIdUseCase() {
      return new GetSalesforceDeviceIDUseCase((SalesforceRepository) SingletonComponentImpl.getSalesforceRepositoryProvider(this.appComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(this.appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(this.appComponent).get());
    }

    private GetSalesforceInboxMessageUseCase createInboxMessageUseCase() {
      return new GetSalesforceInboxMessageUseCase((InboxMessageRepository) SingletonComponentImpl.getInboxMessageRepositoryProvider(this.appComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(this.appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(this.appComponent).get());
    }

    private GetSalesforceInboxMessagesUseCase createInboxMessagesUseCase() {
      return new GetSalesforceInboxMessagesUseCase((InboxMessageRepository) SingletonComponentImpl.getInboxMessageRepositoryProvider(this.appComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(this.appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(this.appComponent).get());
    }

    private MarkSalesforceInboxMessageUseCase createMarkMessageUseCase() {
      return new MarkSalesforceInboxMessageUseCase((InboxMessageRepository) SingletonComponentImpl.getInboxMessageRepositoryProvider(this.appComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(this.appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(this.appComponent).get());
    }

    /**
     * Maps view-model classes to assisted factories, including the activity's MainViewModel
     * factory. ImmutableMap.of throws IllegalArgumentException on duplicate keys and
     * NullPointerException if either factory is null.
     */
    private Map viewModelMap() {
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.getMainViewModelFactoryProvider(this.activityComponentImpl).get(), SalesforceInboxViewModel.class, (AssistedSavedStateViewModelFactory) salesforceViewModelProvider.get());
    }

    /**
     * Serves three bindings by id: 0 the view-model factory, 1 the SalesforceInboxViewModel
     * factory, 2 the recycler adapter.
     */
    private static final class SwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final SalesforceInboxListSubcomponent salesforceInboxListSubcomponent;

      private final int id;

      SwitchingProvider(SingletonComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl,
          SalesforceInboxListSubcomponent salesforceInboxListSubcomponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.salesforceInboxListSubcomponent = salesforceInboxListSubcomponent;
        this.id = id;
      }

      /**
       * Used by the anonymous factory in case 1 to reach the subcomponent and the app component
       * from inside create().
       */
      static SalesforceInboxListSubcomponent getSubcomponent(SwitchingProvider provider) {
        return provider.salesforceInboxListSubcomponent;
      }

      static SingletonComponentImpl getAppComponent(SwitchingProvider provider) {
        return provider.appComponent;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // InjectingSavedStateViewModelFactory
          // All view models here come from assisted factories, so the second map is empty.
          return new InjectingSavedStateViewModelFactory(SalesforceInboxListSubcomponent.getViewModelMap(salesforceInboxListSubcomponent), ImmutableMap.of());

          case 1: // SalesforceInboxViewModel.Factory
          // Each create() call builds a new view model with fresh use cases and the given
          // SavedStateHandle. Nothing is cached between calls.
          return new SalesforceInboxViewModel.Factory() {
            @Override
            public SalesforceInboxViewModel create(SavedStateHandle savedStateHandle) {
              return new SalesforceInboxViewModel(SalesforceInboxListSubcomponent.getInboxMessagesUseCase(SwitchingProvider.getSubcomponent(SwitchingProvider.this)), SalesforceInboxListSubcomponent.getInboxMessageUseCase(SwitchingProvider.getSubcomponent(SwitchingProvider.this)), SalesforceInboxListSubcomponent.getMarkMessageUseCase(SwitchingProvider.getSubcomponent(SwitchingProvider.this)), SalesforceInboxListSubcomponent.getDeleteMessagesUseCase(SwitchingProvider.getSubcomponent(SwitchingProvider.this)), SalesforceInboxListSubcomponent.getDeviceIdUseCase(SwitchingProvider.getSubcomponent(SwitchingProvider.this)), (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(SwitchingProvider.getAppComponent(SwitchingProvider.this)).get(), savedStateHandle);
            }
          };

          case 2: // SalesforceInboxAdapter
          // Built from the module and the fragment stored at construction.
          return SalesforceInboxListFragmentModule_SalesforceInboxAdapterFactory.salesforceInboxAdapter(SalesforceInboxListSubcomponent.getModule(salesforceInboxListSubcomponent), SalesforceInboxListSubcomponent.getFragment(salesforceInboxListSubcomponent));

          // Only ids 0 to 2 are handled. Any other id fails on the first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent for ArticleResultEmptyFragment. The fragment is passed to initialize but no field
   * holds it.
   */
  private static final class ArticleResultEmptySubcomponent implements ArticleResultFeatureModule_ContributeEmptyFragment.ArticleResultEmptyFragmentSubcomponent {
    private f5.g_2 emptyViewModelProvider;

    private f5.g_2 viewModelFactoryProvider;

    private final ArticleResultEmptySubcomponent articleResultEmptySubcomponent = this;

    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ArticleResultEmptySubcomponent(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl,
        ArticleResultEmptyFragment articleResultEmptyFragment) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      initialize(articleResultEmptyFragment);
    }

    /**
     * Static accessors used by the anonymous ArticleResultEmptyViewModel.Factory. Each builds a
     * new object per call.
     */
    static AddToWishlistUseCase getAddToWishlistUseCase(ArticleResultEmptySubcomponent subcomponent) {
      return subcomponent.createAddToWishlistUseCase();
    }

    static ArticleListImpressionTracker getImpressionTracker(ArticleResultEmptySubcomponent subcomponent) {
      return subcomponent.createImpressionTracker();
    }

    static ArticleResultItemViewStateMapper getItemViewStateMapper(ArticleResultEmptySubcomponent subcomponent) {
      return subcomponent.createItemViewStateMapper();
    }

    static EmptyArticleResultListUseCase getEmptyResultListUseCase(ArticleResultEmptySubcomponent subcomponent) {
      return subcomponent.createEmptyResultListUseCase();
    }

    /**
     * Calling this runs emptyViewModelProvider.get(), so initialize must have assigned that
     * provider first.
     */
    static Map getViewModelMap(ArticleResultEmptySubcomponent subcomponent) {
      return subcomponent.viewModelMap();
    }

    @Override
    public void inject(Object instance) {
      injectFragment((ArticleResultEmptyFragment) instance);
    }

    public void injectFragment(ArticleResultEmptyFragment fragment) {
      injectArticleResultEmptyFragment(fragment);
    }

    /**
     * Id 1 is the view-model factory and id 0 the factory that reads the map built from it. Both
     * must be set before the first injection, which the constructor ensures.
     */
    private void initialize(ArticleResultEmptyFragment articleResultEmptyFragment) {
      this.emptyViewModelProvider = f5.i_2.a(new ArticleResultEmptyViewModel_InjectProvider(this.appComponent, this.activityRetainedComponentImpl, this.activityComponentImpl, this.articleResultEmptySubcomponent, 1));

      this.viewModelFactoryProvider = f5.i_2.a(new ArticleResultEmptyViewModel_InjectProvider(this.appComponent, this.activityRetainedComponentImpl, this.activityComponentImpl, this.articleResultEmptySubcomponent, 0));
    }

    /**
     * Base-fragment fields first, then the view-model factory and the navigator.
     */
    private ArticleResultEmptyFragment injectArticleResultEmptyFragment(
        ArticleResultEmptyFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(this.activityRetainedComponentImpl).get());

      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(this.appComponent).get());

      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(this.appComponent).get());

      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(this.appComponent).get());

      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());

      ArticleResultEmptyFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) viewModelFactoryProvider.get());

      ArticleResultEmptyFragment_MembersInjector.injectNavigator(instance, createNavigator());

      return instance;
    }

    /**
     * Wishlist repository and tracking facade come from the activity-retained component. The io
     * scheduler must come before the main scheduler.
     */
    private AddToWishlistUseCase createAddToWishlistUseCase() {
      return new AddToWishlistUseCase((WishlistRepository) ActivityRetainedComponentImpl.getWishlistRepositoryProvider(this.activityRetainedComponentImpl).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(this.activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(this.appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(this.appComponent).get());
    }

    private ArticleListImpressionTracker createImpressionTracker() {
      return new ArticleListImpressionTracker((TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(this.activityRetainedComponentImpl).get());
    }

    /**
     * Each call builds a new UIArticleMapper and PurchasableIndicatorMapper. Both read the same
     * activity-retained FeatureConfig.
     */
    private ArticleResultItemViewStateMapper createItemViewStateMapper() {
      return new ArticleResultItemViewStateMapper(createUiArticleMapper(), (WishlistInteractor) ActivityRetainedComponentImpl.getWishlistInteractorProvider(this.activityRetainedComponentImpl).get(), createPurchasableIndicatorMapper(), SingletonComponentImpl.createFeatureFlagsProvider(this.appComponent));
    }

    private UIArticleMapper createUiArticleMapper() {
      // BadgeMapper and UiPriceMapper are created fresh for every UIArticleMapper.
      return new UIArticleMapper((FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(this.activityRetainedComponentImpl).get(), new BadgeMapper(), new UiPriceMapper());
    }

    private PurchasableIndicatorMapper createPurchasableIndicatorMapper() {
      return new PurchasableIndicatorMapper((FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(this.activityRetainedComponentImpl).get());
    }

    /**
     * Combines two use cases that are themselves built fresh on every call, so repeated calls
     * share no state at this level.
     */
    private EmptyArticleResultListUseCase createEmptyResultListUseCase() {
      return new EmptyArticleResultListUseCase(getGetProductLineTopLevelUseCase(), getGetInspirationPageRecommendations(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(this.appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(this.appComponent).get());
    }

    private GetProductLineTopLevelUseCase getGetProductLineTopLevelUseCase() {
      return new GetProductLineTopLevelUseCase((ProductLineRepository) ActivityRetainedComponentImpl.getProductLineRepositoryProvider(this.activityRetainedComponentImpl).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(this.appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(this.appComponent).get());
    }

    private GetInspirationPageRecommendations getGetInspirationPageRecommendations() {
      return new GetInspirationPageRecommendations((RecommendationsRepository) ActivityRetainedComponentImpl.getRecommendationsRepositoryProvider(this.activityRetainedComponentImpl).get());
    }

    private ComposeViewProvider createComposeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.getActivity(this.activityComponentImpl), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(this.activityRetainedComponentImpl).get(), SingletonComponentImpl.createFeatureFlagsProvider(this.appComponent));
    }

    /**
     * A new navigator per injection, wrapping the activity's product-line opener and getAdpOpener.
     */
    private ArticleResultEmptyNavigator createNavigator() {
      return new ArticleResultEmptyNavigator(ActivityComponentImpl.getProductLineOpener(this.activityComponentImpl), ActivityComponentImpl.getAdpOpener(this.activityComponentImpl));
    }

    /**
     * Keys are view-model classes and values assisted factories. ImmutableMap.of throws on a
     * duplicate key or a null factory.
     */
    private Map viewModelMap() {
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.getMainViewModelFactoryProvider(this.activityComponentImpl).get(), ArticleResultEmptyViewModel.class, (AssistedSavedStateViewModelFactory) emptyViewModelProvider.get());
    }

    /**
     * Serves two bindings by id: 0 the view-model factory, 1 the ArticleResultEmptyViewModel
     * factory.
     */
    private static final class ArticleResultEmptyViewModel_InjectProvider implements f5.g_2 {
      private final SingletonComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final ArticleResultEmptySubcomponent articleResultEmptySubcomponent;

      private final int id;

      ArticleResultEmptyViewModel_InjectProvider(SingletonComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl,
          ArticleResultEmptySubcomponent articleResultEmptySubcomponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.articleResultEmptySubcomponent = articleResultEmptySubcomponent;
        this.id = id;
      }

      /**
       * Accessors for the anonymous factory in case 1. They give access to the activity-retained
       * component and this subcomponent.
       */
      static ActivityRetainedComponentImpl getActivityRetainedComponent(ArticleResultEmptyViewModel_InjectProvider provider) {
        return provider.activityRetainedComponentImpl;
      }

      static ArticleResultEmptySubcomponent getSubcomponent(ArticleResultEmptyViewModel_InjectProvider provider) {
        return provider.articleResultEmptySubcomponent;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // InjectingSavedStateViewModelFactory
          // The empty screen has no plain view-model providers, so the second map is empty.
          return new InjectingSavedStateViewModelFactory(ArticleResultEmptySubcomponent.getViewModelMap(articleResultEmptySubcomponent), ImmutableMap.of());

          case 1: // ArticleResultEmptyViewModel.Factory
          return new ArticleResultEmptyViewModel.Factory() {
            @Override
            public ArticleResultEmptyViewModel create(SavedStateHandle savedStateHandle) {
              // Add-to-wishlist is built by this subcomponent, while remove-from-wishlist comes
              // from the activity-retained component. Tracking uses the activity-retained facade,
              // and savedStateHandle is passed through from the caller.
              return new ArticleResultEmptyViewModel(ArticleResultEmptySubcomponent.getEmptyResultListUseCase(ArticleResultEmptyViewModel_InjectProvider.getSubcomponent(ArticleResultEmptyViewModel_InjectProvider.this)), ArticleResultEmptySubcomponent.getItemViewStateMapper(ArticleResultEmptyViewModel_InjectProvider.getSubcomponent(ArticleResultEmptyViewModel_InjectProvider.this)), ArticleResultEmptySubcomponent.getImpressionTracker(ArticleResultEmptyViewModel_InjectProvider.getSubcomponent(ArticleResultEmptyViewModel_InjectProvider.this)), ArticleResultEmptySubcomponent.getAddToWishlistUseCase(ArticleResultEmptyViewModel_InjectProvider.getSubcomponent(ArticleResultEmptyViewModel_InjectProvider.this)), ActivityRetainedComponentImpl.getRemoveFromWishlistUseCase(ArticleResultEmptyViewModel_InjectProvider.getActivityRetainedComponent(ArticleResultEmptyViewModel_InjectProvider.this)), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(ArticleResultEmptyViewModel_InjectProvider.getActivityRetainedComponent(ArticleResultEmptyViewModel_InjectProvider.this)).get(), savedStateHandle);
            }
          };

          // Only ids 0 and 1 are handled. Any other id fails on the first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Subcomponent for ArticleResultListFragment. The static accessors below let its providers reach
   * the subcomponent's create methods.
   */
  private static final class ArticleResultListSubcomponent implements ArticleResultFeatureModule_ContributeResultListFragment.ArticleResultListFragmentSubcomponent {
    private f5.g_2 resultListViewModelProvider;

    private f5.g_2 viewModelFactoryProvider;

    private f5.g_2 filterProvider;

    private f5.g_2 adapterProvider;

    private final ArticleResultListSubcomponent articleResultListSubcomponent = this;

    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Scoped bindings are stored before initialize, which receives the fragment.
     */
    private ArticleResultListSubcomponent(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl,
        ArticleResultListFragment articleResultListFragment) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      initialize(articleResultListFragment);
    }

    /**
     * Each accessor delegates to a create method and returns a new object per call.
     */
    static ArticleListImpressionTracker getImpressionTracker(ArticleResultListSubcomponent subcomponent) {
      return subcomponent.createImpressionTracker();
    }

    static ArticleResultItemViewStateMapper getItemViewStateMapper(ArticleResultListSubcomponent subcomponent) {
      return subcomponent.createItemViewStateMapper();
    }

    static GetArticlesForResultListUseCase getResultListUseCase(ArticleResultListSubcomponent subcomponent) {
      return subcomponent.createResultListUseCase();
    }

    /**
     * Returns the class-to-factory map that the view-model factory is built from.
     */
    static Map getViewModelMap(ArticleResultListSubcomponent subcomponent) {
      return subcomponent.createViewModelMap();
    }

    static QuickFilterViewStateMapper getQuickFilterViewStateMapper(ArticleResultListSubcomponent subcomponent) {
      return subcomponent.createQuickFilterViewStateMapper();
    }

    static SetTemporaryStoreUseCase getTemporaryStoreUseCase(ArticleResultListSubcomponent subcomponent) {
      return subcomponent.createTemporaryStoreUseCase();
    }
  }
}
