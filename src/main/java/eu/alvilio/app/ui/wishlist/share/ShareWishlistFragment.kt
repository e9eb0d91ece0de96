/*
 * Hosts the wishlist sharing screen in a Compose view and turns the screen's share request into a
 * plain-text send intent. A back click is forwarded to the activity's back dispatcher, and a share
 * click passes a ShareInformation whose title is resolved against the context.
 */
package eu.alvilio.app.ui.wishlist.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import eu.alvilio.app.ui.wishlist.share.ShareWishlistViewModel.ShareInformation
import eu.alvilio.ui.fragments.ComposeViewProvider
import javax.inject.Inject
import share.ShareArticleHelper

@AndroidEntryPoint
class ShareWishlistFragment : Hilt_ShareWishlistFragment() {

    @Inject
    lateinit var composeViewProvider: ComposeViewProvider

    @Inject
    lateinit var shareArticleHelper: ShareArticleHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeViewProvider.createAlvilioComposeView {
        ShareWishlistScreen(
            onNavigationClick = {
                activity?.onBackPressedDispatcher?.onBackPressed()
            },
            onShareArticleClick = { exportInformationData ->
                shareArticles(exportInformationData)
            }
        )
    }

    private fun shareArticles(shareInformation: ShareInformation) {
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        val context = requireContext()
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The shared text is the resolved title, one blank line, then the encoded articles
            // link.
            putExtra(
                Intent.EXTRA_TEXT,
                "${shareInformation.title.resolve(context)}\n\n${shareInformation.encodedArticlesUrl}"
            )

        }
        // The intent is started directly without a chooser.
        context.startActivity(sendIntent)
    }

    companion object {

        fun newInstance() = ShareWishlistFragment()
    }
}
