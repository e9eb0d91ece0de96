/*
 * Converts StorePickupInfoEntity to and from a JSON object by reading each known key with an
 * adapter for its type and leaving the rest null. The nested filiale object is handed to whatever
 * adapter Moshi supplies for StorePickupInfoFilialeEntity, so its shape is decided there. headless
 * and vorbesteller share one Boolean adapter.
 */
package eu.alvilio.adp.data.storepickupinfo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StorePickupInfoEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StorePickupInfoEntity>() {
  /**
   * The index order here is the contract with the when in fromJson: artikelnummer is 0 and
   * vorbesteller is 4.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("artikelnummer", "externeFilialId", "filiale", "headless", "vorbesteller")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "artikelnummer")

  /**
   * javaObjectType requests the boxed Long, so the adapter can yield null instead of requiring a
   * number.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "externeFilialId")

  private val nullableStorePickupInfoFilialeEntityAdapter:
      JsonAdapter<StorePickupInfoFilialeEntity?> =
      moshi.adapter(StorePickupInfoFilialeEntity::class.java, emptySet(), "filiale")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "headless")

  override fun toString(): String =
      buildString(43) {
        append("GeneratedJsonAdapter(").append("StorePickupInfoEntity").append(')')
      }

  override fun fromJson(reader: JsonReader): StorePickupInfoEntity {
    var artikelnummer: String? = null
    var externeFilialId: Long? = null
    var filiale: StorePickupInfoFilialeEntity? = null
    var headless: Boolean? = null
    var vorbesteller: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1 and are skipped along with their value, so extra fields do
      // not fail parsing; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> artikelnummer = nullableStringAdapter.fromJson(reader)
        1 -> externeFilialId = nullableLongAdapter.fromJson(reader)
        2 -> filiale = nullableStorePickupInfoFilialeEntityAdapter.fromJson(reader)
        3 -> headless = nullableBooleanAdapter.fromJson(reader)
        4 -> vorbesteller = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key and an explicit JSON null both produce null here, so callers cannot tell them
    // apart.
    return StorePickupInfoEntity(
        artikelnummer = artikelnummer,
        externeFilialId = externeFilialId,
        filiale = filiale,
        headless = headless,
        vorbesteller = vorbesteller,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StorePickupInfoEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written in a fixed order, regardless of which fields are null.
    writer.beginObject()
    writer.name("artikelnummer")
    nullableStringAdapter.toJson(writer, value_.artikelnummer)
    writer.name("externeFilialId")
    nullableLongAdapter.toJson(writer, value_.externeFilialId)
    writer.name("filiale")
    nullableStorePickupInfoFilialeEntityAdapter.toJson(writer, value_.filiale)
    writer.name("headless")
    nullableBooleanAdapter.toJson(writer, value_.headless)
    writer.name("vorbesteller")
    nullableBooleanAdapter.toJson(writer, value_.vorbesteller)
    writer.endObject()
  }
}
