/*
 * Maps RecommendedBooksellerEntity to and from JSON. It delegates profile to Moshi's
 * BooksellerProfileEntity adapter and kategorieNameBesteUebereinstimmung to the nullable String
 * adapter. fromJson requires profile to be present and non-null, while the string may be missing
 * or null, and unknown keys are skipped. toJson writes both keys in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendedBooksellerEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendedBooksellerEntity>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("profile", "kategorieNameBesteUebereinstimmung")

  private val booksellerProfileEntityAdapter: JsonAdapter<BooksellerProfileEntity> =
      moshi.adapter(BooksellerProfileEntity::class.java, emptySet(), "profile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "kategorieNameBesteUebereinstimmung")

  override fun fromJson(reader: JsonReader): RecommendedBooksellerEntity {
    var profile: BooksellerProfileEntity? = null
    var kategorieNameBesteUebereinstimmung: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for profile fails here with unexpectedNull, which is separate from
        // the missingProperty error raised after the loop when the key never appeared.
        0 -> profile = booksellerProfileEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "profile", "profile", reader)
        1 -> kategorieNameBesteUebereinstimmung = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears more than once, the last value read wins, because each match overwrites the
    // local variable.
    return RecommendedBooksellerEntity(
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        kategorieNameBesteUebereinstimmung = kategorieNameBesteUebereinstimmung
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecommendedBooksellerEntity?) {
    // A null argument is rejected instead of being written as JSON null; wrapping the adapter with
    // nullSafe() handles that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile")
    booksellerProfileEntityAdapter.toJson(writer, value_.profile)
    writer.name("kategorieNameBesteUebereinstimmung")
    nullableStringAdapter.toJson(writer, value_.kategorieNameBesteUebereinstimmung)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RecommendedBooksellerEntity").append(')') }
}
