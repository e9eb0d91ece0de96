/*
 * Builds the meta section of an article detail screen from an Article. mapToViewState groups the
 * article's detail attributes by name and turns each distinct, non-blank value into a typed
 * MetaValue through mapToMetaValue. It also adds an optional HTML warning entry and a click
 * callback. That callback leads back into onMetaEntryClick. Only a more-of value posts a one-shot
 * navigation event on navigationEvent, and the other value kinds ignore clicks.
 */
package eu.alvilio.adp.ui.meta

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.adp.ui.R
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.model.Article
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.toStringValue
import javax.inject.Inject

class MetaStateHolder @Inject constructor() {

    private val _viewState = MutableLiveData<MetaViewState>()
    val viewState: LiveData<MetaViewState> = _viewState

    /**
     * Events are wrapped in LiveDataEvent and posted with setValue, so onMetaEntryClick has to run
     * on the main thread.
     */
    private val _navigationEvent = MutableLiveData<LiveDataEvent<ArticleDetailNavigationEvent>>()
    val navigationEvent: LiveData<LiveDataEvent<ArticleDetailNavigationEvent>> = _navigationEvent

    /**
     * onMetaValueClick holds a reference to this holder, so clicks from the view post on this
     * holder's navigationEvent.
     */
    data class MetaViewState(
        val metaInformation: List<MetaEntry>,
        val warningNotice: MetaEntry?,
        val onMetaValueClick: (MetaValue) -> Unit
    )

    data class MetaEntry(
        val label: StringProvider,
        val values: List<MetaValue> = emptyList()
    )

    /**
     * The interface is sealed, so the when in onMetaEntryClick must cover every subtype and stays
     * exhaustive as subtypes are added.
     */
    sealed interface MetaValue {
        data class StringMetaValue(val value: StringProvider) : MetaValue
        data class HtmlMetaValue(val value: StringProvider) : MetaValue
        /**
         * value is what is shown, and clickValue is what the search uses. For Row the two can
         * differ.
         */
        data class MoreOfSearchMetaValue(
            val type: ArticleResultListParameter.MoreOfField,
            val value: String,
            val clickValue: String
        ) : MetaValue

        data class InformationModalMetaValue(val value: StringProvider, val text: StringProvider): MetaValue
    }

    /**
     * Returns null for a null or empty list. Several warnings become one HTML value with a blank
     * line between them, so ["a", "b"] becomes "a<br><br>b".
     */
    private fun formatWarningEntry(label: Int, values: List<String>?): MetaEntry? {
        if (values.isNullOrEmpty()) return null
        val html = values.joinToString(separator = "<br><br>")
        val htmlMetaValue = MetaValue.HtmlMetaValue(html.toStringValue())
        return MetaEntry(label = StringResource(label), values = listOf(htmlMetaValue))
    }

    /**
     * The key is lowercased before matching, so "Format" and "FORMAT" both hit KEY_FORMAT. The
     * fixed keys are checked before moreOfField, so a key that matches both takes the fixed
     * branch.
     */
    private fun mapToMetaValue(keyName: String, value: String, article: Article): MetaValue {
        val normalizedKey = keyName.lowercase()
        val moreOfField = ArticleResultListParameter.MoreOfField.entries
            .firstOrNull { it.isResponseKeyMatchesMoreOfField(normalizedKey) }
        return when {
            normalizedKey == KEY_FAMILY_SHARING -> {
                val informationModalMetaValue =
                    article.familySharing?.description?.let { description ->
                        MetaValue.InformationModalMetaValue(
                            value = value.toStringValue(),
                            text = description.toStringValue()
                        )
                    }
                informationModalMetaValue ?: MetaValue.StringMetaValue(value.toStringValue())
            }

            normalizedKey == KEY_TEXT_TO_SPEECH -> {
                val informationModalMetaValue =
                    article.textToSpeech?.description?.let { description ->
                        MetaValue.InformationModalMetaValue(
                            value = value.toStringValue(),
                            text = description.toStringValue()
                        )
                    }
                informationModalMetaValue ?: MetaValue.StringMetaValue(value.toStringValue())
            }

            normalizedKey == KEY_FORMAT -> MetaValue.StringMetaValue(value.toStringValue())
            normalizedKey == KEY_COPYRIGHT -> {
                val informationModalMetaValue =
                    article.copyright?.description?.let { description ->
                        MetaValue.InformationModalMetaValue(
                            value = value.toStringValue(),
                            text = description.toStringValue()
                        )
                    }
                informationModalMetaValue ?: MetaValue.StringMetaValue(value.toStringValue())
            }

            moreOfField != null -> {
                // For Row the click searches by article.series when it is set, otherwise by the
                // shown value. With value "3" and series "S", clickValue is "S".
                val clickValue = if (moreOfField == ArticleResultListParameter.MoreOfField.Row) {
                    article.series ?: value
                } else {
                    value
                }
                MetaValue.MoreOfSearchMetaValue(moreOfField, value, clickValue)
            }

            else -> MetaValue.StringMetaValue(value.toStringValue())
        }
    }

    /**
     * Clicks on string, HTML and information-modal values do nothing here.
     */
    private fun onMetaEntryClick(metaValue: MetaValue) {
        when (metaValue) {
            is MetaValue.InformationModalMetaValue -> {}

            is MetaValue.MoreOfSearchMetaValue -> {
                _navigationEvent.value = LiveDataEvent(
                    ArticleDetailNavigationEvent.MoreOfNavigation(
                        metaValue.type,
                        metaValue.clickValue,
                        false
                    )
                )
            }

            is MetaValue.HtmlMetaValue -> {}
            is MetaValue.StringMetaValue -> {}
        }
    }

    fun mapToViewState(article: Article): MetaViewState {
        // A null attribute list gives an empty result. groupBy keeps the order in which each name
        // first appears and merges repeated names into one entry.
        val metaNodesByKey = (article.detailAttributes ?: emptyList())
            .groupBy { it.name }

        // Values from all nodes with the same name are flattened and deduplicated before blanks
        // are dropped. The raw, non-lowercased key becomes the label and is passed on for mapping.
        // An entry whose values are all blank is kept with an empty list.
        val metaEntries: List<MetaEntry?> = metaNodesByKey.map { metaNodeWithKey ->
            val values = metaNodeWithKey.value.asSequence()
                .map { it.values }
                .flatten()
                .distinct()
                .filterNot { it.isBlank() }
                .map { mapToMetaValue(metaNodeWithKey.key, it, article) }
                .toList()
            MetaEntry(
                label = metaNodeWithKey.key.toStringValue(),
                values = values
            )
        }

        return MetaViewState(
            metaInformation = metaEntries.filterNotNull(),
            warningNotice = formatWarningEntry(
                R.string.adp_meta_label_warning,
                article.informationSection?.warning
            ),
            onMetaValueClick = { metaValue ->
                onMetaEntryClick(metaValue)
            }
        )
    }

    /**
     * The constants are lowercase because mapToMetaValue compares them with the lowercased key.
     */
    companion object {
        private const val KEY_FAMILY_SHARING = "family sharing"
        private const val KEY_COPYRIGHT = "kopierschutz"
        private const val KEY_FORMAT = "format"
        private const val KEY_TEXT_TO_SPEECH = "text-to-speech"
    }
}
