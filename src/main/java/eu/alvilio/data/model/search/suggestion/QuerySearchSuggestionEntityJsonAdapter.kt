/*
 * Converts QuerySearchSuggestionEntity to and from JSON with the keys label, params and
 * filter-label. fromJson collects values by their index in options and builds the entity after
 * endObject. Label and params must be present and non-null. filterLabel may be absent or null, and
 * in either case it stays null. toJson maps filterLabel back to the hyphenated "filter-label"
 * name, and a repeated key keeps its last value when read.
 */
package eu.alvilio.data.model.search.suggestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuerySearchSuggestionEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuerySearchSuggestionEntity>() {

    /**
     * Index 2 is "filter-label", the JSON name of filterLabel, and the branches in fromJson rely
     * on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "params", "filter-label")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * Built as Map<String, String>, so the keys and values of params are both read as strings.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "params"
        )
    /**
     * Typed nullable so that fromJson can assign a JSON null to filterLabel without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "filterLabel")

    override fun fromJson(reader: JsonReader): QuerySearchSuggestionEntity {
        var label: String? = null
        var params: Map<String, String>? = null
        var filterLabel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> params = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("params", "params", reader)
                2 -> filterLabel = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuerySearchSuggestionEntity(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            params = params ?: throw Util.missingProperty("params", "params", reader),
            filterLabel = filterLabel
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: QuerySearchSuggestionEntity?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("params")
        mapOfStringStringAdapter.toJson(writer, value.params)
        // filterLabel is written under its key even when null, through the nullable adapter.
        writer.name("filter-label")
        nullableStringAdapter.toJson(writer, value.filterLabel)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 49 equals the length of the result: 21 for the prefix, 27 for the type name and
        // 1 for the closing parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("QuerySearchSuggestionEntity")
            append(')')
        }
    }
}
