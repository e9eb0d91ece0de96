/*
 * Supplies two sample TitleViewState values for Compose previews. Each has two authors, title,
 * subtitle, serial and format texts, and no-op click callbacks.
 */
package eu.alvilio.adp.ui.titlesection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.domain.model.Person

class TitlePreviewParameterProvider : PreviewParameterProvider<TitleViewState> {
    /**
     * Arguments are positional in TitleViewState order: persons, title, subtitle, serial, format,
     * then the series and person click callbacks. The second entry differs only by much longer
     * author names, so a preview can show how long names lay out.
     */
    override val values: Sequence<TitleViewState> = sequenceOf(
        TitleViewState(
            listOf(
                TitleStateHolder.PersonViewState(Person("Autor 2", Person.Type.AUTHOR)),
                TitleStateHolder.PersonViewState(Person("Autor 1", Person.Type.AUTHOR)),
            ),
            "Harry Potter und der Feuerkelch (4K Ultra HD) (+ Blu-ray)",
            "Harry Potter und foo",
            "Harry Potter Band 4",
            "Film (Blue-ray)",
            {},
            {}
        ),
        TitleViewState(
            listOf(
                TitleStateHolder.PersonViewState(Person("Carlota Beatriz Ferreira Duarte", Person.Type.AUTHOR)),
                TitleStateHolder.PersonViewState(Person("Tomás Ignacio Rivera Quintero Salas", Person.Type.AUTHOR)),
            ),
            "Harry Potter und der Feuerkelch (4K Ultra HD) (+ Blu-ray)",
            "Harry Potter und foo",
            "Harry Potter Band 4",
            "Film (Blue-ray)",
            {},
            {}
        )
    )
}
