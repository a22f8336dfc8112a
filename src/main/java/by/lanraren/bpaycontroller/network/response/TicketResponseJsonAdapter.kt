/*
 * Converts a JSON object into a TicketResponse and back, handling twenty named properties of
 * string, double and integer type. fromJson matches each name against the options table and reads
 * the value with one of three shared nullable adapters. It also clears one bit of mask0 for each
 * property it sees. The final mask decides between the plain constructor and a defaults
 * constructor, which is looked up by reflection once and then cached in constructorRef. toJson
 * writes all twenty names back in the same fixed order, and any property may be null in either
 * direction.
 */
package by.lanraren.bpaycontroller.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketResponse>() {

    /**
     * The position of each name in this table is the index selectName returns in fromJson, and
     * index i also picks bit i of mask0, so reordering names means renumbering both the when
     * branches and the bit masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "routeStationFrom",
            "autoparkNumber", "routeNumber", "routeStationTo", "routeName", "number", "autoparkCity",
            "phone", "price", "vehicleNumber", "id", "vehicleId", "autoparkName", "vehicleType", "status",
            "validDateTimeLast", "validCount", "valid", "info")

    /**
     * One nullable string adapter serves all sixteen string properties; the name argument only
     * labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "dateTime")

    /**
     * javaObjectType requests boxed Double, so a JSON null for price reads as null rather than
     * failing as a primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "price")

    /**
     * The boxed Int type lets id, vehicleId and validCount all read JSON null as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * Holds the defaults constructor after its first reflective lookup; volatile makes one
     * thread's write visible to others, and concurrent first calls may each do the lookup, with
     * the last write kept.
     */
    @Volatile
    private var constructorRef: Constructor<TicketResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TicketResponse)"

    override fun fromJson(
        reader: JsonReader,
    ): TicketResponse {
        var dateTime: String? = null
        var routeStationFrom: String? = null
        var autoparkNumber: String? = null
        var routeNumber: String? = null
        var routeStationTo: String? = null
        var routeName: String? = null
        var number: String? = null
        var autoparkCity: String? = null
        var phone: String? = null
        var price: Double? = null
        var vehicleNumber: String? = null
        var id: Int? = null
        var vehicleId: Int? = null
        var autoparkName: String? = null
        var vehicleType: String? = null
        var status: String? = null
        var validDateTimeLast: String? = null
        var validCount: Int? = null
        var valid: String? = null
        var info: String? = null
        // mask0 starts with all 32 bits set and each recognised property clears its own bit, so
        // after the loop any set bit among the low 20 marks a property absent from the JSON. A
        // repeated name clears the same bit again, and its later value overwrites the earlier one.
        var mask0 = -1
        // Throws unless the next token opens an object, so a top-level array or primitive fails
        // before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching option, or -1 for any name not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    dateTime = nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFFFE clears bit 0; each later branch clears the next bit, up to bit 19
                    // for info.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    routeStationFrom = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    autoparkNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    routeNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    routeStationTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    routeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    autoparkCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    vehicleNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    vehicleId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    autoparkName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    vehicleType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    validDateTimeLast = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    validCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    valid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    info = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFF00000 has only the top 12 bits set, so equality means all 20 low bits were cleared:
        // every property appeared, possibly as JSON null, and no default is needed.
        return if (mask0 == 0xFFF00000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TicketResponse(
                dateTime, routeStationFrom, autoparkNumber, routeNumber, routeStationTo,
                routeName, number, autoparkCity, phone, price, vehicleNumber, id,
                vehicleId, autoparkName, vehicleType, status, validDateTimeLast, validCount,
                valid, info
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<TicketResponse> =
                this.constructorRef ?:
                TicketResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Double::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The defaults constructor takes the 20 values, then the mask, then a null marker.
            // Each set bit in the mask makes it use the declared default for that position instead
            // of the passed value. For example, JSON lacking only price leaves mask0 = 0xFFF00200
            // with bit 9 set, so price gets its default and the null passed for it is ignored.
            localConstructor.newInstance(
                dateTime, routeStationFrom, autoparkNumber, routeNumber, routeStationTo, routeName, number,
                autoparkCity, phone, price, vehicleNumber, id, vehicleId, autoparkName, vehicleType, status,
                validDateTimeLast, validCount, valid, info, mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TicketResponse?,
    ) {
        // Rejecting null here lets the property reads below assume a ticket; output of JSON null
        // for a missing ticket is left to a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written just before its value, in the order of the options table. A null
        // property reaches the writer as a null value, which the writer may drop together with its
        // name unless serializeNulls is on.
        writer.beginObject()
        writer.name("dateTime")
        nullableStringAdapter.toJson(writer, value_.dateTime)
        writer.name("routeStationFrom")
        nullableStringAdapter.toJson(writer, value_.routeStationFrom)
        writer.name("autoparkNumber")
        nullableStringAdapter.toJson(writer, value_.autoparkNumber)
        writer.name("routeNumber")
        nullableStringAdapter.toJson(writer, value_.routeNumber)
        writer.name("routeStationTo")
        nullableStringAdapter.toJson(writer, value_.routeStationTo)
        writer.name("routeName")
        nullableStringAdapter.toJson(writer, value_.routeName)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("autoparkCity")
        nullableStringAdapter.toJson(writer, value_.autoparkCity)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("vehicleNumber")
        nullableStringAdapter.toJson(writer, value_.vehicleNumber)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("vehicleId")
        nullableIntAdapter.toJson(writer, value_.vehicleId)
        writer.name("autoparkName")
        nullableStringAdapter.toJson(writer, value_.autoparkName)
        writer.name("vehicleType")
        nullableStringAdapter.toJson(writer, value_.vehicleType)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("validDateTimeLast")
        nullableStringAdapter.toJson(writer, value_.validDateTimeLast)
        writer.name("validCount")
        nullableIntAdapter.toJson(writer, value_.validCount)
        writer.name("valid")
        nullableStringAdapter.toJson(writer, value_.valid)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
