/*
 * Reads and writes ExpertSearchRequestBodyConfigurationEntity as a JSON object with five required
 * keys. Each key's value is handed to an adapter resolved once from moshi at construction, so each
 * nested object is consumed whole by its own adapter. fromJson collects the values into nullable
 * locals and checks for absent keys only after endObject. toJson writes the keys in the same order
 * as options lists them.
 */
package eu.alvilio.data.model.search.result

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExpertSearchRequestBodyConfigurationEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpertSearchRequestBodyConfigurationEntity>() {
  /**
   * Positions 0 to 4 are the indices that the when in fromJson dispatches on. Adding or reordering
   * a name requires changing the matching branch as well.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("paginierung", "sortierung", "filter", "identifikationsBean",
      "artikelServiceOptionen")

  /**
   * The last argument of each moshi.adapter call names the field for Moshi's error reporting.
   * emptySet() means no qualifier annotations apply.
   */
  private val expertSearchRequestBodyPaginationEntityAdapter:
      JsonAdapter<ExpertSearchRequestBodyPaginationEntity> = moshi.adapter(
      ExpertSearchRequestBodyPaginationEntity::class.java, emptySet(), "paginierung")

  private val expertSearchRequestBodySortationEntityAdapter:
      JsonAdapter<ExpertSearchRequestBodySortationEntity> =
      moshi.adapter(ExpertSearchRequestBodySortationEntity::class.java, emptySet(), "sortierung")

  /**
   * Builds the runtime type Map<String, List<String>>. A filter such as {"k": ["a", "b"]}
   * therefore reads as a map from k to a two-element list.
   */
  private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "filter")

  private val expertSearchRequestBodyIdentificationEntityAdapter:
      JsonAdapter<ExpertSearchRequestBodyIdentificationEntity> =
      moshi.adapter(ExpertSearchRequestBodyIdentificationEntity::class.java, emptySet(),
      "identifikationsBean")

  private val expertArticleSearchRequestBodyEntityAdapter:
      JsonAdapter<ExpertArticleSearchRequestBodyEntity> =
      moshi.adapter(ExpertArticleSearchRequestBodyEntity::class.java, emptySet(),
      "artikelServiceOptionen")

  override fun fromJson(reader: JsonReader): ExpertSearchRequestBodyConfigurationEntity {
    var paginierung: ExpertSearchRequestBodyPaginationEntity? = null
    var sortierung: ExpertSearchRequestBodySortationEntity? = null
    var filter: Map<String, List<String>>? = null
    var identifikationsBean: ExpertSearchRequestBodyIdentificationEntity? = null
    var artikelServiceOptionen: ExpertArticleSearchRequestBodyEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index in options, or -1 for a name that is not listed.
      when (reader.selectName(options)) {
        // Each branch rejects an explicit JSON null through unexpectedNull. A key seen twice keeps
        // its last value.
        0 -> paginierung = expertSearchRequestBodyPaginationEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paginierung", "paginierung", reader)
        1 -> sortierung = expertSearchRequestBodySortationEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sortierung", "sortierung", reader)
        2 -> filter = mapOfStringListOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("filter", "filter", reader)
        3 -> identifikationsBean =
            expertSearchRequestBodyIdentificationEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("identifikationsBean", "identifikationsBean", reader)
        4 -> artikelServiceOptionen =
            expertArticleSearchRequestBodyEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("artikelServiceOptionen", "artikelServiceOptionen", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is skipped together with its value, including any nested object, so
          // extra fields do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected here in argument order. For example, a body that contains only
    // sortierung fails on paginierung.
    return ExpertSearchRequestBodyConfigurationEntity(
        paginierung = paginierung ?: throw Util.missingProperty("paginierung", "paginierung",
            reader),
        sortierung = sortierung ?: throw Util.missingProperty("sortierung", "sortierung", reader),
        filter = filter ?: throw Util.missingProperty("filter", "filter", reader),
        identifikationsBean = identifikationsBean ?: throw
        Util.missingProperty("identifikationsBean", "identifikationsBean", reader),
        artikelServiceOptionen = artikelServiceOptionen ?: throw
        Util.missingProperty("artikelServiceOptionen", "artikelServiceOptionen", reader)
    )
  }

  /**
   * Writing a null entity throws. Wrap the adapter with nullSafe() to emit JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: ExpertSearchRequestBodyConfigurationEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written every time, each through the same adapter that is used for
    // reading.
    writer.beginObject()
    writer.name("paginierung")
    expertSearchRequestBodyPaginationEntityAdapter.toJson(writer, value_.paginierung)
    writer.name("sortierung")
    expertSearchRequestBodySortationEntityAdapter.toJson(writer, value_.sortierung)
    writer.name("filter")
    mapOfStringListOfStringAdapter.toJson(writer, value_.filter)
    writer.name("identifikationsBean")
    expertSearchRequestBodyIdentificationEntityAdapter.toJson(writer, value_.identifikationsBean)
    writer.name("artikelServiceOptionen")
    expertArticleSearchRequestBodyEntityAdapter.toJson(writer, value_.artikelServiceOptionen)
    writer.endObject()
  }

  /**
   * The 64 is only the builder's starting capacity. The result reads
   * GeneratedJsonAdapter(ExpertSearchRequestBodyConfigurationEntity).
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ExpertSearchRequestBodyConfigurationEntity")
          .append(')')
    }
}
