/*
 * Reads and writes RecommendationAuthorInformationEntity as a JSON object with the single key
 * autoren. The list is handled by an adapter that Moshi builds for
 * List<RecommendationAuthorEntity>, and that adapter uses the author adapter for each element.
 * Unknown keys are skipped while reading.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendationAuthorInformationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationAuthorInformationEntity>() {
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("RecommendationAuthorInformationEntity").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "autoren"
    )

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose to
     * erasure, so elements decode as RecommendationAuthorEntity rather than as generic maps.
     */
    private val nullableListOfRecommendationAuthorEntityAdapter: JsonAdapter<List<RecommendationAuthorEntity>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            RecommendationAuthorEntity::class.java
        ), emptySet(), "autoren"
    )

    override fun fromJson(reader: JsonReader): RecommendationAuthorInformationEntity {
        // Stays null when autoren is missing, so {} yields an entity with a null list rather than
        // an empty one.
        var autoren: List<RecommendationAuthorEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> autoren = nullableListOfRecommendationAuthorEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendationAuthorInformationEntity(
            autoren = autoren
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendationAuthorInformationEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoren")
        nullableListOfRecommendationAuthorEntityAdapter.toJson(writer, value_.autoren)
        writer.endObject()
    }
}
