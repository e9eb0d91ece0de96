/*
 * Converts CategoryEntity to and from a JSON object with Moshi. toJson writes all four properties
 * in a fixed order. fromJson reads names in any order into nullable locals and skips unknown ones.
 * It then calls the constructor directly, since no parameter has a default, so no mask or
 * reflection is needed. linkedShopIds and filterBlacklist must be present and non-null, while
 * shopType and layout accept absence or JSON null, and one String adapter serves both of them.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for Moshi for type [CategoryEntity].
 */
public class CategoryEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryEntity>() {
    /**
     * The position of each name is the index selectName returns, so it must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("linkedShopIds",
            "filterBlacklist", "shopType", "layout")

    /**
     * Long::class.javaObjectType asks for java.lang.Long, the boxed type a generic Set element
     * needs, and not primitive long.
     */
    private val setOfLongAdapter: JsonAdapter<Set<Long>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, Long::class.javaObjectType),
            emptySet(), "linkedShopIds")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "filterBlacklist")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "shopType")

    /**
     * Capacity 36 matches the result length: 21 for GeneratedJsonAdapter(, 14 for CategoryEntity
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CategoryEntity").append(')')
    }

    /**
     * Throws on a null entity instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linkedShopIds")
        setOfLongAdapter.toJson(writer, value_.linkedShopIds)
        writer.name("filterBlacklist")
        listOfStringAdapter.toJson(writer, value_.filterBlacklist)
        writer.name("shopType")
        nullableStringAdapter.toJson(writer, value_.shopType)
        writer.name("layout")
        nullableStringAdapter.toJson(writer, value_.layout)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CategoryEntity {
        var linkedShopIds: Set<Long>? = null
        var filterBlacklist: List<String>? = null
        var shopType: String? = null
        var layout: String? = null
        reader.beginObject()
        // A repeated name overwrites its local, so the last value read is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, at the property, while a missing name is
                // caught only after the loop by missingProperty.
                0 -> linkedShopIds = setOfLongAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("linkedShopIds", "linkedShopIds", reader)
                1 -> filterBlacklist = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("filterBlacklist", "filterBlacklist", reader)
                2 -> shopType = nullableStringAdapter.fromJson(reader)
                3 -> layout = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens only after endObject, so a missing required property is reported
        // once the whole object has been consumed.
        return CategoryEntity(
            linkedShopIds = linkedShopIds ?:
                    throw Util.missingProperty("linkedShopIds", "linkedShopIds", reader),
            filterBlacklist = filterBlacklist ?:
                    throw Util.missingProperty("filterBlacklist", "filterBlacklist", reader),
            shopType = shopType,
            layout = layout
        )
    }
}
