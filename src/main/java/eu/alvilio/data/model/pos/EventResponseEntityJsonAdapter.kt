package eu.alvilio.data.model.pos

import J4.c_2

import com.squareup.moshi.f_2
import com.squareup.moshi.i_2
import com.squareup.moshi.o
import com.squareup.moshi.r_2
import com.squareup.moshi.u_2

import java.lang.reflect.Constructor

/**
 * All five properties have defaults, so each read clears its own mask bit (0 to 4) and missing
 * keys keep their defaults.
 */
class EventResponseEntityJsonAdapter(moshi: r_2) : f_2<EventResponseEntity>() {
  /**
   * Volatile so a cached constructor is visible across threads. A race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EventResponseEntity>? = null

  private val options: i_2.a_2 =
      i_2.a_2.a(
          "aktuelleSeite", "anzahlAufSeite", "hatNaechteSeite", "hatVorherigeSeite", "seite",
      )

  private val intAdapter: f_2<Int> =
      moshi.f(Int::class.javaPrimitiveType, emptySet(), "aktuelleSeite")

  private val booleanAdapter: f_2<Boolean> =
      moshi.f(Boolean::class.javaPrimitiveType, emptySet(), "hatNaechteSeite")

  private val nullableListOfEventEntityAdapter: f_2<List<EventEntity>?> =
      moshi.f(u_2.j(List::class.java,
          EventEntity::class.java), emptySet(), "seite")

  /**
   * Capacity 41 equals the length of "GeneratedJsonAdapter(EventResponseEntity)": 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EventResponseEntity").append(')') }

  override fun fromJson(reader: i_2): EventResponseEntity {
    var aktuelleSeite: Int? = 0
    var anzahlAufSeite: Int? = 0
    var hatNaechteSeite: Boolean? = false
    var hatVorherigeSeite: Boolean? = false
    var seite: List<EventEntity>? = null
    var mask0 = -1
    reader.b()
    while (reader.f()) {
      when (reader.R(options)) {
        -1 -> {
          // Unknown name, skip it.
            reader.w0()
          reader.y0()
        }
        0 -> {
          // A JSON null for the non-null Int and Boolean fields throws rather than falling back to
          // the default.
          aktuelleSeite = intAdapter.fromJson(reader) ?: throw c_2.w("aktuelleSeite",
              "aktuelleSeite", reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          anzahlAufSeite = intAdapter.fromJson(reader) ?: throw c_2.w("anzahlAufSeite",
              "anzahlAufSeite", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          hatNaechteSeite = booleanAdapter.fromJson(reader) ?: throw c_2.w("hatNaechteSeite",
              "hatNaechteSeite", reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hatVorherigeSeite = booleanAdapter.fromJson(reader) ?: throw c_2.w("hatVorherigeSeite",
              "hatVorherigeSeite", reader)

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          seite = nullableListOfEventEntityAdapter.fromJson(reader)
          // Bit 4 is cleared even for a JSON null, so an explicit null is passed instead of the
          // default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.d()
    // 0xffffffe0 has bits 0 to 4 cleared, meaning every key was present.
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
            c_2.c).also { this.constructorRef = it }
      // mask0 marks which of the five parameters still take their default. The trailing null fills
      // the final c_2.c parameter.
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

  override fun toJson(writer: o, value_: EventResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.b()
    writer.j("aktuelleSeite")
    intAdapter.toJson(writer, value_.aktuelleSeite)
    writer.j("anzahlAufSeite")
    intAdapter.toJson(writer, value_.anzahlAufSeite)
    writer.j("hatNaechteSeite")
    booleanAdapter.toJson(writer, value_.hatNaechteSeite)
    writer.j("hatVorherigeSeite")
    booleanAdapter.toJson(writer, value_.hatVorherigeSeite)
    writer.j("seite")
    nullableListOfEventEntityAdapter.toJson(writer, value_.seite)
    writer.e()
  }
}
