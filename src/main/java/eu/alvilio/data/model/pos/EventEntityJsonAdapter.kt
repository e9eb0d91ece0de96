package eu.alvilio.data.model.pos

import J4.c_2

import com.squareup.moshi.f_2
import com.squareup.moshi.i_2
import com.squareup.moshi.o
import com.squareup.moshi.r_2
import com.squareup.moshi.u_2

import java.lang.reflect.Constructor

/**
 * Reads EventEntity from a JSON object. Keys not listed in options are skipped, and only id and
 * artikelTeaser can fall back to constructor defaults.
 */
class EventEntityJsonAdapter(moshi: r_2) : f_2<EventEntity>() {
  /**
   * Volatile so a constructor cached by one thread is seen by others. If two threads race, each
   * just repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EventEntity>? = null

  /**
   * The position of each name is the branch number matched in fromJson (id is 0, artikelTeaser is
   * 19), so reordering or inserting names means renumbering the branches.
   */
  private val options: i_2.a_2 =
      i_2.a_2.a(
          "id", "filialSapId", "typ", "titel", "detailBeschreibung", "startZeitpunkt",
          "endZeitpunkt", "buchpremiere", "digitalesLesen", "eintrittspreis", "einlass",
          "veranstaltungIstInFiliale", "veranstaltungsOrt", "filiale", "bildUrl", "vorverkaufsdetails",
          "praesentierer", "sponsor", "zielgruppe", "artikelTeaser",
      )

  /**
   * This is a primitive long adapter because id is non-null, so a JSON null for it is rejected in
   * fromJson.
   */
  private val longAdapter: f_2<Long> =
      moshi.f(Long::class.javaPrimitiveType, emptySet(), "id")

  private val nullableLongAdapter: f_2<Long?> =
      moshi.f(Long::class.javaObjectType, emptySet(), "filialSapId")

  private val nullableStringAdapter: f_2<String?> =
      moshi.f(String::class.java, emptySet(), "typ")

  private val nullableBooleanAdapter: f_2<Boolean?> =
      moshi.f(Boolean::class.javaObjectType, emptySet(), "buchpremiere")

  private val nullableAddressEntityAdapter: f_2<AddressEntity?> =
      moshi.f(AddressEntity::class.java, emptySet(), "veranstaltungsOrt")

  private val nullableStoreInfoEntityAdapter: f_2<StoreInfoEntity?> =
      moshi.f(StoreInfoEntity::class.java, emptySet(), "filiale")

  private val nullableSponsorEntityAdapter: f_2<SponsorEntity?> =
      moshi.f(SponsorEntity::class.java, emptySet(), "sponsor")

  private val nullableListOfArticleTeaserEntityAdapter: f_2<List<ArticleTeaserEntity>?> =
      moshi.f(u_2.j(List::class.java,
          ArticleTeaserEntity::class.java), emptySet(), "artikelTeaser")

