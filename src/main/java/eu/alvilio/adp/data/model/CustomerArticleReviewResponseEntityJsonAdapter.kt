/*
 * Converts between JSON and CustomerArticleReviewResponseEntity, whose five properties are all
 * required. fromJson gathers values into nullable locals while scanning keys in any order, then
 * validates them after the object closes. The list is read by a parameterized adapter that
 * delegates each element to Moshi's adapter for CustomerArticleReviewContainerEntity. An explicit
 * null fails at its key and a missing key fails after endObject; both cases raise a
 * JsonDataException that names the property.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CustomerArticleReviewResponseEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerArticleReviewResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("seite", "anzahlSeiten",
      "elementeProSeite", "anzahlElementeTotal", "elemente")

  /**
   * A primitive int adapter shared by all four counts, so a JSON null can never end up in any of
   * them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "seite")

  /**
   * Types.newParameterizedType builds the List<CustomerArticleReviewContainerEntity> type so that
   * Moshi can resolve the element adapter, not just a raw List.
   */
  private val listOfCustomerArticleReviewContainerEntityAdapter:
      JsonAdapter<List<CustomerArticleReviewContainerEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomerArticleReviewContainerEntity::class.java), emptySet(), "elemente")

  override fun fromJson(reader: JsonReader): CustomerArticleReviewResponseEntity {
    // A null local means the key has not been seen yet, which is what the missingProperty checks
    // below distinguish from a present value.
    var seite: Int? = null
    var anzahlSeiten: Int? = null
    var elementeProSeite: Int? = null
    var anzahlElementeTotal: Int? = null
    var elemente: List<CustomerArticleReviewContainerEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"seite": null} fails right here with unexpectedNull naming seite, before
        // any later key is read.
        0 -> seite = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seite", "seite",
            reader)
        1 -> anzahlSeiten = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anzahlSeiten",
            "anzahlSeiten", reader)
        2 -> elementeProSeite = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("elementeProSeite", "elementeProSeite", reader)
        3 -> anzahlElementeTotal = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("anzahlElementeTotal", "anzahlElementeTotal", reader)
        4 -> elemente = listOfCustomerArticleReviewContainerEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("elemente", "elemente", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis turns a key that never appeared into missingProperty. For example, a body without
    // anzahlSeiten is read to the end and only then fails on that property.
    return CustomerArticleReviewResponseEntity(
        seite = seite ?: throw Util.missingProperty("seite", "seite", reader),
        anzahlSeiten = anzahlSeiten ?: throw Util.missingProperty("anzahlSeiten", "anzahlSeiten",
            reader),
        elementeProSeite = elementeProSeite ?: throw Util.missingProperty("elementeProSeite",
            "elementeProSeite", reader),
        anzahlElementeTotal = anzahlElementeTotal ?: throw
            Util.missingProperty("anzahlElementeTotal", "anzahlElementeTotal", reader),
        elemente = elemente ?: throw Util.missingProperty("elemente", "elemente", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerArticleReviewResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, and none of them can be null, so the output always
    // carries all five.
    writer.beginObject()
    writer.name("seite")
    intAdapter.toJson(writer, value_.seite)
    writer.name("anzahlSeiten")
    intAdapter.toJson(writer, value_.anzahlSeiten)
    writer.name("elementeProSeite")
    intAdapter.toJson(writer, value_.elementeProSeite)
    writer.name("anzahlElementeTotal")
    intAdapter.toJson(writer, value_.anzahlElementeTotal)
    writer.name("elemente")
    listOfCustomerArticleReviewContainerEntityAdapter.toJson(writer, value_.elemente)
    writer.endObject()
  }

  /**
   * 57 is the exact result length: 21 for the prefix, 35 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CustomerArticleReviewResponseEntity").append(')') }
}
