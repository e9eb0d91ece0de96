/*
 * Declares the component method that injects a UsedBookArticleInputFragment.
 */
package eu.alvilio.app.ui.usedbook.articleinput;

public interface UsedBookArticleInputFragment_GeneratedInjector {
  void injectUsedBookArticleInputFragment(UsedBookArticleInputFragment usedBookArticleInputFragment);
}
