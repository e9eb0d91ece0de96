/*
 * Reads and writes SelfCheckoutArticles as an object holding one array, positionen, and delegates
 * each array element to the adapter for SelfCheckoutArticle, so one bad element fails the whole
 * read.
 */
package eu.alvilio.data.model.storepayment

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SelfCheckoutArticlesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelfCheckoutArticles>() {
  /**
   * Only positionen is known; every other name returns -1 and is skipped together with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("positionen")

  private val listOfSelfCheckoutArticleAdapter: JsonAdapter<List<SelfCheckoutArticle>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SelfCheckoutArticle::class.java),
      emptySet(), "positionen")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SelfCheckoutArticles").append(')') }

  override fun fromJson(reader: JsonReader): SelfCheckoutArticles {
    var positionen: List<SelfCheckoutArticle>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> positionen = listOfSelfCheckoutArticleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("positionen", "positionen", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Builds the result only when positionen was seen; otherwise result stays null and the elvis
    // below throws, so {} fails while {"positionen":[]} yields an empty list.
    var result: SelfCheckoutArticles? = null
    if(positionen != null) {
        result = SelfCheckoutArticles(
            positionen = positionen
        )
    }
    return result ?:
        throw Util.missingProperty("positionen", "positionen", reader)
  }

  override fun toJson(writer: JsonWriter, value_: SelfCheckoutArticles?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes exactly one field; an empty list becomes "positionen":[].
    writer.beginObject()
    writer.name("positionen")
    listOfSelfCheckoutArticleAdapter.toJson(writer, value_.positionen)
    writer.endObject()
  }
}
