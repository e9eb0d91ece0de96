/*
 * Pairs a matNr with a creation time in epoch milliseconds, defaulting to construction time.
 */
package eu.alvilio.data.model

class HistoryItemDatabaseEntity(
    val matNr: String,
    val created: Long = System.currentTimeMillis(),
)
