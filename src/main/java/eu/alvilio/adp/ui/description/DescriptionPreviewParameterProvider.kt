/*
 * Supplies two sample description states for Compose previews. The first has an HTML-formatted
 * block section, a three-item bullet section and a visible reading sample. The second has only a
 * bullet section and hides the reading sample. Both use empty click callbacks, so tapping in a
 * preview does nothing.
 */
package eu.alvilio.adp.ui.description

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import eu.alvilio.ui.utils.StringValue

internal class DescriptionPreviewParameterProvider : PreviewParameterProvider<DescriptionViewState> {
    /**
     * The sequence is built once, when the provider is constructed. Each bullet item is LoremIpsum
     * words joined with the default ", " separator. For example, LoremIpsum(40) gives a longer
     * item that can be used to check how wrapping looks.
     */
    override val values: Sequence<DescriptionViewState> = sequenceOf(
        DescriptionViewState(
            sections = listOf(
                SectionViewState(
                    title = StringValue("Beschreibung"),
                    sectionType = SectionType.BLOCK,
                    descriptionsItems = listOf(
                        "Hello <b>bold</b>. This <i><strike>text</strike>sentence</i> is form<b>att<u>ed</u></b> in html. <a href=>Link</a><br><p> <strong>Ein Café und ... Roman.</strong><br> </p><p> Das Café ohne Namen ist ein Roman über den menschlichen trägt.\u00A0</p>"
                    )
                ),
                SectionViewState(
                    title = StringValue("Auf einen Blick"),
                    sectionType = SectionType.BULLET_POINT,
                    descriptionsItems = List(3) { LoremIpsum(20).values.joinToString() }
                )
            ),
            readingSampleViewState = ReadingSampleViewState(
                showReadingSample = true,
                onReadingSampleClicked = { }
            )
        ),
        DescriptionViewState(
            sections = listOf(
                SectionViewState(
                    title = StringValue("Auf einen Blick"),
                    sectionType = SectionType.BULLET_POINT,
                    descriptionsItems = listOf(
                        LoremIpsum(20).values.joinToString(),
                        LoremIpsum(40).values.joinToString(),
                        LoremIpsum(20).values.joinToString()
                    )
                )
            ),
            readingSampleViewState = ReadingSampleViewState(
                showReadingSample = false,
                onReadingSampleClicked = { }
            )
        )
    )
}
