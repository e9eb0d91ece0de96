/*
 * Converts ProductLinePresentCategoryEntity to and from a JSON object with the keys name and url.
 * fromJson reads both through one shared String? adapter and skips every other key. toJson writes
 * name, then url.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Both fields are nullable and default to null, so a missing key and a JSON null read the same.
 */
class ProductLinePresentCategoryEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductLinePresentCategoryEntity>() {
    /**
     * Index 0 is name and 1 is url, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ProductLinePresentCategoryEntity {
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        // A key that appears twice keeps its last value; {} yields an entity whose fields are both
        // null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so unlike the other adapters this builds the entity without
        // throwing.
        return ProductLinePresentCategoryEntity(
            name = name,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductLinePresentCategoryEntity?) {
        // Only non-null values are handled here; Moshi's nullSafe() wrapper deals with null before
        // this adapter is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 54 = 21 for "GeneratedJsonAdapter(" + 32 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ProductLinePresentCategoryEntity").append(')')
    }
}
