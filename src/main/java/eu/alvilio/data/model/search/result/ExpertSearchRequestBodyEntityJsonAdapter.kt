/*
 * Converts ExpertSearchRequestBodyEntity to and from a JSON object holding konfiguration and
 * suchoptionen, each handled by a nested adapter obtained from the Moshi instance at construction.
 * Reading scans keys in any order, skips unknown ones, and builds the entity only after the
 * closing brace, requiring both values; writing emits both keys in a fixed order.
 */
package eu.alvilio.data.model.search.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExpertSearchRequestBodyEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertSearchRequestBodyEntity>() {
    /**
     * Index order matters: selectName returns 0 for konfiguration and 1 for suchoptionen, matching
     * the when branches below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("konfiguration", "suchoptionen")

    private val expertSearchRequestBodyConfigurationEntityAdapter:
            JsonAdapter<ExpertSearchRequestBodyConfigurationEntity> =
            moshi.adapter(ExpertSearchRequestBodyConfigurationEntity::class.java, emptySet(),
                    "konfiguration")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java), emptySet(), "suchoptionen")

    override fun fromJson(reader: JsonReader): ExpertSearchRequestBodyEntity {
        var konfiguration: ExpertSearchRequestBodyConfigurationEntity? = null
        var suchoptionen: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and the last value wins, while an explicit JSON null
            // throws a JsonDataException naming the key and reader path.
            when (reader.selectName(options)) {
                0 -> konfiguration =
                        expertSearchRequestBodyConfigurationEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("konfiguration", "konfiguration", reader)
                1 -> suchoptionen = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("suchoptionen", "suchoptionen", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A key that never appeared leaves its local null, which is reported as a missing property
        // rather than as an unexpected null.
        reader.endObject()
        return ExpertSearchRequestBodyEntity(
                konfiguration = konfiguration ?: throw Util.missingProperty("konfiguration",
                        "konfiguration", reader),
                suchoptionen = suchoptionen ?: throw Util.missingProperty("suchoptionen",
                        "suchoptionen", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpertSearchRequestBodyEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("konfiguration")
        expertSearchRequestBodyConfigurationEntityAdapter.toJson(writer, value_.konfiguration)
        writer.name("suchoptionen")
        mapOfStringStringAdapter.toJson(writer, value_.suchoptionen)
        writer.endObject()
    }

    /**
     * Capacity 51 is the exact result length: 21 characters for the prefix, 29 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ExpertSearchRequestBodyEntity").append(')')
    }
}
