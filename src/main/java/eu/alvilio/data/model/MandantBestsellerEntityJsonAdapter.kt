/*
 * Converts MandantBestsellerEntity to and from a JSON object with two required string keys, title
 * and id. One non-null String adapter is fetched in the constructor and shared by both keys.
 * Unknown keys are skipped.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MandantBestsellerEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<MandantBestsellerEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "title")

  public override fun fromJson(reader: JsonReader): MandantBestsellerEntity {
    var title: String? = null
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once. An absent key is only detected in the
        // constructor call below, after the whole object has been consumed.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"Top"} sets title but leaves id null, so missingProperty for id throws
    // here.
    return MandantBestsellerEntity(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MandantBestsellerEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 45 is the exact length of the result: 21 + 23 + 1 characters.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MandantBestsellerEntity").append(')') }
}
