/*
 * Reads and writes TrackV4Entity as a JSON object with the five keys cdNr, trackNr, titel,
 * spieldauer and probe. fromJson collects each value into a local variable that starts as null,
 * skips keys it does not know, and builds the entity once the object closes. toJson writes all
 * five keys in that fixed order. The nested probe goes to Moshi's adapter for TrackProbeV4Entity,
 * so that adapter's rules apply inside it.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter for [TrackV4Entity]. */
class TrackV4EntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackV4Entity>() {

  /**
   * The position of each name in this list is the index that selectName returns, and the when
   * branches in fromJson rely on it. Reordering the list means renumbering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("cdNr", "trackNr", "titel", "spieldauer", "probe")

  /**
   * javaObjectType requests the boxed Integer type rather than a primitive int, so the adapter's
   * type can hold null. cdNr and trackNr share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "cdNr")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "titel")

  private val nullableTrackProbeV4EntityAdapter: JsonAdapter<TrackProbeV4Entity?> =
      moshi.adapter(TrackProbeV4Entity::class.java, emptySet(), "probe")

  override fun fromJson(reader: JsonReader): TrackV4Entity {
    var cdNr: Int? = null
    var trackNr: Int? = null
    var titel: String? = null
    var spieldauer: String? = null
    var probe: TrackProbeV4Entity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cdNr = nullableIntAdapter.fromJson(reader)
        1 -> trackNr = nullableIntAdapter.fromJson(reader)
        2 -> titel = nullableStringAdapter.fromJson(reader)
        3 -> spieldauer = nullableStringAdapter.fromJson(reader)
        4 -> probe = nullableTrackProbeV4EntityAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackV4Entity(
      cdNr = cdNr,
      trackNr = trackNr,
      titel = titel,
      spieldauer = spieldauer,
      probe = probe,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackV4Entity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cdNr")
    nullableIntAdapter.toJson(writer, value_.cdNr)
    writer.name("trackNr")
    nullableIntAdapter.toJson(writer, value_.trackNr)
    writer.name("titel")
    nullableStringAdapter.toJson(writer, value_.titel)
    writer.name("spieldauer")
    nullableStringAdapter.toJson(writer, value_.spieldauer)
    writer.name("probe")
    nullableTrackProbeV4EntityAdapter.toJson(writer, value_.probe)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("TrackV4Entity").append(')')
  }
}
