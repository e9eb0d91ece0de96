/*
 * Converts StorePickupInfoFilialeEntity to and from a JSON object through Moshi. The constructor
 * gets one delegate adapter per value type from the Moshi instance. fromJson reads the object key
 * by key, matching each name against options and passing the value to the matching delegate, then
 * builds the entity. toJson writes all ten keys in a fixed order through the same delegates.
 * Between calls the adapter keeps no state beyond these final fields.
 */
package eu.alvilio.adp.data.storepickupinfo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class StorePickupInfoFilialeEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePickupInfoFilialeEntity>() {
  /**
   * selectName returns a key's position in this list, so the indexes 0 to 9 in fromJson depend on
   * this exact order; reordering these names without the when branches would put values into the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("abholaussage",
      "abholaussageStatus", "abholstationVorhanden", "adresse", "id", "name", "nameZusatz",
      "oeffnungszeitVorhersage", "oeffnungszeiten", "vorraetig")

  /**
   * One instance serves all five String properties, not only abholaussage.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "abholaussage")

  /**
   * javaObjectType asks for java.lang.Boolean instead of the primitive boolean, which lets a JSON
   * null decode to null here.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "abholstationVorhanden")

  private val nullableStorePickupInfoAdresseEntityAdapter:
      JsonAdapter<StorePickupInfoAdresseEntity?> = moshi.adapter(StorePickupInfoAdresseEntity::class.java,
      emptySet(), "adresse")

  /**
   * Uses the boxed Long for the same reason as the Boolean adapter, so id can be null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Types.newParameterizedType builds the List<StorePickupInfoOeffnungszeitenEntity> type, so each
   * array element is decoded by the adapter Moshi resolves for that element class.
   */
  private val nullableListOfStorePickupInfoOeffnungszeitenEntityAdapter:
      JsonAdapter<List<StorePickupInfoOeffnungszeitenEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StorePickupInfoOeffnungszeitenEntity::class.java), emptySet(), "oeffnungszeiten")

  /**
   * The capacity 50 equals the text length: 21 for GeneratedJsonAdapter( plus 28 for the class
   * name plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("StorePickupInfoFilialeEntity").append(')') }

  /**
   * Reads exactly one JSON object, so a top-level JSON null or array fails at beginObject, and
   * nullable callers need nullSafe(). Keys may come in any order, and a key that never appears
   * leaves its property null. A repeated key keeps its later value, because each branch just
   * reassigns. Example: {"id":7,"x":1,"name":"A"} sets id to 7 through index 4, skips x through
   * -1, sets name to "A" through index 5, and leaves the other eight properties null.
   */
  public override fun fromJson(reader: JsonReader): StorePickupInfoFilialeEntity {
    var abholaussage: String? = null
    var abholaussageStatus: String? = null
    var abholstationVorhanden: Boolean? = null
    var adresse: StorePickupInfoAdresseEntity? = null
    var id: Long? = null
    var name: String? = null
    var nameZusatz: String? = null
    var oeffnungszeitVorhersage: String? = null
    var oeffnungszeiten: List<StorePickupInfoOeffnungszeitenEntity>? = null
    var vorraetig: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> abholaussage = this.nullableStringAdapter.fromJson(reader)
        1 -> abholaussageStatus = this.nullableStringAdapter.fromJson(reader)
        2 -> abholstationVorhanden = this.nullableBooleanAdapter.fromJson(reader)
        3 -> adresse = this.nullableStorePickupInfoAdresseEntityAdapter.fromJson(reader)
        4 -> id = this.nullableLongAdapter.fromJson(reader)
        5 -> name = this.nullableStringAdapter.fromJson(reader)
        6 -> nameZusatz = this.nullableStringAdapter.fromJson(reader)
        7 -> oeffnungszeitVorhersage = this.nullableStringAdapter.fromJson(reader)
        8 -> oeffnungszeiten =
            this.nullableListOfStorePickupInfoOeffnungszeitenEntityAdapter.fromJson(reader)
        9 -> vorraetig = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so skipName has to run before
          // skipValue or the loop would lose its place.
          reader.skipValue()
        }
      }
    }
    // endObject checks that the whole object was consumed before the entity is built.
    reader.endObject()
    return StorePickupInfoFilialeEntity(
        abholaussage = abholaussage,
        abholaussageStatus = abholaussageStatus,
        abholstationVorhanden = abholstationVorhanden,
        adresse = adresse,
        id = id,
        name = name,
        nameZusatz = nameZusatz,
        oeffnungszeitVorhersage = oeffnungszeitVorhersage,
        oeffnungszeiten = oeffnungszeiten,
        vorraetig = vorraetig
    )
  }

  /**
   * Writes each of the ten keys in the order below even when its value is null; whether a null key
   * shows up in the output depends on the writer's serializeNulls setting. A null entity throws
   * instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: StorePickupInfoFilialeEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("abholaussage")
    this.nullableStringAdapter.toJson(writer, value_.abholaussage)
    writer.name("abholaussageStatus")
    this.nullableStringAdapter.toJson(writer, value_.abholaussageStatus)
    writer.name("abholstationVorhanden")
    this.nullableBooleanAdapter.toJson(writer, value_.abholstationVorhanden)
    writer.name("adresse")
    this.nullableStorePickupInfoAdresseEntityAdapter.toJson(writer, value_.adresse)
    writer.name("id")
    this.nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("nameZusatz")
    this.nullableStringAdapter.toJson(writer, value_.nameZusatz)
    writer.name("oeffnungszeitVorhersage")
    this.nullableStringAdapter.toJson(writer, value_.oeffnungszeitVorhersage)
    writer.name("oeffnungszeiten")
    this.nullableListOfStorePickupInfoOeffnungszeitenEntityAdapter.toJson(writer,
        value_.oeffnungszeiten)
    writer.name("vorraetig")
    this.nullableBooleanAdapter.toJson(writer, value_.vorraetig)
    writer.endObject()
  }
}
