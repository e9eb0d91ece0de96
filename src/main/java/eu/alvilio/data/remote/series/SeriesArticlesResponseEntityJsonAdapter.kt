/*
 * Converts SeriesArticlesResponseEntity to and from JSON with Moshi, reading the three fields in
 * any order and writing them in a fixed order. Nested values go through two delegate adapters
 * obtained from the Moshi instance at construction, one for the article list and one for ints
 * shared by page and totalPages. Reading collects each field into a nullable local and builds the
 * entity only after the object is closed, so an absent or null field fails with a
 * JsonDataException instead of yielding a partial entity.
 */
package eu.alvilio.data.remote.series

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import eu.alvilio.data.model.ArtikelV4Entity

class SeriesArticlesResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SeriesArticlesResponseEntity>() {

  /**
   * The position of each name here is the case number selectName returns in fromJson, so
   * reordering this list changes which field receives each value.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("sliderArtikelList", "page", "totalPages")

  private val listOfArtikelV4EntityAdapter: JsonAdapter<List<ArtikelV4Entity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ArtikelV4Entity::class.java), emptySet(), "sliderArtikelList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "page")

  override fun fromJson(reader: JsonReader): SeriesArticlesResponseEntity {
    var sliderArtikelList: List<ArtikelV4Entity>? = null
    var page: Int? = null
    var totalPages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sliderArtikelList = listOfArtikelV4EntityAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("sliderArtikelList", "sliderArtikelList", reader)
        }
        1 -> {
          page = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("page", "page", reader)
        }
        2 -> {
          totalPages = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("totalPages", "totalPages", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key present with a null value has already thrown above; a key that never appeared is
    // reported here as a missing property.
    return SeriesArticlesResponseEntity(
        sliderArtikelList = sliderArtikelList ?: throw
            Util.missingProperty("sliderArtikelList", "sliderArtikelList", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader),
        totalPages = totalPages ?: throw Util.missingProperty("totalPages", "totalPages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SeriesArticlesResponseEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sliderArtikelList")
    listOfArtikelV4EntityAdapter.toJson(writer, value.sliderArtikelList)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("totalPages")
    intAdapter.toJson(writer, value.totalPages)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SeriesArticlesResponseEntity").append(')') }
}
