/*
 * Converts CheckTicketResponse to and from JSON for Moshi, handling the keys "tickets" and
 * "travelCards" through list adapters taken from the Moshi instance at construction. fromJson
 * records in a bit mask which keys appeared. When both appeared it calls the primary constructor;
 * otherwise it calls the defaults-aware constructor found by reflection and cached in
 * constructorRef. toJson always writes both keys.
 */
package by.lanraren.bpaycontroller.network.response.transport.check

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckTicketResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckTicketResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is tickets and 1 is
   * travelCards.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tickets", "travelCards")

  private val nullableListOfTicketResponseAdapter: JsonAdapter<List<TicketResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TicketResponse::class.java),
      emptySet(), "tickets")

  private val nullableListOfTravelCardResponseAdapter: JsonAdapter<List<TravelCardResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TravelCardResponse::class.java),
      emptySet(), "travelCards")

  /**
   * Set after the first reflective lookup, so later partial objects skip getDeclaredConstructor; a
   * concurrent first use at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CheckTicketResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CheckTicketResponse)"

  override fun fromJson(reader: JsonReader): CheckTicketResponse {
    var tickets: List<TicketResponse>? = null
    var travelCards: List<TravelCardResponse>? = null
    // All bits start set. Bit 0 is cleared when tickets is read and bit 1 when travelCards is
    // read, even if the value is a JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tickets = nullableListOfTicketResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          travelCards = nullableListOfTravelCardResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so both the name and its value are
          // skipped here.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. For example, if only tickets is present, mask0 stays at
    // -2, and the else branch passes it on so that set bit 1 gives travelCards its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      CheckTicketResponse(
        tickets = tickets,
        travelCards = travelCards
      )
    } else {
      val localConstructor: Constructor<CheckTicketResponse> = this.constructorRef ?:
          CheckTicketResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          tickets,
          travelCards,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CheckTicketResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tickets")
    nullableListOfTicketResponseAdapter.toJson(writer, value_.tickets)
    writer.name("travelCards")
    nullableListOfTravelCardResponseAdapter.toJson(writer, value_.travelCards)
    writer.endObject()
  }
}
