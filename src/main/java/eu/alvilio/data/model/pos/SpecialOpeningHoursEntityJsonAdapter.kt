/*
 * Converts SpecialOpeningHoursEntity to and from a JSON object with six keys. One nullable String
 * adapter serves four of the keys, a list-of-lists adapter reads urzeitenListe, and a primitive
 * Boolean adapter reads sonderSchliessung. fromJson tracks in a bit mask only the two parameters
 * that have defaults, beschreibung and sonderSchliessung. When both appear it calls the
 * constructor directly; otherwise it passes the mask to the defaults constructor, which it looks
 * up once by reflection and keeps in constructorRef. The other four keys may be missing or null,
 * and then they stay null.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class SpecialOpeningHoursEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpecialOpeningHoursEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("wochentag",
      "uhrZeiten", "urzeitenListe", "beschreibung", "sonderSchliessung", "datum")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "wochentag")

  /**
   * Built from a nested parameterized type so that Moshi resolves the full List<List<String>>
   * element type rather than a raw List.
   */
  private val nullableListOfListOfStringAdapter: JsonAdapter<List<List<String>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, String::class.java)),
      emptySet(), "urzeitenListe")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "sonderSchliessung")

  @Volatile
  private var constructorRef: Constructor<SpecialOpeningHoursEntity>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SpecialOpeningHoursEntity").append(')')
   }

  override fun fromJson(reader: JsonReader): SpecialOpeningHoursEntity {
    var wochentag: String? = null
    var uhrZeiten: String? = null
    var urzeitenListe: List<List<String>>? = null
    var beschreibung: String? = null
    var sonderSchliessung: Boolean? = false
    var datum: String? = null
    reader.beginObject()
    // Bit 3 marks beschreibung and bit 4 marks sonderSchliessung, matching their parameter
    // positions; the other bits are never cleared, and the defaults constructor does not read them
    // for parameters without defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Keys without defaults only store the value, and a JSON null is kept as null.
        0 -> wochentag = nullableStringAdapter.fromJson(reader)
        1 -> uhrZeiten = nullableStringAdapter.fromJson(reader)
        2 -> urzeitenListe = nullableListOfListOfStringAdapter.fromJson(reader)
        3 -> {
          // An explicit null still clears the bit, so beschreibung is taken as null and not from
          // its default, which is also null.
          beschreibung = nullableStringAdapter.fromJson(reader)
          // The value was present, so its default is not applied
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // Only this key rejects JSON null, because the property is a non-null Boolean.
          sonderSchliessung = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sonderSchliessung",
              "sonderSchliessung", reader)
          // The value was present, so its default is not applied
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> datum = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xffffffe7 has exactly bits 3 and 4 cleared. Example: a body with only datum leaves the mask
    // at -1, so the reflective path runs and sonderSchliessung falls back to false.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SpecialOpeningHoursEntity(
          wochentag = wochentag,
          uhrZeiten = uhrZeiten,
          urzeitenListe = urzeitenListe,
          beschreibung = beschreibung,
          sonderSchliessung = sonderSchliessung!!,
          datum = datum
      )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SpecialOpeningHoursEntity> =
          this.constructorRef ?:
          SpecialOpeningHoursEntity::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, List::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The placeholder false for a missing sonderSchliessung is ignored because its bit is still
      // set; the final null fills the marker parameter.
      return localConstructor.newInstance(
          wochentag,
          uhrZeiten,
          urzeitenListe,
          beschreibung,
          sonderSchliessung,
          datum,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all six keys in a fixed order; null values reach the writer, whose serializeNulls
   * setting decides whether those names appear.
   */
  override fun toJson(writer: JsonWriter, value_: SpecialOpeningHoursEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wochentag")
    nullableStringAdapter.toJson(writer, value_.wochentag)
    writer.name("uhrZeiten")
    nullableStringAdapter.toJson(writer, value_.uhrZeiten)
    writer.name("urzeitenListe")
    nullableListOfListOfStringAdapter.toJson(writer, value_.urzeitenListe)
    writer.name("beschreibung")
    nullableStringAdapter.toJson(writer, value_.beschreibung)
    writer.name("sonderSchliessung")
    booleanAdapter.toJson(writer, value_.sonderSchliessung)
    writer.name("datum")
    nullableStringAdapter.toJson(writer, value_.datum)
    writer.endObject()
  }
}
