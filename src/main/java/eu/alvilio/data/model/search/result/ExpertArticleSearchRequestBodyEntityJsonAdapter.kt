/*
 * Converts ExpertArticleSearchRequestBodyEntity to and from a JSON object with Moshi. fromJson
 * matches each key against options, reads its value through booleanAdapter, and builds the entity
 * only after endObject. toJson writes both keys in a fixed order.
 */
package eu.alvilio.data.model.search.result

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpertArticleSearchRequestBodyEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpertArticleSearchRequestBodyEntity>() {
  /**
   * These indices must match the when branches in fromJson: werkArtikel is 0 and
   * artikelServiceAufrufen is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("werkArtikel",
      "artikelServiceAufrufen")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "werkArtikel")

  override fun fromJson(reader: JsonReader): ExpertArticleSearchRequestBodyEntity {
    var werkArtikel: Boolean? = null
    var artikelServiceAufrufen: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once through unexpectedNull. If a key appears twice, the later
        // value wins.
        0 -> werkArtikel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("werkArtikel",
            "werkArtikel", reader)
        1 -> artikelServiceAufrufen = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("artikelServiceAufrufen", "artikelServiceAufrufen", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in argument order, so an empty object {} reports werkArtikel as
    // missing.
    return ExpertArticleSearchRequestBodyEntity(
        werkArtikel = werkArtikel ?: throw Util.missingProperty("werkArtikel", "werkArtikel", reader),
        artikelServiceAufrufen = artikelServiceAufrufen ?: throw
        Util.missingProperty("artikelServiceAufrufen", "artikelServiceAufrufen", reader)
    )
  }

  /**
   * A null entity throws instead of writing JSON null. Callers that need null output must use
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ExpertArticleSearchRequestBodyEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("werkArtikel")
    booleanAdapter.toJson(writer, value_.werkArtikel)
    writer.name("artikelServiceAufrufen")
    booleanAdapter.toJson(writer, value_.artikelServiceAufrufen)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ExpertArticleSearchRequestBodyEntity")
        .append(')')
    }
}
