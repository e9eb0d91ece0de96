package eu.alvilio.adp.ui.review.allreviews;

/**
 * Injector used by {@link Hilt_AllCustomerReviewsFragment} to inject the fragment's members.
 */
public interface AllCustomerReviewsFragment_GeneratedInjector {
  /**
   * Called from Hilt_AllCustomerReviewsFragment.inject(), where the injected flag limits it to one
   * call per fragment.
   */
  void injectAllCustomerReviewsFragment(AllCustomerReviewsFragment allCustomerReviewsFragment);
}
