/*
 * Reads and writes SortingOptionEntity as a JSON object with two keys, handing each value to an
 * adapter taken from the given Moshi instance. fromJson walks the object once, maps each name to
 * an index through options and drops keys it does not know. Absent or null values simply stay
 * null, so reading never fails on missing keys. toJson always writes both keys in the same order,
 * nulls included.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SortingOptionEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortingOptionEntity>() {
    /**
     * The position of each name is the index selectName returns, so this order must stay in step
     * with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aktiveSortieroption",
            "verfuegbareSortieroptionen")

    private val nullableSortingOptionNodeEntityAdapter:
            JsonAdapter<SortingOptionNodeEntity?> =
            moshi.adapter(SortingOptionNodeEntity::class.java, emptySet(),
            "aktiveSortieroption")

    private val nullableListOfSortingOptionNodeEntityAdapter:
            JsonAdapter<List<SortingOptionNodeEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SortingOptionNodeEntity::class.java), emptySet(), "verfuegbareSortieroptionen")

    override fun fromJson(reader: JsonReader): SortingOptionEntity {
        var aktiveSortieroption: SortingOptionNodeEntity? = null
        var verfuegbareSortieroptionen: List<SortingOptionNodeEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> aktiveSortieroption = nullableSortingOptionNodeEntityAdapter.fromJson(reader)
                1 -> verfuegbareSortieroptionen =
                        nullableListOfSortingOptionNodeEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SortingOptionEntity(
                aktiveSortieroption = aktiveSortieroption,
                verfuegbareSortieroptionen = verfuegbareSortieroptionen
        )
    }

    override fun toJson(writer: JsonWriter, value_: SortingOptionEntity?) {
        if (value_ == null) {
            // A null entity is refused here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aktiveSortieroption")
        nullableSortingOptionNodeEntityAdapter.toJson(writer, value_.aktiveSortieroption)
        writer.name("verfuegbareSortieroptionen")
        nullableListOfSortingOptionNodeEntityAdapter.toJson(writer, value_.verfuegbareSortieroptionen)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SortingOptionEntity").append(')')
    }
}
