/*
 * Converts KundenInteressenEntity to and from a JSON object whose sortimente and themen values are
 * arrays of nested objects. Besides a String adapter, Moshi is asked at construction for list
 * adapters keyed by parameterized List types. Those handle each array by delegating every element
 * to the element type's own adapter. fromJson gathers the three values into locals and constructs
 * the entity at the end, while toJson emits the three keys in the same fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KundenInteressenEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KundenInteressenEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "kundennummer",
        "sortimente",
        "themen",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "kundennummer",
    )

    /**
     * Types.newParameterizedType builds the runtime type List<KundenInteressenSortimentEntity>.
     * Moshi needs it because List::class alone loses the element type to erasure.
     */
    private val nullableListOfKundenInteressenSortimentEntityAdapter: JsonAdapter<List<KundenInteressenSortimentEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KundenInteressenSortimentEntity::class.java,
            ),
            emptySet(),
            "sortimente",
        )

    private val nullableListOfKundenInteressenThemaEntityAdapter: JsonAdapter<List<KundenInteressenThemaEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KundenInteressenThemaEntity::class.java,
            ),
            emptySet(),
            "themen",
        )

    override fun fromJson(reader: JsonReader): KundenInteressenEntity {
        var kundennummer: String? = null
        var sortimente: List<KundenInteressenSortimentEntity>? = null
        var themen: List<KundenInteressenThemaEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    kundennummer = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null or a missing key leaves sortimente null, while an empty array
                    // gives an empty list.
                    sortimente = nullableListOfKundenInteressenSortimentEntityAdapter.fromJson(reader)
                }
                2 -> {
                    themen = nullableListOfKundenInteressenThemaEntityAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KundenInteressenEntity(
            kundennummer = kundennummer,
            sortimente = sortimente,
            themen = themen,
        )
    }

    override fun toJson(writer: JsonWriter, value: KundenInteressenEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null properties appear in the output depends on the writer. With serializeNulls
        // off, both the name and the null value are omitted.
        writer.beginObject()
        writer.name("kundennummer")
        nullableStringAdapter.toJson(writer, value.kundennummer)
        writer.name("sortimente")
        nullableListOfKundenInteressenSortimentEntityAdapter.toJson(writer, value.sortimente)
        writer.name("themen")
        nullableListOfKundenInteressenThemaEntityAdapter.toJson(writer, value.themen)
        writer.endObject()
    }

    /**
     * 44 = 21 + 22 + 1 characters of the returned label.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("KundenInteressenEntity").append(')')
    }
}
