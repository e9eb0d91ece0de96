/*
 * Splits a list into chunks of chunkSize indexed from 0, e.g. five items with size 2 give chunks
 * 0, 1, 2.
 */
package eu.alvilio.domain.util

fun <T> List<T>.toChunkMap(chunkSize: Int): ChunkedMap<T> =
    this.chunked(chunkSize).mapIndexed { index, list ->
        Chunk(index, list)
    }.let { chunks -> ChunkedMap(chunks) }
