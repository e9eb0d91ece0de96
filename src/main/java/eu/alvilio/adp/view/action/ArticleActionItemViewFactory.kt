package eu.alvilio.adp.view.action

import android.content.Context
import android.view.View

/**
 * Action Item view factory that creates the [ArticleActionItemView] for a given [ArticleActionItemViewModel]
 * @param context Context a reference to the context it is used from
 */
class ArticleActionItemViewFactory(private val context: Context?) {
    /**
     * Create an [ArticleActionItemView]
     * @param viewModel The states of the actionItem
     */
    fun createActionItemView(viewModel: ArticleActionItemViewModel): View {
        // Every call builds a new view. A null context is passed straight to the view unchanged.
        val actionItem = ArticleActionItemView(context = context,
            actionType = viewModel.type,
            actionItemResourcIds = viewModel.resourcIds,
            labelAlignment = viewModel.labelAlignment,
            visibility = viewModel.labelVisibility)
        return actionItem
    }
}
