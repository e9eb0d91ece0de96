/*
 * Lists the checkout variants that a price box checkout model can be built as.
 */
package eu.alvilio.adp.view.pricebox.checkout

enum class CheckoutType {

    ONLINE,
    STORE_PICKUP,
    STORE_AVAILABILITY,
    ABD_ORDINARY,
    ABD_SUBSCRIPTION,
    EBOOK_NO_SUBSCRIPTION
}
