/*
 * Row model for an audio samples list, where a row is either a header or a sample with optional
 * display fields.
 */
package eu.alvilio.adp.view.audiosample

import java.io.Serializable

data class AudioListEntryViewModel(
    val type: Type,
) : Serializable {

    var title: String? = null

    var number: String? = null
    var duration: String? = null
    var sampleUrl: String? = null

    /**
     * Blank, null and "00:00" all count as no duration, for example "03:15" counts but "00:00"
     * does not.
     */
    fun hasDurationTime(): Boolean = duration?.isNotBlank() == true && duration != "00:00"
    fun isHeaderEntry(): Boolean = type == Type.HEADER_ENTRY
    fun isSampleEntry(): Boolean = type == Type.SAMPLE_ENTRY

    enum class Type {
        SAMPLE_ENTRY,
        HEADER_ENTRY
    }
}
