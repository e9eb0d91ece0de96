/*
 * Converts LeseprobeV4Entity to and from a JSON object keyed "typ" and "url". One nullable string
 * adapter serves both fields, so they share the same null handling. fromJson matches keys through
 * the options table and skips unknown ones. Absent keys come back as null, and typ is stored as
 * read without any check against the companion constants.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "CanBeVal", "LocalVariableName", "PropertyName", "EnumEntryName",
    "ClassName", "ObjectPropertyName", "UnnamedVal", "UnusedImport")
public class LeseprobeV4EntityJsonAdapter(moshi: Moshi) : JsonAdapter<LeseprobeV4Entity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("typ", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typ")

  public override fun toJson(writer: JsonWriter, value_: LeseprobeV4Entity?): Unit {
    // Only a null entity is rejected here; null fields are still written through the delegate.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("typ")
    nullableStringAdapter.toJson(writer, value_.typ)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): LeseprobeV4Entity {
    var typ: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> typ = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LeseprobeV4Entity(
        typ = typ,
        url = url
    )
  }

  /**
   * 39 is the exact text length: 21 prefix characters, 17 for the class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LeseprobeV4Entity").append(')') }
}
