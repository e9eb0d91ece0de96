/*
 * Converts JSON objects to and from AfterSearchNavigationEntity, which has the single key gruppen.
 * Unknown keys are skipped. The list, including each group in it, is handled by an adapter that
 * Moshi builds for the parameterized List type. There are no defaulted parameters, so fromJson
 * always calls the constructor directly.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class AfterSearchNavigationEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AfterSearchNavigationEntity>() {
    /**
     * Position 0 is the only match that fromJson's when branch handles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gruppen")

    /**
     * Built from a parameterized type so that Moshi applies the AfterSearchNavigationGroupEntity
     * adapter to each entry.
     */
    private val nullableListOfAfterSearchNavigationGroupEntityAdapter:
            JsonAdapter<List<AfterSearchNavigationGroupEntity>?> =
            moshi.adapter<List<AfterSearchNavigationGroupEntity>?>(
                    Types.newParameterizedType(List::class.java,
                            AfterSearchNavigationGroupEntity::class.java), emptySet(), "gruppen")

    override fun fromJson(reader: JsonReader): AfterSearchNavigationEntity {
        var gruppen: List<AfterSearchNavigationGroupEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the gruppen key is missing or null, the result is null, not an empty list. A
                // repeated key keeps its last value.
                0 -> gruppen = this.nullableListOfAfterSearchNavigationGroupEntityAdapter.fromJson(reader)
            }
        }
        // Fails if the reader is not at the end of the current object.
        reader.endObject()
        return AfterSearchNavigationEntity(
            gruppen = gruppen
        )
    }

    override fun toJson(writer: JsonWriter, value_: AfterSearchNavigationEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gruppen")
        // A null gruppen is handed to the list adapter rather than skipped here.
        this.nullableListOfAfterSearchNavigationGroupEntityAdapter.toJson(writer, value_.gruppen)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("AfterSearchNavigationEntity")
            append(')')
        }
    }
}
