/*
 * Immutable description of one action item, except labelVisibility, which the presenter changes in
 * place.
 */
package eu.alvilio.adp.view.action

data class ArticleActionItemViewModel(
        val type: ArticleActionItemType,
        val labelAlignment: ArticleActionItemView.LabelAlignment,
        val articleActionItemState: ArticleActionItemState,
        val resourcIds: ArticleActionItemResourcIds?,
        var labelVisibility: ArticleActionItemView.LabelVisibility)
