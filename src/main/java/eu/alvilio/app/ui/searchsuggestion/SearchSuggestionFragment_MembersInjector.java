/*
 * Fills the dependency fields of a SearchSuggestionFragment from eight providers. Five shared
 * fragment values go through HiltBaseFragment_MembersInjector. Three values are declared on this
 * fragment: a view model factory for SearchSuggestionViewModel, an opener for article result lists
 * and an AdpOpenerInterface opener. The constructor, or create, only stores the providers.
 * injectMembers calls each get() and then its setter in a fixed order. Both openers are interface
 * types, so the implementation the fragment receives is chosen wherever those providers are bound.
 */
package eu.alvilio.app.ui.searchsuggestion;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.navigation.AdpOpenerInterface;
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SearchSuggestionFragment_MembersInjector implements MembersInjector<SearchSuggestionFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  /**
   * Typed to SearchSuggestionViewModel, so only a factory for that view model fits here.
   */
  private final Provider<DaggerViewModelFactory<SearchSuggestionViewModel>> daggerViewModelFactoryProvider;

  /**
   * Held as the interface ArticleResultListOpenerInterface, so any binding of that interface can
   * fill this field.
   */
  private final Provider<ArticleResultListOpenerInterface> articleResultListOpenerProvider;

  /**
   * Held as the interface AdpOpenerInterface, so the binding of that interface decides the
   * implementation this field gets.
   */
  private final Provider<AdpOpenerInterface> adpOpenerProvider;

  /**
   * Stores the eight providers unresolved; nothing is created until injectMembers runs.
   */
  public SearchSuggestionFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<SearchSuggestionViewModel>> daggerViewModelFactoryProvider,
      Provider<ArticleResultListOpenerInterface> articleResultListOpenerProvider,
      Provider<AdpOpenerInterface> adpOpenerProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.articleResultListOpenerProvider = articleResultListOpenerProvider;
    this.adpOpenerProvider = adpOpenerProvider;
  }

  public static MembersInjector<SearchSuggestionFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<SearchSuggestionViewModel>> daggerViewModelFactoryProvider,
      Provider<ArticleResultListOpenerInterface> articleResultListOpenerProvider,
      Provider<AdpOpenerInterface> adpOpenerProvider) {
    return new SearchSuggestionFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, daggerViewModelFactoryProvider, articleResultListOpenerProvider, adpOpenerProvider);
  }

  @Override
  public void injectMembers(SearchSuggestionFragment instance) {
    // Shared fields come first, in the order tracking, event bus, main thread scheduler,
    // preferences, compose view provider. If a provider throws, the fields after it stay unset.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // Fragment-specific fields follow in the order factory, article result list opener, ADP
    // opener.
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    injectArticleResultListOpener(instance, articleResultListOpenerProvider.get());
    injectAdpOpener(instance, adpOpenerProvider.get());
  }

  /**
   * Public and static so a caller holding a factory can set it directly; it writes the value as
   * given, with no null check.
   */
  public static void injectDaggerViewModelFactory(SearchSuggestionFragment instance,
      DaggerViewModelFactory<SearchSuggestionViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  /**
   * Writes the opener field directly, with no null check.
   */
  public static void injectArticleResultListOpener(SearchSuggestionFragment instance,
      ArticleResultListOpenerInterface articleResultListOpener) {
    instance.articleResultListOpener = articleResultListOpener;
  }

  /**
   * Writes the opener field directly, with no null check; this is the last field injectMembers
   * sets.
   */
  public static void injectAdpOpener(SearchSuggestionFragment instance,
      AdpOpenerInterface adpOpener) {
    instance.adpOpener = adpOpener;
  }
}
