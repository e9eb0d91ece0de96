/*
 * Reads and writes one customer article review as a JSON object with eight keys, and any of those
 * keys may be absent or null. fromJson matches each key against a fixed name table and uses its
 * index to pick one of three shared nullable adapters. It builds the entity once the object
 * closes. toJson writes the same eight keys in table order. Because no key is required, an empty
 * object {} yields an entity with every property null.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerArticleReviewEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerArticleReviewEntity>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson depend on this exact order. Reordering or inserting a name means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bewertungId", "bewerterId",
      "titel", "text", "sterne", "bewertetAm", "bezeichnungBewerter", "bezeichnungWerk")

  /**
   * Uses the boxed Integer type so that null is accepted and returned; bewertungId and bewerterId
   * share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bewertungId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "titel")

  /**
   * Boxed Float, so a JSON null for sterne is stored as null instead of being rejected.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "sterne")

  override fun fromJson(reader: JsonReader): CustomerArticleReviewEntity {
    var bewertungId: Int? = null
    var bewerterId: Int? = null
    var titel: String? = null
    var text: String? = null
    var sterne: Float? = null
    var bewertetAm: String? = null
    var bezeichnungBewerter: String? = null
    var bezeichnungWerk: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> bewertungId = nullableIntAdapter.fromJson(reader)
        1 -> bewerterId = nullableIntAdapter.fromJson(reader)
        2 -> titel = nullableStringAdapter.fromJson(reader)
        3 -> text = nullableStringAdapter.fromJson(reader)
        4 -> sterne = nullableFloatAdapter.fromJson(reader)
        5 -> bewertetAm = nullableStringAdapter.fromJson(reader)
        6 -> bezeichnungBewerter = nullableStringAdapter.fromJson(reader)
        7 -> bezeichnungWerk = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed; otherwise the next selectName would land
          // on the leftover value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerArticleReviewEntity(
        bewertungId = bewertungId,
        bewerterId = bewerterId,
        titel = titel,
        text = text,
        sterne = sterne,
        bewertetAm = bewertetAm,
        bezeichnungBewerter = bezeichnungBewerter,
        bezeichnungWerk = bezeichnungWerk
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerArticleReviewEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still go through their adapters as JSON null, which Moshi's writer drops
    // together with the name unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("bewertungId")
    nullableIntAdapter.toJson(writer, value_.bewertungId)
    writer.name("bewerterId")
    nullableIntAdapter.toJson(writer, value_.bewerterId)
    writer.name("titel")
    nullableStringAdapter.toJson(writer, value_.titel)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("sterne")
    nullableFloatAdapter.toJson(writer, value_.sterne)
    writer.name("bewertetAm")
    nullableStringAdapter.toJson(writer, value_.bewertetAm)
    writer.name("bezeichnungBewerter")
    nullableStringAdapter.toJson(writer, value_.bezeichnungBewerter)
    writer.name("bezeichnungWerk")
    nullableStringAdapter.toJson(writer, value_.bezeichnungWerk)
    writer.endObject()
  }

  /**
   * 49 is the exact length of the result: 21 characters for the prefix, 27 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CustomerArticleReviewEntity").append(')') }
}
