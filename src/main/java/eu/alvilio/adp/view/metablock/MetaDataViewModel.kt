/*
 * Immutable value holder for one metadata entry; the trailing three fields default to null.
 */
package eu.alvilio.adp.view.metablock

data class MetaDataViewModel(
        val key: String?,
        val text: String?,
        val infoText: Int? = null,
        val infoClickText: Int? = null,
        val url: String? = null
)
