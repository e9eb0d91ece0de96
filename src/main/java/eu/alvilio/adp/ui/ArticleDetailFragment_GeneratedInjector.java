/*
 * Declares the single call that injects an ArticleDetailFragment's members.
 */
package eu.alvilio.adp.ui;

public interface ArticleDetailFragment_GeneratedInjector {
  void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment);
}
