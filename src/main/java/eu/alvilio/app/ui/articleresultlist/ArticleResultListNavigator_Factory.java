/*
 * Builds ArticleResultListNavigator objects for Dagger. The five providers passed to create or to
 * the constructor are stored. Each get() asks every provider for a value and passes the results to
 * newInstance, which calls the navigator constructor. newInstance can also be called with ready
 * values, skipping the providers entirely.
 */
package eu.alvilio.app.ui.articleresultlist;

import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyOpener;
import eu.alvilio.ui.navigation.AdpOpenerInterface;
import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import javax.inject.Provider;

import app.navigation.Navigator;

import dagger.internal.Factory;

public final class ArticleResultListNavigator_Factory implements Factory {
    /**
     * Fields are declared alphabetically. The call in get, not this order, decides the constructor
     * argument order.
     */
    private final Provider<AdpOpenerInterface> adpOpenerProvider;
    private final Provider<ArticleResultEmptyOpener> articleResultEmptyOpenerProvider;
    private final Provider<Navigator> linkHandlerNavigatorProvider;
    private final Provider<StoreSelectorDialogOpenerInterface> storeSelectorDialogOpenerProvider;
    private final Provider<WebViewOpenerInterface> webViewOpenerProvider;

    @Override // javax.inject.Provider
    public ArticleResultListNavigator get() {
        // Nothing is cached, so two get() calls give two navigators. Those navigators may still
        // share dependencies if the providers are scoped.
        return newInstance(this.linkHandlerNavigatorProvider.get(), this.webViewOpenerProvider.get(), this.storeSelectorDialogOpenerProvider.get(), this.adpOpenerProvider.get(), this.articleResultEmptyOpenerProvider.get());
    }

    /**
     * Arguments run link handler navigator, web view opener, store selector opener, adp opener,
     * then empty-result opener. The constructor matches them to fields by name.
     */
    public static ArticleResultListNavigator_Factory create(Provider<Navigator> linkHandlerNavigator, Provider<WebViewOpenerInterface> webViewOpener, Provider<StoreSelectorDialogOpenerInterface> storeSelectorDialogOpener, Provider<AdpOpenerInterface> adpOpener, Provider<ArticleResultEmptyOpener> articleResultEmptyOpener) {
        return new ArticleResultListNavigator_Factory(linkHandlerNavigator, webViewOpener, storeSelectorDialogOpener, adpOpener, articleResultEmptyOpener);
    }

    public static ArticleResultListNavigator newInstance(Navigator linkHandlerNavigator, WebViewOpenerInterface webViewOpener, StoreSelectorDialogOpenerInterface storeSelectorDialogOpener, AdpOpenerInterface adpOpener, ArticleResultEmptyOpener articleResultEmptyOpener) {
        return new ArticleResultListNavigator(linkHandlerNavigator, webViewOpener, storeSelectorDialogOpener, adpOpener, articleResultEmptyOpener);
    }

    /**
     * Only stores providers, so no navigator or opener is created until get runs.
     */
    public ArticleResultListNavigator_Factory(Provider<Navigator> linkHandlerNavigator, Provider<WebViewOpenerInterface> webViewOpener, Provider<StoreSelectorDialogOpenerInterface> storeSelectorDialogOpener, Provider<AdpOpenerInterface> adpOpener, Provider<ArticleResultEmptyOpener> articleResultEmptyOpener) {
        this.linkHandlerNavigatorProvider = linkHandlerNavigator;
        this.webViewOpenerProvider = webViewOpener;
        this.storeSelectorDialogOpenerProvider = storeSelectorDialogOpener;
        this.adpOpenerProvider = adpOpener;
        this.articleResultEmptyOpenerProvider = articleResultEmptyOpener;
    }
}
