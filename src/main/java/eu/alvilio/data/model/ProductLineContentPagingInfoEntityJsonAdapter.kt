/*
 * Converts ProductLineContentPagingInfoEntity to and from a JSON object with Moshi. The
 * constructor looks up the field adapters once from the Moshi instance, and fromJson and toJson
 * reuse them. Reading collects each known field into a nullable local. After the object closes, it
 * checks that the three required fields arrived. Writing emits all four names in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductLineContentPagingInfoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductLineContentPagingInfoEntity>() {
    /**
     * The index of each name in this list is what selectName returns. The when branches 0..3 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalElements",
            "totalPages", "hasNextPage", "nextPage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalElements")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasNextPage")

    /**
     * javaObjectType gives the boxed Integer, so this adapter can read and write a JSON null for
     * nextPage.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "nextPage")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ProductLineContentPagingInfoEntity").append(')')
    }

    /**
     * A present but null totalElements, totalPages or hasNextPage fails at once with
     * unexpectedNull. An absent one fails after the loop with missingProperty. Duplicate keys
     * overwrite, so the last value wins.
     */
    override fun fromJson(reader: JsonReader): ProductLineContentPagingInfoEntity {
        var totalElements: Int? = null
        var totalPages: Int? = null
        var hasNextPage: Boolean? = null
        var nextPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the key against options; -1 means the key is not one of the four
            // names.
            when (reader.selectName(options)) {
                0 -> totalElements = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalElements",
                        "totalElements", reader)
                1 -> totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages",
                        "totalPages", reader)
                2 -> hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
                        "hasNextPage", reader)
                3 -> nextPage = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductLineContentPagingInfoEntity(
            totalElements = totalElements ?: throw Util.missingProperty("totalElements", "totalElements", reader),
            totalPages = totalPages ?: throw Util.missingProperty("totalPages", "totalPages", reader),
            hasNextPage = hasNextPage ?: throw Util.missingProperty("hasNextPage", "hasNextPage", reader),
            nextPage = nextPage
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductLineContentPagingInfoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalElements")
        intAdapter.toJson(writer, value_.totalElements)
        writer.name("totalPages")
        intAdapter.toJson(writer, value_.totalPages)
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("nextPage")
        nullableIntAdapter.toJson(writer, value_.nextPage)
        writer.endObject()
    }
}
