/*
 * Reads and writes RecommendationSearchResultEntity as a JSON object whose only known key is
 * empfehlungen. Each array element is handled by the RecommendationEntity adapter that Moshi
 * supplies through the list adapter built in the constructor.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendationSearchResultEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendationSearchResultEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "empfehlungen",
        )

    /**
     * This list type matches the empfehlungen field of the category adapter and is built from List
     * and RecommendationEntity so Moshi can resolve the element adapter.
     */
    private val nullableListOfRecommendationEntityAdapter:
        JsonAdapter<List<RecommendationEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RecommendationEntity::class.java,
            ),
            emptySet(),
            "empfehlungen",
        )

    override fun fromJson(reader: JsonReader): RecommendationSearchResultEntity {
        // The value stays null both when the key is missing and when its value is JSON null, so
        // the result cannot tell these two cases apart.
        var empfehlungen: List<RecommendationEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> empfehlungen = nullableListOfRecommendationEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped instead of causing an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendationSearchResultEntity(
            empfehlungen,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecommendationSearchResultEntity?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // When the list is null, the name is followed by a null value, and the writer's
        // serializeNulls setting decides whether the key appears at all.
        writer.name("empfehlungen")
        nullableListOfRecommendationEntityAdapter.toJson(writer, value_.empfehlungen)
        writer.endObject()
    }

    /**
     * 54 matches the label length: 21 + 32 + 1.
     */
    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(")
            append("RecommendationSearchResultEntity")
            append(')')
        }
}
