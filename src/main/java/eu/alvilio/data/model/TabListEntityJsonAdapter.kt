/*
 * Reads and writes TabListEntity as a JSON object with one required key, item. The list itself
 * goes to a Moshi list adapter whose elements are converted by the TabEntity adapter, so an error
 * in any element surfaces from this parse.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "UNCHECKED_CAST")
class TabListEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TabListEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("item")

    /**
     * The parameterized type keeps the element type TabEntity, which List::class.java alone would
     * lose.
     */
    private val listOfTabEntityAdapter: JsonAdapter<List<TabEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TabEntity::class.java),
                    emptySet(), "item")

    override fun toString(): String {
        // Capacity 35 is 21 prefix characters, 13 for TabListEntity and one parenthesis.
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("TabListEntity").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): TabListEntity {
        var item: List<TabEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array yields an empty list; only a JSON null or a missing key
                    // fails.
                    item = listOfTabEntityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("item", "item", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TabListEntity(
                item = item ?: throw Util.missingProperty("item", "item", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TabListEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        listOfTabEntityAdapter.toJson(writer, value_.item)
        writer.endObject()
    }
}
