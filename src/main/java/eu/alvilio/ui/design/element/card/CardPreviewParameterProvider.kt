/*
 * Supplies Compose preview tooling with six card configurations, three for each of the two shared
 * CardStyle instances. Each CardPreviewParameter carries a label, the selected and enabled flags,
 * a style and a colour for the surface behind the card. A preview function annotated with this
 * provider receives each value in turn and renders one preview per entry. The combination of
 * selected true with enabled false is not in the list.
 */
package eu.alvilio.ui.design.element.card

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Both styles are read from CardStyle's companion object, so every preview that uses the same
 * style shares one instance. To add a case, add a CardPreviewParameter to the sequenceOf call. The
 * provider's count is left at its default, which the library derives from the sequence itself, so
 * it needs no separate update.
 */
class CardPreviewParameterProvider : PreviewParameterProvider<CardPreviewParameter> {
    /**
     * Declared as a getter, so each read builds new parameter objects; the sequence order is the
     * preview order. Negative-style cases use Color.DarkGray as the background instead of white, and
     * each label's text matches its flags.
     */
    override val values: Sequence<CardPreviewParameter>
        get() = sequenceOf(
            CardPreviewParameter(
                text = "Normal style . \n" +
                        "isSelected: false\n" +
                        "isEnabled: false",
                isSelected = false,
                isEnabled = false,
                style = CardStyle.cardStyle,
                previewBackground = Color.White,
            ),
            CardPreviewParameter(
                text = "Normal style . \n" +
                        "isSelected: false\n" +
                        "isEnabled: true",
                isSelected = false,
                isEnabled = true,
                style = CardStyle.cardStyle,
                previewBackground = Color.White,
            ),
            CardPreviewParameter(
                text = "Normal style . \n" +
                        "isSelected: true\n" +
                        "isEnabled: true",
                isSelected = true,
                isEnabled = true,
                style = CardStyle.cardStyle,
                previewBackground = Color.White,
            ),

            CardPreviewParameter(
                text = "Negative style \n" +
                        "isSelected: false\n" +
                        "isEnabled: false",
                isSelected = false,
                isEnabled = false,
                style = CardStyle.cardStyleNegative,
                previewBackground = Color.DarkGray,
            ),
            CardPreviewParameter(
                text = "Negative style \n" +
                        "isSelected: false\n" +
                        "isEnabled: true",
                isSelected = false,
                isEnabled = true,
                style = CardStyle.cardStyleNegative,
                previewBackground = Color.DarkGray,
            ),
            CardPreviewParameter(
                text = "Negative style \n" +
                        "isSelected: true\n" +
                        "isEnabled: true",
                isSelected = true,
                isEnabled = true,
                style = CardStyle.cardStyleNegative,
                previewBackground = Color.DarkGray,
            ),
        )
}
