/*
 * Pairs a track index with a millisecond position in that track, and is Serializable.
 */
package eu.alvilio.adp.ui.audioplayer

import java.io.Serializable

data class RememberedPlayerState(
    val index: Int,
    val positionInTrackMilliSeconds: Long
) : Serializable
