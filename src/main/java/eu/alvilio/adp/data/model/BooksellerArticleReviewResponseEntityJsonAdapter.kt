/*
 * Converts BooksellerArticleReviewResponseEntity to and from JSON with Moshi's streaming
 * JsonReader and JsonWriter. The options table maps the four JSON keys to indexes. One shared Int
 * adapter handles the three counts, and a parameterized List adapter passes each element to
 * Moshi's adapter for BooksellerArticleReviewContainerEntity. Reading collects the fields into
 * local nullables and needs all four before it builds the object; writing emits the same four keys
 * in a fixed order.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BooksellerArticleReviewResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<BooksellerArticleReviewResponseEntity>() {
  /**
   * Key order here is what selectName returns and what the when branches in fromJson match, from
   * anzahlSeiten at 0 to elemente at 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("anzahlSeiten", "elementeProSeite",
      "anzahlElementeTotal", "elemente")

  /**
   * One adapter serves all three Int fields; the field name is passed only for diagnostics.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "anzahlSeiten")

  private val elementeAdapter: JsonAdapter<List<BooksellerArticleReviewContainerEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BooksellerArticleReviewContainerEntity::class.java), emptySet(), "elemente")

  override fun fromJson(reader: JsonReader): BooksellerArticleReviewResponseEntity {
    var anzahlSeiten: Int? = null
    var elementeProSeite: Int? = null
    var anzahlElementeTotal: Int? = null
    var elemente: List<BooksellerArticleReviewContainerEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matched index, or -1 for an unknown key; a repeated key overwrites the earlier
      // value. For
      // {"anzahlSeiten":3,"elementeProSeite":10,"anzahlElementeTotal":25,"elemente":[]}, branches
      // 0 to 3 run in turn.
      when (reader.selectName(options)) {
        0 -> {
          anzahlSeiten = intAdapter.fromJson(reader)
          // A JSON null is rejected at once with an exception that names the field and the reader
          // path, so a key that was present never stays null.
          if (anzahlSeiten == null) {
            throw Util.unexpectedNull("anzahlSeiten", "anzahlSeiten", reader)
          }
        }
        1 -> {
          elementeProSeite = intAdapter.fromJson(reader)
          if (elementeProSeite == null) {
            throw Util.unexpectedNull("elementeProSeite", "elementeProSeite", reader)
          }
        }
        2 -> {
          anzahlElementeTotal = intAdapter.fromJson(reader)
          if (anzahlElementeTotal == null) {
            throw Util.unexpectedNull("anzahlElementeTotal", "anzahlElementeTotal", reader)
          }
        }
        3 -> {
          elemente = elementeAdapter.fromJson(reader)
          if (elemente == null) {
            throw Util.unexpectedNull("elemente", "elemente", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only after the object closes, and each missing one throws, so a
    // response without elemente fails even if the counts parsed.
    if (anzahlSeiten == null) {
      throw Util.missingProperty("anzahlSeiten", "anzahlSeiten", reader)
    }
    if (elementeProSeite == null) {
      throw Util.missingProperty("elementeProSeite", "elementeProSeite", reader)
    }
    if (anzahlElementeTotal == null) {
      throw Util.missingProperty("anzahlElementeTotal", "anzahlElementeTotal", reader)
    }
    if (elemente == null) {
      throw Util.missingProperty("elemente", "elemente", reader)
    }
    return BooksellerArticleReviewResponseEntity(
        anzahlSeiten = anzahlSeiten,
        elementeProSeite = elementeProSeite,
        anzahlElementeTotal = anzahlElementeTotal,
        elemente = elemente
    )
  }

  override fun toJson(writer: JsonWriter, value_: BooksellerArticleReviewResponseEntity?) {
    // Null is refused rather than written as JSON null; callers that need null output wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("anzahlSeiten")
    intAdapter.toJson(writer, value_.anzahlSeiten)
    writer.name("elementeProSeite")
    intAdapter.toJson(writer, value_.elementeProSeite)
    writer.name("anzahlElementeTotal")
    intAdapter.toJson(writer, value_.anzahlElementeTotal)
    writer.name("elemente")
    elementeAdapter.toJson(writer, value_.elemente)
    writer.endObject()
  }

  /**
   * Capacity 59 matches the built text: 21 characters for GeneratedJsonAdapter(, 37 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(").append("BooksellerArticleReviewResponseEntity").append(')') }
}
