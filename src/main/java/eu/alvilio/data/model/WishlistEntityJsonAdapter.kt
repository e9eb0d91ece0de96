/*
 * Maps WishlistEntity to and from JSON with Moshi. Unlike the other entity adapters here, its
 * single key artikelnummern is required and must not be null. The list adapter is created once and
 * reused in both directions.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WishlistEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WishlistEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("artikelnummern")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "artikelnummern")

  override fun fromJson(reader: JsonReader): WishlistEntity {
    var artikelnummern: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for artikelnummern fails at once with an unexpected-null error
        // that names the key.
        0 -> artikelnummern = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artikelnummern",
            "artikelnummern", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null and parsing fails with a missing-property
    // error; an empty array is accepted.
    return WishlistEntity(
        artikelnummern = artikelnummern ?: throw Util.missingProperty("artikelnummern",
            "artikelnummern", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WishlistEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("artikelnummern")
    listOfStringAdapter.toJson(writer, value_.artikelnummern)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WishlistEntity").append(')')
    }
}
