/*
 * Creates ArticleResultListViewModel instances that need a SavedStateHandle known only at creation
 * time. Eleven dependencies come from providers stored by the constructor, while the handle is
 * passed to get on every call. That is why this class offers get(SavedStateHandle) instead of a
 * no-argument provider. ArticleResultListViewModel_Factory_Impl wraps it behind the
 * ArticleResultListViewModel.Factory interface.
 */
package eu.alvilio.app.ui.articleresultlist;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.app.ui.articleresultlist.common.ArticleResultItemViewStateMapper;
import eu.alvilio.app.ui.articleresultlist.filter.quickfilter.QuickFilterViewStateMapper;
import eu.alvilio.app.ui.articleresultlist.list.ClickAndCollectViewStateMapper;
import eu.alvilio.domain.interactor.search.GetArticlesForResultListUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.SetTemporaryStoreUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;
import eu.alvilio.ui.utils.ArticleListImpressionTracker;

import javax.inject.Provider;

import app.navigation.LinkHandlerFacade;

public final class ArticleResultListViewModel_Factory {
    /**
     * Fields are kept alphabetically. create, the constructor and get use a different order, and
     * the constructor matches fields by name.
     */
    private final Provider<ArticleResultItemViewStateMapper> articleMapperProvider;
    private final Provider<ClickAndCollectViewStateMapper> clickAndCollectViewStateMapperProvider;
    private final Provider<ConfigPreferences> configPreferencesProvider;
    private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;
    private final Provider<GetArticlesForResultListUseCase> getArticlesForResultListUseCaseProvider;
    private final Provider<ArticleListImpressionTracker> impressionTrackerProvider;
    private final Provider<LinkHandlerFacade> linkHandlerFacadeProvider;
    private final Provider<QuickFilterViewStateMapper> quickFilterViewStateMapperProvider;
    private final Provider<SetTemporaryStoreUseCase> setTemporaryStoreUseCaseProvider;
    private final Provider<TrackingFacade> trackingFacadeProvider;
    private final Provider<WishlistInteractor> wishlistInteractorProvider;

    /**
     * Parameters come in the same order as the constructor's.
     */
    public static ArticleResultListViewModel_Factory create(Provider<GetArticlesForResultListUseCase> getArticlesForResultListUseCase, Provider<ArticleListImpressionTracker> impressionTracker, Provider<TrackingFacade> trackingFacade, Provider<WishlistInteractor> wishlistInteractor, Provider<ArticleResultItemViewStateMapper> articleMapper, Provider<QuickFilterViewStateMapper> quickFilterViewStateMapper, Provider<ClickAndCollectViewStateMapper> clickAndCollectViewStateMapperProvider, Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider, Provider<ConfigPreferences> configPreferencesProvider, Provider<LinkHandlerFacade> linkHandlerFacadeProvider, Provider<SetTemporaryStoreUseCase> setTemporaryStoreUseCaseProvider) {
        return new ArticleResultListViewModel_Factory(getArticlesForResultListUseCase, impressionTracker, trackingFacade, wishlistInteractor, articleMapper, quickFilterViewStateMapper, clickAndCollectViewStateMapperProvider, crashlyticsRepositoryProvider, configPreferencesProvider, linkHandlerFacadeProvider, setTemporaryStoreUseCaseProvider);
    }

    /**
     * Calls the view model constructor directly. The eleven dependencies come first and
     * savedStateHandle last, matching the order get resolves them.
     */
    public static ArticleResultListViewModel newInstance(GetArticlesForResultListUseCase getArticlesForResultListUseCase, ArticleListImpressionTracker impressionTracker, TrackingFacade trackingFacade, WishlistInteractor wishlistInteractor, ArticleResultItemViewStateMapper articleMapper, QuickFilterViewStateMapper quickFilterViewStateMapper, ClickAndCollectViewStateMapper clickAndCollectViewStateMapper, CrashlyticsWrapper crashlyticsWrapper, ConfigPreferences configPreferences, LinkHandlerFacade linkHandlerFacade, SetTemporaryStoreUseCase setTemporaryStoreUseCase, SavedStateHandle savedStateHandle) {
        return new ArticleResultListViewModel(getArticlesForResultListUseCase, impressionTracker, trackingFacade, wishlistInteractor, articleMapper, quickFilterViewStateMapper, clickAndCollectViewStateMapper, crashlyticsWrapper, configPreferences, linkHandlerFacade, setTemporaryStoreUseCase, savedStateHandle);
    }

    public ArticleResultListViewModel get(SavedStateHandle savedStateHandle) {
        // Every call resolves all eleven providers again and builds a new view model. Two calls
        // with the same handle therefore give two separate view models.
        return newInstance(this.getArticlesForResultListUseCaseProvider.get(), this.impressionTrackerProvider.get(), this.trackingFacadeProvider.get(), this.wishlistInteractorProvider.get(), this.articleMapperProvider.get(), this.quickFilterViewStateMapperProvider.get(), this.clickAndCollectViewStateMapperProvider.get(), this.crashlyticsRepositoryProvider.get(), this.configPreferencesProvider.get(), this.linkHandlerFacadeProvider.get(), this.setTemporaryStoreUseCaseProvider.get(), savedStateHandle);
    }

    /**
     * Only stores providers, so use cases, mappers and trackers are not created until get runs.
     */
    public ArticleResultListViewModel_Factory(Provider<GetArticlesForResultListUseCase> getArticlesForResultListUseCaseProvider, Provider<ArticleListImpressionTracker> impressionTrackerProvider, Provider<TrackingFacade> trackingFacadeProvider, Provider<WishlistInteractor> wishlistInteractorProvider, Provider<ArticleResultItemViewStateMapper> articleMapperProvider, Provider<QuickFilterViewStateMapper> quickFilterViewStateMapperProvider, Provider<ClickAndCollectViewStateMapper> clickAndCollectViewStateMapperProvider, Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider, Provider<ConfigPreferences> configPreferencesProvider, Provider<LinkHandlerFacade> linkHandlerFacadeProvider, Provider<SetTemporaryStoreUseCase> setTemporaryStoreUseCaseProvider) {
        this.getArticlesForResultListUseCaseProvider = getArticlesForResultListUseCaseProvider;
        this.impressionTrackerProvider = impressionTrackerProvider;
        this.trackingFacadeProvider = trackingFacadeProvider;
        this.wishlistInteractorProvider = wishlistInteractorProvider;
        this.articleMapperProvider = articleMapperProvider;
        this.quickFilterViewStateMapperProvider = quickFilterViewStateMapperProvider;
        this.clickAndCollectViewStateMapperProvider = clickAndCollectViewStateMapperProvider;
        this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
        this.configPreferencesProvider = configPreferencesProvider;
        this.linkHandlerFacadeProvider = linkHandlerFacadeProvider;
        this.setTemporaryStoreUseCaseProvider = setTemporaryStoreUseCaseProvider;
    }
}
