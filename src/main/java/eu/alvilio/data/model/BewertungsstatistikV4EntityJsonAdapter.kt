/*
 * Converts BewertungsstatistikV4Entity to and from JSON objects with Moshi. Each property goes
 * through an adapter taken from the Moshi instance when the adapter is constructed, so the nested
 * SterneStatistikV4Entity list uses whatever adapter that Moshi provides. Writing emits the four
 * keys in a fixed order. Reading accepts keys in any order, skips names it does not know, and
 * leaves absent properties null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BewertungsstatistikV4EntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BewertungsstatistikV4Entity>() {
  /**
   * The position of each name in this list is the branch number matched in fromJson, so reordering
   * these names means reordering the when cases too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "durchschnitt",
      "anzahlSterne", "sterneStatistik")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "durchschnitt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "anzahlSterne")

  /**
   * Built from a parameterized List type so that Moshi resolves an element adapter for
   * SterneStatistikV4Entity rather than treating it as a raw list.
   */
  private val nullableListOfSterneStatistikV4EntityAdapter:
      JsonAdapter<List<SterneStatistikV4Entity>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SterneStatistikV4Entity::class.java), emptySet(), "sterneStatistik")

  /**
   * Only a null root object is rejected; null properties are passed on to their own adapters.
   */
  override fun toJson(writer: JsonWriter, value_: BewertungsstatistikV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("durchschnitt")
    nullableFloatAdapter.toJson(writer, value_.durchschnitt)
    writer.name("anzahlSterne")
    nullableStringAdapter.toJson(writer, value_.anzahlSterne)
    writer.name("sterneStatistik")
    nullableListOfSterneStatistikV4EntityAdapter.toJson(writer, value_.sterneStatistik)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): BewertungsstatistikV4Entity {
    var total: Int? = null
    var durchschnitt: Float? = null
    var anzahlSterne: String? = null
    var sterneStatistik: List<SterneStatistikV4Entity>? = null
    reader.beginObject()
    // Variables are filled as names arrive, so a repeated key overwrites the earlier value and a
    // key never seen stays null.
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for a name not in that
      // list.
      when (reader.selectName(options)) {
        0 -> total = nullableIntAdapter.fromJson(reader)
        1 -> durchschnitt = nullableFloatAdapter.fromJson(reader)
        2 -> anzahlSterne = nullableStringAdapter.fromJson(reader)
        3 -> sterneStatistik = nullableListOfSterneStatistikV4EntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value, even a nested object, leaves the reader on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BewertungsstatistikV4Entity(
        total = total,
        durchschnitt = durchschnitt,
        anzahlSterne = anzahlSterne,
        sterneStatistik = sterneStatistik,
    )
  }

  /**
   * The capacity of 49 equals the built length: 21 characters for the prefix, 27 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("BewertungsstatistikV4Entity").append(')') }
}
