package eu.alvilio.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MandantFeatureFlagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MandantFeatureFlag>() {
    /**
     * Position here fixes the selectName results below: 0 is "tde", 4 is "default".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tde", "tat", "osi", "oft", "default")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "tde")

    override fun toString(): String = "GeneratedJsonAdapter(MandantFeatureFlag)"

    override fun fromJson(reader: JsonReader): MandantFeatureFlag {
        var tde: Boolean? = null
        var tat: Boolean? = null
        var osi: Boolean? = null
        var oft: Boolean? = null
        var `default`: Boolean? = null
        // Throws JsonDataException when the input is not a JSON object, e.g. a bare true.
        reader.beginObject()
        // Keys may come in any order; a repeated key keeps its last value and an absent key stays
        // null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is accepted and stored as null.
                0 -> tde = nullableBooleanAdapter.fromJson(reader)
                1 -> tat = nullableBooleanAdapter.fromJson(reader)
                2 -> osi = nullableBooleanAdapter.fromJson(reader)
                3 -> oft = nullableBooleanAdapter.fromJson(reader)
                4 -> `default` = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the next selectName would read it as a
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MandantFeatureFlag(
            tde = tde,
            tat = tat,
            osi = osi,
            oft = oft,
            default = `default`
        )
    }

    override fun toJson(writer: JsonWriter, value_: MandantFeatureFlag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tde")
        nullableBooleanAdapter.toJson(writer, value_.tde)
        writer.name("tat")
        nullableBooleanAdapter.toJson(writer, value_.tat)
        writer.name("osi")
        nullableBooleanAdapter.toJson(writer, value_.osi)
        writer.name("oft")
        nullableBooleanAdapter.toJson(writer, value_.oft)
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, value_.default)
        writer.endObject()
    }
}
