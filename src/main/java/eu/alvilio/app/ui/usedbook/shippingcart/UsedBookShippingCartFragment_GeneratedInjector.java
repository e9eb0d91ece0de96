/*
 * Contract the fragment component fulfils to inject UsedBookShippingCartFragment's fields.
 */
package eu.alvilio.app.ui.usedbook.shippingcart;

public interface UsedBookShippingCartFragment_GeneratedInjector {
  void injectUsedBookShippingCartFragment(
      UsedBookShippingCartFragment usedBookShippingCartFragment);
}
