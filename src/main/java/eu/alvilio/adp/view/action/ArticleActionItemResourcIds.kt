package eu.alvilio.adp.view.action

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Resource ids for ArticleActionItem. The icon resource always needs a label.
 */
data class ArticleActionItemResourcIds(
    @DrawableRes val iconResId: Int,
    @StringRes val labelResId: Int
)
