package app.di;

import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import eu.alvilio.app.navigation.LicensesOpener;
import eu.alvilio.app.navigation.ReadingAppLauncher;
import eu.alvilio.app.ui.MainViewModel;
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyFragmentOpener;
import eu.alvilio.app.ui.localhistory.LocalHistoryOpener;
import eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionOpener;
import eu.alvilio.app.ui.settings.bonuscard.BonusCardFragment;
import eu.alvilio.app.ui.settings.bonuscard.BonusCardFragmentOpener;
import eu.alvilio.app.ui.settings.bonuscard.BonusCardFragment_MembersInjector;
import eu.alvilio.app.ui.settings.bonuscard.BonusCardViewModel;
import eu.alvilio.app.ui.settings.debug.DebugFragment;
import eu.alvilio.app.ui.settings.debug.DebugFragment_MembersInjector;
import eu.alvilio.app.ui.settings.debug.DebugViewModel;
import eu.alvilio.app.ui.settings.debug.design.ComplexVISComposeShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.design.SimpleVISComposeShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.design.AlvilioElementsShowcaseFragment;
import eu.alvilio.app.ui.settings.debug.trackinglog.GetTrackingLogUseCase;
import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogFragment;
import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogFragment_MembersInjector;
import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogViewModel;
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsFragment;
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxOpener;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeBarcodeFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeComplexVISComposeShowCaseFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeDebugFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributePushNotificationInjector;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeSimpleVISComposeShowCaseFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeTrackingLogFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountFeatureModule_ContributeVISShowCaseFragment;
import eu.alvilio.app.ui.settings.settings.MyAccountNavigator;
import eu.alvilio.domain.interactor.auth.LogoutUseCase;
import eu.alvilio.domain.interactor.bonuscard.GetBonusCardUseCase;
import eu.alvilio.domain.interactor.bootstrap.ClearBootstrap;
import eu.alvilio.domain.interactor.push.GenerateDebugMessages;
import eu.alvilio.domain.interactor.push.GetSalesforceDebugInformation;
import eu.alvilio.domain.interactor.storepayment.GenerateStorePaymentDebugMessages;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.BonusCardRepository;
import eu.alvilio.domain.repository.BootstrapRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.InboxMessageRepository;
import eu.alvilio.domain.repository.SalesforceRepository;
import eu.alvilio.domain.repository.StorePaymentArticleRepository;
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.utils.HapticFeedback;
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;
import java.util.Map;

/*
 * Generated dependency-injection component. Holds the subcomponents that inject the bonus card,
 * tracking log, showcase, debug and push notification settings fragments.
 */
public final class DaggerAppComponent {
  /**
   * Injector for BonusCardFragment. Each inject call sets the base-fragment members, then the view
   * model factory and the account navigator. The navigator and its openers are built anew on every
   * call; the factory comes from injectingFactoryProvider.
   */
  private static final class BonusCardFragmentSubcomponentImpl implements MyAccountFeatureModule_ContributeBarcodeFragment.BonusCardFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    /**
     * Alias for this, assigned at field initialisation, so it is already set when the constructor
     * calls initialize. The switching providers keep it to reach viewModelMap and
     * getBonusCardUseCase.
     */
    private final BonusCardFragmentSubcomponentImpl bonusCardFragmentSubcomponentImpl = this;

    /**
     * Not passed through f5.i_2.a in initialize, so every get() runs BonusCardSwitchingProvider
     * case 1 and returns a new BonusCardViewModel with a new GetBonusCardUseCase.
     */
    private f5.g_2 bonusCardViewModelProvider;

    /**
     * Holds the result of f5.i_2.a over case 0. injectBonusCardFragment reads it, so it must be
     * assigned before inject is called.
     */
    private f5.g_2 injectingFactoryProvider;

    private BonusCardFragmentSubcomponentImpl(SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        BonusCardFragment bonusCardFragmentArg) {
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;


      // Runs after the three parent components are stored, because initialize hands those fields
      // to the switching providers. Calling it earlier would pass them nulls.
      initialize(bonusCardFragmentArg);

    }

