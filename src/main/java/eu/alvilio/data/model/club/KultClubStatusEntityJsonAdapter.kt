/*
 * Converts KultClubStatusEntity to and from a JSON object with the keys clubStatus and
 * kundennummer. The field adapters are looked up from Moshi once, in the constructor, and reused
 * on every call.
 */
package eu.alvilio.data.model.club

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KultClubStatusEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KultClubStatusEntity>() {
  /**
   * The index order here must match the when branches in fromJson, where clubStatus is 0 and
   * kundennummer is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clubStatus",
      "kundennummer")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "clubStatus")

  /**
   * javaObjectType asks for a boxed java.lang.Long so that a JSON null can be read.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "kundennummer")

  /**
   * A key that is absent leaves its field null, and a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): KultClubStatusEntity {
    var clubStatus: String? = null
    var kundennummer: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> clubStatus = this.nullableStringAdapter.fromJson(reader)
        1 -> kundennummer = this.nullableLongAdapter.fromJson(reader)
        -1 -> {
          // selectName does not consume a name it cannot match, so both the name and its value
          // must be skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KultClubStatusEntity(
        clubStatus = clubStatus,
        kundennummer = kundennummer
    )
  }

  override fun toJson(writer: JsonWriter, value: KultClubStatusEntity?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("clubStatus")
    this.nullableStringAdapter.toJson(writer, value.clubStatus)
    writer.name("kundennummer")
    this.nullableLongAdapter.toJson(writer, value.kundennummer)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("KultClubStatusEntity").append(')') }
}
