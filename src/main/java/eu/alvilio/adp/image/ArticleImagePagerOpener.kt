package eu.alvilio.adp.image

import androidx.fragment.app.FragmentManager
import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.extensions.getTrailers
import eu.alvilio.domain.model.Article
import eu.alvilio.ui.navigation.showAsDialog
import javax.inject.Inject

/**
 * Opens the full size image in a dialog, showing a viewpager.
 * Optionally starts in the trailer with a swipe left for the images.
 */
class ArticleImagePagerOpener @Inject constructor(val fragmentManager: FragmentManager) {
    fun open(article: Article, startWithTrailer: Boolean) {
        // Uses the largest size of each picture. If none yields a URL, it falls back to the large
        // cover, or to an empty list.
        val trailers = article.pictures.mapNotNull { it.getCoverUrl(CoverSize.SIZE_INDEX_LARGEST) }.ifEmpty {
            listOfNotNull(article.getCoverUrl(CoverSize.SIZE_INDEX_LARGE))
        }
        // These URLs fill the imageUrls argument, and the article's trailers follow them as extra
        // pages.
        val fragment = ArticleImagePagerFragment.newInstance(article.title, trailers, article.getTrailers(), startWithTrailer)
        fragmentManager.showAsDialog(fragment)
    }
}
