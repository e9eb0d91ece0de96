/*
 * Maps a group ident number to a category icon drawable by checking it against fixed sets of ids,
 * one set per icon. It holds no mutable state, so map gives the same answer for the same number on
 * every call.
 */
package eu.alvilio.adp.ui.formatselection

import eu.alvilio.adp.ui.R
import javax.inject.Inject

class GroupIdentNoIconMappingUseCase @Inject constructor() {

    private val audiobookDownloadShopIds: Set<Long> = setOf(
        10,
    )

    private val audiobookShopIds: Set<Long> = setOf(
        11,
    )

    private val booksShopIds: Set<Long> = setOf(
        13,
        15,
    )

    /**
     * Only the listed ids match, not ranges: 199 through 210 and 213 get the calendar icon, but
     * 211 and 212 do not.
     */
    private val calendarShopIds: Set<Long> = setOf(
        38,

        199,
        200,
        201,
        202,
        203,
        204,
        205,
        206,
        207,
        208,
        209,
        210,
        213,

        222,
        223,

        100815,
        100817,
        100818,
        100819,
        100820,
        100821,
        100825,
        100827,
        100829,
        100833,
        100856,
        100866,
        100867,
    )

    private val ebookShopIds: Set<Long> = setOf(
        12,
    )

    private val gamesShopIds: Set<Long> = setOf(
        3,
        4,

        5,
        6,

        55,
    )

    private val magazineShopIds: Set<Long> = setOf(
        14,
    )

    private val movieShopIds: Set<Long> = setOf(
        1,
        2,
        9,

        503,
    )

    private val musicShopIds: Set<Long> = setOf(
        7,
        8,
        22,
    )

    private val specialEditionShopIds: Set<Long> = setOf(
        100800,
    )

    /**
     * Returns a drawable resource id, or null when the number is in no set, so callers must handle
     * a missing icon; for example, 16 yields null.
     */
    fun map(groupIdentNo: Long): Int? =
        when {
            audiobookDownloadShopIds.contains(groupIdentNo) -> R.drawable.icon_category_audiobook_download
            audiobookShopIds.contains(groupIdentNo) -> R.drawable.icon_category_audiobook
            booksShopIds.contains(groupIdentNo) -> R.drawable.icon_books
            calendarShopIds.contains(groupIdentNo) -> R.drawable.icon_category_calendar
            ebookShopIds.contains(groupIdentNo) -> R.drawable.icon_category_ebook
            gamesShopIds.contains(groupIdentNo) -> R.drawable.icon_category_games
            magazineShopIds.contains(groupIdentNo) -> R.drawable.icon_magazine
            movieShopIds.contains(groupIdentNo) -> R.drawable.icon_category_movie
            musicShopIds.contains(groupIdentNo) -> R.drawable.icon_category_music
            specialEditionShopIds.contains(groupIdentNo) -> R.drawable.icon_special_edition
            else -> null
        }
}
