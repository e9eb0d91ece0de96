/*
 * Converts between JSON objects and EventResponseEntity, one page of events with its paging
 * fields. fromJson reads the five keys into locals through three shared adapters and clears one
 * mask bit per key read. It builds the result directly when all five keys appeared, and otherwise
 * through the cached defaults constructor found by reflection. The list adapter hands each element
 * to whatever adapter Moshi supplies for EventEntity. toJson writes the five properties back under
 * the same names.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class EventResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EventResponseEntity>() {
  @Volatile
  private var constructorRef: Constructor<EventResponseEntity>? = null

  /**
   * Order must match the when branches in fromJson: index 0 is aktuelleSeite and 4 is seite.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "aktuelleSeite", "anzahlAufSeite", "hatNaechteSeite", "hatVorherigeSeite", "seite",
      )

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "aktuelleSeite")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hatNaechteSeite")

  private val nullableListOfEventEntityAdapter: JsonAdapter<List<EventEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          EventEntity::class.java), emptySet(), "seite")

  /**
   * 41 = 21 prefix characters + 19 for EventResponseEntity + 1 parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EventResponseEntity").append(')') }

  override fun fromJson(reader: JsonReader): EventResponseEntity {
    // These starting values only fill the primitive parameters of the reflective call; for a
    // missing key, the set mask bit makes the constructor use its default instead.
    var aktuelleSeite: Int? = 0
    var anzahlAufSeite: Int? = 0
    var hatNaechteSeite: Boolean? = false
    var hatVorherigeSeite: Boolean? = false
    var seite: List<EventEntity>? = null
    // Bits 0 to 4 stand for the five properties in declaration order, and each is cleared when its
    // key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
            reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // JSON null is rejected for these primitive properties rather than falling back to the
          // default.
          aktuelleSeite = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aktuelleSeite",
              "aktuelleSeite", reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          anzahlAufSeite = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anzahlAufSeite",
              "anzahlAufSeite", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          hatNaechteSeite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hatNaechteSeite",
              "hatNaechteSeite", reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hatVorherigeSeite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hatVorherigeSeite",
              "hatVorherigeSeite", reader)

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          seite = nullableListOfEventEntityAdapter.fromJson(reader)
          // Bit 4 is cleared even for an explicit null.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has bits 0 to 4 cleared. Example: JSON with only aktuelleSeite and seite gives
    // 0xffffffee, so the reflective branch runs and anzahlAufSeite, hatNaechteSeite and
    // hatVorherigeSeite get their defaults 0, false and false.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      @Suppress("UNCHECKED_CAST")
      return EventResponseEntity(
        aktuelleSeite = aktuelleSeite as Int,
        anzahlAufSeite = anzahlAufSeite as Int,
        hatNaechteSeite = hatNaechteSeite as Boolean,
        hatVorherigeSeite = hatVorherigeSeite as Boolean, seite = seite)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<EventResponseEntity> = this.constructorRef ?:
        EventResponseEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 marks which of the five parameters still take their default. The trailing null fills
      // the final Util.DEFAULT_CONSTRUCTOR_MARKER parameter.
      return localConstructor.newInstance(
        aktuelleSeite,
        anzahlAufSeite,
        hatNaechteSeite,
        hatVorherigeSeite,
        seite,
        mask0,
        null
      )
    }
  }

  /**
   * A null value_ is rejected. A null seite is handed to the list adapter, and the writer's
   * serializeNulls setting decides whether it appears.
   */
  override fun toJson(writer: JsonWriter, value_: EventResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("aktuelleSeite")
    intAdapter.toJson(writer, value_.aktuelleSeite)
    writer.name("anzahlAufSeite")
    intAdapter.toJson(writer, value_.anzahlAufSeite)
    writer.name("hatNaechteSeite")
    booleanAdapter.toJson(writer, value_.hatNaechteSeite)
    writer.name("hatVorherigeSeite")
    booleanAdapter.toJson(writer, value_.hatVorherigeSeite)
    writer.name("seite")
    nullableListOfEventEntityAdapter.toJson(writer, value_.seite)
    writer.endObject()
  }
}
