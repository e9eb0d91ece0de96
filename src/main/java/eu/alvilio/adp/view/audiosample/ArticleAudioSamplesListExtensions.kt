/*
 * Both checks look only at sample entries; they need at least one sample with a non-null URL, or
 * at least one with a non-blank duration that isn't "00:00".
 */
package eu.alvilio.adp.view.audiosample

fun hasValidReadSamples(entries: List<AudioListEntryViewModel>): Boolean =
    entries.filter { it.isSampleEntry() }
        .run {
            isNotEmpty() && any { listEntry ->
                listEntry.sampleUrl != null
            }
        }

fun isDurationHeaderVisible(entries: List<AudioListEntryViewModel>): Boolean =
    entries.isNotEmpty() && entries.filter { it.isSampleEntry() }.run {
        isNotEmpty() && any { it.hasDurationTime() }
    }
