/*
 * Reads and writes EventCitiesEntity as a JSON object with one key, collectionValue, and hands the
 * list itself to Moshi's List<String> adapter. fromJson walks the object's names, keeps the value
 * for the known key and skips all others, then builds the entity only after the object closes.
 * toJson writes that same key back.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventCitiesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EventCitiesEntity>() {
  /**
   * selectName matches against these options by index: 0 means collectionValue, and -1 means any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collectionValue")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "collectionValue")

  override fun fromJson(reader: JsonReader): EventCitiesEntity {
    var collectionValue: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the key fails here at once; if the key repeats, the last value wins.
        0 -> collectionValue = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("collectionValue", "collectionValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value is still null here only when the key never appeared, so {} raises a
    // missing-property error.
    return EventCitiesEntity(
        collectionValue = collectionValue ?: throw Util.missingProperty("collectionValue",
        "collectionValue", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EventCitiesEntity?) {
    // Null is refused; to write null, callers must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collectionValue")
    listOfStringAdapter.toJson(writer, value.collectionValue)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EventCitiesEntity").append(')') }
}
