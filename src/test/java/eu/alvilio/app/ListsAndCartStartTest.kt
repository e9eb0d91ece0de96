/*
 * Tests that open the app through shop links and app links, then drive the cart, the wishlist,
 * wishlist sharing, checkout and the local history the way a user would. Each test starts its own
 * activity with driver.start, waits for a fragment with waitForScreen, and taps views or Compose
 * nodes. It then polls with driver.waitFor until a tab badge or a shown text reaches the expected
 * value. The appWarenkorbId in a cart link picks a cart the backend holds with known articles, so
 * the badge counts and titles below are fixed expectations. All state lives in the driver
 * inherited from StartTestBase.
 */
package eu.alvilio.app

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.app.ui.activities.web.Mode
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import eu.alvilio.app.ui.cart.CartFragment
import eu.alvilio.app.ui.wishlist.WishlistFragment
import eu.alvilio.app.ui.wishlist.share.ShareWishlistFragment
import android.content.Intent
import eu.alvilio.adp.ui.ArticleDetailFragment
import eu.alvilio.app.ui.localhistory.LocalHistoryFragment
import eu.alvilio.app.ui.settings.settings.MyAccountFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import eu.alvilio.app.ui.articleresultlist.ArticleResultListFragment
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The cart and the wishlist, reached from the running app by the shop's links, against the backend stand-in's carts. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the article rows' collapsing text measures its text
class ListsAndCartStartTest : StartTestBase() {

