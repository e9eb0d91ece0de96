/*
 * Reads and writes CartPositionCountEntity as a JSON object with one required integer key, menge,
 * using the Int adapter from the given Moshi instance; other keys are skipped.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CartPositionCountEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartPositionCountEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("menge")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "menge")

  public override fun fromJson(reader: JsonReader): CartPositionCountEntity {
    var menge: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for menge fails here, while an absent key fails only after the object ends,
        // so {"menge":null} and {} both throw, but with different errors.
        0 -> menge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menge", "menge",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartPositionCountEntity(
        menge = menge ?: throw Util.missingProperty("menge", "menge", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CartPositionCountEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menge")
    intAdapter.toJson(writer, value_.menge)
    writer.endObject()
  }

  /**
   * Capacity 45 equals 21 prefix characters, 23 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CartPositionCountEntity").append(')')
    }
}
