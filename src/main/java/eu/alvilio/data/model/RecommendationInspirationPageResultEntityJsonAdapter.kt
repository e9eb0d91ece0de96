/*
 * Reads and writes RecommendationInspirationPageResultEntity as a JSON object with a single known
 * key, interessen. Each array element is converted by whatever adapter Moshi resolves for
 * RecommendationInspirationCategoryEntity, reached through the list adapter built in the
 * constructor.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendationInspirationPageResultEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendationInspirationPageResultEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "interessen",
        )

    /**
     * Types.newParameterizedType builds the List<RecommendationInspirationCategoryEntity> type at
     * runtime, because a plain class literal cannot carry the element type.
     */
    private val nullableListOfRecommendationInspirationCategoryEntityAdapter:
        JsonAdapter<List<RecommendationInspirationCategoryEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RecommendationInspirationCategoryEntity::class.java,
            ),
            emptySet(),
            "interessen",
        )

    override fun fromJson(reader: JsonReader): RecommendationInspirationPageResultEntity {
        var interessen: List<RecommendationInspirationCategoryEntity>? = null

        // beginObject fails unless the next token is an object, so a top-level JSON null is
        // rejected here instead of being mapped to null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> interessen = nullableListOfRecommendationInspirationCategoryEntityAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendationInspirationPageResultEntity(
            interessen,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecommendationInspirationPageResultEntity?,
    ) {
        // A null entity is refused here, so a caller that has to write null must go through this
        // adapter's nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interessen")
        nullableListOfRecommendationInspirationCategoryEntityAdapter.toJson(
            writer,
            value_.interessen,
        )
        writer.endObject()
    }

    /**
     * 63 is the exact label length: 21 for the prefix, 41 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(63) {
            append("GeneratedJsonAdapter(")
            append("RecommendationInspirationPageResultEntity")
            append(')')
        }
}
