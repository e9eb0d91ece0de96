/*
 * Reads and writes CustomerArticleReviewContainerEntity with Moshi and passes the single bewertung
 * field to Moshi's adapter for CustomerArticleReviewEntity. Unlike the response adapter, it
 * requires nothing: it skips unknown keys, and an absent or null bewertung leaves the property
 * null.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerArticleReviewContainerEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerArticleReviewContainerEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bewertung")

  private val bewertungAdapter: JsonAdapter<CustomerArticleReviewEntity?> =
      moshi.adapter(CustomerArticleReviewEntity::class.java, emptySet(), "bewertung")

  override fun fromJson(reader: JsonReader): CustomerArticleReviewContainerEntity {
    var bewertung: CustomerArticleReviewEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"bewertung":null,"x":1}, this branch stores null and the -1 branch skips x, which
        // gives a container whose bewertung is null.
        0 -> bewertung = bewertungAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerArticleReviewContainerEntity(
        bewertung = bewertung
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerArticleReviewContainerEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bewertung")
    bewertungAdapter.toJson(writer, value_.bewertung)
    writer.endObject()
  }

  /**
   * Capacity 58 is 21 characters for the prefix, 36 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("CustomerArticleReviewContainerEntity").append(')') }
}