    private AccountDeletionOpener accountDeletionOpener() {
      return new AccountDeletionOpener(ActivityComponentImpl.fragmentManagerProvider(fragmentComponent));
    }

    private BonusCardFragmentOpener bonusCardFragmentOpener() {
      return new BonusCardFragmentOpener(ActivityComponentImpl.fragmentManagerProvider(fragmentComponent));
    }

    private ComposeViewProvider composeViewProvider() {
      // Built per call, so each injected fragment gets its own ComposeViewProvider. The provider
      // returns Object, so the cast throws ClassCastException at injection time if the binding
      // yields another type.
      return new ComposeViewProvider(ActivityComponentImpl.fragmentActivity(fragmentComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), DaggerAppComponent.SingletonComponentImpl.createFeatureFlagsProvider(applicationComponent));
    }

    /**
     * Returns a ReadingAppLauncher, which myAccountNavigator passes as its eighth constructor
     * argument.
     */
    private ReadingAppLauncher navigationRouter() {
      return new ReadingAppLauncher(ActivityComponentImpl.fragmentActivity(fragmentComponent), ActivityComponentImpl.providesInAppReadingOpener(fragmentComponent), (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityComponent).get());
    }

    private DataPrivacyFragmentOpener dataPrivacyFragmentOpener() {
      return new DataPrivacyFragmentOpener(ActivityComponentImpl.fragmentManagerProvider(fragmentComponent));
    }

