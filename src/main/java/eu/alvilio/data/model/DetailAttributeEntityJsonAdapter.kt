/*
 * Maps DetailAttributeEntity to a JSON object with a string name and a string list wert. Each
 * value goes to a child adapter that is resolved from Moshi when this adapter is constructed. Both
 * keys are required. fromJson scans the keys in any order into nullable locals, skips unrecognised
 * ones, and constructs the entity only after the closing brace.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DetailAttributeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DetailAttributeEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "wert")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "wert")

    override fun fromJson(reader: JsonReader): DetailAttributeEntity {
        var name: String? = null
        var wert: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws unexpectedNull immediately, naming the key and
                // the reader's current path.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> wert = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wert", "wert", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared. For example, {"name":"x"}
        // fails with missingProperty for wert.
        return DetailAttributeEntity(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                wert = wert ?: throw Util.missingProperty("wert", "wert", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DetailAttributeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("wert")
        listOfStringAdapter.toJson(writer, value_.wert)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which is shown when the adapter is printed.
     */
    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("DetailAttributeEntity")
            append(')')
        }
    }
}
