/*
 * Dagger MembersInjector for FenleToFragment: it holds one Provider per injected field and, in
 * injectMembers, asks each provider for a value and assigns it. The first five values go through
 * HiltBaseFragment_MembersInjector's setters for the base fragment's fields. The other six go
 * through this class's static setters, which write the fragment's lateinit fields directly.
 * Providers are consulted on every injectMembers call, so whether a fragment gets a shared or a
 * fresh instance depends on how each provider is bound.
 */
package fenleto;

import app.bookseller.BooksellerPagerNavigator;

import dagger.MembersInjector;

import eu.alvilio.domain.interactor.bookseller.UpdateFavoriteBookseller;
import eu.alvilio.domain.interactor.bookseller.UpdateProvIdByBooksellerUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.navigation.LoginOpenerInterface;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Fills FenleToFragment: the five fields shared with the base fragment, then its presenter, the
 * user preferences, the pager navigator, the two bookseller use cases and the login opener.
 */
public final class FenleToFragment_MembersInjector implements MembersInjector<FenleToFragment> {
  /**
   * Providers for the five base-fragment fields; they are read only in injectMembers.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<FenleToPresenter> presenterProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<BooksellerPagerNavigator> navigatorProvider;

  private final Provider<UpdateFavoriteBookseller> updateFavoriteBooksellerUseCaseProvider;

  private final Provider<UpdateProvIdByBooksellerUseCase> updateProvIdUseCaseProvider;

  private final Provider<LoginOpenerInterface> loginOpenerProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get().
   */
  public FenleToFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<FenleToPresenter> presenterProvider, Provider<UserPreferences> userPrefsProvider,
      Provider<BooksellerPagerNavigator> navigatorProvider,
      Provider<UpdateFavoriteBookseller> updateFavoriteBooksellerUseCaseProvider,
      Provider<UpdateProvIdByBooksellerUseCase> updateProvIdUseCaseProvider,
      Provider<LoginOpenerInterface> loginOpenerProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.presenterProvider = presenterProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.navigatorProvider = navigatorProvider;
    this.updateFavoriteBooksellerUseCaseProvider = updateFavoriteBooksellerUseCaseProvider;
    this.updateProvIdUseCaseProvider = updateProvIdUseCaseProvider;
    this.loginOpenerProvider = loginOpenerProvider;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and only constructs the
   * injector.
   */
  public static MembersInjector<FenleToFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<FenleToPresenter> presenterProvider, Provider<UserPreferences> userPrefsProvider,
      Provider<BooksellerPagerNavigator> navigatorProvider,
      Provider<UpdateFavoriteBookseller> updateFavoriteBooksellerUseCaseProvider,
      Provider<UpdateProvIdByBooksellerUseCase> updateProvIdUseCaseProvider,
      Provider<LoginOpenerInterface> loginOpenerProvider) {
    return new FenleToFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, presenterProvider, userPrefsProvider, navigatorProvider, updateFavoriteBooksellerUseCaseProvider, updateProvIdUseCaseProvider, loginOpenerProvider);
  }

  /**
   * Must run before the fragment uses any injected field: onCreateView reads the two use cases,
   * the navigator and the base trackingFacade to build the adapter.
   */
  @Override
  public void injectMembers(FenleToFragment instance) {
    // Base fields are set before the subclass fields, so the base fragment's state is complete
    // first.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // The presenter's own dependencies include a view and actions that ChildFragmentModule
    // provides from this same kind of fragment (see FenleToViewFactory and
    // FenleToFavoriteViewFactory).
    injectPresenter(instance, presenterProvider.get());
    injectUserPrefs(instance, userPrefsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectUpdateFavoriteBooksellerUseCase(instance, updateFavoriteBooksellerUseCaseProvider.get());
    injectUpdateProvIdUseCase(instance, updateProvIdUseCaseProvider.get());
    injectLoginOpener(instance, loginOpenerProvider.get());
  }

  /**
   * Static so a single field can be set alone. It writes the Kotlin lateinit property's field
   * directly, which Java can reach because lateinit exposes its backing field with the property's
   * visibility.
   */
  public static void injectPresenter(FenleToFragment instance, FenleToPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserPrefs(FenleToFragment instance, UserPreferences userPrefs) {
    instance.userPrefs = userPrefs;
  }

  public static void injectNavigator(FenleToFragment instance, BooksellerPagerNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * This use case and the next one are passed on into each FenleToAdapter and, from there, into
   * every view holder.
   */
  public static void injectUpdateFavoriteBooksellerUseCase(FenleToFragment instance,
      UpdateFavoriteBookseller updateFavoriteBooksellerUseCase) {
    instance.updateFavoriteBooksellerUseCase = updateFavoriteBooksellerUseCase;
  }

  public static void injectUpdateProvIdUseCase(FenleToFragment instance,
      UpdateProvIdByBooksellerUseCase updateProvIdUseCase) {
    instance.updateProvIdUseCase = updateProvIdUseCase;
  }

  /**
   * The same LoginOpenerInterface type also feeds the favourite-view provision in
   * FenleToFavoriteViewFactory.
   */
  public static void injectLoginOpener(FenleToFragment instance,
      LoginOpenerInterface loginOpener) {
    instance.loginOpener = loginOpener;
  }
}
