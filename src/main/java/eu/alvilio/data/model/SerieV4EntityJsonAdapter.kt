/*
 * Maps SerieV4Entity to and from a JSON object with the keys name, nummer and hatSerienslider. The
 * two text fields share one string adapter, and the flag has its own Boolean adapter. fromJson
 * matches keys by their options index, and toJson writes all three keys in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SerieV4EntityJsonAdapter internal constructor(
    moshi: Moshi,
) : JsonAdapter<SerieV4Entity>() {

    /**
     * selectName returns each name's index here, so this order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "nummer",
        "hatSerienslider")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    // boxed Boolean so that a JSON null is accepted
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hatSerienslider")

    /**
     * Capacity 35 is 21 for the prefix, 13 for SerieV4Entity and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SerieV4Entity").append(')') }

    override fun fromJson(reader: JsonReader): SerieV4Entity {
        var name: String? = null
        var nummer: String? = null
        var hatSerienslider: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values. A repeated key keeps its
            // last value, and an absent key leaves its property null.
            when (reader.selectName(this.options)) {
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> nummer = this.nullableStringAdapter.fromJson(reader)
                2 -> hatSerienslider = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return SerieV4Entity(
            name,
            nummer,
            hatSerienslider,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SerieV4Entity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
                    " to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nummer")
        this.nullableStringAdapter.toJson(writer, value_.nummer)
        writer.name("hatSerienslider")
        this.nullableBooleanAdapter.toJson(writer, value_.hatSerienslider)
        writer.endObject()
    }
}
