package app.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import app.bookseller.BooksellerFavoriteActions;
import app.bookseller.BooksellerFavoritePresenter;
import app.bookseller.BooksellerFavoriteView;
import app.bookseller.BooksellerOverviewSubcomponent;
import app.bookseller.BooksellerPagerNavigator;
import app.bookseller.FavoriteBooksellerSubcomponent;
import app.bookseller.overview.BooksellerOverviewFragment;
import app.bookseller.overview.BooksellerOverviewMembersInjector;
import app.bookseller.overview.BooksellerOverviewModule;
import app.bookseller.overview.BooksellerSearchActionsFactory;
import app.bookseller.overview.BooksellerSearchFavoriteViewFactory;
import app.bookseller.overview.BooksellerSearchPresenter;
import app.bookseller.overview.BooksellerSearchViewFactory;
import com.google.common.collect.ImmutableMap;
import fenleto.ChildFragmentModule;
import fenleto.FenleToActionsFactory;
import fenleto.FenleToFavoriteViewFactory;
import fenleto.FenleToFragment;
import fenleto.FenleToPresenter;
import fenleto.FenleToViewFactory;
import providers.DoubleCheck;
import providers.DoubleCheck2;
import providers.Provider2;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeCookieConsentFragmentInjector;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeOnboardingFragmentInjector;
import eu.alvilio.app.ui.MainViewModel;
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentFragment;
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentFragment_MembersInjector;
import eu.alvilio.app.ui.onboarding.OnboardingFragment;
import eu.alvilio.app.ui.onboarding.OnboardingFragmentModule;
import eu.alvilio.app.ui.onboarding.OnboardingFragment_MembersInjector;
import eu.alvilio.app.ui.onboarding.OnboardingNavigator;
import eu.alvilio.app.ui.onboarding.productlines.OnboardingProductLinesViewModel;
import eu.alvilio.app.ui.onboarding.themes.OnboardingThemesViewModel;
import eu.alvilio.domain.interactor.SingleUseCase;
import eu.alvilio.domain.interactor.bookseller.DeleteFenleToUseCase;
import eu.alvilio.domain.interactor.bookseller.GetAllBooksellerUseCase;
import eu.alvilio.domain.interactor.bookseller.GetFavoriteBooksellerIds;
import eu.alvilio.domain.interactor.bookseller.InsertFavoriteBooksellerUseCase;
import eu.alvilio.domain.interactor.bookseller.UpdateFavoriteBookseller;
import eu.alvilio.domain.interactor.customerinterests.GetAllCustomerInterestsProductLinesUseCase;
import eu.alvilio.domain.interactor.customerinterests.GetAllCustomerInterestsThemesUseCase;
import eu.alvilio.domain.interactor.customerinterests.SaveCustomerInterestsProductLinesUseCase;
import eu.alvilio.domain.interactor.customerinterests.SaveCustomerInterestsThemesUseCase;
import eu.alvilio.domain.interactor.push.SetPushPreferenceUseCase;
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController;
import eu.alvilio.domain.repository.AllBooksellerRepository;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.CustomerInterestsRepository;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.FavoriteBooksellerRepository;
import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory;

import io.reactivex.Scheduler;
import java.util.Map;

public final class DaggerAppComponent {
  private static final class AllBooksellersSubcomponentImpl implements BooksellerOverviewSubcomponent {
    private Provider2 searchViewProvider;
    private Provider2 favoriteViewProvider;
    private Provider2 favoriteActionsProvider;
    /**
     * The field initializer runs before the constructor body, so self is already non-null when
     * initializeProviders hands it to each SwitchingProvider.
     */
    private final AllBooksellersSubcomponentImpl self = this;
    private final SingletonComponentImpl appComponent;
    private final ActivityRetainedComponentImpl activityComponent;
    private final ActivityComponentImpl activityComponent2;
    private final BooksellerTipsSubcomponentImpl fragmentComponent;
    private final BooksellerOverviewModule module;
    private final BooksellerOverviewFragment fragment;

