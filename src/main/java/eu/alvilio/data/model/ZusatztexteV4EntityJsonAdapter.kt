/*
 * Converts ZusatztexteV4Entity to and from a three-key JSON object, using adapters fetched once
 * from Moshi at construction. fromJson matches keys by index and assigns them; toJson writes text,
 * label and typ in that order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZusatztexteV4EntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZusatztexteV4Entity>() {
  /**
   * Each name's position is the index selectName returns, so it must stay in step with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "label",
      "typ")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val nullableTextV4EntityAdapter: JsonAdapter<TextV4Entity?> =
      moshi.adapter(TextV4Entity::class.java, emptySet(), "typ")

  /**
   * Absent keys leave their fields null; a repeated key keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): ZusatztexteV4Entity {
    var text: String? = null
    var label: String? = null
    var typ: TextV4Entity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> typ = nullableTextV4EntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the value of the unmatched name so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZusatztexteV4Entity(
        text = text,
        label = label,
        typ = typ
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZusatztexteV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("typ")
    nullableTextV4EntityAdapter.toJson(writer, value_.typ)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length of the result: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ZusatztexteV4Entity").append(')') }
}
