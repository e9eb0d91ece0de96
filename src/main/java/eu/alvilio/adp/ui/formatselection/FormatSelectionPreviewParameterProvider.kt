/*
 * Supplies sample format selection state for Compose previews. The values getter builds one
 * FormatSelectionViewState with two sliders. The first slider has no label and mixes options that
 * show an icon, color circles or a price. The second slider is labelled and holds only priced
 * options. A preview using this provider renders once per element of the sequence, so it yields
 * one preview, and its click callback does nothing.
 */
package eu.alvilio.adp.ui.formatselection

import android.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.adp.ui.R
import eu.alvilio.ui.colorcircle.ArticleColorCircleViewState
import eu.alvilio.ui.colorcircle.ColorType
import eu.alvilio.ui.colorcircle.SingleColorCircleViewState
import eu.alvilio.ui.utils.StringValue

/**
 * Each sample sets only some of the optional fields, so the icon, the color circles, the price and
 * the selected state each appear at least once.
 */
class FormatSelectionPreviewParameterProvider : PreviewParameterProvider<FormatSelectionViewState> {

    /**
     * Because this is a getter over sequenceOf, each access builds new objects and none are
     * cached. In the first slider only A3 has isSelected set, and the matNr A3 appears again as
     * the first option of the second slider.
     */
    override val values: Sequence<FormatSelectionViewState>
        get() = sequenceOf(
            FormatSelectionViewState(
                sliders = listOf(
                    FormatSelectionSlider(
                        uniqueAttributeLabel = null,
                        options = listOf(
                            FormatSelectionOptionViewState(
                                title = "A Group",
                                matNr = "A1",
                                iconRes = R.drawable.icon_books
                            ),
                            FormatSelectionOptionViewState(
                                title = "A second Product",
                                matNr = "A2",
                                colorSelectionViewState = ArticleColorCircleViewState(
                                    SingleColorCircleViewState(Color.RED, ColorType.PLAIN_COLOR),
                                    SingleColorCircleViewState(Color.BLUE, ColorType.PLAIN_COLOR)
                                ),
                                formattedPrice = StringValue("13,44 €")

                            ),
                            FormatSelectionOptionViewState(
                                title = "A Group",
                                matNr = "A3",
                                iconRes = R.drawable.icon_books,
                                isSelected = true
                            )
                        )
                    ),
                    FormatSelectionSlider(
                        uniqueAttributeLabel = StringValue("Format"),
                        options = listOf(
                            FormatSelectionOptionViewState(
                                title = "First Product second Level",
                                matNr = "A3",
                                formattedPrice = StringValue("13,44 €")
                            ),
                            FormatSelectionOptionViewState(
                                title = "Second Product second Level",
                                matNr = "A8",
                                formattedPrice = StringValue("13,44 €")

                            )
                        )
                    )
                ),
                onOptionClicked = {}
            )
        )

}
