/*
 * Converts a page of bookseller reviews to and from JSON with the keys seite, anzahlSeiten and
 * elemente, all three required. fromJson collects the values into nullable locals while scanning
 * the object and skips keys it does not know. It builds the entity only after the closing brace.
 * toJson writes the three keys in the same order. One Int adapter serves both counters, and the
 * list adapter passes each element to the adapter Moshi holds for BooksellerReviewEntity.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BooksellerReviewSearchResultEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BooksellerReviewSearchResultEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("seite", "anzahlSeiten",
      "elemente")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "seite")

  /**
   * newParameterizedType keeps the element type, so Moshi builds a list adapter for
   * BooksellerReviewEntity instead of a raw List.
   */
  private val listOfBooksellerReviewEntityAdapter: JsonAdapter<List<BooksellerReviewEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BooksellerReviewEntity::class.java),
      emptySet(), "elemente")

  override fun fromJson(reader: JsonReader): BooksellerReviewSearchResultEntity {
    var seite: Int? = null
    var anzahlSeiten: Int? = null
    var elemente: List<BooksellerReviewEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either counter fails here at once; a missing key fails only after
        // endObject.
        0 -> seite = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seite", "seite",
            reader)
        1 -> anzahlSeiten = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anzahlSeiten",
            "anzahlSeiten", reader)
        // An empty array is accepted and gives an empty page, e.g.
        // {"seite":3,"anzahlSeiten":3,"elemente":[]}.
        2 -> elemente = listOfBooksellerReviewEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("elemente", "elemente", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the three keys still null here was absent from the object and raises missingProperty.
    return BooksellerReviewSearchResultEntity(
        seite = seite ?: throw Util.missingProperty("seite", "seite", reader),
        anzahlSeiten = anzahlSeiten ?: throw Util.missingProperty("anzahlSeiten", "anzahlSeiten",
            reader),
        elemente = elemente ?: throw Util.missingProperty("elemente", "elemente", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BooksellerReviewSearchResultEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seite")
    intAdapter.toJson(writer, value_.seite)
    writer.name("anzahlSeiten")
    intAdapter.toJson(writer, value_.anzahlSeiten)
    writer.name("elemente")
    listOfBooksellerReviewEntityAdapter.toJson(writer, value_.elemente)
    writer.endObject()
  }

  /**
   * 56 = 21 for "GeneratedJsonAdapter(" + 34 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("BooksellerReviewSearchResultEntity").append(')') }
}
