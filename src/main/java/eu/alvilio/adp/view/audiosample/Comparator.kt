/*
 * Holds a shared comparator that orders tracks by disc and then by track within a disc.
 */
package eu.alvilio.adp.view.audiosample

import eu.alvilio.domain.model.Track

object Comparator {

    /**
     * The first two destructured components of each Track are compared in order, so the second
     * counts only on a tie: (1,5) vs (2,1) gives -1, and (2,3) vs (2,7) gives -1.
     */
    val TRACK_COMPARATOR: java.util.Comparator<Track> = java.util.Comparator<Track> { a: Track, b: Track ->
        val (discNumber1, trackNumber1) = a
        val (discNumber2, trackNumber2) = b
        when {
            discNumber1 < discNumber2 -> {
                -1
            }
            discNumber1 > discNumber2 -> {
                1
            }
            else -> {
                when {
                    trackNumber1 < trackNumber2 -> {
                        -1
                    }
                    trackNumber1 > trackNumber2 -> {
                        1
                    }
                    else -> {
                        0
                    }
                }
            }
        }
    }
}