    private GetBonusCardUseCase getBonusCardUseCase() {
      // Both scheduler arguments have type Scheduler, so swapping them still compiles. Every use
      // case in this file takes the io scheduler first and the main scheduler second.
      return new GetBonusCardUseCase((BonusCardRepository) ActivityRetainedComponentImpl.getBonusCardRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }

    private void initialize(final BonusCardFragment bonusCardFragmentArg) {
      // The view model provider is assigned before the factory provider. Case 0 reads it only when
      // get() runs, through viewModelMap.
      this.bonusCardViewModelProvider = new BonusCardSwitchingProvider(applicationComponent, activityComponent, fragmentComponent, bonusCardFragmentSubcomponentImpl, 1);
      this.injectingFactoryProvider = f5.i_2.a(new BonusCardSwitchingProvider(applicationComponent, activityComponent, fragmentComponent, bonusCardFragmentSubcomponentImpl, 0));
    }

    /**
     * Base-fragment members are set before the BonusCardFragment members. Every call sets all
     * seven, so injecting the same fragment twice replaces each field.
     */
    private BonusCardFragment injectBonusCardFragment(BonusCardFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      BonusCardFragment_MembersInjector.injectInjectingSavedStateViewModelFactory(instance, (InjectingSavedStateViewModelFactory) injectingFactoryProvider.get());
      BonusCardFragment_MembersInjector.injectMyAccountNavigator(instance, myAccountNavigator());
      return instance;
    }

    private LicensesOpener navigationController() {
      return new LicensesOpener(ActivityComponentImpl.fragmentActivity(fragmentComponent));
    }

    private LocalHistoryOpener localHistoryOpener() {
      return new LocalHistoryOpener(ActivityComponentImpl.fragmentManagerProvider(fragmentComponent));
    }

    /**
     * ImmutableMap.of rejects null keys and values, so bonusCardViewModelProvider must be set
     * before case 0 runs. The map stores the provider itself, so building the map creates no
     * BonusCardViewModel.
     */
    private Map viewModelMap() {
      return ImmutableMap.of(BonusCardViewModel.class, bonusCardViewModelProvider);
    }

    private MyAccountNavigator myAccountNavigator() {
      // Arguments are positional and must match the MyAccountNavigator constructor order. Several
      // openers are built from the same fragment manager, and each call builds a new navigator
      // with new openers.
      return new MyAccountNavigator((UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(applicationComponent).get(), dataPrivacyFragmentOpener(), ActivityComponentImpl.providesWebViewOpener(fragmentComponent), ActivityComponentImpl.providesPushNotificationSettingsOpener(fragmentComponent), ActivityComponentImpl.debugFragmentOpener(fragmentComponent), bonusCardFragmentOpener(), salesforceInboxOpener(), navigationRouter(), navigationController(), ActivityComponentImpl.accountSettingsOpener(fragmentComponent), accountDeletionOpener(), localHistoryOpener());
    }

    private SalesforceInboxOpener salesforceInboxOpener() {
      return new SalesforceInboxOpener(ActivityComponentImpl.fragmentManagerProvider(fragmentComponent));
    }

    @Override
    public void inject(BonusCardFragment fragment) {
      injectBonusCardFragment(fragment);
    }

    // Creates the binding selected by switchingId.
    private static final class BonusCardSwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl applicationComponent;

      private final ActivityRetainedComponentImpl activityComponent;

      private final ActivityComponentImpl fragmentComponent;

      private final BonusCardFragmentSubcomponentImpl bonusCardFragmentSubcomponentImpl;

      private final int switchingId;

      BonusCardSwitchingProvider(SingletonComponentImpl applicationComponent,
          ActivityRetainedComponentImpl activityComponent,
          ActivityComponentImpl fragmentComponent,
          BonusCardFragmentSubcomponentImpl bonusCardFragmentSubcomponentImpl, int switchingId) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.bonusCardFragmentSubcomponentImpl = bonusCardFragmentSubcomponentImpl;
        this.switchingId = switchingId;
      }

      @Override
      public Object get() {
        switch (switchingId) {
          case 0: // eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory 
          return new InjectingSavedStateViewModelFactory(ActivityComponentImpl.assistedFactoryMap(fragmentComponent), bonusCardFragmentSubcomponentImpl.viewModelMap());

          case 1: // eu.alvilio.app.ui.settings.bonuscard.BonusCardViewModel 
          return new BonusCardViewModel(bonusCardFragmentSubcomponentImpl.getBonusCardUseCase());

          // Only ids 0 and 1 are valid. The constructor accepts any int, so a wrong id fails with
          // AssertionError on the first get() rather than at construction.
          default: throw new AssertionError(switchingId);
        }
      }
    }
  }

  /**
   * Injector for TrackingLogFragment. Its view model factory gets a local two-entry assisted map
   * and an empty second map, instead of ActivityComponentImpl.assistedFactoryMap and a provider
   * map.
   */
  private static final class TrackingLogFragmentSubcomponentImpl implements MyAccountFeatureModule_ContributeTrackingLogFragment.TrackingLogFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final TrackingLogFragmentSubcomponentImpl trackingLogFragmentSubcomponentImpl = this;

    private f5.g_2 trackingLogViewModelProvider;

    private f5.g_2 viewModelFactoryProvider;

    private TrackingLogFragmentSubcomponentImpl(SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        TrackingLogFragment trackingLogFragmentArg) {
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;


      initialize(trackingLogFragmentArg);

    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.fragmentActivity(fragmentComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), DaggerAppComponent.SingletonComponentImpl.createFeatureFlagsProvider(applicationComponent));
    }

    private void initialize(final TrackingLogFragment trackingLogFragmentArg) {
      // Both providers here go through f5.i_2.a. createViewModelMap calls get() on
      // trackingLogViewModelProvider, so that field must be assigned before the factory provider's
      // get() runs.
      this.trackingLogViewModelProvider = f5.i_2.a(new TrackingLogSwitchingProvider(applicationComponent, activityComponent, fragmentComponent, trackingLogFragmentSubcomponentImpl, 1));
      this.viewModelFactoryProvider = f5.i_2.a(new TrackingLogSwitchingProvider(applicationComponent, activityComponent, fragmentComponent, trackingLogFragmentSubcomponentImpl, 0));
    }

    private TrackingLogFragment injectTrackingLogFragment(TrackingLogFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      TrackingLogFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    private Map createViewModelMap() {
      // Both entries are fetched eagerly with get(), so the values are factory objects rather than
      // providers. ImmutableMap.of throws IllegalArgumentException on a duplicate key and
      // NullPointerException if either factory is null. With two distinct classes as keys, neither
      // case arises unless a provider yields null.
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.getMainViewModelFactoryProvider(fragmentComponent).get(), TrackingLogViewModel.class, (AssistedSavedStateViewModelFactory) trackingLogViewModelProvider.get());
    }

    @Override
    public void inject(TrackingLogFragment fragment) {
      injectTrackingLogFragment(fragment);
    }

    // Creates the binding selected by switchingId.
    private static final class TrackingLogSwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl applicationComponent;

      private final ActivityRetainedComponentImpl activityComponent;

      private final ActivityComponentImpl fragmentComponent;

      private final TrackingLogFragmentSubcomponentImpl trackingLogFragmentSubcomponentImpl;

      private final int switchingId;

      TrackingLogSwitchingProvider(SingletonComponentImpl applicationComponent,
          ActivityRetainedComponentImpl activityComponent,
          ActivityComponentImpl fragmentComponent,
          TrackingLogFragmentSubcomponentImpl trackingLogFragmentSubcomponentImpl,
          int switchingId) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.trackingLogFragmentSubcomponentImpl = trackingLogFragmentSubcomponentImpl;
        this.switchingId = switchingId;
      }

      @Override
      public Object get() {
        switch (switchingId) {
          case 0: // eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory 
          // Argument order follows case 0 of the other switching providers: assisted map first,
          // plain view model map second, here left empty.
          return new InjectingSavedStateViewModelFactory(trackingLogFragmentSubcomponentImpl.createViewModelMap(), ImmutableMap.of());

          case 1: // eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogViewModel.Factory 
          // Each create call builds a new GetTrackingLogUseCase and a TrackingLogViewModel bound
          // to the SavedStateHandle it is given.
          return new TrackingLogViewModel.Factory() {
          @Override
          public TrackingLogViewModel create(SavedStateHandle savedStateHandle) {
            return new TrackingLogViewModel(new GetTrackingLogUseCase(), savedStateHandle);
          }
          };

          default: throw new AssertionError(switchingId);
        }
      }
    }
  }

  /**
   * Injector for ComplexVISComposeShowcaseFragment. It sets only the base-fragment members and
   * keeps no providers, so there is no initialize step.
   */
  private static final class ComplexVISComposeShowcaseFragmentSubcomponentImpl implements MyAccountFeatureModule_ContributeComplexVISComposeShowCaseFragment.ComplexVISComposeShowcaseFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final ComplexVISComposeShowcaseFragmentSubcomponentImpl complexVISComposeShowcaseFragmentSubcomponentImpl = this;

    private ComplexVISComposeShowcaseFragmentSubcomponentImpl(
        SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        ComplexVISComposeShowcaseFragment complexVISComposeShowcaseFragmentArg) {
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;



    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.fragmentActivity(fragmentComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), DaggerAppComponent.SingletonComponentImpl.createFeatureFlagsProvider(applicationComponent));
    }

    private ComplexVISComposeShowcaseFragment injectComplexVISComposeShowcaseFragment(
        ComplexVISComposeShowcaseFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      return instance;
    }

    @Override
    public void inject(ComplexVISComposeShowcaseFragment fragment) {
      injectComplexVISComposeShowcaseFragment(fragment);
    }
  }

  /**
   * Injector for SimpleVISComposeShowcaseFragment. It sets only the base-fragment members and
   * keeps no providers.
   */
  private static final class SimpleVISComposeShowcaseFragmentSubcomponentImpl implements MyAccountFeatureModule_ContributeSimpleVISComposeShowCaseFragment.SimpleVISComposeShowcaseFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final SimpleVISComposeShowcaseFragmentSubcomponentImpl simpleVISComposeShowcaseFragmentSubcomponentImpl = this;

    private SimpleVISComposeShowcaseFragmentSubcomponentImpl(
        SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        SimpleVISComposeShowcaseFragment simpleVISComposeShowcaseFragmentArg) {
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;



    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.fragmentActivity(fragmentComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), DaggerAppComponent.SingletonComponentImpl.createFeatureFlagsProvider(applicationComponent));
    }

    private SimpleVISComposeShowcaseFragment injectSimpleVISComposeShowcaseFragment(
        SimpleVISComposeShowcaseFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      return instance;
    }

    @Override
    public void inject(SimpleVISComposeShowcaseFragment fragment) {
      injectSimpleVISComposeShowcaseFragment(fragment);
    }
  }

  /**
   * Injector for AlvilioElementsShowcaseFragment. It sets only the base-fragment members and keeps
   * no providers.
   */
  private static final class AlvilioElementsShowcaseFragmentSubcomponentImpl implements MyAccountFeatureModule_ContributeVISShowCaseFragment.AlvilioElementsShowcaseFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final AlvilioElementsShowcaseFragmentSubcomponentImpl alvilioElementsShowcaseFragmentSubcomponentImpl = this;

    private AlvilioElementsShowcaseFragmentSubcomponentImpl(
        SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        AlvilioElementsShowcaseFragment alvilioElementsShowcaseFragmentArg) {
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;



    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.fragmentActivity(fragmentComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), DaggerAppComponent.SingletonComponentImpl.createFeatureFlagsProvider(applicationComponent));
    }

    private AlvilioElementsShowcaseFragment injectAlvilioElementsShowcaseFragment(
        AlvilioElementsShowcaseFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      return instance;
    }

    @Override
    public void inject(AlvilioElementsShowcaseFragment fragment) {
      injectAlvilioElementsShowcaseFragment(fragment);
    }
  }

  /**
   * Injector for DebugFragment. After the base members it sets a view model factory, the debug
   * navigator, a new HapticFeedback, the feature config and the mandant.
   */
  private static final class DebugFragmentSubcomponentImpl implements MyAccountFeatureModule_ContributeDebugFragment.DebugFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final DebugFragmentSubcomponentImpl debugFragmentSubcomponentImpl = this;

    private f5.g_2 viewModelProvider;

    private f5.g_2 factoryProvider;

    private DebugFragmentSubcomponentImpl(SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        DebugFragment debugFragmentArg) {
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;


      initialize(debugFragmentArg);

    }

    private ClearBootstrap clearBootstrap() {
      return new ClearBootstrap((BootstrapRepository) SingletonComponentImpl.getBootstrapRepositoryProvider(applicationComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }

    private ComposeViewProvider composeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.fragmentActivity(fragmentComponent), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), DaggerAppComponent.SingletonComponentImpl.createFeatureFlagsProvider(applicationComponent));
    }

    private GenerateDebugMessages generateDebugMessages() {
      // The mandant comes from the same activityComponent that injectDebugFragment uses for the
      // fragment's own mandant.
      return new GenerateDebugMessages((InboxMessageRepository) SingletonComponentImpl.getInboxMessageRepositoryProvider(applicationComponent).get(), ActivityRetainedComponentImpl.mandant(activityComponent), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }

    private GenerateStorePaymentDebugMessages generateStorePaymentDebugMessages() {
      return new GenerateStorePaymentDebugMessages((StorePaymentArticleRepository) ActivityRetainedComponentImpl.getStorePaymentArticleRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }

    private GetSalesforceDebugInformation getSalesforceDebugInformation() {
      return new GetSalesforceDebugInformation((SalesforceRepository) SingletonComponentImpl.getSalesforceRepositoryProvider(applicationComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(applicationComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
    }

    private HapticFeedback hapticFeedback() {
      return new HapticFeedback(DaggerAppComponent.SingletonComponentImpl.createContextProvider(applicationComponent));
    }

    private void initialize(final DebugFragment debugFragmentArg) {
      // Not passed through f5.i_2.a, so each get() builds a new DebugViewModel. Each one also gets
      // new ClearBootstrap, GenerateDebugMessages, GenerateStorePaymentDebugMessages and
      // GetSalesforceDebugInformation instances.
      this.viewModelProvider = new DebugSwitchingProvider(applicationComponent, activityComponent, fragmentComponent, debugFragmentSubcomponentImpl, 1);
      this.factoryProvider = f5.i_2.a(new DebugSwitchingProvider(applicationComponent, activityComponent, fragmentComponent, debugFragmentSubcomponentImpl, 0));
    }

    private DebugFragment injectDebugFragment(DebugFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider());
      // The factory is fetched before the remaining debug members, matching the order used in the
      // bonus card and tracking log injectors.
      DebugFragment_MembersInjector.injectViewModelFactory(instance, (InjectingSavedStateViewModelFactory) factoryProvider.get());
      DebugFragment_MembersInjector.injectNavigator(instance, ActivityComponentImpl.providesDebugNavigator(fragmentComponent));
      DebugFragment_MembersInjector.injectHapticFeedback(instance, hapticFeedback());
      DebugFragment_MembersInjector.injectFeatureConfig(instance, (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityComponent).get());
      DebugFragment_MembersInjector.injectMandant(instance, ActivityRetainedComponentImpl.mandant(activityComponent));
      return instance;
    }

    private Map viewModelMap() {
      return ImmutableMap.of(DebugViewModel.class, viewModelProvider);
    }

    @Override
    public void inject(DebugFragment fragment) {
      injectDebugFragment(fragment);
    }

    // Creates the binding selected by switchingId.
    private static final class DebugSwitchingProvider implements f5.g_2 {
      private final SingletonComponentImpl applicationComponent;

      private final ActivityRetainedComponentImpl activityComponent;

      private final ActivityComponentImpl fragmentComponent;

      private final DebugFragmentSubcomponentImpl debugFragmentSubcomponentImpl;

      private final int switchingId;

      DebugSwitchingProvider(SingletonComponentImpl applicationComponent,
          ActivityRetainedComponentImpl activityComponent,
          ActivityComponentImpl fragmentComponent,
          DebugFragmentSubcomponentImpl debugFragmentSubcomponentImpl, int switchingId) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.debugFragmentSubcomponentImpl = debugFragmentSubcomponentImpl;
        this.switchingId = switchingId;
      }

      @Override
      public Object get() {
        switch (switchingId) {
          case 0: // eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory 
          return new InjectingSavedStateViewModelFactory(ActivityComponentImpl.assistedFactoryMap(fragmentComponent), debugFragmentSubcomponentImpl.viewModelMap());

          case 1: // eu.alvilio.app.ui.settings.debug.DebugViewModel 
          // Fourteen positional arguments, most fetched as Object and cast. A provider bound to
          // the wrong type fails here with ClassCastException when the view model is built, not
          // when the component is created.
          return new DebugViewModel((ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(applicationComponent).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(applicationComponent).get(), (ConfigPreferences) SingletonComponentImpl.getConfigPreferencesProvider(applicationComponent).get(), (DataPrivacyPreferencesRepository) SingletonComponentImpl.getDataPrivacyPreferencesProvider(applicationComponent).get(), debugFragmentSubcomponentImpl.clearBootstrap(), (LogoutUseCase) ActivityComponentImpl.getLogoutUseCaseProvider(fragmentComponent).get(), ActivityComponentImpl.revokeTokenUseCase(fragmentComponent), debugFragmentSubcomponentImpl.generateDebugMessages(), debugFragmentSubcomponentImpl.generateStorePaymentDebugMessages(), debugFragmentSubcomponentImpl.getSalesforceDebugInformation(), (StorePaymentPreferencesRepository) ActivityRetainedComponentImpl.getStorePaymentPreferencesProvider(activityComponent).get(), ActivityComponentImpl.storePaymentOpener(fragmentComponent), (FeatureConfig) ActivityRetainedComponentImpl.getFeatureConfigProvider(activityComponent).get(), DaggerAppComponent.SingletonComponentImpl.createContextProvider(applicationComponent));

          default: throw new AssertionError(switchingId);
        }
      }
    }
  }

  /**
   * Injector for PushNotificationSettingsFragment. Like the others, it stores its three parent
   * components before initialize runs.
   */
  private static final class PushNotificationSettingsFragmentSubcomponentImpl implements MyAccountFeatureModule_ContributePushNotificationInjector.PushNotificationSettingsFragmentSubcomponent {
    private final SingletonComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final PushNotificationSettingsFragmentSubcomponentImpl pushNotificationSettingsFragmentSubcomponentImpl = this;

    private f5.g_2 pushNotificationViewModelProvider;

    private f5.g_2 viewModelFactoryProvider;

    private PushNotificationSettingsFragmentSubcomponentImpl(
        SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        PushNotificationSettingsFragment pushNotificationSettingsFragmentArg) {
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;


      // Must stay after the field assignments above so that initialize sees the parent components
      // rather than nulls.
      initialize(pushNotificationSettingsFragmentArg);

    }
  }
}
