/*
 * Adapts ArticleResultListViewModel_Factory to the ArticleResultListViewModel.Factory interface,
 * so code holding only that interface can build the view model from a SavedStateHandle.
 */
package eu.alvilio.app.ui.articleresultlist;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class ArticleResultListViewModel_Factory_Impl implements ArticleResultListViewModel.Factory {
    private final ArticleResultListViewModel_Factory delegateFactory;

    ArticleResultListViewModel_Factory_Impl(ArticleResultListViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // eu.alvilio.app.ui.articleresultlist.ArticleResultListViewModel.Factory
    public ArticleResultListViewModel create(SavedStateHandle handle) {
        // Forwards the handle unchanged, so every call yields a new view model.
        return this.delegateFactory.get(handle);
    }

    public static Provider<ArticleResultListViewModel.Factory> create(ArticleResultListViewModel_Factory delegateFactory) {
        // InstanceFactory returns this one adapter on every get, so all users share the adapter
        // and its delegate.
        return InstanceFactory.create(new ArticleResultListViewModel_Factory_Impl(delegateFactory));
    }

    /**
     * Same as create, but typed as Dagger's internal Provider.
     */
    public static dagger.internal.Provider createFactoryProvider(ArticleResultListViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new ArticleResultListViewModel_Factory_Impl(delegateFactory));
    }
}
