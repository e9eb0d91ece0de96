/*
 * Builds fixed ColorSelectionItemViewState samples for previews that differ mainly in their color
 * circle state. Every sample shares the same first argument and carries a hard-coded price string
 * plus a color resource for that price. The circle state takes three arguments: a string first,
 * which holds an image address in createItemWithImage, and then up to two
 * SingleColorCircleViewState values. Colors come from android.graphics.Color.parseColor, which
 * throws on a malformed color string.
 */
package eu.alvilio.adp.ui.oldvariantselection.colorselection

import android.graphics.Color

import eu.alvilio.adp.ui.R
import eu.alvilio.ui.colorcircle.ColorType
import eu.alvilio.ui.colorcircle.SingleColorCircleViewState
import eu.alvilio.ui.colorcircle.old.ArticleColorCircleViewState
import eu.alvilio.ui.utils.StringValue

/**
 * This is the only sample with selected set to true.
 */
internal fun createSelectedItem() =
    ColorSelectionItemViewState(
        "A1111",
        selected = true,
        colorCircleViewState = ArticleColorCircleViewState(
            null,
            SingleColorCircleViewState(
                Color.parseColor("#FF0000"),
                ColorType.PLAIN_COLOR,
            ),
            null,
        ),
        label = "Rot",
        price = StringValue("133337,99 €"),
        priceColorRes = R.color.text,
    )

/**
 * It matches the selected sample except that it is unselected and blue, and its price is tinted
 * with R.color.system_sale.
 */
internal fun createSalePriceItem() =
    ColorSelectionItemViewState(
        "A1111",
        selected = false,
        colorCircleViewState = ArticleColorCircleViewState(
            null,
            SingleColorCircleViewState(
                Color.parseColor("#0000FF"),
                ColorType.PLAIN_COLOR,
            ),
            null,
        ),
        label = "Blau",
        price = StringValue("133337,99 €"),
        priceColorRes = R.color.system_sale,
    )

/**
 * Both the second and the third circle arguments are set here, giving a circle with two plain
 * colors.
 */
internal fun createItemWithTwoColors() =
    ColorSelectionItemViewState(
        "A1111",
        colorCircleViewState = ArticleColorCircleViewState(
            null,
            SingleColorCircleViewState(
                Color.parseColor("#FF0000"),
                ColorType.PLAIN_COLOR
            ),
            SingleColorCircleViewState(
                Color.parseColor("#00FF00"),
                ColorType.PLAIN_COLOR
            )
        ),
        label = "Rot/Grün",
        price = StringValue("133337,99 €"),
        priceColorRes = R.color.text,
    )

/**
 * This sample leaves selected unset and relies on the constructor's default value.
 */
internal fun createItemWithColor() =
    ColorSelectionItemViewState(
        "A1111",
        colorCircleViewState = ArticleColorCircleViewState(
            null,
            SingleColorCircleViewState(
                Color.parseColor("#FF0000"),
                ColorType.PLAIN_COLOR
            ),
            null
        ),
        label = "Rot",
        price = StringValue("133337,99 €"),
        priceColorRes = R.color.text,
    )

/**
 * A white parse value is paired with ColorType.MULTI_COLOR, so the color type rather than the
 * color value marks this sample.
 */
internal fun createItemWithColorfulAsColor() =
    ColorSelectionItemViewState(
        "A1111",
        colorCircleViewState = ArticleColorCircleViewState(
            null,
            SingleColorCircleViewState(
                Color.parseColor("#FFFFFF"),
                ColorType.MULTI_COLOR
            ),
            null
        ),
        label = "Bunt",
        price = StringValue("133337,99 €"),
        priceColorRes = R.color.text,
    )

/**
 * White is given its own ColorType.WHITE_COLOR.
 */
internal fun createItemWithWhiteColor() =
    ColorSelectionItemViewState(
        "A1111",
        colorCircleViewState = ArticleColorCircleViewState(
            null,
            SingleColorCircleViewState(
                Color.parseColor("#FFFFFF"),
                ColorType.WHITE_COLOR
            ),
            null
        ),
        label = "Weiß",
        price = StringValue("133337,99 €"),
        priceColorRes = R.color.text,
    )

/**
 * Only the first circle argument is set, and the long label and shorter price show how text fits
 * inside a card of fixed width.
 */
internal fun createItemWithImage() =
    ColorSelectionItemViewState(
        "A1111",
        colorCircleViewState = ArticleColorCircleViewState(
            "https://assets.example/img/md02-00-03.jpg",
            null,
            null
        ),
        label = "Superkrasses Anthrazit",
        price = StringValue("1337,99 €"),
        priceColorRes = R.color.text,
    )
