/*
 * Sets the composeViewProvider field of an ArticleResultListInformationBottomSheetFragment from a
 * single stored provider. injectMembers resolves the provider on each call and assigns the value
 * through the static setter, which callers can also use alone.
 */
package eu.alvilio.app.ui.articleresultlist;

import dagger.MembersInjector;

import eu.alvilio.ui.fragments.ComposeViewProvider;

import javax.inject.Provider;

public final class ArticleResultListInformationBottomSheetFragment_MembersInjector implements MembersInjector<ArticleResultListInformationBottomSheetFragment> {
    private final Provider<ComposeViewProvider> composeViewProvider;

    public static MembersInjector<ArticleResultListInformationBottomSheetFragment> create(Provider<ComposeViewProvider> composeViewProvider) {
        return new ArticleResultListInformationBottomSheetFragment_MembersInjector(composeViewProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ArticleResultListInformationBottomSheetFragment instance) {
        // The provider is asked again on every injection. Whether two fragments share the value
        // depends on its binding.
        injectComposeViewProvider(instance, this.composeViewProvider.get());
    }

    public ArticleResultListInformationBottomSheetFragment_MembersInjector(Provider<ComposeViewProvider> composeViewProvider) {
        this.composeViewProvider = composeViewProvider;
    }

    /**
     * Assigns the field directly with no null check, replacing any earlier value.
     */
    public static void injectComposeViewProvider(ArticleResultListInformationBottomSheetFragment instance, ComposeViewProvider composeViewProvider) {
        instance.composeViewProvider = composeViewProvider;
    }
}
