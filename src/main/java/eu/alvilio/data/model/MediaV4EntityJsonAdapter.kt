/*
 * Converts MediaV4Entity to and from a JSON object with the keys bilder, leseproben and trailer.
 * Each key has its own Moshi list adapter, built once when the adapter is constructed. fromJson
 * walks the object key by key, keeps the last value seen for each key, leaves absent keys null and
 * then builds the entity. toJson writes the same three keys in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MediaV4EntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MediaV4Entity>() {
  /**
   * The positions in this list are the indices that selectName returns, so reordering the names
   * would send values to the wrong variables in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bilder", "leseproben",
      "trailer")

  private val nullableListOfBildV4EntityAdapter: JsonAdapter<List<BildV4Entity>?> =
      moshi.adapter<List<BildV4Entity>>(Types.newParameterizedType(List::class.java,
      BildV4Entity::class.java), emptySet(), "bilder")

  private val nullableListOfLeseprobeV4EntityAdapter: JsonAdapter<List<LeseprobeV4Entity>?>
      = moshi.adapter<List<LeseprobeV4Entity>>(Types.newParameterizedType(List::class.java,
      LeseprobeV4Entity::class.java), emptySet(), "leseproben")

  private val nullableListOfTrailerV4EntityAdapter: JsonAdapter<List<TrailerV4Entity>?> =
      moshi.adapter<List<TrailerV4Entity>>(Types.newParameterizedType(List::class.java,
      TrailerV4Entity::class.java), emptySet(), "trailer")

  public override fun fromJson(reader: JsonReader): MediaV4Entity {
    var bilder: List<BildV4Entity>? = null
    var leseproben: List<LeseprobeV4Entity>? = null
    var trailer: List<TrailerV4Entity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated bilder key overwrites the earlier list, and whatever the adapter returns,
        // including null, is stored without a check.
        0 -> bilder = nullableListOfBildV4EntityAdapter.fromJson(reader)
        1 -> leseproben = nullableListOfLeseprobeV4EntityAdapter.fromJson(reader)
        2 -> trailer = nullableListOfTrailerV4EntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value of the unknown key, nested objects or arrays
          // included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MediaV4Entity(
        bilder = bilder,
        leseproben = leseproben,
        trailer = trailer
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MediaV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bilder")
    nullableListOfBildV4EntityAdapter.toJson(writer, value_.bilder)
    writer.name("leseproben")
    nullableListOfLeseprobeV4EntityAdapter.toJson(writer, value_.leseproben)
    writer.name("trailer")
    nullableListOfTrailerV4EntityAdapter.toJson(writer, value_.trailer)
    writer.endObject()
  }

  /**
   * Capacity 35 matches the text exactly: 21 characters of prefix, 13 for MediaV4Entity and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("MediaV4Entity").append(')')
  }
}
