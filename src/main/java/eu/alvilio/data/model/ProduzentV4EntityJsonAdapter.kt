/*
 * Converts ProduzentV4Entity to and from a JSON object with the keys name and typ, both read and
 * written through one shared String? adapter, and skips every other key.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Both fields are nullable. Missing keys and JSON nulls become null, and a repeated key keeps its
 * last value.
 */
public class ProduzentV4EntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProduzentV4Entity>() {
  /**
   * Index 0 is name and 1 is typ, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "typ")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Only non-null values are handled; with serializeNulls off, a null name or typ leaves its key
   * out of the output.
   */
  public override fun toJson(writer: JsonWriter, value_: ProduzentV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("typ")
    this.nullableStringAdapter.toJson(writer, value_.typ)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ProduzentV4Entity {
    var name: String? = null
    var typ: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // {"typ":"x","name":"a","typ":"y"} ends with name "a" and typ "y".
      when (reader.selectName(this.options)) {
        0 -> name = this.nullableStringAdapter.fromJson(reader)
        1 -> typ = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProduzentV4Entity(
        name = name,
        typ = typ
    )
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProduzentV4Entity").append(')') }
}
