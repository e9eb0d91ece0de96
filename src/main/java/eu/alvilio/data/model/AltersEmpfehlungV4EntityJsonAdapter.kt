/*
 * Reads and writes AltersEmpfehlungV4Entity as a JSON object with the keys von, bis and
 * alterseinheit through Moshi. A shared Int adapter handles both bounds. Keys that are unknown are
 * skipped, and keys that are missing leave their property null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AltersEmpfehlungV4EntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AltersEmpfehlungV4Entity>() {
  /**
   * The index of each key here must match its branch in fromJson: von is 0, bis is 1 and
   * alterseinheit is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("von", "bis", "alterseinheit")

  /**
   * The boxed Integer type is requested so a null bound survives. Both von and bis use this
   * adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "von")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "alterseinheit")

  override fun toJson(writer: JsonWriter, value: AltersEmpfehlungV4Entity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("von")
    nullableIntAdapter.toJson(writer, value.von)
    writer.name("bis")
    nullableIntAdapter.toJson(writer, value.bis)
    writer.name("alterseinheit")
    nullableStringAdapter.toJson(writer, value.alterseinheit)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AltersEmpfehlungV4Entity {
    var von: Int? = null
    var bis: Int? = null
    var alterseinheit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unrecognised key gives -1. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> von = nullableIntAdapter.fromJson(reader)
        1 -> bis = nullableIntAdapter.fromJson(reader)
        2 -> alterseinheit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name, so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AltersEmpfehlungV4Entity(
        von = von,
        bis = bis,
        alterseinheit = alterseinheit,
    )
  }

  /**
   * 21 chars for "GeneratedJsonAdapter(", 24 for the class name and 1 for ")" give the capacity of
   * 46.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AltersEmpfehlungV4Entity").append(')')
    }
}
