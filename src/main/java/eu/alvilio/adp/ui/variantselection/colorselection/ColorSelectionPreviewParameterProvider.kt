/*
 * Supplies sample colour selection states for the Compose previews. The provider yields three
 * states with five, two and one items, which exercises the auto-sized tile width for different
 * counts. Each internal factory builds one ColorSelectionItemViewState that differs in a single
 * aspect: a plain colour, two colours, white, multi-colour, an image only, a sale price colour, or
 * the selected flag. Colours are parsed from hex strings into Android colour ints, and prices are
 * fixed, already formatted strings wrapped in StringValue.
 */
package eu.alvilio.adp.ui.variantselection.colorselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import android.graphics.Color
import eu.alvilio.adp.ui.R
import eu.alvilio.ui.colorcircle.ArticleColorCircleViewState
import eu.alvilio.ui.colorcircle.ColorType
import eu.alvilio.ui.colorcircle.SingleColorCircleViewState
import eu.alvilio.ui.utils.StringValue

class ColorSelectionPreviewParameterProvider : PreviewParameterProvider<ColorSelectionViewState> {
    /**
     * Every state starts with the selected item, so each preview shows the selected highlight next
     * to the unselected tiles.
     */
    override val values =
        sequenceOf(
            ColorSelectionViewState(
                listOf(
                    createSelectedItem(),
                    createSalePriceItem(),
                    createItemWithColor(),
                    createItemWithTwoColors(),
                    createItemWithImage()
                )
            ),
            ColorSelectionViewState(
                listOf(
                    createSelectedItem(),
                    createItemWithColor()
                )
            ),
            ColorSelectionViewState(
                listOf(
                    createSelectedItem()
                )
            )
        )
}

/**
 * Single plain colour with no second colour and no image, the simplest circle case.
 * Color.parseColor turns "#FF0000" into an opaque ARGB int.
 */
internal fun createItemWithColor() =
    ColorSelectionItemViewState(
        matNr = "A1111",
        colorCircle = ArticleColorCircleViewState(
            firstColor = SingleColorCircleViewState(
                color = Color.parseColor("#FF0000"),
                type = ColorType.PLAIN_COLOR,
            ),
            secondColor = null,
            imageUrl = null,
        ),
        title = "Rot",
        price = StringValue("133337,99 €"),
        priceColorRes = R.color.text,
    )

/**
 * Filling secondColor gives the circle two colours, here red and green.
 */
internal fun createItemWithTwoColors() =
    ColorSelectionItemViewState(
        matNr = "A1111",
        colorCircle = ArticleColorCircleViewState(
            firstColor = SingleColorCircleViewState(
                color = Color.parseColor("#FF0000"),
                type = ColorType.PLAIN_COLOR,
            ),
            secondColor = SingleColorCircleViewState(
                color = Color.parseColor("#00FF00"),
                type = ColorType.PLAIN_COLOR,
            ),
            imageUrl = null,
        ),
        title = "Rot/Grün",
        price = StringValue("133337,99 €"),
        priceColorRes = R.color.text,
    )

/**
 * White is tagged WHITE_COLOR rather than PLAIN_COLOR, so the circle can draw it differently from
 * ordinary colours.
 */
internal fun createItemWithWhiteColor() =
    ColorSelectionItemViewState(
        matNr = "A1111",
        colorCircle = ArticleColorCircleViewState(
            firstColor = SingleColorCircleViewState(
                color = Color.parseColor("#FFFFFF"),
                type = ColorType.WHITE_COLOR,
            ),
            secondColor = null,
            imageUrl = null,
        ),
        title = "Weiß",
        price = StringValue("133337,99 €"),
        priceColorRes = R.color.text,
    )

/**
 * MULTI_COLOR marks a multi-coloured variant; the white hex value is still required because
 * firstColor cannot be built without a colour.
 */
internal fun createItemWithColorfulAsColor() =
    ColorSelectionItemViewState(
        matNr = "A1111",
        colorCircle = ArticleColorCircleViewState(
            firstColor = SingleColorCircleViewState(
                color = Color.parseColor("#FFFFFF"),
                type = ColorType.MULTI_COLOR,
            ),
            secondColor = null,
            imageUrl = null,
        ),
        title = "Bunt",
        price = StringValue("133337,99 €"),
        priceColorRes = R.color.text,
    )

/**
 * Both colours are null and only imageUrl is set, which previews the image variant of the circle.
 * The longer title also tests label wrapping.
 */
internal fun createItemWithImage() =
    ColorSelectionItemViewState(
        matNr = "A1111",
        colorCircle = ArticleColorCircleViewState(
            firstColor = null,
            secondColor = null,
            imageUrl = "https://assets.example/img/md02-00-03.jpg",
        ),
        title = "Superkrasses Anthrazit",
        price = StringValue("1337,99 €"),
        priceColorRes = R.color.text,
    )

/**
 * Only priceColorRes differs from the plain item, so the price shows in the sale colour.
 * isSelected is set to false explicitly.
 */
internal fun createSalePriceItem() =
    ColorSelectionItemViewState(
        matNr = "A1111",
        isSelected = false,
        colorCircle = ArticleColorCircleViewState(
            firstColor = SingleColorCircleViewState(
                color = Color.parseColor("#0000FF"),
                type = ColorType.PLAIN_COLOR,
            ),
            secondColor = null,
            imageUrl = null,
        ),
        title = "Blau",
        price = StringValue("133337,99 €"),
        priceColorRes = R.color.system_sale,
    )

/**
 * The only factory that sets isSelected to true. The other factories rely on the default value.
 */
internal fun createSelectedItem() =
    ColorSelectionItemViewState(
        matNr = "A1111",
        isSelected = true,
        colorCircle = ArticleColorCircleViewState(
            firstColor = SingleColorCircleViewState(
                color = Color.parseColor("#FF0000"),
                type = ColorType.PLAIN_COLOR,
            ),
            secondColor = null,
            imageUrl = null,
        ),
        title = "Rot",
        price = StringValue("133337,99 €"),
        priceColorRes = R.color.text,
    )
