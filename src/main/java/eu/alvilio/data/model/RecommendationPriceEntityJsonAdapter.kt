/*
 * Maps a flat JSON object onto RecommendationPriceEntity and back. Three delegate adapters cover
 * the five fields: one String adapter serves isoWaehrung, grundpreismenge and ausgangsmenge, while
 * preisDecimal and uvp have their own Double and Boolean adapters. fromJson collects values in
 * whatever key order the JSON uses and builds the entity only after the object ends. toJson emits
 * all five keys in declaration order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendationPriceEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendationPriceEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isoWaehrung",
            "preisDecimal",
            "uvp",
            "grundpreismenge",
            "ausgangsmenge",
        )

    /**
     * The last argument only labels this lookup in Moshi's error messages, so this one instance is
     * reused for all three String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "isoWaehrung",
        )

    /**
     * The boxed Double keeps JSON null possible, and a JSON number such as 19.99 arrives as 19.99.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "preisDecimal",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "uvp",
        )

    override fun fromJson(reader: JsonReader): RecommendationPriceEntity {
        var isoWaehrung: String? = null
        var preisDecimal: Double? = null
        var uvp: Boolean? = null
        var grundpreismenge: String? = null
        var ausgangsmenge: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0, 3 and 4 all go to the shared String adapter. Each index must match its
            // key's position in options.
            when (reader.selectName(options)) {
                0 -> isoWaehrung = nullableStringAdapter.fromJson(reader)
                1 -> preisDecimal = nullableDoubleAdapter.fromJson(reader)
                2 -> uvp = nullableBooleanAdapter.fromJson(reader)
                3 -> grundpreismenge = nullableStringAdapter.fromJson(reader)
                4 -> ausgangsmenge = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendationPriceEntity(
            isoWaehrung,
            preisDecimal,
            uvp,
            grundpreismenge,
            ausgangsmenge,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecommendationPriceEntity?,
    ) {
        // A null entity is refused, so callers that need null output must use nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isoWaehrung")
        nullableStringAdapter.toJson(writer, value_.isoWaehrung)

        writer.name("preisDecimal")
        nullableDoubleAdapter.toJson(writer, value_.preisDecimal)

        writer.name("uvp")
        nullableBooleanAdapter.toJson(writer, value_.uvp)

        writer.name("grundpreismenge")
        nullableStringAdapter.toJson(writer, value_.grundpreismenge)

        writer.name("ausgangsmenge")
        nullableStringAdapter.toJson(writer, value_.ausgangsmenge)

        writer.endObject()
    }

    /**
     * 47 equals the 21-character prefix, plus the 25-character class name, plus the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(")
            append("RecommendationPriceEntity")
            append(')')
        }
}
