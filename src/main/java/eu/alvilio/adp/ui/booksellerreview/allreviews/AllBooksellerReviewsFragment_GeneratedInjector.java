/*
 * Injection entry point that the fragment's base class calls on its component.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews;

public interface AllBooksellerReviewsFragment_GeneratedInjector {
  void injectAllBooksellerReviewsFragment(AllBooksellerReviewsFragment fragment);
}
