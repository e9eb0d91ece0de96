/*
 * Injection entry point for AllCustomerReviewsFragment; Hilt_AllCustomerReviewsFragment.inject()
 * casts its component to this type.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen;

public interface AllCustomerReviewsFragment_GeneratedInjector {
  void injectAllCustomerReviewsFragment(AllCustomerReviewsFragment allCustomerReviewsFragment);
}
