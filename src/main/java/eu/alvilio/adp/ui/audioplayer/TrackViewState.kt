/*
 * Turns a track's raw title, position and URL into display state; the private constructor leaves
 * create as the only way to build one, so every title ends up as a StringProvider.
 */
package eu.alvilio.adp.ui.audioplayer

import eu.alvilio.adp.ui.R
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

class TrackViewState private constructor(
    val trackTitle: StringProvider,
    val url: String
) {

    companion object Companion {
        fun create(
            trackTitle: String,
            trackIndex: Int,
            totalTrackCount: Int,
            url: String
        ) = if (trackTitle.isBlank()) {
            // A blank title (empty or whitespace) is replaced by the resource with a one-based
            // number, so index 0 of 12 passes the arguments 1 and 12.
            TrackViewState(
                trackTitle = StringResource(
                    R.string.audio_sample_track_title,
                    trackIndex + 1, totalTrackCount
                ),
                url = url
            )
        } else {
            TrackViewState(
                trackTitle = StringValue(trackTitle),
                url = url
            )
        }
    }
}