    /**
     * Returns the whole cart row that shows title, so that its plus, trash or heart button is
     * looked up inside that row and never in a neighbouring one. It fails if the cart has no
     * RecyclerView or the title never scrolls into view.
     */
    private fun cartRow(cart: CartFragment, title: String): View {
        var row: View = driver.scrollToText(driver.find<RecyclerView>(cart.requireView())!!, title)
        // Climbs from the text view to the RecyclerView's direct child, which is the row; a view
        // outside any RecyclerView would run past the root and fail the cast.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    @Test
    fun theCartLinkTakesTheStandInsCartWhosePositionsChangeAndCheckoutOpensTheWebCheckout() {
        // The wk-laden cart holds three articles; get() hands back the started MainActivity.
        val main = driver.start("https://www.bookshop-de.example/warenkorb/anzeigen?appWarenkorbId=wk-laden").get()
        val cart = driver.waitForScreen<CartFragment>(main)
        // takeIf yields null while the badge is missing or not yet 3, which keeps waitFor polling.
        driver.waitFor("the cart's three articles on the tab") { driver.badge(main, R.id.shoppingcart_item)?.takeIf { it == 3 } }
        // Plus raises the quantity of one position, and the badge counts pieces rather than
        // positions, so it goes from 3 to 4.
        driver.tap(cartRow(cart, "Mord im Nebel").findViewById(R.id.cart_item_article_plus))
        driver.waitFor("one more in the cart") { driver.badge(main, R.id.shoppingcart_item)?.takeIf { it == 4 } }
        // Trash drops the whole position; from 4 the badge falls back to 3, so the removed
        // position held one piece.
        driver.tap(cartRow(cart, "Der stille Fluss").findViewById(R.id.cart_item_article_trash))
        driver.waitFor("the position removed") { driver.findText(cart.requireView(), "Der stille Fluss") == null }
        // Read once without polling, because the row has already been waited away and the badge is
        // expected to have settled with it.
        assertEquals(3, driver.badge(main, R.id.shoppingcart_item))
        // The cart's action button starts the checkout.
        driver.tap(cart.requireView().findViewById(R.id.action_button))
        // The checkout fragment is tagged TAG plus "_checkout"; the as? cast gives null until it
        // is added, so waitFor keeps polling.
        val checkout = driver.waitFor("the web checkout") {
            main.supportFragmentManager.findFragmentByTag(DefaultWebViewFragment.TAG + "_checkout") as? DefaultWebViewFragment
        }
        // The web fragment must have been opened in checkout mode, not as a plain shop page.
        assertEquals(Mode.Checkout, checkout.requireArguments().getSerializable("mode"))
    }

    @Test
    fun theCartsHeartPutsAnArticleOnTheWishlistWhoseLinkShowsItAndRemovesIt() {
        // The wk-merken cart contains "Das dunkle Ufer", the article that is moved to the
        // wishlist.
        val main = driver.start("https://www.bookshop-de.example/warenkorb/anzeigen?appWarenkorbId=wk-merken").get()
        val cart = driver.waitForScreen<CartFragment>(main)
        driver.tap(cartRow(cart, "Das dunkle Ufer").findViewById(R.id.cart_item_article_wishlist))
        // One heart tapped gives a wishlist badge of 1.
        driver.waitFor("the wishlist's badge") { driver.badge(main, R.id.wishlist_item)?.takeIf { it == 1 } }
        driver.selectTab(main, R.id.wishlist_item)
        val wishlist = driver.waitForScreen<WishlistFragment>(main)
        driver.tapNode(wishlist.requireView(), "wishlist_grid_list_toggle") // the list shows titles, the grid covers
        // screenText gives the screen's texts, so the check is for a whole text equal to the
        // title.
        driver.waitFor("the article on the wishlist") { driver.screenText(wishlist.requireView()).takeIf { "Das dunkle Ufer" in it } }
        // With only one article on the list, the first node tagged for removal is that article's.
        driver.tapNode(wishlist.requireView(), "wishlist_remove_article")
        // The empty-list headline shows once the last article has gone.
        driver.waitFor("the empty wishlist") { driver.screenText(wishlist.requireView()).takeIf { app().getString(R.string.wishlist_empty_headline) in it } }
        // With nothing on the list, the tab carries no badge at all, so badge returns null.
        assertNull(driver.badge(main, R.id.wishlist_item))
    }

    @Test
    fun aResultRowsHeartPutsArticlesOnTheWishlistWhoseLinksOpenItAndWhoseSortOptionsReorderThem() {
        // The controller is kept because driver.link sends later links into this same activity.
        val controller = driver.start("bookshopapp://article?action=search&parameter=Winter")
        val main = controller.get()
        val results = driver.find<RecyclerView>(driver.waitForScreen<ArticleResultListFragment>(main).requireView())!!
        for (title in listOf("Mord im Nebel", "Kalte Spuren")) {
            // findContainingItemView lifts the found text to its grid card; the !! fails if the
            // text is not inside an item.
            val card = results.findContainingItemView(driver.scrollToText(results, title))!! // the results show as a grid of cards
            driver.tap(card.findViewById(R.id.thumbnail)) // the card's heart
        }
        // Two hearts tapped give a badge of 2.
        driver.waitFor("the wishlist's badge") { driver.badge(main, R.id.wishlist_item)?.takeIf { it == 2 } }
        // The shop's wishlist URL, routed by the running app, must land on the wishlist screen.
        driver.link(controller, "https://www.bookshop-de.example/shop/home/merkliste")
        val wishlist = driver.waitForScreen<WishlistFragment>(main)
        driver.tapNode(wishlist.requireView(), "wishlist_grid_list_toggle")
        // Re-read on each call; the filter keeps the on-screen order of just the two titles.
        val titles = { driver.screenText(wishlist.requireView()).filter { it == "Kalte Spuren" || it == "Mord im Nebel" } }
        // "Mord im Nebel" was added first and "Kalte Spuren" second, so the default order, newest
        // first, reads Kalte, Mord.
        driver.waitFor("the last added first") { titles().takeIf { it == listOf("Kalte Spuren", "Mord im Nebel") } }
        // the sort field's anchor (the tagged box's first clickable node) opens the menu in a popup window; its opening animation
        // needs frames at the display's pace (frames drawn at once leave the clock standing, and the animation never ends)
        pacedFrames()
        // Picks the first clickable node that has an ancestor labelled wishlist_sortation and
        // calls its click action directly. first() throws if no such node exists.
        driver.composeNodes(wishlist.requireView()) { n -> SemanticsActions.OnClick in n.config && generateSequence(n.parent) { it.parent }.any { "wishlist_sortation" in driver.labels(it) } }
            .first().config[SemanticsActions.OnClick].action!!.invoke()
        // Picks the option by its shown text in the opened menu.
        driver.tapCompose("Titel: Z-A")
        // Lifts the choreographer's paused mode again, so later frames no longer wait for the
        // clock.
        ShadowChoreographer.setPaused(false)
        // Z to A puts M before K, so the order flips to Mord, Kalte.
        driver.waitFor("sorted by title, Z to A") { titles().takeIf { it == listOf("Mord im Nebel", "Kalte Spuren") } }
        // Leaving the wishlist first makes the next link bring the wishlist back, rather than find
        // it already shown.
        driver.selectTab(main, R.id.inspiration_item)
        driver.link(controller, "bookshopapp://wishlist")
        driver.waitForScreen<WishlistFragment>(main)
    }

    @Test
    fun aSharedWishlistsLinkGoesToTheShareSheetAndOpensAResultListOfItsArticles() {
        // The same wk-merken cart as above, which supplies the article to share.
        val controller = driver.start("https://www.bookshop-de.example/warenkorb/anzeigen?appWarenkorbId=wk-merken")
        val main = controller.get()
        driver.tap(cartRow(driver.waitForScreen<CartFragment>(main), "Das dunkle Ufer").findViewById(R.id.cart_item_article_wishlist))
        driver.waitFor("the wishlist's badge") { driver.badge(main, R.id.wishlist_item)?.takeIf { it == 1 } }
        driver.selectTab(main, R.id.wishlist_item)
        val wishlist = driver.waitForScreen<WishlistFragment>(main)
        driver.tapNode(wishlist.requireView(), "wishlist_grid_list_toggle")
        // The share button is found by its label text.
        driver.tapNode(wishlist.requireView(), "Merkzettel teilen")
        val share = driver.waitForScreen<ShareWishlistFragment>(main)
        // Selects the article to be shared on the share screen.
        driver.tapNode(share.requireView(), "Das dunkle Ufer")
        driver.tapNode(share.requireView(), app().getString(R.string.wishlist_share_share))
        // nextStartedActivity is null until the app fires its share intent, so waitFor polls for
        // it.
        val sent = driver.waitFor("the share sheet") { shadowOf(app()).nextStartedActivity }
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text ends with the link, so its last line is taken; the !! fails if the
        // intent carries no text.
        val link = sent.getStringExtra(Intent.EXTRA_TEXT)!!.lines().last()
        // The link is the failure message, so a wrong link shows up in the test output.
        assertTrue(link, link.startsWith("https://www.bookshop-de.example/ul/geteilteliste?eintraege="))
        // Feeding the shared link back into the app must open a result list of the shared entries.
        driver.link(controller, link)
        val list = driver.waitForScreen<ArticleResultListFragment>(main)
        driver.waitFor("the shared article in the result list") { driver.findText(list.requireView(), "Das dunkle Ufer") }
    }

    @Test
    fun checkingOutACartWithAnEbookAsksPlaysBillingWhichUnderTheHostIsNotThere() {
        // The wk-ebook cart holds a single ebook, "Der stille Fluss", hence the badge of 1.
        val main = driver.start("https://www.bookshop-de.example/warenkorb/anzeigen?appWarenkorbId=wk-ebook").get()
        val cart = driver.waitForScreen<CartFragment>(main)
        driver.waitFor("the cart's article") { driver.badge(main, R.id.shoppingcart_item)?.takeIf { it == 1 } }
        // a finger reaches the checkout button once the cart lists the ebook and its loading no longer covers the screen (tapped
        // before, the cart is still loading and the app checks out without asking Play's billing)
        driver.waitFor("the cart shown") { driver.findText(cart.requireView(), "Der stille Fluss")?.takeIf { !cart.requireView().findViewById<View>(R.id.cart_blocking_transparent_view).isShown } }
        driver.tap(cart.requireView().findViewById(R.id.action_button))
        // Play's billing service is not on the host: the app says alternative billing is not there and stays on the cart
        driver.waitFor("the app's answer") { ShadowToast.getTextOfLatestToast()?.takeIf { it == app().getString(R.string.alternative_billing_error) } }
        // No checkout web page was opened.
        assertNull(main.supportFragmentManager.findFragmentByTag(DefaultWebViewFragment.TAG + "_checkout"))
        // The cart is still the fragment on screen.
        assertTrue(driver.shownFragment(main) is CartFragment)
    }

    @Test
    fun anArticleFromAResultListGoesIntoTheGuestsCartWhichTheCartTabLists() {
        val main = driver.start("bookshopapp://article?action=search&parameter=Winter").get()
        // result rows carry no cart button: a row opens its article page, whose delivery button puts it in the cart (logged out: a guest's cart)
        driver.tap(driver.scrollToText(driver.find<RecyclerView>(driver.waitForScreen<ArticleResultListFragment>(main).requireView())!!, "Kalte Spuren"))
        val page = driver.waitForScreen<ArticleDetailFragment>(main)
        // The button label comes from the article page module's own resources, not from the app's
        // R.
        driver.tapNode(page.requireView(), app().getString(eu.alvilio.adp.ui.R.string.adp_purchasebox_online_delivery_cta_button_text))
        // One article added to the guest's cart gives a cart badge of 1.
        driver.waitFor("the cart badge at 1") { driver.badge(main, R.id.shoppingcart_item)?.takeIf { it == 1 } }
        driver.selectTab(main, R.id.shoppingcart_item)
        val cart = driver.waitForScreen<CartFragment>(main)
        // The cart tab must list the very article just added.
        driver.waitFor("the article in the cart") { driver.findText(cart.requireView(), "Kalte Spuren") }
    }

    @Test
    fun articlesJustViewedShowInTheLocalHistoryNewestFirstWhoseOptionsRemoveOneAndClearAll() {
        pacedFrames() // my account's endless animation
        val controller = driver.start("bookshopapp://article?action=search&parameter=Winter")
        val main = controller.get()
        for (title in listOf("Mord im Nebel", "Kalte Spuren")) { // each result row opens its article page, which writes the history
            driver.tap(driver.scrollToText(driver.find<RecyclerView>(driver.waitForScreen<ArticleResultListFragment>(main).requireView())!!, title))
            driver.waitForScreen<ArticleDetailFragment>(main)
            // Back returns to the result list, which the next pass waits for before it taps the
            // next title.
            main.onBackPressedDispatcher.onBackPressed()
        }
        // The settings link opens my account, which holds the entry to the local history.
        driver.link(controller, "bookshopapp://settings")
        driver.tapNode(driver.waitForScreen<MyAccountFragment>(main).requireView(), app().getString(R.string.my_account_my_personal_local_history_title))
        val history = driver.waitForScreen<LocalHistoryFragment>(main).requireView()
        val titles = { driver.screenText(history).filter { it == "Kalte Spuren" || it == "Mord im Nebel" } }
        // "Mord im Nebel" was viewed first, so newest first reads Kalte, Mord.
        driver.waitFor("the articles just viewed, newest first") { titles().takeIf { it == listOf("Kalte Spuren", "Mord im Nebel") } }

        // Same climb as cartRow: from the title's text view up to the history row that holds it.
        val row = driver.findText(history, "Kalte Spuren")!!.let { var v: View = it; while (v.parent !is RecyclerView) v = v.parent as View; v }
        driver.tap(row.findViewById(R.id.remove_from_wishlist_button)) // the row's more-options button
        // The options open in a dialog, so the remove entry is searched in that dialog's window,
        // not in the fragment.
        val options = ShadowDialog.getLatestDialog().window!!.decorView
        driver.tap(driver.findText(options, app().getString(R.string.history__overflow_remove_from_history))!!)
        // Only the other article is left.
        driver.waitFor("one article removed") { titles().takeIf { it == listOf("Mord im Nebel") } }

        // The clear-all entry is a list row titled like its alert; tapping it opens an
        // AlertDialog, whose positive button is clicked next.
        driver.tap(driver.scrollToText(driver.find<RecyclerView>(history)!!, app().getString(R.string.views_history__clear_alert_title)))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After clearing, the empty-history title is shown.
        driver.waitFor("the empty history") { driver.findText(history, app().getString(R.string.history__empty_title)) }
    }

    /**
     * The application from the driver, used to look up the expected string resources.
     */
    private fun app() = driver.app
}