    private AllBooksellersSubcomponentImpl(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent,
        ActivityComponentImpl activityComponent2, BooksellerTipsSubcomponentImpl fragmentComponent,
        BooksellerOverviewModule module, BooksellerOverviewFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.activityComponent2 = activityComponent2;
      this.fragmentComponent = fragmentComponent;
      this.module = module;
      this.fragment = fragment;
      // This runs last in the constructor. The providers read module and fragment back through
      // self when get() runs, so both fields must already be set.
      initializeProviders(module, fragment);
    }

    static BooksellerOverviewModule getModule(AllBooksellersSubcomponentImpl component) {
      return component.module;
    }

    static BooksellerOverviewFragment getFragment(AllBooksellersSubcomponentImpl component) {
      return component.fragment;
    }

    /**
     * This accessor builds a new presenter on every call; nothing is stored on the component.
     * SwitchingProvider case 1 reaches it through this static method.
     */
    static BooksellerFavoritePresenter getFavoritePresenter(AllBooksellersSubcomponentImpl component) {
      return component.createFavoritePresenter();
    }

    /**
     * Building the search presenter also resolves favoriteActionsProvider. Case 1 of that provider
     * builds a BooksellerFavoritePresenter, which in turn resolves favoriteViewProvider. All three
     * providers must be assigned before this runs.
     */
    private BooksellerSearchPresenter createBooksellerPresenter() {
      return new BooksellerSearchPresenter(getAllBooksellerUseCase(), (BooksellerSearchPresenter.BooksellerSearchView) searchViewProvider.get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), getFavoriteBooksellerIdsUseCase(), (BooksellerPagerNavigator) BooksellerTipsSubcomponentImpl.getPagerNavigatorProvider(fragmentComponent).get(), (BooksellerFavoriteActions) favoriteActionsProvider.get());
    }

