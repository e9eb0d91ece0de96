/*
 * Converts between JSON objects and EventEntity with Moshi. fromJson matches each key against
 * twenty fixed names, passes the value to the adapter for its type and keeps it in a local. toJson
 * writes every property back under the same names in the same order. Both directions share
 * adapters built once from the given Moshi instance. A bit mask records whether id and
 * artikelTeaser were read, and decides between a plain constructor call and Kotlin's defaults
 * constructor, which is found by reflection and cached.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class EventEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EventEntity>() {
  /**
   * Filled on the first fromJson call that needs the defaults constructor and reused afterwards;
   * volatile so that a stored reference is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<EventEntity>? = null

  /**
   * A name's position here is the index selectName returns, so it must match the when branches in
   * fromJson, from 0 for id up to 19 for artikelTeaser.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "id", "filialSapId", "typ", "titel", "detailBeschreibung", "startZeitpunkt",
          "endZeitpunkt", "buchpremiere", "digitalesLesen", "eintrittspreis", "einlass",
          "veranstaltungIstInFiliale", "veranstaltungsOrt", "filiale", "bildUrl", "vorverkaufsdetails",
          "praesentierer", "sponsor", "zielgruppe", "artikelTeaser",
      )

  /**
   * The last argument only names the property in lookup error messages, so each shared adapter
   * below carries the name of the first field that uses it.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  /**
   * Shared by the four nullable Long properties.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "filialSapId")

  /**
   * Serves all eight String properties, not just typ.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "typ")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "buchpremiere")

  private val nullableAddressEntityAdapter: JsonAdapter<AddressEntity?> =
      moshi.adapter(AddressEntity::class.java, emptySet(), "veranstaltungsOrt")

  private val nullableStoreInfoEntityAdapter: JsonAdapter<StoreInfoEntity?> =
      moshi.adapter(StoreInfoEntity::class.java, emptySet(), "filiale")

  private val nullableSponsorEntityAdapter: JsonAdapter<SponsorEntity?> =
      moshi.adapter(SponsorEntity::class.java, emptySet(), "sponsor")

  /**
   * Built with Types.newParameterizedType so the adapter knows the element type
   * ArticleTeaserEntity, which a plain class literal cannot carry.
   */
  private val nullableListOfArticleTeaserEntityAdapter: JsonAdapter<List<ArticleTeaserEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ArticleTeaserEntity::class.java), emptySet(), "artikelTeaser")

  /**
   * 33 is the exact result length: 21 characters of prefix, 11 for EventEntity and one
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("EventEntity").append(')') }

  /**
   * Missing keys leave their locals at the initial values below; a key given twice keeps its later
   * value, since each branch only reassigns.
   */
  override fun fromJson(reader: JsonReader): EventEntity {
    // Starts at 0L rather than null so the reflective call below has a value for the primitive
    // long parameter when id is missing; the still-set mask bit then makes the constructor use its
    // own default.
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
    // Every bit starts set; only bit 0 (id) and bit 19 (artikelTeaser) are ever cleared, each when
    // its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
            reader.skipName()
          // skipValue drops the whole value, nested objects and arrays included, so the reader
          // lands on the next name.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id is not stored; it ends parsing with an exception naming id and the
          // reader's path.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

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
          // Clears bit 19 (0x80000) even when the JSON value was null, so an explicit null
          // replaces the default of artikelTeaser.
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 and 19 are both cleared, meaning id and artikelTeaser were both read.
    // Example: JSON with id but no artikelTeaser leaves 0xfffffffe, so the reflective branch runs.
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
      // mask and Util.DEFAULT_CONSTRUCTOR_MARKER. Any change to the fields must update this list.
      val localConstructor: Constructor<EventEntity> = this.constructorRef ?:
        EventEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType,
            Boolean::class.javaObjectType, AddressEntity::class.java, StoreInfoEntity::class.java,
            String::class.java, String::class.java, String::class.java, SponsorEntity::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow declaration order; mask0 tells the defaults constructor which parameters
      // to replace with their defaults, and the final null fills the marker parameter.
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

  /**
   * Rejects a null value_ instead of writing it. Otherwise all twenty names are written, and
   * whether a null property shows up as null or is dropped depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: EventEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("filialSapId")
    nullableLongAdapter.toJson(writer, value_.filialSapId)
    writer.name("typ")
    nullableStringAdapter.toJson(writer, value_.typ)
    writer.name("titel")
    nullableStringAdapter.toJson(writer, value_.titel)
    writer.name("detailBeschreibung")
    nullableStringAdapter.toJson(writer, value_.detailBeschreibung)
    writer.name("startZeitpunkt")
    nullableLongAdapter.toJson(writer, value_.startZeitpunkt)
    writer.name("endZeitpunkt")
    nullableLongAdapter.toJson(writer, value_.endZeitpunkt)
    writer.name("buchpremiere")
    nullableBooleanAdapter.toJson(writer, value_.buchpremiere)
    writer.name("digitalesLesen")
    nullableBooleanAdapter.toJson(writer, value_.digitalesLesen)
    writer.name("eintrittspreis")
    nullableStringAdapter.toJson(writer, value_.eintrittspreis)
    writer.name("einlass")
    nullableLongAdapter.toJson(writer, value_.einlass)
    writer.name("veranstaltungIstInFiliale")
    nullableBooleanAdapter.toJson(writer, value_.veranstaltungIstInFiliale)
    writer.name("veranstaltungsOrt")
    nullableAddressEntityAdapter.toJson(writer, value_.veranstaltungsOrt)
    writer.name("filiale")
    nullableStoreInfoEntityAdapter.toJson(writer, value_.filiale)
    writer.name("bildUrl")
    nullableStringAdapter.toJson(writer, value_.bildUrl)
    writer.name("vorverkaufsdetails")
    nullableStringAdapter.toJson(writer, value_.vorverkaufsdetails)
    writer.name("praesentierer")
    nullableStringAdapter.toJson(writer, value_.praesentierer)
    writer.name("sponsor")
    nullableSponsorEntityAdapter.toJson(writer, value_.sponsor)
    writer.name("zielgruppe")
    nullableStringAdapter.toJson(writer, value_.zielgruppe)
    writer.name("artikelTeaser")
    nullableListOfArticleTeaserEntityAdapter.toJson(writer, value_.artikelTeaser)
    writer.endObject()
  }
}
