/*
 * Builds the price-slider view states from after-search navigation groups. Only the first active
 * element of a slider group is read, for its absolute bounds and its current minimum and maximum.
 * A slider is usable only when its absolute span exceeds 1. It counts as selected when either
 * current bound differs from its absolute bound. createPriceFilter pairs the slider with an
 * optional reduced-price toggle taken from the other groups. createPriceQuickFilter turns the same
 * group into a chip label and selection flag. isSliderVisible lets the quick-filter mapper apply
 * the same range check.
 */
package eu.alvilio.app.ui.articleresultlist.filter.price

import eu.alvilio.app.R
import eu.alvilio.app.ui.articleresultlist.filter.FilterItemViewState
import eu.alvilio.app.ui.articleresultlist.filter.ReducedPriceToggleViewState
import eu.alvilio.app.ui.articleresultlist.filter.quickfilter.QuickFilterViewStateMapper
import eu.alvilio.domain.model.AfterSearchNavigationElement
import eu.alvilio.domain.model.AfterSearchNavigationGroup
import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.views.accordion.AccordionViewState

object PriceSliderFilterHelper {
    fun createPriceFilter(
        priceFilter: AfterSearchNavigationGroup?,
        groups: List<AfterSearchNavigationGroup>?
    ): FilterItemViewState.PriceFilterViewState? {
        // Returns null when the group is null, has no active element, or its first active element
        // has no usable range.
        val priceFilterElement = priceFilter?.activeElements?.firstOrNull() ?: return null
        if (!priceFilterElement.hasPriceRange()) {
            return null
        }
        // The toggle is optional. It prefers the first active element of the PRICE_REDUCED group
        // and falls back to the first inactive one, and it is enabled only when such an element
        // exists. With no such group, its title and id become empty and it is unchecked.
        val reduced = groups?.firstOrNull { it.contentType == AfterSearchNavigationGroup.ContentTye.PRICE_REDUCED }
        val priceReduced =
            reduced?.activeElements?.firstOrNull() ?: reduced?.inactiveElements?.firstOrNull()

        return FilterItemViewState.PriceFilterViewState(
            reducedPriceToggleViewState = ReducedPriceToggleViewState(
                reducedPriceToggleTitle = StringValue(reduced?.name.orEmpty()),
                reducedPriceToggleIsChecked = reduced?.active ?: false,
                priceReduced,
                priceReduced != null,
                reduced?.id.orEmpty()
            ),
            priceFilterElement = priceFilterElement,
            accordionViewState = AccordionViewState(
                StringValue(priceFilter.name.orEmpty())
            ),
            id = priceFilter.id
        )
    }

    fun createPriceQuickFilter(priceFilter: AfterSearchNavigationGroup): QuickFilterViewStateMapper.QuickFilterViewState {
        return QuickFilterViewStateMapper.QuickFilterViewState(
            label = createLabel(priceFilter),
            isSelected = isSliderSelected(priceFilter),
            id = priceFilter.id
        )
    }

    fun isSliderVisible(priceFilter: AfterSearchNavigationGroup): Boolean {
        val priceFilterElement = priceFilter.activeElements.firstOrNull() ?: return false
        return priceFilterElement.hasPriceRange()
    }

    /**
     * The comparison is strict: absolute bounds 10 and 11 give a span of 1 and no slider, while 10
     * and 12 give one.
     */
    private fun AfterSearchNavigationElement.hasPriceRange(): Boolean =
        absoluteMaximum - absoluteMinimum > 1

    private fun isSliderSelected(sliderGroup: AfterSearchNavigationGroup): Boolean {
        val slider = sliderGroup.activeElements.firstOrNull() ?: return false
        // For example, absolute bounds 0 to 500 with current bounds 0 to 200 count as selected,
        // because the maximums differ.
        return slider.absoluteMinimum != slider.minimum || slider.absoluteMaximum != slider.maximum
    }

    private fun createLabel(sliderGroup: AfterSearchNavigationGroup): StringProvider {
        // Selected sliders show the chosen minimum and maximum through a formatted resource.
        // Unselected ones show the group name, or an empty string when the name is null.
        return if (isSliderSelected(sliderGroup)) {
            val minPrice = sliderGroup.activeElements.firstOrNull()?.minimum
            val maxPrice = sliderGroup.activeElements.firstOrNull()?.maximum
            if (minPrice != null && maxPrice != null) {
                StringResource(R.string.filter_slider_price_range, minPrice, maxPrice)
            } else {
                EmptyString
            }
        } else {
            sliderGroup.name?.let { StringValue(it) } ?: EmptyString
        }
    }
}
