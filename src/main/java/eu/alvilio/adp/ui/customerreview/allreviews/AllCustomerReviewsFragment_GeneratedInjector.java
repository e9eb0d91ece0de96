/*
 * Hilt_AllCustomerReviewsFragment casts its component to this interface to inject the fragment.
 */
package eu.alvilio.adp.ui.customerreview.allreviews;

public interface AllCustomerReviewsFragment_GeneratedInjector {
  void injectAllCustomerReviewsFragment(AllCustomerReviewsFragment allCustomerReviewsFragment);
}
