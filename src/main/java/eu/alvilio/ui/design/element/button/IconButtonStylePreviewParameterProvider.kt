package eu.alvilio.ui.design.element.button

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * A preview parameter provider for `IconButtonStyle`.
 *
 * This provider supplies a sequence of predefined `IconButtonStyle` instances
 * for use in @Preview annotations within Jetpack Compose. They allow testing and
 * visualizing different button styles without manually creating instances.
 *
 * Usage:
 * ```
 * @Preview(name = "Button Styles")
 * @Composable
 * fun PreviewButtonStyles(@PreviewParameter(IconButtonStylePreviewParameterProvider::class) style: IconButtonStyle) {
 *     VISIconButton(style = style, iconResource = R.drawable.icon_close, onClick = {})
 * }
 * ```
 *
 * @see IconButtonStyle
 */
class IconButtonStylePreviewParameterProvider : PreviewParameterProvider<IconButtonStyle> {
    /**
     * The preview shows one entry per value, in this order. primaryMini is the only style with a
     * fixed 24 dp corner radius and no icon size.
     */
    override val values: Sequence<IconButtonStyle> = sequenceOf(
        IconButtonStyle.primaryMini,
        IconButtonStyle.primaryMiniSmall,
        IconButtonStyle.secondaryMiniSmall,
    )
}
