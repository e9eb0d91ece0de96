/*
 * Converts MandantFeatureText to and from a JSON object with five optional string keys: tde, tat,
 * osi, oft and default. One nullable String adapter, taken from Moshi at construction, handles
 * every field in both directions. Reading collects values in locals and builds the object only
 * after endObject, while writing emits all five keys in a fixed order.
 */
package eu.alvilio.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MandantFeatureTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MandantFeatureText>() {
  /**
   * Each name's position, tde at 0 through default at 4, must match a branch of the when in
   * fromJson; reordering only one side puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tde", "tat", "osi", "oft",
      "default")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tde")

  override fun fromJson(reader: JsonReader): MandantFeatureText {
    var tde: String? = null
    var tat: String? = null
    var osi: String? = null
    var oft: String? = null
    var default: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Absent keys leave their field null and a repeated key keeps its last value, so
      // {"tde":"a","x":1,"tde":"b"} yields tde "b", skips x and leaves the other fields null.
      when (reader.selectName(options)) {
        0 -> tde = nullableStringAdapter.fromJson(reader)
        1 -> tat = nullableStringAdapter.fromJson(reader)
        2 -> osi = nullableStringAdapter.fromJson(reader)
        3 -> oft = nullableStringAdapter.fromJson(reader)
        4 -> default = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MandantFeatureText(
        tde = tde,
        tat = tat,
        osi = osi,
        oft = oft,
        default = default
    )
  }

  override fun toJson(writer: JsonWriter, value_: MandantFeatureText?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tde")
    nullableStringAdapter.toJson(writer, value_.tde)
    writer.name("tat")
    nullableStringAdapter.toJson(writer, value_.tat)
    writer.name("osi")
    nullableStringAdapter.toJson(writer, value_.osi)
    writer.name("oft")
    nullableStringAdapter.toJson(writer, value_.oft)
    writer.name("default")
    nullableStringAdapter.toJson(writer, value_.default)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MandantFeatureText").append(')') }
}
