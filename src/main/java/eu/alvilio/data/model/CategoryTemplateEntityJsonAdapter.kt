/*
 * Converts CategoryTemplateEntity to and from a JSON object with the keys filterBlacklist,
 * shopType and layout. A string-list adapter handles the blacklist, and a single string adapter
 * serves both optional string fields. fromJson accepts the keys in any order and skips unknown
 * ones. toJson writes all three keys in declaration order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryTemplateEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryTemplateEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filterBlacklist", "shopType", "layout")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "filterBlacklist")

    /**
     * This adapter is shared by shopType and layout. Its results are assigned without a null
     * check, so a JSON null or a missing key leaves those fields null.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "shopType")

    override fun fromJson(reader: JsonReader): CategoryTemplateEntity {
        var filterBlacklist: List<String>? = null
        var shopType: String? = null
        var layout: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // filterBlacklist is the only required key. An explicit null fails here, and an
                // absent key fails when the entity is built.
                0 -> filterBlacklist = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterBlacklist", "filterBlacklist",
                        reader)
                1 -> shopType = nullableStringAdapter.fromJson(reader)
                2 -> layout = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryTemplateEntity(
                filterBlacklist = filterBlacklist ?: throw Util.missingProperty("filterBlacklist", "filterBlacklist", reader),
                shopType = shopType, 
                layout = layout
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryTemplateEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The write order need not match the options array, because fromJson reads keys in any
        // order.
        writer.name("filterBlacklist")
        listOfStringAdapter.toJson(writer, value_.filterBlacklist)
        writer.name("shopType")
        nullableStringAdapter.toJson(writer, value_.shopType)
        writer.name("layout")
        nullableStringAdapter.toJson(writer, value_.layout)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("CategoryTemplateEntity")
            append(')')
        }
    }
}
