/*
 * Hosts a Compose share screen in a Hilt-injected fragment. Hilt fills composeViewProvider before
 * onCreateView uses it. A navigation click is routed to the activity's back dispatcher. A share
 * click builds a plain-text send intent from the view model's ShareInformation.
 */
package eu.alvilio.app.ui.mylists.wishlist.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import share.ShareArticleHelper

import dagger.hilt.android.AndroidEntryPoint

import eu.alvilio.ui.fragments.ComposeViewProvider

import javax.inject.Inject

@AndroidEntryPoint
class ShareWishlistFragment : Hilt_ShareWishlistFragment() {

    @Inject
    lateinit var composeViewProvider: ComposeViewProvider

    @Inject
    lateinit var shareArticleHelper: ShareArticleHelper

    /**
     * The shared text is the title, resolved against this context, then a blank line, then the
     * encoded articles URL.
     */
    private fun shareArticles(shareInformation: ShareWishlistViewModel.ShareInformation) {
        val context = requireContext()

        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_TEXT,
            shareInformation.title.resolve(context) + "\n\n" + shareInformation.encodedArticlesUrl
        )
        // The intent is started as is, without a chooser wrapper.
        context.startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeViewProvider.createAlvilioComposeView {
            ShareWishlistScreen(
                onNavigationClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
                onShareArticleClick = { shareArticles(it) })
        }
    }

    companion object {
        fun newInstance() = ShareWishlistFragment()
    }
}
