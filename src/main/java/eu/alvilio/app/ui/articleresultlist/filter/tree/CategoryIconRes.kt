/*
 * Maps catalog category ids to the drawable shown as a chip icon for that category. Lookup is a
 * linear scan over the entries and yields null when no entry matches. Several ids share one
 * drawable.
 */
package eu.alvilio.app.ui.articleresultlist.filter.tree

import eu.alvilio.app.R

/**
 * categoryId is compared by exact string equality, so it must match the element id byte for byte;
 * iconRes is a drawable resource id.
 */
internal enum class CategoryIconRes(private val categoryId: String, private val iconRes: Int) {
    BOOK("2", R.drawable.ic_book),
    Electric("20366", R.drawable.ic_electric),
    MOVIE("4376", R.drawable.ic_movie),
    AUDIOBOOK_DOWNLOAD("3714", R.drawable.ic_audiobook_download),
    AUDIOBOOK("3677", R.drawable.ic_audiobook),
    CALENDAR("31397", R.drawable.ic_calendar),
    MUSIC("3738", R.drawable.ic_music),
    STATIONERY("4038", R.drawable.ic_stationary),
    SOFTWARE("3962", R.drawable.ic_software),
    TOYS("4770", R.drawable.ic_toys),
    E_BOOK("4893", R.drawable.ic_ebook),
    E_BOOK_READER("8986", R.drawable.ic_ebook),
    GIFTS("17794", R.drawable.ic_gift),
    GAMES("5067", R.drawable.ic_game),
    GIFTCARD("17641", R.drawable.ic_gift_card),
    BOOK_TOK("31599", R.drawable.ic_book_tok),
    GIFT_BOOKS("3575", R.drawable.ic_book),
    BOOKS_SERIES("19491", R.drawable.ic_collection),
    HIGHLIGHTS("82", R.drawable.ic_book_tok),
    EROTIC("109", R.drawable.ic_heart),
    REFERENCE_BOOKS("115", R.drawable.ic_book),
    SCI_FI("4", R.drawable.ic_sci_fi),
    HOBBY("490", R.drawable.ic_hobby),
    FOREIGN_BOOKS("880", R.drawable.ic_foreign_books),
    CARDEN("31368", R.drawable.ic_crafts),
    HORROR("21578", R.drawable.ic_crime),
    YOUTH_BOOKS("10632", R.drawable.ic_teen),
    CHILDRENS_BOOKS("970", R.drawable.ic_children_books),
    COOKING("613", R.drawable.ic_cooking),
    CRIME("14", R.drawable.ic_crime),
    MANGA("94", R.drawable.ic_manga),
    GUIDEBOOK("1306", R.drawable.ic_book_tok),
    TRAVEL("1680", R.drawable.ic_travel),
    NOVELS("3", R.drawable.ic_book),
    NONFICTION("2255", R.drawable.ic_book),
    SALE("13896", R.drawable.ic_sales),
    SCHOOL("3213", R.drawable.ic_school),
    FOREIGN_E_BOOKS("4979", R.drawable.ic_foreign_books);

    companion object {
        /**
         * Returns null for unknown ids, which leaves the chip without an icon. If two entries ever
         * shared an id, the first declared entry would win because of firstOrNull.
         */
        fun getIconResIdByCategoryId(categoryId: String): Int? {
            val icon = values().firstOrNull {
                it.categoryId == categoryId
            }
            return icon?.iconRes
        }

    }
}
