/*
 * Exercises two selection state holders with real mappers. The colour holder builds its variants
 * from an article's creation articles, and the format holder builds sliders from a list of
 * formats. Articles come from the domain factory with only the matNr and the grouping
 * characteristics replaced. Articles with the same ident number count as the same group. The
 * feature config switches every feature on, so no flag hides part of a mapping.
 */
package eu.alvilio.adp.ui.formatselection

import androidx.lifecycle.SavedStateHandle
import eu.alvilio.adp.ui.oldvariantselection.colorselection.ColorSelectionStateHolder
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Color
import eu.alvilio.domain.model.GroupingCharacteristics
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.TextConfig
import eu.alvilio.domain.util.DomainEntityFactory
import eu.alvilio.ui.colorcircle.ArticleColorCircleViewStateMapper
import eu.alvilio.ui.colorcircle.SingleColorCircleViewStateMapper
import eu.alvilio.ui.mapper.BadgeMapper
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.mapper.UiPriceMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import eu.alvilio.ui.colorcircle.old.ArticleColorCircleViewStateMapper as OldColorCircleMapper

/**
 * The rules for offering other variants (colours) and formats of an article on its detail page.
 */
@RunWith(RobolectricTestRunner::class)
class SelectionRulesTest {

    private val featureConfig = object : FeatureConfig {
        override fun getText(textConfig: TextConfig) = ""
        override fun getTextList(textConfig: TextConfig) = emptyList<String>()
        override fun isFeatureEnabled(feature: Feature) = true
    }

    /**
     * A null identNr leaves the article without grouping characteristics. Otherwise the label is
     * built from the ident number, and the number also fills the last grouping field as an Int.
     */
    private fun article(matNr: String, identNr: Long?, text: String = "Format $identNr", colors: List<Color> = emptyList()): Article =
        DomainEntityFactory.createArticle().copy(
            matNr = matNr,
            groupingCharacteristics = identNr?.let { GroupingCharacteristics(it, text, "Label $it", colors, it.toInt()) },
        )

    @Test
    fun colourVariantsStartWithTheArticleKeepOnePerColourAndOfferNoChoiceForASingleColour() {
        val red = listOf(Color("Rot", "#FF0000"))
        val self = article("A1", 2, "Blau", listOf(Color("Blau", "#0000FF")))
        val variants = listOf(
            article("A2", 1, "Rot", red),
            self,
            article("A3", 1, "Rot", red), // same colour group as A2
            article("A4", 3, "Ohne Farbe"), // no colours: not offered
        )
        val holder = ColorSelectionStateHolder(
            UIArticleMapper(featureConfig, BadgeMapper(), UiPriceMapper()),
            OldColorCircleMapper(SingleColorCircleViewStateMapper()),
        )

        // The expected variants are the article itself first and selected, then a single entry for
        // the red group (A2, not A3). A4 has no colours and gets no entry.
        val items = holder.mapToViewState(self.copy(creationArticles = variants)).variants

        assertEquals(listOf("A1", "A2"), items.map { it.matNr })
        assertEquals(listOf(true, false), items.map { it.selected })
        // When the article is its own only variant there is just one colour, so no choice is
        // offered.
        assertTrue(holder.mapToViewState(self.copy(creationArticles = listOf(self))).variants.isEmpty())
    }

    @Test
    fun formatsAreGroupedTheOwnGroupIsOpenedAndOnlyAnotherFormatSwitchesTheArticle() {
        val holder = FormatSelectionStateHolder(
            UiPriceMapper(),
            GroupIdentNoIconMappingUseCase(),
            ArticleColorCircleViewStateMapper(SingleColorCircleViewStateMapper()),
            SavedStateHandle(),
        )
        val hardcover = article("A1", 1)
        // A1 and A2 share ident 1 while A3 alone has ident 2, which gives two format groups.
        val formats = listOf(hardcover, article("A2", 1), article("A3", 2))

        val viewState = holder.getInitialViewState(hardcover, formats)

        // first slider: one option per format group, the article's own group selected
        assertEquals(listOf(true, false), viewState.sliders[0].options.map { it.isSelected })
        // The first slider offers groups rather than single articles.
        assertEquals(listOf(true, false), viewState.sliders[0].options.map { it.isGroup })
        // second slider: the articles of the own group, the article itself selected
        assertEquals(listOf("A1", "A2"), viewState.sliders[1].options.map { it.matNr })
        assertEquals(listOf(true, false), viewState.sliders[1].options.map { it.isSelected })

        // Clicking the current article's own option leaves onArticleChange null. Only clicking A2
        // sets it.
        viewState.onOptionClicked(viewState.sliders[1].options[0])
        assertNull(holder.onArticleChange.value)
        viewState.onOptionClicked(viewState.sliders[1].options[1])
        assertEquals("A2", holder.onArticleChange.value)

        // A single format yields no sliders at all.
        assertTrue(holder.getInitialViewState(hardcover, listOf(hardcover)).sliders.isEmpty())
    }
}