    private DeleteFenleToUseCase deleteFenleToUseCase() {
      return new DeleteFenleToUseCase((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.getFavoriteBooksellerRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    /**
     * Each call builds a new presenter together with new insert, delete and push use cases. Only
     * the values taken from the providers are passed in.
     */
    private BooksellerFavoritePresenter createFavoritePresenter() {
      return new BooksellerFavoritePresenter(insertFavoriteBooksellerUseCase(), deleteFenleToUseCase(), setPushPreferenceUseCase(), (SingleUseCase) ActivityRetainedComponentImpl.getSingleUseCaseProvider(activityComponent).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(appComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), (BooksellerFavoriteView) favoriteViewProvider.get());
    }

    private GetAllBooksellerUseCase getAllBooksellerUseCase() {
      // Both scheduler arguments are typed Scheduler, so swapping them would still compile. Every
      // use case built here passes the io scheduler first and the main scheduler second.
      return new GetAllBooksellerUseCase((AllBooksellerRepository) ActivityRetainedComponentImpl.getAllBooksellerRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    private GetFavoriteBooksellerIds getFavoriteBooksellerIdsUseCase() {
      return new GetFavoriteBooksellerIds((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.getFavoriteBooksellerRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    /**
     * Each SwitchingProvider id must match a case in SwitchingProvider.get: 0 is the search view,
     * 1 the favorite actions and 2 the favorite view. The fields are assigned in the order 0, 2,
     * 1, so a field's position says nothing about its id. An id with no case fails with
     * AssertionError only on the first get(), not here.
     */
    private void initializeProviders(BooksellerOverviewModule module,
        BooksellerOverviewFragment fragment) {
      this.searchViewProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, activityComponent2, fragmentComponent, self, 0));
      this.favoriteViewProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, activityComponent2, fragmentComponent, self, 2));
      this.favoriteActionsProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, activityComponent2, fragmentComponent, self, 1));
    }

    /**
     * The HiltBaseFragment fields are set first, then those declared for
     * BooksellerOverviewFragment. The presenter is built inside this method, so every injected
     * fragment gets its own presenter.
     */
    private BooksellerOverviewFragment injectFragment(BooksellerOverviewFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(appComponent).get());
      // The compose view provider is taken from the enclosing fragment component here. The cookie
      // consent and onboarding subcomponents build their own instead.
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, BooksellerTipsSubcomponentImpl.getComposeViewProvider(fragmentComponent));
      BooksellerOverviewMembersInjector.injectPresenter(instance, createBooksellerPresenter());
      BooksellerOverviewMembersInjector.injectUserPrefs(instance, (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(appComponent).get());
      BooksellerOverviewMembersInjector.injectStoreSelectorDialogOpener(instance, ActivityComponentImpl.storeSelectorDialogOpener(activityComponent2));
      BooksellerOverviewMembersInjector.injectLoginOpener(instance, ActivityComponentImpl.loginOpener(activityComponent2));
      return instance;
    }

    private InsertFavoriteBooksellerUseCase insertFavoriteBooksellerUseCase() {
      return new InsertFavoriteBooksellerUseCase((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.getFavoriteBooksellerRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    private SetPushPreferenceUseCase setPushPreferenceUseCase() {
      return new SetPushPreferenceUseCase((PushPreferenceRepository) SingletonComponentImpl.getPushPreferenceRepositoryProvider(appComponent).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(appComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), (StoreInfoPreferencesController) ActivityRetainedComponentImpl.getStoreInfoPreferencesControllerProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    @Override
    public void inject(Object arg0) {
      // Any argument that is not a BooksellerOverviewFragment fails here with ClassCastException
      // before any field is injected.
      injectMembers((BooksellerOverviewFragment) arg0);
    }

    public void injectMembers(BooksellerOverviewFragment arg0) {
      injectFragment(arg0);
    }

    /**
     * One class serves all three bindings of this subcomponent, and id picks the factory that
     * get() calls. It reads state through componentOwner, so it must not outlive that component's
     * fields being set.
     */
    private static final class SwitchingProvider implements Provider2 {
      private final SingletonComponentImpl appComponent;
      private final ActivityRetainedComponentImpl activityComponent;
      private final ActivityComponentImpl activityComponent2;
      private final BooksellerTipsSubcomponentImpl fragmentComponent;
      private final AllBooksellersSubcomponentImpl componentOwner;
      private final int id;

      SwitchingProvider(SingletonComponentImpl appComponent,
          ActivityRetainedComponentImpl activityComponent,
          ActivityComponentImpl activityComponent2,
          BooksellerTipsSubcomponentImpl fragmentComponent,
          AllBooksellersSubcomponentImpl componentOwner, int id) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.activityComponent2 = activityComponent2;
        this.fragmentComponent = fragmentComponent;
        this.componentOwner = componentOwner;
        this.id = id;
      }

      // Builds the binding selected by id.
      @Override
      public Object get() {
        switch (id) {
          case 0:
          return BooksellerSearchViewFactory.create(AllBooksellersSubcomponentImpl.getModule(componentOwner), AllBooksellersSubcomponentImpl.getFragment(componentOwner));

          case 1:
          // Each time this case resolves, getFavoritePresenter builds a fresh
          // BooksellerFavoritePresenter for the actions.
          return BooksellerSearchActionsFactory.create(AllBooksellersSubcomponentImpl.getModule(componentOwner), AllBooksellersSubcomponentImpl.getFavoritePresenter(componentOwner));

          case 2:
          // Only this case needs the activity component, which supplies the login opener. Cases 0
          // and 1 use just the module with the fragment or the presenter.
          return BooksellerSearchFavoriteViewFactory.create(AllBooksellersSubcomponentImpl.getModule(componentOwner), AllBooksellersSubcomponentImpl.getFragment(componentOwner), ActivityComponentImpl.loginOpener(activityComponent2));

          // This branch is reached only for an id outside 0 to 2, and the bad id is carried in the
          // error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class FavoriteBooksellerSubcomponentImpl implements FavoriteBooksellerSubcomponent {
    private Provider2 viewProvider;
    private Provider2 favoriteViewProvider;
    private Provider2 favoriteActionsProvider;
    private final SingletonComponentImpl appComponent;
    private final ActivityRetainedComponentImpl activityComponent;
    private final ActivityComponentImpl activityComponent2;
    private final BooksellerTipsSubcomponentImpl fragmentComponent;
    private final ChildFragmentModule module;
    private final FenleToFragment fragment;

    private InsertFavoriteBooksellerUseCase insertFavoriteBooksellerUseCase() {
      return new InsertFavoriteBooksellerUseCase((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.getFavoriteBooksellerRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    /**
     * Resolves viewProvider and favoriteActionsProvider, so both must be non-null before this is
     * called. Resolving the actions builds the favorite presenter through case 1.
     */
    private FenleToPresenter createFenleToPresenter() {
      return new FenleToPresenter(getFenleTo(), (FenleToPresenter.View) viewProvider.get(), (BooksellerFavoriteActions) favoriteActionsProvider.get());
    }

    private SetPushPreferenceUseCase setPushPreferenceUseCase() {
      return new SetPushPreferenceUseCase((PushPreferenceRepository) SingletonComponentImpl.getPushPreferenceRepositoryProvider(appComponent).get(), (UserPreferences) SingletonComponentImpl.getUserPreferencesProvider(appComponent).get(), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), (StoreInfoPreferencesController) ActivityRetainedComponentImpl.getStoreInfoPreferencesControllerProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    private UpdateFavoriteBookseller updateFavoriteBooksellerUseCase() {
      return new UpdateFavoriteBookseller((FavoriteBooksellerRepository) ActivityRetainedComponentImpl.getFavoriteBooksellerRepositoryProvider(activityComponent).get(), (Scheduler) SingletonComponentImpl.getIoSchedulerProvider(appComponent).get(), (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
    }

    public void injectMembers(FenleToFragment arg0) {
      injectFenleToFragment(arg0);
    }

    @Override
    public void inject(Object arg0) {
      // Any argument that is not a FenleToFragment fails here with ClassCastException.
      injectMembers((FenleToFragment) arg0);
    }

    private static final class SwitchingProvider implements Provider2 {
      private final SingletonComponentImpl appComponent;
      private final ActivityRetainedComponentImpl activityComponent;
      private final ActivityComponentImpl activityComponent2;
      private final BooksellerTipsSubcomponentImpl fragmentComponent;
      private final FavoriteBooksellerSubcomponentImpl componentOwner;
      private final int id;

      SwitchingProvider(SingletonComponentImpl appComponent,
          ActivityRetainedComponentImpl activityComponent,
          ActivityComponentImpl activityComponent2,
          BooksellerTipsSubcomponentImpl fragmentComponent,
          FavoriteBooksellerSubcomponentImpl componentOwner, int id) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.activityComponent2 = activityComponent2;
        this.fragmentComponent = fragmentComponent;
        this.componentOwner = componentOwner;
        this.id = id;
      }

      // Builds the binding selected by id.
      @Override
      public Object get() {
        // This uses the same id scheme as the overview subcomponent: 0 is the list view, 1 the
        // favorite actions and 2 the favorite view.
        switch (id) {
          case 0:
          return FenleToViewFactory.create(FavoriteBooksellerSubcomponentImpl.getModule(componentOwner), FavoriteBooksellerSubcomponentImpl.getFragment(componentOwner));

          case 1:
          return FenleToActionsFactory.create(FavoriteBooksellerSubcomponentImpl.getModule(componentOwner), FavoriteBooksellerSubcomponentImpl.getFavoritePresenter(componentOwner));

          case 2:
          return FenleToFavoriteViewFactory.create(FavoriteBooksellerSubcomponentImpl.getModule(componentOwner), FavoriteBooksellerSubcomponentImpl.getFragment(componentOwner), ActivityComponentImpl.loginOpener(activityComponent2));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class CookieConsentFragmentSubcomponentImpl implements MainFragmentBuilderModule_ContributeCookieConsentFragmentInjector.CookieConsentFragmentSubcomponent {
    private final CookieConsentFragmentSubcomponentImpl self = this;
    private final SingletonComponentImpl appComponent;
    private final ActivityRetainedComponentImpl activityComponent;
    private final ActivityComponentImpl activityComponent2;

    /**
     * Injection works on the instance passed to inject, not on the fragment passed to this
     * constructor.
     */
    private CookieConsentFragmentSubcomponentImpl(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent,
        ActivityComponentImpl activityComponent2, CookieConsentFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.activityComponent2 = activityComponent2;
    }

    /**
     * A new ComposeViewProvider is built on each call from the activity, the tracking facade and
     * the local feature flag use case.
     */
    private ComposeViewProvider createComposeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(activityComponent2), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), SingletonComponentImpl.getIsLocalFeatureFlagEnabledUseCase(appComponent));
    }

    /**
     * The base-class fields come first, then the data privacy preferences and the web view opener.
     */
    private CookieConsentFragment injectFragment(CookieConsentFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(appComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      CookieConsentFragment_MembersInjector.injectDataPrivacyPreferences(instance, (DataPrivacyPreferencesRepository) SingletonComponentImpl.getDataPrivacyPreferencesProvider(appComponent).get());
      CookieConsentFragment_MembersInjector.injectDefaultWebViewFragmentOpener(instance, ActivityComponentImpl.defaultWebViewFragmentOpener(activityComponent2));
      return instance;
    }

    public void injectMembers(CookieConsentFragment arg0) {
      injectFragment(arg0);
    }

    @Override
    public void inject(Object arg0) {
      // Any argument that is not a CookieConsentFragment fails here with ClassCastException.
      injectMembers((CookieConsentFragment) arg0);
    }
  }

  private static final class OnboardingFragmentSubcomponentImpl implements MainFragmentBuilderModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent {
    private Provider2 mainViewModelProvider;
    private Provider2 composeViewProvider;
    private Provider2 navigatorProvider;
    private Provider2 onboardingCompleteProvider;
    private Provider2 onboardingOptionsProvider;
    private Provider2 onboardingExtrasProvider;
    private Provider2 onboardingSupportProvider;
    /**
     * The field initializer runs before the constructor body, so self can be passed to the
     * providers inside initializeProviders.
     */
    private final OnboardingFragmentSubcomponentImpl self = this;
    private final SingletonComponentImpl applicationComponent;
    private final ActivityRetainedComponentImpl activityComponent;
    private final ActivityComponentImpl activityComponent2;
    private final OnboardingFragmentModule fragmentModule;
    private final OnboardingFragment fragment;

    private OnboardingFragmentSubcomponentImpl(
        SingletonComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityComponent,
        ActivityComponentImpl activityComponent2, OnboardingFragmentModule fragmentModule,
        OnboardingFragment fragment) {
      this.applicationComponent = applicationComponent;
      this.activityComponent = activityComponent;
      this.activityComponent2 = activityComponent2;
      this.fragmentModule = fragmentModule;
      this.fragment = fragment;
      // This runs after every field is assigned, because the providers reach the fragment
      // components through self when get() runs.
      initializeProviders(fragmentModule, fragment);
    }

    /**
     * This returns the provider itself rather than its value, so the caller decides when, and how
     * often, it is resolved.
     */
    static Provider2 getOnboardingSupportProvider(OnboardingFragmentSubcomponentImpl component) {
      return component.onboardingSupportProvider;
    }

    /**
     * These static accessors give code outside this instance, such as its SwitchingProvider,
     * access to the private factory methods. Each call builds a new object.
     */
    static ComposeViewProvider getComposeViewProvider(OnboardingFragmentSubcomponentImpl component) {
      return component.createComposeViewProvider();
    }

    static GetAllCustomerInterestsProductLinesUseCase getAllProductLinesUseCase(OnboardingFragmentSubcomponentImpl component) {
      return component.createAllProductLinesUseCase();
    }

    static GetAllCustomerInterestsThemesUseCase getAllThemesUseCase(OnboardingFragmentSubcomponentImpl component) {
      return component.createAllThemesUseCase();
    }

    /**
     * A fresh map is built on each call. See createViewModelMap for the keys and what each factory
     * backs.
     */
    static Map getViewModelMap(OnboardingFragmentSubcomponentImpl component) {
      return component.createViewModelMap();
    }

    static OnboardingNavigator getNavigator(OnboardingFragmentSubcomponentImpl component) {
      return component.createNavigator();
    }

    static SaveCustomerInterestsProductLinesUseCase getSaveProductLinesUseCase(OnboardingFragmentSubcomponentImpl component) {
      return component.saveProductLinesUseCase();
    }

    static SaveCustomerInterestsThemesUseCase getSaveThemesUseCase(OnboardingFragmentSubcomponentImpl component) {
      return component.saveThemesUseCase();
    }

    private ComposeViewProvider createComposeViewProvider() {
      return new ComposeViewProvider(ActivityComponentImpl.activity(activityComponent2), (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get(), SingletonComponentImpl.getIsLocalFeatureFlagEnabledUseCase(applicationComponent));
    }

    private DispatchingAndroidInjector createAndroidInjector() {
      // Only class-keyed factories are supplied, and the string-keyed map is empty. Injecting a
      // class with no entry in createInjectorFactoryMap makes the injector throw
      // IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorFactoryMap(), ImmutableMap.of());
    }

    private GetAllCustomerInterestsProductLinesUseCase createAllProductLinesUseCase() {
      // The product lines and themes use cases both read the same CustomerInterestsRepository
      // provider from the activity-retained component.
      return new GetAllCustomerInterestsProductLinesUseCase((CustomerInterestsRepository) ActivityRetainedComponentImpl.getCustomerInterestsRepositoryProvider(activityComponent).get());
    }

    private GetAllCustomerInterestsThemesUseCase createAllThemesUseCase() {
      return new GetAllCustomerInterestsThemesUseCase((CustomerInterestsRepository) ActivityRetainedComponentImpl.getCustomerInterestsRepositoryProvider(activityComponent).get());
    }

    /**
     * Ids 0 to 3 stay plain SwitchingProviders, while 4, 5 and 6 are wrapped by
     * DoubleCheck2.provider. The assignment order 5, 6, 4 differs from the id order, so only the
     * id decides what get() returns.
     */
    private void initializeProviders(OnboardingFragmentModule fragmentModule,
        OnboardingFragment fragment) {
      this.mainViewModelProvider = new SwitchingProvider(applicationComponent, activityComponent, activityComponent2, self, 0);
      this.composeViewProvider = new SwitchingProvider(applicationComponent, activityComponent, activityComponent2, self, 1);
      this.navigatorProvider = new SwitchingProvider(applicationComponent, activityComponent, activityComponent2, self, 2);
      this.onboardingCompleteProvider = new SwitchingProvider(applicationComponent, activityComponent, activityComponent2, self, 3);
      this.onboardingOptionsProvider = DoubleCheck2.provider(new SwitchingProvider(applicationComponent, activityComponent, activityComponent2, self, 5));
      this.onboardingExtrasProvider = DoubleCheck2.provider(new SwitchingProvider(applicationComponent, activityComponent, activityComponent2, self, 6));
      this.onboardingSupportProvider = DoubleCheck2.provider(new SwitchingProvider(applicationComponent, activityComponent, activityComponent2, self, 4));
    }

    /**
     * The base-class fields come first. The child-fragment injector and the navigator follow, and
     * both are built new for each injected fragment.
     */
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, (TrackingFacade) ActivityRetainedComponentImpl.getTrackingFacadeProvider(activityComponent).get());
      HiltBaseFragment_MembersInjector.injectEventBus(instance, (RxBus) SingletonComponentImpl.getEventBusProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectMainThread(instance, (Scheduler) SingletonComponentImpl.getMainSchedulerProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, (ApplicationPreferencesRepository) SingletonComponentImpl.getApplicationPreferencesProvider(applicationComponent).get());
      HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, createComposeViewProvider());
      // The fragment can dispatch injection to its own children only through the class-keyed
      // factories in this injector.
      OnboardingFragment_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      OnboardingFragment_MembersInjector.injectNavigator(instance, createNavigator());
      return instance;
    }

    /**
     * All three factories are resolved every time the map is built, even when only one ViewModel
     * is requested.
     */
    private Map createViewModelMap() {
      // The map is keyed by ViewModel class. onboardingOptionsProvider backs
      // OnboardingThemesViewModel and onboardingExtrasProvider backs
      // OnboardingProductLinesViewModel. ImmutableMap.of throws IllegalArgumentException on a
      // duplicate key and NullPointerException on a null factory.
      return ImmutableMap.of(MainViewModel.class, (AssistedSavedStateViewModelFactory) ActivityComponentImpl.mainViewModelFactoryProvider(activityComponent2).get(), OnboardingThemesViewModel.class, (AssistedSavedStateViewModelFactory) onboardingOptionsProvider.get(), OnboardingProductLinesViewModel.class, (AssistedSavedStateViewModelFactory) onboardingExtrasProvider.get());
    }
  }
}
