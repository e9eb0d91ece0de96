/*
 * Converts LinkEntity to and from a JSON object keyed "href" and "rel", both required. fromJson
 * keeps its locals nullable only to track whether each key has been seen. An explicit JSON null
 * fails at once through unexpectedNull. A key that never appears fails after the object closes,
 * through missingProperty.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "CanBeVal", "LocalVariableName", "PropertyName", "EnumEntryName",
    "ClassName", "ObjectPropertyName", "UnnamedVal", "UnusedImport")
public class LinkEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LinkEntity>() {
  /**
   * Index 0 is href and 1 is rel, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("href", "rel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "href")

  public override fun toJson(writer: JsonWriter, value_: LinkEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    stringAdapter.toJson(writer, value_.href)
    writer.name("rel")
    stringAdapter.toJson(writer, value_.rel)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): LinkEntity {
    var href: String? = null
    var rel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For example, {"href": null, "rel": "self"} throws here before rel is read.
          href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href", "href",
              reader)
        }
        1 -> {
          rel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rel", "rel", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkEntity(
        href = href ?: throw Util.missingProperty("href", "href", reader),
        rel = rel ?: throw Util.missingProperty("rel", "rel", reader)
    )
  }

  /**
   * 32 is the exact text length: 21 prefix characters, 10 for the class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LinkEntity").append(')') }
}
