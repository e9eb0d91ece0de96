/*
 * Supplies Compose previews with four meta view states. They cover a four-entry and a two-entry
 * list, each shown without and then with a separate single entry in the second argument. That
 * argument is null in the first two states, and every state passes an empty lambda as its
 * callback.
 */
package eu.alvilio.adp.ui.meta

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.ui.utils.StringValue

class MetaComponentPreviewParameterProvider : PreviewParameterProvider<MetaStateHolder.MetaViewState> {

    /**
     * Declared with a getter rather than an initializer, so each read builds a fresh sequence with
     * new state objects. The no-op lambdas therefore differ between reads.
     */
    override val values: Sequence<MetaStateHolder.MetaViewState>
        get() = sequenceOf(
            MetaStateHolder.MetaViewState(
                listOf(
                    MetaStateHolder.MetaEntry(StringValue("Verkaufsrang")),
                    MetaStateHolder.MetaEntry(StringValue("Altersempfehlung")),
                    MetaStateHolder.MetaEntry(StringValue("Hersteller")),
                    MetaStateHolder.MetaEntry(StringValue("Maße (L/B/H)")),
                ),
                null,
                {}
            ),
            MetaStateHolder.MetaViewState(
                listOf(
                    MetaStateHolder.MetaEntry(StringValue("Verkaufsrang")),
                    MetaStateHolder.MetaEntry(StringValue("Altersempfehlung")),
                ),
                null,
                {}
            ),
            MetaStateHolder.MetaViewState(
                listOf(
                    MetaStateHolder.MetaEntry(StringValue("Verkaufsrang")),
                    MetaStateHolder.MetaEntry(StringValue("Altersempfehlung")),
                    MetaStateHolder.MetaEntry(StringValue("Hersteller")),
                    MetaStateHolder.MetaEntry(StringValue("Maße (L/B/H)")),
                ),
                MetaStateHolder.MetaEntry(StringValue("Warnhinweis")),
                {}
            ),
            MetaStateHolder.MetaViewState(
                listOf(
                    MetaStateHolder.MetaEntry(StringValue("Verkaufsrang")),
                    MetaStateHolder.MetaEntry(StringValue("Altersempfehlung")),
                ),
                MetaStateHolder.MetaEntry(StringValue("Warnhinweis")),
                {}
            ),
        )
}
