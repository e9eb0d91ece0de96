/*
 * Builds the format-selection screen state from a list of alternative articles. Articles are
 * grouped by their grouping ident, and a first slider shows one option per group. When the
 * selected group holds more than one article, a second slider lists that group's articles with
 * prices. getInitialViewState must run first, because it stores the article number and list that
 * resetToCurrentArticle later rebuilds from. The selected group is read from a SavedStateHandle
 * key and otherwise falls back to the group containing the current article; tapping an unselected
 * option publishes its article number through onArticleChange.
 */
package eu.alvilio.adp.ui.formatselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import eu.alvilio.adp.ui.R
import eu.alvilio.domain.extensions.isDiscounted
import eu.alvilio.domain.model.Article
import eu.alvilio.ui.colorcircle.ArticleColorCircleViewState
import eu.alvilio.ui.colorcircle.ArticleColorCircleViewStateMapper
import eu.alvilio.ui.mapper.UiPriceMapper
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class FormatSelectionStateHolder @Inject constructor(
    private val uiPriceMapper: UiPriceMapper,
    private val groupIdentNoIconMappingUseCase: GroupIdentNoIconMappingUseCase,
    private val articleColorCircleViewStateMapper: ArticleColorCircleViewStateMapper,
    private val savedStateHandle: SavedStateHandle,
) {
    private val _viewState = MutableLiveData<FormatSelectionViewState>()
    val viewState: LiveData<FormatSelectionViewState> = _viewState

    /**
     * Starts at null. Being a StateFlow, it does not emit again when the same article number is
     * set twice in a row.
     */
    private val _onArticleChange = MutableStateFlow<String?>(null)
    val onArticleChange = _onArticleChange.asStateFlow()

    /**
     * Taps on the already selected option are ignored, so only a switch to a different article is
     * published.
     */
    private val onOptionClick = fun(optionViewState: FormatSelectionOptionViewState) {
        if (optionViewState.isSelected) return
        _onArticleChange.value = optionViewState.matNr
    }

    /**
     * This is the current article number saved by getInitialViewState, and resetToCurrentArticle
     * does nothing while it is still null.
     */
    private var matNr: String? = null
    private var creationArticles: List<Article> = emptyList()

    fun getInitialViewState(originalArticle: Article, creationArticles: List<Article>): FormatSelectionViewState {
        matNr = originalArticle.matNr

        // Nothing can be chosen when the list is empty or holds only the original article, so an
        // empty state is published instead. For example, the list [A] with original A gives no
        // sliders, while [A, B] builds them.
        if (creationArticles.isNotEmpty() &&
            !(creationArticles.size == 1 && creationArticles.first().matNr == originalArticle.matNr)
        ) {
            this.creationArticles = creationArticles
            return createViewState(originalArticle.matNr, creationArticles)
        }
        _viewState.value = FormatSelectionViewState(emptyList(), onOptionClick)
        return FormatSelectionViewState(emptyList(), onOptionClick)
    }

    private fun createViewState(originalMatNr: String?, articles: List<Article>): FormatSelectionViewState {
        val groups = createGroups(originalMatNr, getSelectedGroupId(), articles)
        val viewState = createViewStateForGroups(originalMatNr, groups)
        _viewState.value = viewState
        return viewState
    }

    private fun createViewStateForGroups(originalMatNr: String?, groups: List<Group>): FormatSelectionViewState {
        val sliders = mutableListOf<FormatSelectionSlider>()
        val isWithIcon = shouldUseIconsForGroups(groups)

        sliders.add(
            FormatSelectionSlider(
                null,
                groups.mapNotNull {
                    val article = it.articles.first()
                    val isSelected = it.isSelected
                    val isGroup = it.articles.size > 1
                    createOptionViewState(
                        article,
                        isGroup = isGroup,
                        isWithIcon = isWithIcon,
                        isWithGroupText = true,
                        isSelected = isSelected,
                        isWithPrice = false,
                    )
                },
            ),
        )

        withSelectedGroup(groups) { group ->
            sliders.add(
                FormatSelectionSlider(
                    group.titlePrefix,
                    group.articles.mapNotNull {
                        createOptionViewState(
                            it,
                            isGroup = false,
                            isWithIcon = false,
                            isWithGroupText = false,
                            isSelected = it.matNr == originalMatNr,
                            isWithPrice = true,
                        )
                    },
                ),
            )
        }
        val viewState = FormatSelectionViewState(sliders, onOptionClick)
        // This only replaces an existing value and leaves a null one untouched; createViewState
        // assigns the result to viewState right after this call anyway.
        _viewState.value = _viewState.value?.let { viewState }
        return viewState
    }

    private fun shouldUseIconsForGroups(groups: List<Group>): Boolean {
        // This counts groups whose first article's ident maps to an icon. Three of five groups
        // gives 0.6 and icons are shown; two of four gives exactly 0.5 and they are not. With no
        // groups, 0 / 0f is NaN, which compares false.
        val mappedGroups = groups.count { group ->
            group.articles
                .firstOrNull()
                ?.groupingCharacteristics
                ?.identNr
                ?.let { groupIdentNoIconMappingUseCase.map(it) } != null
        }
        val mappedPercentage = mappedGroups / groups.size.toFloat()
        return mappedPercentage > 0.5f
    }

    private fun withSelectedGroup(
        groups: List<Group>,
        block: (Group) -> Unit,
    ) {
        val selectedGroup = groups.firstOrNull { it.isSelected }
        // Elvis binds tighter than >, so a missing group counts as size 0. Only a non-null group
        // with at least two articles reaches the non-null assertion.
        if (selectedGroup?.articles?.size ?: 0 > 1) {
            block(selectedGroup!!)
        }
    }

    private fun createOptionViewState(
        article: Article,
        isGroup: Boolean,
        isWithIcon: Boolean,
        isWithGroupText: Boolean,
        isSelected: Boolean,
        isWithPrice: Boolean,
    ): FormatSelectionOptionViewState? {
        // Articles without a grouping ident yield null, and the callers' mapNotNull drops them
        // from the sliders.
        val groupIdentNr = article.groupingCharacteristics?.identNr ?: return null
        // The group text is used only for first-slider options. Otherwise, or when that text is
        // null, the unique selling proposition is used, then the title.
        val text = (
            article.groupingCharacteristics?.text.takeIf { isWithGroupText }
                ?: article.uniqueSellingProposition ?: article.title
        )
        val matNr = article.matNr
        val price = uiPriceMapper.getPriceLabel(article).takeIf { isWithPrice }

        return FormatSelectionOptionViewState(
            title = text,
            matNr = matNr,
            formattedPrice = price,
            isDiscounted = article.isDiscounted(),
            isSelected = isSelected,
            isGroup = isGroup,
            groupIdentNo = groupIdentNr,
        )
            .updateWithVisuals(article, isWithIcon)
    }

    // An icon takes precedence over the color circle, which takes precedence over the thumbnail
    private fun FormatSelectionOptionViewState.updateWithVisuals(article: Article, isWithIcon: Boolean): FormatSelectionOptionViewState {
        val iconRes = getIconRes(article).takeIf { isWithIcon }
        // The color circle is used only when the first picture is a placeholder and no icon was
        // chosen. The thumbnail below is used only when neither an icon nor a circle applies.
        val colorCircleViewState: ArticleColorCircleViewState? = articleColorCircleViewStateMapper.map(
            firstColor = article.groupingCharacteristics?.colors?.getOrNull(0),
            secondColor = article.groupingCharacteristics?.colors?.getOrNull(1),
        ).takeIf { article.pictures.firstOrNull()?.placeholder == true && iconRes == null }
        return this.copy(
            iconRes = iconRes,
            imageUrl = article.pictures
                .firstOrNull()
                ?.thumbnail
                ?.takeIf { iconRes == null && colorCircleViewState == null },
            colorSelectionViewState = colorCircleViewState,
        )
    }

    private fun createGroups(
        matNr: String?,
        selectedIdentNr: Long?,
        articles: List<Article>,
    ): List<Group> {
        // Articles without an ident fall into a null key, and that entry is dropped by the null
        // check below. Groups are ordered by their first article's sort number, and groups lacking
        // one sort last via MAX_VALUE.
        return articles.groupBy { it.groupingCharacteristics?.identNr }
            .entries
            .sortedBy { it.value.firstOrNull()?.groupingCharacteristics?.sortNumber ?: Integer.MAX_VALUE }
            .mapNotNull { entry ->
                val identNr = entry.value.firstOrNull()?.groupingCharacteristics?.identNr
                identNr
                    ?.let {
                        Group(
                            identNr = it,
                            articles = entry.value.sortedBy { it.retailPrice?.amount },
                            isSelected = selectedIdentNr == null && entry.value.any { it.matNr == matNr } || identNr == selectedIdentNr,
                            titlePrefix = entry.value
                                .firstOrNull()?.groupingCharacteristics?.label
                                ?.let { StringValue(it) }
                                ?: StringResource(R.string.format_selection_second_slider_prefix_fallback),
                            title = entry.value.firstOrNull()?.groupingCharacteristics?.text,
                        )
                    }
            }
    }

    private fun getIconRes(article: Article): Int? = article.groupingCharacteristics
        ?.identNr
        ?.let {
            groupIdentNoIconMappingUseCase.map(it)
        }

    /**
     * Only the saved group choice is cleared, and no new state is published.
     */
    fun resetSelection() {
        setSelectedGroupId(null)
    }

    /**
     * The saved group is cleared first, so that createGroups falls back to the group of the stored
     * article when it rebuilds the state.
     */
    fun resetToCurrentArticle() {
        setSelectedGroupId(null)
        matNr?.let {
            createViewState(it, creationArticles)
        }
    }

    /**
     * The choice is stored in SavedStateHandle, so it is kept across process recreation under
     * SELECTED_GROUP.
     */
    private fun getSelectedGroupId(): Long? = savedStateHandle[SELECTED_GROUP]

    private fun setSelectedGroupId(groupId: Long?) {
        savedStateHandle[SELECTED_GROUP] = groupId
    }

    data class Group(val identNr: Long?, val articles: List<Article>, val isSelected: Boolean = false, val titlePrefix: StringProvider?, val title: String?)

    companion object {
        const val SELECTED_GROUP = "SELECTED_GROUP_FORMAT_SELECTION"
    }
}
