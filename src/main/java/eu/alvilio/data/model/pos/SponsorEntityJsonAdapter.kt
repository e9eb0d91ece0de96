/*
 * Reads and writes SponsorEntity as a JSON object with the keys homePage and name, through one
 * shared nullable String adapter. Neither property has a default, so fromJson needs no mask and
 * always calls the constructor directly. A missing key, a JSON null or an object with only unknown
 * keys yields nulls.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SponsorEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SponsorEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("homePage", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "homePage")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SponsorEntity").append(')')
   }

  override fun fromJson(reader: JsonReader): SponsorEntity {
    var homePage: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> homePage = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SponsorEntity(
        homePage = homePage,
        name = name
    )
  }

  /**
   * Null values are handed to the writer, which drops their names unless serializeNulls is on.
   */
  override fun toJson(writer: JsonWriter, value_: SponsorEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("homePage")
    nullableStringAdapter.toJson(writer, value_.homePage)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
