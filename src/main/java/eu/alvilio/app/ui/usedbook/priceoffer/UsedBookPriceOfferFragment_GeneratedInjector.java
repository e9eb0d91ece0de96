/*
 * Declares the component method that injects a UsedBookPriceOfferFragment.
 */
package eu.alvilio.app.ui.usedbook.priceoffer;

public interface UsedBookPriceOfferFragment_GeneratedInjector {
  void injectUsedBookPriceOfferFragment(UsedBookPriceOfferFragment usedBookPriceOfferFragment);
}
