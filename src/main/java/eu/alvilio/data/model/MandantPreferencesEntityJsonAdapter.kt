/*
 * Reads and writes MandantPreferencesEntity as a JSON object whose two keys, mandantId and
 * optInList, are both required. fromJson gathers values in any key order into nullable locals and
 * builds the entity only after endObject; toJson writes both keys in that fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MandantPreferencesEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MandantPreferencesEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mandantId", "optInList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "mandantId")

  private val listOfDevicePreferenceEntityAdapter: JsonAdapter<List<DevicePreferenceEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DevicePreferenceEntity::class.java),
      emptySet(), "optInList")

  override fun fromJson(reader: JsonReader): MandantPreferencesEntity {
    var mandantId: Int? = null
    var optInList: List<DevicePreferenceEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is mandantId and 1 is optInList, matching the options order; unknown names return
      // -1 and are skipped together with their values.
      when (reader.selectName(options)) {
        0 -> mandantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mandantId",
            "mandantId", reader)
        1 -> optInList = listOfDevicePreferenceEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("optInList", "optInList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null has already failed with unexpectedNull; a key absent from the object fails
    // here with missingProperty.
    return MandantPreferencesEntity(
        mandantId = mandantId ?: throw Util.missingProperty("mandantId", "mandantId", reader),
        optInList = optInList ?: throw Util.missingProperty("optInList", "optInList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MandantPreferencesEntity?) {
    // A null entity cannot be written directly; wrapping with nullSafe() emits JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mandantId")
    intAdapter.toJson(writer, value_.mandantId)
    writer.name("optInList")
    listOfDevicePreferenceEntityAdapter.toJson(writer, value_.optInList)
    writer.endObject()
  }

  /**
   * 46 is the exact length of "GeneratedJsonAdapter(MandantPreferencesEntity)": 21 + 24 + 1.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MandantPreferencesEntity").append(')') }
}
