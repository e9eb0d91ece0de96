/*
 * Holds only the ItemType enum, which names the kinds of rows the lists distinguish, from alerts
 * and article layouts to headers, footers, loading placeholders and event calendar entries.
 */
package eu.alvilio.storelocator.ui.viewmodels;

public abstract class ViewModel {

    /**
     * Inserting a constant changes values() and the ordinal() of every constant after it.
     */
    public enum ItemType {
        FLOATING_ALERT,

        RECO,

        READING_SAMPLE,

        ARTICLE_ITEM_GRID,
        ARTICLE_ITEM_LIST,
        ARTICLE_ITEM_WISHLIST,
        ARTICLE_ITEM_RECO,
        ARTICLE_ITEM_BESTSELLER,

        LOAD_MORE,
        HEADER,
        HEADER_SECTION_ARTICLES,
        HEADER_DAY,
        FOOTER,
        FOOTER_ARTICLES,
        FOOTER_READ_SAMPLES,
        FOOTER_LAST_SYNC,
        LOADING_ITEM,
        ALVILIO_NEXT_SEARCH_MESSAGE,
        ALVILIO_NEXT_SEARCH_ARTICLE,
        ALVILIO_NEXT_SEARCH_HEADER,
        ALVILIO_NEXT_SEARCH_FOOTER,
        BOOKSELLER_PROFILE_INFO,
        BOOKSELLER_REVIEW_ITEM_GRID,
        BOOKSELLER_REVIEW_ITEM_LIST,
        EVENT_CALENDAR_ITEM,
        EVENT_CALENDAR_FOOTER,
    }
}
