package eu.alvilio.adp.view.action

/**
 * State objects for a [ArticleActionItemView]
 */
enum class ArticleActionItemState {
    /**
     * Activated state
     */
    ON,

    /**
     * Deactivated state
     */
    OFF,

    /**
     * The performed action is in progress, no more action possible
     */
    LOADING
}
