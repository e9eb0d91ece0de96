/*
 * Reads and writes the response wrapper, whose only key is bonusPrograms. The list under that key
 * is decoded by a list adapter that Moshi supplies for ArticleBonusProgramEntity elements. Unlike
 * the entry adapter, this one requires its field to be present: both an explicit null list and a
 * missing key throw instead of producing an object.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import kotlin.collections.emptySet

class ArticleBonusProgramResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleBonusProgramResponseEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("bonusPrograms")

  /**
   * It is built from a parameterized List type so that Moshi resolves the element adapter for
   * ArticleBonusProgramEntity.
   */
  private val listOfArticleBonusProgramEntityAdapter:
      JsonAdapter<List<ArticleBonusProgramEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ArticleBonusProgramEntity::class.java), emptySet(), "bonusPrograms")

  override fun fromJson(reader: JsonReader): ArticleBonusProgramResponseEntity {
    // The variable is nullable only while parsing, and null after the loop means the key never
    // appeared.
    var bonusPrograms: List<ArticleBonusProgramEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, so {"bonusPrograms": null} throws, while
        // {"bonusPrograms": []} gives an empty list.
        0 -> bonusPrograms = listOfArticleBonusProgramEntityAdapter.fromJson(reader)
            ?: throw unexpectedNull("bonusPrograms", "bonusPrograms", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys are skipped together with their values, so extra fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty handles an object such as {} that never named bonusPrograms.
    return ArticleBonusProgramResponseEntity(
        bonusPrograms = bonusPrograms ?: throw missingProperty("bonusPrograms", "bonusPrograms",
            reader)
    )
  }

  /**
   * Rejects a null wrapper, just as the entry adapter rejects a null entry.
   */
  override fun toJson(writer: JsonWriter, value_: ArticleBonusProgramResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bonusPrograms")
    listOfArticleBonusProgramEntityAdapter.toJson(writer, value_.bonusPrograms)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ArticleBonusProgramResponseEntity").append(')')
  }
}
