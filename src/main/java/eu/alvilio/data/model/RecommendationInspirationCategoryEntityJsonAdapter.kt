/*
 * Converts between JSON objects and RecommendationInspirationCategoryEntity. fromJson walks the
 * object key by key, matches each name against options and passes the value to the matching
 * delegate adapter. toJson writes the same three keys, in the same order, through the same
 * delegates. The delegates come from the Moshi instance passed to the constructor, are built once
 * and are reused on every call.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendationInspirationCategoryEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendationInspirationCategoryEntity>() {
    /**
     * selectName returns the position of a matched key in this list, so the branches 0, 1 and 2 in
     * fromJson must stay in step with this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "empfehlungen",
            "name",
            "fallback",
        )

    private val nullableListOfRecommendationEntityAdapter: JsonAdapter<List<RecommendationEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RecommendationEntity::class.java,
            ),
            emptySet(),
            "empfehlungen",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can come back as null instead of
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "fallback",
        )

    override fun fromJson(reader: JsonReader): RecommendationInspirationCategoryEntity {
        // Each local starts as null, so a key missing from the JSON leaves its property null, and
        // a key that appears twice keeps the last value read.
        var empfehlungen: List<RecommendationEntity>? = null
        var name: String? = null
        var fallback: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> empfehlungen = nullableListOfRecommendationEntityAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> fallback = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendationInspirationCategoryEntity(
            empfehlungen,
            name,
            fallback,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecommendationInspirationCategoryEntity?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("empfehlungen")
        nullableListOfRecommendationEntityAdapter.toJson(writer, value_.empfehlungen)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("fallback")
        nullableBooleanAdapter.toJson(writer, value_.fallback)

        writer.endObject()
    }

    /**
     * Capacity 61 is the exact label length: 21 characters of prefix, 39 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(61) {
            append("GeneratedJsonAdapter(")
            append("RecommendationInspirationCategoryEntity")
            append(')')
        }
}
