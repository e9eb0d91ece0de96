/*
 * Converts DimensionV4Entity to and from a JSON object with Moshi. fromJson fills wert and einheit
 * by key, skips unknown keys and leaves absent ones null. toJson writes both keys in a fixed
 * order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DimensionV4EntityJsonAdapter(moshi: Moshi) : JsonAdapter<DimensionV4Entity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("wert", "einheit")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "wert")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "einheit")

  public override fun fromJson(reader: JsonReader): DimensionV4Entity {
    reader.beginObject()
    var _wert: Double? = null
    var _einheit: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _wert = nullableDoubleAdapter.fromJson(reader)
        1 -> _einheit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so the loop
          // stays aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DimensionV4Entity(
        _wert,
        _einheit
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DimensionV4Entity?): Unit {
    // A null value is refused here; wrap the adapter with nullSafe to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wert")
    nullableDoubleAdapter.toJson(writer, value_.wert)
    writer.name("einheit")
    nullableStringAdapter.toJson(writer, value_.einheit)
    writer.endObject()
  }

  /**
   * 39 is the exact length: 21 for the prefix, 17 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DimensionV4Entity").append(')') }
}
