/*
 * Moshi adapter that converts AddToCartParameter to and from a JSON object with the keys
 * sessionId, customerId and matnrs. Reading stores each known field in a nullable local and skips
 * unknown keys. The object is built only after the closing brace, so the field order in the input
 * does not matter. Writing names all three keys in a fixed order.
 */
package eu.alvilio.data.remote.prudsys

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddToCartParameterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddToCartParameter>() {
  /**
   * selectName returns the position of a name in this list, and the when in fromJson matches on
   * that position, so reordering these names breaks reading.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "customerId",
      "matnrs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "matNrs")

  override fun fromJson(reader: JsonReader): AddToCartParameter {
    var sessionId: String? = null
    var customerId: String? = null
    var matNrs: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value throws here at once. A key that never appears is
        // reported by missingProperty after the loop.
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        1 -> customerId = nullableStringAdapter.fromJson(reader)
        2 -> matNrs = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matNrs",
            "matnrs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"sessionId":"a","matnrs":[]} gives customerId null, while input without matnrs
    // throws instead.
    return AddToCartParameter(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        customerId = customerId,
        matNrs = matNrs ?: throw Util.missingProperty("matNrs", "matnrs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddToCartParameter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("customerId")
    // Whether a null customerId is written as null or left out depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.customerId)
    writer.name("matnrs")
    listOfStringAdapter.toJson(writer, value_.matNrs)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddToCartParameter").append(')') }
}
