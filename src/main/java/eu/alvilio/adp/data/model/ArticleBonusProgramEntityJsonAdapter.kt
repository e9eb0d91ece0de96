/*
 * Reads and writes ArticleBonusProgramEntity as a JSON object through Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed options table and sends its value through one
 * shared nullable string adapter into a local variable. It builds the entity only once the object
 * closes. toJson writes the same five keys in the same order.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class ArticleBonusProgramEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleBonusProgramEntity>() {
  /**
   * The indices 0 to 4 follow this key order and are what fromJson's when branches on, so
   * reordering the keys here requires changing those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("typ", "titel", "text",
      "hilfeURL", "hilfeURLText")

  /**
   * One adapter serves all five fields because each of them is a String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typ")

  override fun fromJson(reader: JsonReader): ArticleBonusProgramEntity {
    // Each field starts as null, so a key missing from the JSON leaves its property null instead
    // of raising an error; if a key repeats, its last value wins.
    var typ: String? = null
    var titel: String? = null
    var text: String? = null
    var hilfeURL: String? = null
    var hilfeURLText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> typ = nullableStringAdapter.fromJson(reader)
        1 -> titel = nullableStringAdapter.fromJson(reader)
        2 -> text = nullableStringAdapter.fromJson(reader)
        3 -> hilfeURL = nullableStringAdapter.fromJson(reader)
        4 -> hilfeURLText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value are consumed, which keeps the reader positioned on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The entity is built only after endObject, so a truncated object fails in the reader before
    // any entity is returned.
    return ArticleBonusProgramEntity(
        typ = typ,
        titel = titel,
        text = text,
        hilfeURL = hilfeURL,
        hilfeURLText = hilfeURLText
    )
  }

  /**
   * A null entity is rejected outright, and callers that may pass null need the nullSafe wrapper
   * named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: ArticleBonusProgramEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options table.
    writer.name("typ")
    nullableStringAdapter.toJson(writer, value_.typ)
    writer.name("titel")
    nullableStringAdapter.toJson(writer, value_.titel)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("hilfeURL")
    nullableStringAdapter.toJson(writer, value_.hilfeURL)
    writer.name("hilfeURLText")
    nullableStringAdapter.toJson(writer, value_.hilfeURLText)
    writer.endObject()
  }

  /**
   * Names the handled entity class in debug output.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ArticleBonusProgramEntity").append(')')
  }
}