  /**
   * Capacity 33 is the exact length of "GeneratedJsonAdapter(EventEntity)": 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("EventEntity").append(')') }

  override fun fromJson(reader: i_2): EventEntity {
    // This is only a placeholder. If the key is absent, bit 0 stays set and the defaults
    // constructor supplies id instead.
    var id: Long? = 0L
    var filialSapId: Long? = null
    var typ: String? = null
    var titel: String? = null
    var detailBeschreibung: String? = null
    var startZeitpunkt: Long? = null
    var endZeitpunkt: Long? = null
    var buchpremiere: Boolean? = null
    var digitalesLesen: Boolean? = null
    var eintrittspreis: String? = null
    var einlass: Long? = null
    var veranstaltungIstInFiliale: Boolean? = null
    var veranstaltungsOrt: AddressEntity? = null
    var filiale: StoreInfoEntity? = null
    var bildUrl: String? = null
    var vorverkaufsdetails: String? = null
    var praesentierer: String? = null
    var sponsor: SponsorEntity? = null
    var zielgruppe: String? = null
    var artikelTeaser: List<ArticleTeaserEntity>? = null
    // Each set bit marks a parameter that should take its default. Reading id clears bit 0, and
    // reading artikelTeaser clears bit 19.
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
          // A JSON null here throws instead of being stored, because id cannot be null.
          id = longAdapter.fromJson(reader) ?: throw c_2.w("id", "id", reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          filialSapId = nullableLongAdapter.fromJson(reader)
        }
        2 -> {
          typ = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          titel = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          detailBeschreibung = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          startZeitpunkt = nullableLongAdapter.fromJson(reader)
        }
        6 -> {
          endZeitpunkt = nullableLongAdapter.fromJson(reader)
        }
        7 -> {
          buchpremiere = nullableBooleanAdapter.fromJson(reader)
        }
        8 -> {
          digitalesLesen = nullableBooleanAdapter.fromJson(reader)
        }
        9 -> {
          eintrittspreis = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          einlass = nullableLongAdapter.fromJson(reader)
        }
        11 -> {
          veranstaltungIstInFiliale = nullableBooleanAdapter.fromJson(reader)
        }
        12 -> {
          veranstaltungsOrt = nullableAddressEntityAdapter.fromJson(reader)
        }
        13 -> {
          filiale = nullableStoreInfoEntityAdapter.fromJson(reader)
        }
        14 -> {
          bildUrl = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          vorverkaufsdetails = nullableStringAdapter.fromJson(reader)
        }
        16 -> {
          praesentierer = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
          sponsor = nullableSponsorEntityAdapter.fromJson(reader)
        }
        18 -> {
          zielgruppe = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
          artikelTeaser = nullableListOfArticleTeaserEntityAdapter.fromJson(reader)
          // Bit 19 is cleared even when the value is JSON null, so an explicit null overrides the
          // default.
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
      }
    }
    reader.d()
    // 0xfff7fffe has exactly bits 0 and 19 cleared. That means both id and artikelTeaser were
    // present, so the plain constructor can be called with no defaults.
    if (mask0 == 0xfff7fffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return EventEntity(
        id = id as Long,
        filialSapId = filialSapId,
        typ = typ,
        titel = titel,
        detailBeschreibung = detailBeschreibung,
        startZeitpunkt = startZeitpunkt,
        endZeitpunkt = endZeitpunkt,
        buchpremiere = buchpremiere,
        digitalesLesen = digitalesLesen,
        eintrittspreis = eintrittspreis,
        einlass = einlass,
        veranstaltungIstInFiliale = veranstaltungIstInFiliale,
        veranstaltungsOrt = veranstaltungsOrt,
        filiale = filiale,
        bildUrl = bildUrl,
        vorverkaufsdetails = vorverkaufsdetails,
        praesentierer = praesentierer,
        sponsor = sponsor,
        zielgruppe = zielgruppe,
        artikelTeaser = artikelTeaser
      )
    } else {
      // The parameter types must match EventEntity's declaration in order, followed by the Int
      // mask and c_2.c. Any change to the fields must update this list.
      val localConstructor: Constructor<EventEntity> = this.constructorRef ?:
        EventEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType,
            Boolean::class.javaObjectType, AddressEntity::class.java, StoreInfoEntity::class.java,
            String::class.java, String::class.java, String::class.java, SponsorEntity::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType, c_2.c).also {
          this.constructorRef = it }
      // Arguments follow the same order as the lookup above. mask0 tells the constructor which of
      // id and artikelTeaser to replace with defaults.
      return localConstructor.newInstance(
        id,
        filialSapId,
        typ,
        titel,
        detailBeschreibung,
        startZeitpunkt,
        endZeitpunkt,
        buchpremiere,
        digitalesLesen,
        eintrittspreis,
        einlass,
        veranstaltungIstInFiliale,
        veranstaltungsOrt,
        filiale,
        bildUrl,
        vorverkaufsdetails,
        praesentierer,
        sponsor,
        zielgruppe,
        artikelTeaser,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: o, value_: EventEntity?) {
    // Nulls are rejected outright, so nullable values need the wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written under its key in a fixed order, and null values are handed to the
    // nullable adapters as well.
    writer.b()
    writer.j("id")
    longAdapter.toJson(writer, value_.id)
    writer.j("filialSapId")
    nullableLongAdapter.toJson(writer, value_.filialSapId)
    writer.j("typ")
    nullableStringAdapter.toJson(writer, value_.typ)
    writer.j("titel")
    nullableStringAdapter.toJson(writer, value_.titel)
    writer.j("detailBeschreibung")
    nullableStringAdapter.toJson(writer, value_.detailBeschreibung)
    writer.j("startZeitpunkt")
    nullableLongAdapter.toJson(writer, value_.startZeitpunkt)
    writer.j("endZeitpunkt")
    nullableLongAdapter.toJson(writer, value_.endZeitpunkt)
    writer.j("buchpremiere")
    nullableBooleanAdapter.toJson(writer, value_.buchpremiere)
    writer.j("digitalesLesen")
    nullableBooleanAdapter.toJson(writer, value_.digitalesLesen)
    writer.j("eintrittspreis")
    nullableStringAdapter.toJson(writer, value_.eintrittspreis)
    writer.j("einlass")
    nullableLongAdapter.toJson(writer, value_.einlass)
    writer.j("veranstaltungIstInFiliale")
    nullableBooleanAdapter.toJson(writer, value_.veranstaltungIstInFiliale)
    writer.j("veranstaltungsOrt")
    nullableAddressEntityAdapter.toJson(writer, value_.veranstaltungsOrt)
    writer.j("filiale")
    nullableStoreInfoEntityAdapter.toJson(writer, value_.filiale)
    writer.j("bildUrl")
    nullableStringAdapter.toJson(writer, value_.bildUrl)
    writer.j("vorverkaufsdetails")
    nullableStringAdapter.toJson(writer, value_.vorverkaufsdetails)
    writer.j("praesentierer")
    nullableStringAdapter.toJson(writer, value_.praesentierer)
    writer.j("sponsor")
    nullableSponsorEntityAdapter.toJson(writer, value_.sponsor)
    writer.j("zielgruppe")
    nullableStringAdapter.toJson(writer, value_.zielgruppe)
    writer.j("artikelTeaser")
    nullableListOfArticleTeaserEntityAdapter.toJson(writer, value_.artikelTeaser)
    writer.e()
  }
}
