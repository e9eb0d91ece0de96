/*
 * Converts NextSearchMessageEntity to and from a JSON object with three nullable string keys.
 * fromJson accepts the keys in any order and matches each by its index in the option table. It
 * keeps the later value if a key repeats, skips unknown keys and leaves missing keys null. toJson
 * writes code, message and timestamp in that order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextSearchMessageEntityJsonAdapter(
		moshi: Moshi
) : JsonAdapter<NextSearchMessageEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "timestamp")

  /**
   * One String adapter serves all three fields because they share the same type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  public override fun toJson(writer: JsonWriter, value_: NextSearchMessageEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value_.message)
    writer.name("timestamp")
    this.nullableStringAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): NextSearchMessageEntity {
    var code: String? = null
    var message: String? = null
    var timestamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> code = this.nullableStringAdapter.fromJson(reader)
        1 -> message = this.nullableStringAdapter.fromJson(reader)
        2 -> timestamp = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextSearchMessageEntity(
        code = code,
        message = message,
        timestamp = timestamp
    )
  }

  /**
   * 45 = 21 prefix characters + 23 for the class name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NextSearchMessageEntity").append(')') }
}
