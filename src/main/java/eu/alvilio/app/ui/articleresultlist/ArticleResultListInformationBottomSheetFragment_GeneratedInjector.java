/*
 * Declares the one method a component must offer to fill the fields of an
 * ArticleResultListInformationBottomSheetFragment.
 */
package eu.alvilio.app.ui.articleresultlist;

public interface ArticleResultListInformationBottomSheetFragment_GeneratedInjector {
    void injectArticleResultListInformationBottomSheetFragment(ArticleResultListInformationBottomSheetFragment articleResultListInformationBottomSheetFragment);
}
