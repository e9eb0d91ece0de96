/*
 * Reads and writes MandantFeatureFlag as a JSON object with five nullable boolean fields, matching
 * names by their index in options. When reading, missing names leave their fields null and unknown
 * names are skipped. When writing, all five names are emitted, including those whose values are
 * null.
 */
package eu.alvilio.data.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MandantFeatureFlagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MandantFeatureFlag>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is tde and 4 is default.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tde", "tat", "osi", "oft",
      "default")

  /**
   * One boxed Boolean adapter serves all five fields, so a JSON null is read as Kotlin null rather
   * than failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "tde")

  override fun fromJson(reader: JsonReader): MandantFeatureFlag {
    var tde: Boolean? = null
    var tat: Boolean? = null
    var osi: Boolean? = null
    var oft: Boolean? = null
    var default: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> tde = nullableBooleanAdapter.fromJson(reader)
        1 -> tat = nullableBooleanAdapter.fromJson(reader)
        2 -> osi = nullableBooleanAdapter.fromJson(reader)
        3 -> oft = nullableBooleanAdapter.fromJson(reader)
        4 -> default = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value have to be consumed to keep the reader positioned at the
          // next name.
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
        default = default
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

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MandantFeatureFlag").append(')') }
}
