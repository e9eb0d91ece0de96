/*
 * Converts AddressEntity to and from a JSON object with seven keys. Three adapters from Moshi
 * cover all the fields: one for the nested LocationPointEntity, one for the Boolean, and one
 * String adapter shared by the five text fields. fromJson fills local variables while it scans the
 * keys in any order and builds the entity at the end. toJson writes the keys in a fixed order.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressEntity>() {
  /**
   * Each name's position is its index in the when block of fromJson, so adding or reordering keys
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("koordinate",
      "strasseUndHausNr", "adresszusatz", "plz", "stadt", "barrierefrei", "homepage")

  /**
   * The nested coordinate object is parsed by whatever adapter Moshi holds for
   * LocationPointEntity.
   */
  private val nullableLocationPointEntityAdapter: JsonAdapter<LocationPointEntity?> =
      moshi.adapter<LocationPointEntity?>(LocationPointEntity::class.java, emptySet(),
      "koordinate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "strasseUndHausNr")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "barrierefrei")

  override fun fromJson(reader: JsonReader): AddressEntity {
    var koordinate: LocationPointEntity? = null
    var strasseUndHausNr: String? = null
    var adresszusatz: String? = null
    var plz: String? = null
    var stadt: String? = null
    var barrierefrei: Boolean? = null
    var homepage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"plz":"1","x":2} gives index 3 for plz, then -1 for x, which is skipped, and
      // leaves the other six fields null.
      when (reader.selectName(this.options)) {
        0 -> koordinate = this.nullableLocationPointEntityAdapter.fromJson(reader)
        1 -> strasseUndHausNr = this.nullableStringAdapter.fromJson(reader)
        2 -> adresszusatz = this.nullableStringAdapter.fromJson(reader)
        3 -> plz = this.nullableStringAdapter.fromJson(reader)
        4 -> stadt = this.nullableStringAdapter.fromJson(reader)
        5 -> barrierefrei = this.nullableBooleanAdapter.fromJson(reader)
        6 -> homepage = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressEntity(
        koordinate = koordinate,
        strasseUndHausNr = strasseUndHausNr,
        adresszusatz = adresszusatz,
        plz = plz,
        stadt = stadt,
        barrierefrei = barrierefrei,
        homepage = homepage
    )
  }

  /**
   * Whether null fields are written as null or dropped depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value: AddressEntity?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("koordinate")
    this.nullableLocationPointEntityAdapter.toJson(writer, value.koordinate)
    writer.name("strasseUndHausNr")
    this.nullableStringAdapter.toJson(writer, value.strasseUndHausNr)
    writer.name("adresszusatz")
    this.nullableStringAdapter.toJson(writer, value.adresszusatz)
    writer.name("plz")
    this.nullableStringAdapter.toJson(writer, value.plz)
    writer.name("stadt")
    this.nullableStringAdapter.toJson(writer, value.stadt)
    writer.name("barrierefrei")
    this.nullableBooleanAdapter.toJson(writer, value.barrierefrei)
    writer.name("homepage")
    this.nullableStringAdapter.toJson(writer, value.homepage)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact result length: 21 prefix characters, 13 for AddressEntity and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AddressEntity").append(')') }
}
