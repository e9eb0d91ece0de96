/*
 * Presents a multi-valued map as one entry per key-value pair, rebuilt on each read.
 */
package eu.alvilio.data.remote.search

import java.util.AbstractMap.SimpleEntry
import kotlin.collections.AbstractMap

class ProxyRetrofitQueryMap(val original: Map<String, List<String>>) : AbstractMap<String, String>() {
    override val entries: Set<Map.Entry<String, String>>
        get() {
            // E.g. a=[1,2] gives a=1 and a=2; empty lists give nothing.
            val list = original.entries.flatMap { (key, values) ->
                values.map { SimpleEntry(key, it) }
            }
            return list.toSet()
        }
}
