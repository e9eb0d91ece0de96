package eu.alvilio.domain.model

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of the paged article list of the legacy detail pager: one entry stands for one article
 * (matched by matNr); it has changed when any of its data differs.
 */
class ArticleDiffCallback : DiffUtil.ItemCallback<ArticlePagingInformation>() {

    override fun areItemsTheSame(oldItem: ArticlePagingInformation, newItem: ArticlePagingInformation): Boolean =
        oldItem.article.matNr == newItem.article.matNr

    override fun areContentsTheSame(oldItem: ArticlePagingInformation, newItem: ArticlePagingInformation): Boolean =
        oldItem == newItem
}
