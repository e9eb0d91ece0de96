/*
 * Maps a numeric shop ID to a drawable icon resource, or to null when the ID is not recognized.
 */
package eu.alvilio.adp.ui.formatselection

import androidx.annotation.DrawableRes
import eu.alvilio.adp.ui.R

import javax.inject.Inject

class ShopIdIconMappingUseCase @Inject constructor() {

    @DrawableRes
    @SuppressWarnings("MagicNumber")
    fun map(shopId: Long): Int? {
        // The branches are checked in order and the first match wins. Several IDs share an icon:
        // 503 maps to the movie icon, and both 13 and 15 map to the books icon.
        return when {
            shopId in listOf(7L, 8L) -> R.drawable.icon_category_music
            shopId == 15L -> R.drawable.icon_books
            shopId in listOf(3L, 4L, 5L, 6L) -> R.drawable.icon_category_games
            shopId in listOf(1L, 2L, 9L, 503L) -> R.drawable.icon_category_movie
            shopId == 12L -> R.drawable.icon_category_ebook
            shopId == 13L -> R.drawable.icon_books
            shopId == 10L -> R.drawable.icon_category_audiobook_download
            shopId == 11L -> R.drawable.icon_category_audiobook
            // Zero, negative and any other unlisted IDs return null.
            shopId == 14L -> R.drawable.layer_list_star
            else -> null
        }
    }
}
