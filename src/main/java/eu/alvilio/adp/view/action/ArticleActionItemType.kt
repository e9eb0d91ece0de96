/*
 * Links each article action to the id of the button that triggers it.
 */
package eu.alvilio.adp.view.action

import eu.alvilio.adp.R

enum class ArticleActionItemType(val actionBtnId: Int) {
    SHARE(R.id.action_btn_share),
    TRAILER(R.id.action_btn_trailer),
    AUDIO_SAMPLE(R.id.action_btn_audio_sample),
    READING_SAMPLE(R.id.action_btn_reading_sample),
    GOTO_CART(R.id.action_btn_gotocart),
    /**
     * Both wishlist actions use one button id, so the id alone cannot tell add from remove.
     */
    WISHLIST_ADD(R.id.action_btn_wishlist),
    WISHLIST_REMOVE(R.id.action_btn_wishlist),
    AUTHOR_SEARCH(R.id.action_btn_author_search)
}
